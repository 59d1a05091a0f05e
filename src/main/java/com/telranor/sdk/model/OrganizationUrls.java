/*
 * Collects the organization's outside links: a nested social object plus nine page URLs for store,
 * ticket, cashless, ranking, credits, legal mentions, privacy policy, raffle rules and terms. All
 * are plain strings passed through unchecked, with no per-language versions, and each is null when
 * its key is absent.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Outside pages of the organization.
 */
@IgnoreExtraProperties
public class OrganizationUrls {

    /**
     * Nested object, null when social is missing, so its getters cannot be reached without a null
     * check.
     */
    @SerializedName("social")
    public OrganizationUrlsSocial social;

    @SerializedName("store")
    public String store;

    @SerializedName("ticket")
    public String ticket;

    @SerializedName("cashless")
    public String cashless;

    @SerializedName("ranking")
    public String ranking;

    @SerializedName("credits")
    public String credits;

    @SerializedName("legal_mentions")
    public String legal_mentions;

    @SerializedName("privacy_policy")
    public String privacy_policy;

    @SerializedName("raffle_rules")
    public String raffle_rules;

    @SerializedName("terms_conditions")
    public String terms_conditions;

    public OrganizationUrlsSocial getSocial() {
        return social;
    }

    public String getStore() {
        return store;
    }

    public String getTicket() {
        return ticket;
    }

    public String getCashless() {
        return cashless;
    }

    public String getRanking() {
        return ranking;
    }

    public String getCredits() {
        return credits;
    }

    public String getLegalMentions() {
        return legal_mentions;
    }

    public String getPrivacyPolicy() {
        return privacy_policy;
    }

    public String getRaffleRules() {
        return raffle_rules;
    }

    public String getTermsConditions() {
        return terms_conditions;
    }
}
