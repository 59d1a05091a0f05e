/*
 * Describes one block of the home page structure as stored in Firestore: its type, details, title
 * and translations, visibility rules (logged-in access, segments, start and end dates), theme and
 * background settings. Firestore's mapper fills the public fields by their exact names, which
 * match the stored snake_case keys, and the @SerializedName keys give Gson the same names. The
 * getters and setters expose camelCase names over the same fields and do no checking or copying.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@IgnoreExtraProperties
public class FireStoreHomePageStructureBlock {

    /***************************************************************************************************************
     ********************************************************** ATTRIBUTES *****************************************
     ***************************************************************************************************************/

    @SerializedName("background_color")
    public String background_color;

    /**
     * The gradient and image are nested objects that Firestore maps through their own classes; a
     * missing key leaves the field null.
     */
    @SerializedName("background_gradient")
    public FireStoreHomePageStructureBlockGradient background_gradient;

    @SerializedName("background_image")
    public FireStoreHomePageStructureBlockImage background_image;

    @SerializedName("background_type")
    public String background_type;

    @SerializedName("business_segmentation_type")
    public String business_segmentation_type;

    /**
     * Boxed Long and Boolean fields stay null when their key is absent, so callers can tell a
     * missing date or flag apart from zero or false.
     */
    @SerializedName("date_end")
    public Long date_end;

    @SerializedName("date_start")
    public Long date_start;

    @SerializedName("details")
    public String details;

    @SerializedName("display_block_items_title")
    public Boolean display_block_items_title;

    @SerializedName("display_block_title")
    public Boolean display_block_title;

    @SerializedName("label")
    public String label;

    /**
     * label holds the single stored string and label_translations the list of
     * FireStoreStringTranslation entries; nothing in this class chooses between them.
     */
    @SerializedName("label_translations")
    public List<FireStoreStringTranslation> label_translations;

    @SerializedName("logged_access")
    public Boolean logged_access;

    /**
     * segments_visibility is a list of plain strings; an absent key gives null, not an empty list.
     */
    @SerializedName("segments_visibility")
    public List<String> segments_visibility;

    @SerializedName("theme")
    public String theme;

    @SerializedName("type")
    public String type;

    /***************************************************************************************************************
     ********************************************************** PUBLIC *********************************************
     ***************************************************************************************************************/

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

    /**
     * Returns the field's own list rather than a copy, so changes made through it alter this
     * block.
     */
    public List<String> getSegmentsVisibility() {
        return segments_visibility;
    }

    public void setSegmentsVisibility(List<String> segments_visibility) {
        this.segments_visibility = segments_visibility;
    }

    public Boolean getLoggedAccess() {
        return logged_access;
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

    public List<FireStoreStringTranslation> getLabelTranslations() {
        return label_translations;
    }

    public void setLabelTranslations(List<FireStoreStringTranslation> label_translations) {
        this.label_translations = label_translations;
    }

    public Boolean getDisplayBlockTitle() {
        return display_block_title;
    }

    public void setDisplayBlockTitle(Boolean display_block_title) {
        this.display_block_title = display_block_title;
    }

    public Boolean getDisplayBlockItemsTitle() {
        return display_block_items_title;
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
     * Dates are returned exactly as stored; no unit is converted, and nothing checks that the
     * start comes before the end.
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

    public FireStoreHomePageStructureBlockGradient getBackgroundGradient() {
        return background_gradient;
    }

    public void setBackgroundGradient(FireStoreHomePageStructureBlockGradient background_gradient) {
        this.background_gradient = background_gradient;
    }

    public FireStoreHomePageStructureBlockImage getBackgroundImage() {
        return background_image;
    }

    public void setBackgroundImage(FireStoreHomePageStructureBlockImage background_image) {
        this.background_image = background_image;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
