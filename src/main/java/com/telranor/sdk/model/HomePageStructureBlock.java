/*
 * Holds the settings of one home page block, read from JSON through Gson or from a Firestore
 * document, with one public field per key and a getter and setter for each. Gson fills the fields
 * directly by their @SerializedName keys, so the getters only shape what callers read. Three
 * getters turn a missing Boolean into false, and every other getter returns the stored value, null
 * included. The nested sponsor, gradient, image and label translations use their own model types
 * and are null when their key is absent.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Firestore's mapper skips document properties that have no matching member here instead of
 * logging a warning, so extra keys on the stored document do not disturb reads.
 */
@IgnoreExtraProperties
public class HomePageStructureBlock {
    @SerializedName("type")
    public String type;
    @SerializedName("details")
    public String details;
    @SerializedName("segments_visibility")
    public List<String> segments_visibility;
    @SerializedName("logged_access")
    public Boolean logged_access;
    @SerializedName("label")
    public String label;
    @SerializedName("label_translations")
    public List<StringTranslation> label_translations;
    @SerializedName("sponsor")
    public PartnerSimple sponsor;
    @SerializedName("display_block_title")
    public Boolean display_block_title;
    @SerializedName("display_block_items_title")
    public Boolean display_block_items_title;
    @SerializedName("business_segmentation_type")
    public String business_segmentation_type;
    @SerializedName("date_start")
    public Long date_start;
    @SerializedName("date_end")
    public Long date_end;
    @SerializedName("background_type")
    public String background_type;
    @SerializedName("background_color")
    public String background_color;
    @SerializedName("background_gradient")
    public HomePageStructureBlockGradient background_gradient;
    @SerializedName("background_image")
    public HomePageStructureBlockImage background_image;
    @SerializedName("theme")
    public String theme;

    /**
     * Gson and Firestore both create an instance through this no-argument constructor before
     * filling it, so every field starts out null.
     */
    public HomePageStructureBlock() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public List<String> getSegmentsVisibility() {
        return segments_visibility;
    }

    public void setSegmentsVisibility(List<String> segments_visibility) {
        this.segments_visibility = segments_visibility;
    }

    /**
     * A null field reads as false, so a block with no logged_access key reports false here while
     * the field itself stays null, and code that reads the field directly must handle null.
     * MenuItem's getter of the same name defaults to true instead.
     */
    public Boolean getLoggedAccess() {
        return logged_access != null ? logged_access : false;
    }

    public void setLoggedAccess(Boolean logged_access) {
        this.logged_access = logged_access;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<StringTranslation> getLabelTranslations() {
        return label_translations;
    }

    public void setLabelTranslations(List<StringTranslation> label_translations) {
        this.label_translations = label_translations;
    }

    public PartnerSimple getSponsor() {
        return sponsor;
    }

    public void setSponsor(PartnerSimple sponsor) {
        this.sponsor = sponsor;
    }

    /**
     * Follows the same null-to-false rule as getLoggedAccess, so a block without
     * display_block_title reads as false.
     */
    public Boolean getDisplayBlockTitle() {
        return display_block_title != null ? display_block_title : false;
    }

    public void setDisplayBlockTitle(Boolean display_block_title) {
        this.display_block_title = display_block_title;
    }

    public Boolean getDisplayBlockItemsTitle() {
        return display_block_items_title != null ? display_block_items_title : false;
    }

    public void setDisplayBlockItemsTitle(Boolean display_block_items_title) {
        this.display_block_items_title = display_block_items_title;
    }

    public String getBusinessSegmentationType() {
        return business_segmentation_type;
    }

    public void setBusinessSegmentationType(String business_segmentation_type) {
        this.business_segmentation_type = business_segmentation_type;
    }

    /**
     * Returns the value as stored, which is null when the key is absent; neither getter adds a
     * default or checks that date_start comes before date_end.
     */
    public Long getDateStart() {
        return date_start;
    }

    public void setDateStart(Long date_start) {
        this.date_start = date_start;
    }

    public Long getDateEnd() {
        return date_end;
    }

    public void setDateEnd(Long date_end) {
        this.date_end = date_end;
    }

    public String getBackgroundType() {
        return background_type;
    }

    public void setBackgroundType(String background_type) {
        this.background_type = background_type;
    }

    public String getBackgroundColor() {
        return background_color;
    }

    public void setBackgroundColor(String background_color) {
        this.background_color = background_color;
    }

    public HomePageStructureBlockGradient getBackgroundGradient() {
        return background_gradient;
    }

    public void setBackgroundGradient(HomePageStructureBlockGradient background_gradient) {
        this.background_gradient = background_gradient;
    }

    public HomePageStructureBlockImage getBackgroundImage() {
        return background_image;
    }

    public void setBackgroundImage(HomePageStructureBlockImage background_image) {
        this.background_image = background_image;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
