/*
 * Gson decodes an event from calendar JSON, each snake_case field matching its key, and decodes
 * the nested objects by the same rules. Most Boolean getters turn a missing flag into false, but
 * getShowChatTab and getShowLiveTab return the raw value. A few setters, for id, times, sponsor,
 * RSVP count, check-in and photo, let a caller update the same object after an action, and later
 * reads see the new value.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Event of the calendar, a game or not; the flags default to false when absent.
 */
public class Event {

    @SerializedName("id")
    public String id;

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    @SerializedName("description")
    public String description;

    @SerializedName("description_translations")
    public List<StringTranslation> description_translations;

    @SerializedName("description_long")
    public String description_long;

    @SerializedName("description_long_translations")
    public List<StringTranslation> description_long_translations;

    /**
     * Kept boxed, so a missing start stays null. No time unit is applied here, and getStartsAt
     * returns the raw value.
     */
    @SerializedName("starts_at")
    public Long starts_at;

    /**
     * Nothing here checks that ends_at falls after starts_at. setEndsAt stores whatever it is
     * given, null included.
     */
    @SerializedName("ends_at")
    public Long ends_at;

    @SerializedName("location")
    public String location;

    @SerializedName("location_detailed")
    public EventLocationDetailed location_detailed;

    @SerializedName("coordinates")
    public Coordinates coordinates;

    /**
     * Read through getGame, which yields false when the key is absent. game_info is decoded
     * independently and may be null even when game is true.
     */
    @SerializedName("game")
    public Boolean game;

    @SerializedName("game_info")
    public GameInfo game_info;

    @SerializedName("finished")
    public Boolean finished;

    /**
     * is_cancelled and is_postponed are separate flags, and nothing here prevents both from being
     * true at once.
     */
    @SerializedName("is_cancelled")
    public Boolean is_cancelled;

    @SerializedName("is_postponed")
    public Boolean is_postponed;

    @SerializedName("event_header")
    public EventHeader event_header;

    @SerializedName("mini_header")
    public EventMiniHeader mini_header;

    @SerializedName("links")
    public EventLinks links;

    /**
     * The one nested object with a setter, so callers can replace or clear the decoded sponsor in
     * place.
     */
    @SerializedName("sponsor")
    public PartnerSimple sponsor;

    @SerializedName("engagement")
    public Engagement engagement;

    @SerializedName("photos_enabled")
    public Boolean photos_enabled;

    @SerializedName("enable_checkin")
    public Boolean enable_checkin;

    @SerializedName("enable_moods_rates")
    public Boolean enable_moods_rates;

    @SerializedName("enable_rsvp")
    public Boolean enable_rsvp;

    @SerializedName("stadium_services")
    public Boolean stadium_services;

    /**
     * Unlike most flags, getShowChatTab returns this without a default. A missing key therefore
     * yields null, and unboxing it to boolean throws a NullPointerException.
     */
    @SerializedName("show_chat_tab")
    public Boolean show_chat_tab;

    /**
     * Same as show_chat_tab: getShowLiveTab returns null when the key is absent.
     */
    @SerializedName("show_live_tab")
    public Boolean show_live_tab;

    /**
     * Boxed bounds of the RSVP window, null when absent. Nothing here orders them or compares them
     * with the current time.
     */
    @SerializedName("rsvp_opening_time")
    public Long rsvp_opening_time;

    @SerializedName("rsvp_closing_time")
    public Long rsvp_closing_time;

    /**
     * Has a setter, so the count can be changed locally. Nothing compares it with
     * rsvp_participants_limit, so it may go past the limit.
     */
    @SerializedName("rsvp_participants_count")
    public Integer rsvp_participants_count;

    /**
     * Read-only and boxed. getRsvpParticipantsLimit passes a missing limit through as null.
     */
    @SerializedName("rsvp_participants_limit")
    public Integer rsvp_participants_limit;

    /**
     * Decoded string list, null rather than empty when absent. Its length is not tied to
     * rsvp_participants_count.
     */
    @SerializedName("rsvp_participants_preview")
    public List<String> rsvp_participants_preview;

