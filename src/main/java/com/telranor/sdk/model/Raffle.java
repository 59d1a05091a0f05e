/*
 * Describes a raffle as Gson reads it from JSON, with each public field bound to its key by
 * @SerializedName. It covers the title, image and background, the points the raffle costs or
 * awards, entry limits and counts, the prizes, the winners and the user's entries. Numeric getters
 * replace a null field with 0, the start and end times with -1, and isJoined with false, so
 * callers can compare and add without null checks. Strings, lists, the image, the event and the
 * requirements are returned as stored and are null when the JSON leaves them out. Direct access to
 * the public fields skips those defaults.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Raffle {
    @SerializedName("mainImage")
    public GameImage mainImage;

    @SerializedName("background")
    public String background;

    @SerializedName("eventInfo")
    public EventSimple eventInfo;

    @SerializedName("requirements")
    public GameRequirements requirements;

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    @SerializedName("joined")
    public Boolean joined;

    /**
     * The getter maps null to 0, so a missing maxEntriesPerUser and an explicit 0 look the same
     * through it; only the public field still shows null.
     */
    @SerializedName("maxEntriesPerUser")
    public Integer maxEntriesPerUser;

    @SerializedName("entries")
    public Integer entries;

    @SerializedName("participants")
    public Integer participants;

    @SerializedName("numberOfWinners")
    public Integer numberOfWinners;

    @SerializedName("costPoints")
    public Integer costPoints;

    @SerializedName("participationPoints")
    public Integer participationPoints;

    @SerializedName("prizes")
    public List<Reward> prizes;

    /**
     * Winners are full User objects, while redeemedList below holds plain strings. The getters
     * return both lists as stored, so they may be null, and any change made to them affects this
     * raffle.
     */
    @SerializedName("winnerList")
    public List<User> winnerList;

    @SerializedName("redeemedList")
    public List<String> redeemedList;

    @SerializedName("startsAt")
    public Integer startsAt;

    @SerializedName("userEntries")
    public List<UserRaffleEntry> userEntries;

    @SerializedName("endsAt")
    public Integer endsAt;

    @SerializedName("rules_link")
    public String rules_link;

    @SerializedName("rules_link_translations")
    public List<StringTranslation> rules_link_translations;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    /**
     * For example, JSON without costPoints gives 0 here, and "costPoints": 50 gives 50. The setter
     * may store null again, which the getter then reads back as 0.
     */
    public Integer getCostPoints() {
        return costPoints == null ? 0 : costPoints;
    }

    public void setCostPoints(Integer costPoints) {
        this.costPoints = costPoints;
    }

    public Integer getEndsAt() {
        return endsAt == null ? -1 : endsAt;
    }

    public void setEndsAt(Integer endsAt) {
        this.endsAt = endsAt;
    }

    public Integer getEntries() {
        return entries == null ? 0 : entries;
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

    /**
     * Declared as Boolean but never returns null, because the conditional unboxes the field only
     * once it is known not to be null.
     */
    public Boolean isJoined() {
        return joined == null ? false : joined;
    }

    public void setJoined(Boolean joined) {
        this.joined = joined;
    }

    public Integer getMaxEntriesPerUser() {
        return maxEntriesPerUser == null ? 0 : maxEntriesPerUser;
    }

    public void setMaxEntriesPerUser(Integer maxEntriesPerUser) {
        this.maxEntriesPerUser = maxEntriesPerUser;
    }

    public Integer getNumberOfWinners() {
        return numberOfWinners == null ? 0 : numberOfWinners;
    }

    public void setNumberOfWinners(Integer numberOfWinners) {
        this.numberOfWinners = numberOfWinners;
    }

    public Integer getParticipationPoints() {
        return participationPoints == null ? 0 : participationPoints;
    }

    public void setParticipationPoints(Integer participationPoints) {
        this.participationPoints = participationPoints;
    }

    public List<Reward> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<Reward> prizes) {
        this.prizes = prizes;
    }

    /**
     * Returns -1 rather than 0 for a missing start time, so an absent value stays distinct from a
     * stored 0; getEndsAt uses the same -1.
     */
    public Integer getStartsAt() {
        return startsAt == null ? -1 : startsAt;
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
        return participants == null ? 0 : participants;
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

    /**
     * The getter and setter use camel case while the field keeps the rules_link JSON key as its
     * name. The value is returned as stored and may be null.
     */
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
