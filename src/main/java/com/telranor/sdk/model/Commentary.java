/*
 * Read-only entry decoded either by Gson, through the keys named here, or by Firestore, whose
 * @IgnoreExtraProperties lets documents carry fields this class lacks without warnings. The
 * getters return fields unchanged, so timestamp and attachments may be null.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Live timeline entry of an event.
 */
@IgnoreExtraProperties
public class Commentary {

    @SerializedName("type")
    public String type;

    @SerializedName("title")
    public String title;

    @SerializedName("text")
    public String text;

    @SerializedName("timeline")
    public String timeline;

    @SerializedName("timestamp")
    public Long timestamp;

    /**
     * Nested Attachment objects, decoded by the same Gson and Firestore rules as this class.
     */
    @SerializedName("attachments")
    public List<Attachment> attachments;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getTimeline() {
        return timeline;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }
}
