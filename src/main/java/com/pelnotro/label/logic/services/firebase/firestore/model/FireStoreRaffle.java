/*
 * Maps a raffle document from Firestore: its title and rules link with translations, cost and
 * participation points, start and end values, entry and winner counts, and nested objects from the
 * SDK model package such as event info, main image, requirements, user entries and winners. Each
 * public field is named exactly after its stored key so Firestore's mapper can fill it, and
 * @SerializedName repeats the key for Gson. The accessors return and set the fields as they are,
 * with no checks or copies.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.GameImage;
import com.telranor.sdk.model.GameRequirements;
import com.telranor.sdk.model.StringTranslation;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserRaffleEntry;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extra keys in a raffle document are ignored instead of warned about.
 */
@IgnoreExtraProperties
public class FireStoreRaffle {

    /***************************************************************************************************************
     ********************************************************** ATTRIBUTES *****************************************
     ***************************************************************************************************************/

    @SerializedName("background")
    public String background;

    /**
     * Integer fields receive Firestore's 64-bit numbers in 32 bits. Firestore's mapper rejects a
     * stored value outside the int range, and an absent key leaves the field null.
     */
    @SerializedName("costPoints")
    public Integer costPoints;

    /**
     * endsAt and startsAt are plain integers, returned unconverted. Nothing here checks that the
     * start comes before the end.
     */
    @SerializedName("endsAt")
    public Integer endsAt;

    @SerializedName("entries")
    public Integer entries;

    /**
     * eventInfo, mainImage, requirements, userEntries and winnerList use SDK model classes, and
     * Firestore's mapper must be able to build each of them from nested maps for the raffle to
     * load.
     */
    @SerializedName("eventInfo")
    public EventSimple eventInfo;

    /**
     * joined is a boxed Boolean, so null means the key was absent rather than false.
     */
    @SerializedName("joined")
    public Boolean joined;

    @SerializedName("mainImage")
    public GameImage mainImage;

    @SerializedName("maxEntriesPerUser")
    public Integer maxEntriesPerUser;

    @SerializedName("numberOfWinners")
    public Integer numberOfWinners;

    @SerializedName("participants")
    public Integer participants;

    @SerializedName("participationPoints")
    public Integer participationPoints;

    /**
     * entries, participants and the length of redeemedList are separate stored values, and nothing
     * here keeps them in step.
     */
    @SerializedName("redeemedList")
    public List<String> redeemedList;

    @SerializedName("requirements")
    public GameRequirements requirements;

    /**
     * rules_link and the two translation lists use snake_case keys while the other fields use
     * camelCase. Each field name must match its key exactly, so renaming a field changes which key
     * Firestore reads.
     */
    @SerializedName("rules_link")
    public String rules_link;

    @SerializedName("rules_link_translations")
    public List<StringTranslation> rules_link_translations;

    @SerializedName("startsAt")
    public Integer startsAt;

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    @SerializedName("userEntries")
    public List<UserRaffleEntry> userEntries;

    @SerializedName("winnerList")
    public List<User> winnerList;

    /***************************************************************************************************************
     ********************************************************** PUBLIC *********************************************
     ***************************************************************************************************************/

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public Integer getCostPoints() {
        return costPoints;
    }

    public void setCostPoints(Integer costPoints) {
        this.costPoints = costPoints;
    }

    public Integer getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(Integer endsAt) {
        this.endsAt = endsAt;
    }

    public Integer getEntries() {
        return entries;
    }

    public void setEntries(Integer entries) {
        this.entries = entries;
    }

    public EventSimple getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(EventSimple eventInfo) {
        this.eventInfo = eventInfo;
    }

    public Boolean getJoined() {
        return joined;
    }

    public void setJoined(Boolean joined) {
        this.joined = joined;
    }

    public Integer getMaxEntriesPerUser() {
        return maxEntriesPerUser;
    }

    public void setMaxEntriesPerUser(Integer maxEntriesPerUser) {
        this.maxEntriesPerUser = maxEntriesPerUser;
    }

    public Integer getNumberOfWinners() {
        return numberOfWinners;
    }

    public void setNumberOfWinners(Integer numberOfWinners) {
        this.numberOfWinners = numberOfWinners;
    }

    public Integer getParticipationPoints() {
        return participationPoints;
    }

    public void setParticipationPoints(Integer participationPoints) {
        this.participationPoints = participationPoints;
    }

    public Integer getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(Integer startsAt) {
        this.startsAt = startsAt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public void setTitleTranslations(List<StringTranslation> title_translations) {
        this.title_translations = title_translations;
    }

    /**
     * The getters return the stored lists themselves, so edits made through them change this
     * raffle.
     */
    public List<User> getWinnerList() {
        return winnerList;
    }

    public void setWinnerList(List<User> winnerList) {
        this.winnerList = winnerList;
    }

    public List<String> getRedeemedList() {
        return redeemedList;
    }

    public void setRedeemedList(List<String> redeemedList) {
        this.redeemedList = redeemedList;
    }

    public List<UserRaffleEntry> getUserEntries() {
        return userEntries;
    }

    public void setUserEntries(List<UserRaffleEntry> userEntries) {
        this.userEntries = userEntries;
    }

    public Integer getParticipants() {
        return participants;
    }

    public void setParticipants(Integer participants) {
        this.participants = participants;
    }

    public GameRequirements getRequirements() {
        return requirements;
    }

    public void setRequirements(GameRequirements requirements) {
        this.requirements = requirements;
    }

    public String getRulesLink() {
        return rules_link;
    }

    public void setRulesLink(String rules_link) {
        this.rules_link = rules_link;
    }

    public List<StringTranslation> getRulesLinkTranslations() {
        return rules_link_translations;
    }

    public void setRulesLinkTranslations(List<StringTranslation> rules_link_translations) {
        this.rules_link_translations = rules_link_translations;
    }

    public GameImage getMainImage() {
        return mainImage;
    }

    public void setMainImage(GameImage mainImage) {
        this.mainImage = mainImage;
    }
}
