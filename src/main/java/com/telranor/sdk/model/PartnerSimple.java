/*
 * Smaller partner record with the same id, flags, details and three image slots as Partner, but
 * with setters for every field so code can build one by hand, not only parse it. id and both flags
 * have setters but no getters, so once set they are reached only through the public fields.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Compact partner reference, as used for sponsors.
 */
@IgnoreExtraProperties
public class PartnerSimple {

    @SerializedName("id")
    public String id;

    @SerializedName("is_event_sponsor")
    public Boolean is_event_sponsor;

    @SerializedName("banner")
    public Boolean banner;

    /**
     * Shares the PartnerDetails type with Partner, so the same details object can fill either
     * record.
     */
    @SerializedName("details")
    public PartnerDetails details;

    /**
     * Uses PartnerSimpleLargeBanner rather than PartnerLargeBanner, so an image cannot be moved
     * between the two records without copying its fields.
     */
    @SerializedName("large_banner")
    public PartnerSimpleLargeBanner large_banner;

    @SerializedName("thumb_banner")
    public PartnerSimpleThumbBanner thumb_banner;

    @SerializedName("thumb_square")
    public PartnerSimpleThumbSquare thumb_square;

    public void setId(String id) {
        this.id = id;
    }

    public void setIsEventSponsor(Boolean is_event_sponsor) {
        this.is_event_sponsor = is_event_sponsor;
    }

    public void setBanner(Boolean banner) {
        this.banner = banner;
    }

    public PartnerDetails getDetails() {
        return details;
    }

    public void setDetails(PartnerDetails details) {
        this.details = details;
    }

    public PartnerSimpleLargeBanner getLargeBanner() {
        return large_banner;
    }

    public void setLargeBanner(PartnerSimpleLargeBanner large_banner) {
        this.large_banner = large_banner;
    }

    public PartnerSimpleThumbBanner getThumbBanner() {
        return thumb_banner;
    }

    public void setThumbBanner(PartnerSimpleThumbBanner thumb_banner) {
        this.thumb_banner = thumb_banner;
    }

    public PartnerSimpleThumbSquare getThumbSquare() {
        return thumb_square;
    }

    public void setThumbSquare(PartnerSimpleThumbSquare thumb_square) {
        this.thumb_square = thumb_square;
    }
}
