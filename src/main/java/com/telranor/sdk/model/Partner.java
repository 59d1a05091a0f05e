/*
 * Full partner record: an id, two flags, PartnerDetails, three stored images, header image strings
 * and CustomSections, all filled by Gson or Firestore and exposed only through getters. It mirrors
 * PartnerSimple but uses its own banner types and adds header_images and custom_sections.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Partner of the organization, with its page details.
 */
@IgnoreExtraProperties
public class Partner {

    @SerializedName("id")
    public String id;

    /**
     * Unlike the Boolean getters in OrganizationIntegrations, getIsEventSponsor and getBanner
     * return the raw field, so null comes through when the key is absent.
     */
    @SerializedName("is_event_sponsor")
    public Boolean is_event_sponsor;

    @SerializedName("banner")
    public Boolean banner;

    @SerializedName("details")
    public PartnerDetails details;

    @SerializedName("large_banner")
    public PartnerLargeBanner large_banner;

    @SerializedName("thumb_banner")
    public PartnerThumbBanner thumb_banner;

    @SerializedName("thumb_square")
    public PartnerThumbSquare thumb_square;

    /**
     * Strings kept in payload order; null when absent.
     */
    @SerializedName("header_images")
    public List<String> header_images;

    @SerializedName("custom_sections")
    public List<CustomSections> custom_sections;

    public String getId() {
        return id;
    }

    public Boolean getIsEventSponsor() {
        return is_event_sponsor;
    }

    public Boolean getBanner() {
        return banner;
    }

    public PartnerDetails getDetails() {
        return details;
    }

    public PartnerLargeBanner getLargeBanner() {
        return large_banner;
    }

    public PartnerThumbBanner getThumbBanner() {
        return thumb_banner;
    }

    public PartnerThumbSquare getThumbSquare() {
        return thumb_square;
    }

    public List<String> getHeaderImages() {
        return header_images;
    }

    public List<CustomSections> getCustomSections() {
        return custom_sections;
    }
}
