/*
 * Request body that the caller fills through setters and Gson serializes under snake_case keys.
 * There are no getters. The four consent choices are boxed Booleans, so a choice left unset stays
 * null, which is distinct from an explicit false.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Consent choices of a device.
 */
public class ConsentData {

    @SerializedName("org_id")
    public String org_id;

    /**
     * Device identifier string supplied by the caller. Its format is not checked here.
     */
    @SerializedName("uuid")
    public String uuid;

    @SerializedName("usage")
    public Boolean usage;

    @SerializedName("personalize")
    public Boolean personalize;

    @SerializedName("marketing_club")
    public Boolean marketing_club;

    @SerializedName("marketing_partners")
    public Boolean marketing_partners;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUsage(Boolean usage) {
        this.usage = usage;
    }

    public void setPersonalize(Boolean personalize) {
        this.personalize = personalize;
    }

    public void setMarketingClub(Boolean marketing_club) {
        this.marketing_club = marketing_club;
    }

    public void setMarketingPartners(Boolean marketing_partners) {
        this.marketing_partners = marketing_partners;
    }
}
