/*
 * Holds one player record: identity and update metadata, five nested sections (personal, team,
 * photos, social, stats) and two lists of segment identifiers. None of the getters applies a
 * default: each returns the field as deserialized, so any of them can return null when the
 * matching key is absent. Setters store the given reference directly.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Player {
    @SerializedName("id")
    public String id;
    @SerializedName("updated_by")
    public String updated_by;
    /**
     * Boxed Integer with no fallback, so getUpdatedTime can return null and unboxing it without a
     * check would throw.
     */
    @SerializedName("updated_time")
    public Integer updated_time;
    @SerializedName("org_id")
    public String org_id;
    /**
     * Each nested section is its own model and is null when its key is missing, so callers must
     * check it before reading into it.
     */
    @SerializedName("personal")
    public PlayerPersonal personal;
    @SerializedName("team")
    public PlayerTeam team;
    @SerializedName("photos")
    public PlayerPhotos photos;
    @SerializedName("social")
    public PlayerSocial social;
    @SerializedName("stats")
    public PlayerStats stats;
    /**
     * Two separate lists of segment identifiers. Visibility and accessibility are stored
     * independently, and either may be null.
     */
    @SerializedName("segments_visibility")
    public List<String> segments_visibility;
    @SerializedName("segments_accessibility")
    public List<String> segments_accessibility;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdatedBy() {
        return updated_by;
    }

    public void setUpdatedBy(String updated_by) {
        this.updated_by = updated_by;
    }

    public Integer getUpdatedTime() {
        return updated_time;
    }

    public void setUpdatedTime(Integer updated_time) {
        this.updated_time = updated_time;
    }

    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public PlayerPersonal getPersonal() {
        return personal;
    }

    public void setPersonal(PlayerPersonal personal) {
        this.personal = personal;
    }

    public PlayerTeam getTeam() {
        return team;
    }

    public void setTeam(PlayerTeam team) {
        this.team = team;
    }

    public PlayerPhotos getPhotos() {
        return photos;
    }

    public void setPhotos(PlayerPhotos photos) {
        this.photos = photos;
    }

    public PlayerSocial getSocial() {
        return social;
    }

    public void setSocial(PlayerSocial social) {
        this.social = social;
    }

    public PlayerStats getStats() {
        return stats;
    }

    public void setStats(PlayerStats stats) {
        this.stats = stats;
    }

    /**
     * Returns the stored list reference itself; changes made through it show up in this Player.
     */
    public List<String> getSegmentsVisibility() {
        return segments_visibility;
    }

    public void setSegmentsVisibility(List<String> segments_visibility) {
        this.segments_visibility = segments_visibility;
    }

    public List<String> getSegmentsAccessibility() {
        return segments_accessibility;
    }

    public void setSegmentsAccessibility(List<String> segments_accessibility) {
        this.segments_accessibility = segments_accessibility;
    }
}
