/*
 * Request body filled only through setters, with org_id, event_id, filename and size under
 * matching JSON keys.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that asks for an upload slot for a new asset.
 */
public class UploadStart {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("event_id")
    public String event_id;

    @SerializedName("filename")
    public String filename;

    /**
     * Boxed Integer, so the largest size it can carry is 2147483647, and a null leaves it unset.
     */
    @SerializedName("size")
    public Integer size;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setEventId(String event_id) {
        this.event_id = event_id;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