    /**
     * checked_in and took_photo can both be set locally. Setting either to null reads back as
     * false through its getter.
     */
    @SerializedName("checked_in")
    public Boolean checked_in;

    @SerializedName("took_photo")
    public Boolean took_photo;

    /**
     * Null, not empty, when the JSON omits it, so callers must check it before iterating.
     */
    @SerializedName("segments_accessibility")
    public List<String> segments_accessibility;

    public String getId() {
        return id;
    }

    /**
     * Replaces the decoded id. Nothing here checks the new value against org_id or for null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return org_id;
    }

    public String getTitle() {
        return title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public String getDescription() {
        return description;
    }

    public List<StringTranslation> getDescriptionTranslations() {
        return description_translations;
    }

    public String getDescriptionLong() {
        return description_long;
    }

    public List<StringTranslation> getDescriptionLongTranslations() {
        return description_long_translations;
    }

    public Long getStartsAt() {
        return starts_at;
    }

    public void setStartsAt(Long starts_at) {
        this.starts_at = starts_at;
    }

    public Long getEndsAt() {
        return ends_at;
    }

    public void setEndsAt(Long ends_at) {
        this.ends_at = ends_at;
    }

    public String getLocation() {
        return location;
    }

    public EventLocationDetailed getLocationDetailed() {
        return location_detailed;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    /**
     * Example: {"game":true} gives true, while {"game":false} and a body with no game key both
     * give false.
     */
    public Boolean getGame() {
        return game != null ? game : false;
    }

    public GameInfo getGameInfo() {
        return game_info;
    }

    public Boolean getFinished() {
        return finished != null ? finished : false;
    }

    public Boolean getIsCancelled() {
        return is_cancelled != null ? is_cancelled : false;
    }

    public Boolean getIsPostponed() {
        return is_postponed != null ? is_postponed : false;
    }

    public EventHeader getEventHeader() {
        return event_header;
    }

    public EventMiniHeader getMiniHeader() {
        return mini_header;
    }

    public EventLinks getLinks() {
        return links;
    }

    public PartnerSimple getSponsor() {
        return sponsor;
    }

    public void setSponsor(PartnerSimple sponsor) {
        this.sponsor = sponsor;
    }

    public Engagement getEngagement() {
        return engagement;
    }

    public Boolean getPhotosEnabled() {
        return photos_enabled != null ? photos_enabled : false;
    }

    public Boolean getEnableCheckin() {
        return enable_checkin != null ? enable_checkin : false;
    }

    public Boolean getEnableMoodsRates() {
        return enable_moods_rates != null ? enable_moods_rates : false;
    }

    public Boolean getEnableRsvp() {
        return enable_rsvp != null ? enable_rsvp : false;
    }

    public Boolean getStadiumServices() {
        return stadium_services != null ? stadium_services : false;
    }

    public Boolean getShowChatTab() {
        return show_chat_tab;
    }

    public Boolean getShowLiveTab() {
        return show_live_tab;
    }

    public Long getRsvpOpeningTime() {
        return rsvp_opening_time;
    }

    public Long getRsvpClosingTime() {
        return rsvp_closing_time;
    }

    public Integer getRsvpParticipantsCount() {
        return rsvp_participants_count;
    }

    public void setRsvpParticipantsCount(Integer rsvp_participants_count) {
        this.rsvp_participants_count = rsvp_participants_count;
    }

    public Integer getRsvpParticipantsLimit() {
        return rsvp_participants_limit;
    }

    public List<String> getRsvpParticipantsPreview() {
        return rsvp_participants_preview;
    }

    public Boolean getCheckedIn() {
        return checked_in != null ? checked_in : false;
    }

    public void setCheckedIn(Boolean checked_in) {
        this.checked_in = checked_in;
    }

    public Boolean getTookPhoto() {
        return took_photo != null ? took_photo : false;
    }

    public void setTookPhoto(Boolean took_photo) {
        this.took_photo = took_photo;
    }

    public List<String> getSegmentsAccessibility() {
        return segments_accessibility;
    }
}
