/*
 * Describes who broadcasts an event: an image and a link, each paired with a list of
 * StringTranslation entries for other languages. All four values are returned exactly as Gson
 * parsed them, with no fallback from a translation list to its plain field, so any of them may be
 * null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Broadcaster of an event, with its logo and link.
 */
public class EventLinksBroadcast {

    @SerializedName("image")
    public String image;

    @SerializedName("image_translations")
    public List<StringTranslation> image_translations;

    @SerializedName("link")
    public String link;

    @SerializedName("link_translations")
    public List<StringTranslation> link_translations;

    public String getImage() {
        return image;
    }

    public List<StringTranslation> getImageTranslations() {
        return image_translations;
    }

    public String getLink() {
        return link;
    }

    public List<StringTranslation> getLinkTranslations() {
        return link_translations;
    }
}
