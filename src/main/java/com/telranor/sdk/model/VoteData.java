/*
 * Write-only request body naming the organization, event and asset a vote goes to; callers set all
 * three before Gson writes it, and any left unset stays null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that votes for a photo.
 */
public class VoteData {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("event_id")
    public String event_id;

    @SerializedName("asset_id")
    public String asset_id;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setEventId(String event_id) {
        this.event_id = event_id;
    }

    public void setAssetId(String asset_id) {
        this.asset_id = asset_id;
    }
}
