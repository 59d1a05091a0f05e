/*
 * Write-only request body naming the organization and the watched asset; Gson writes both
 * snake_case fields, and any left unset stays null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that reports a watched video.
 */
public class WatchData {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("asset_id")
    public String asset_id;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setAssetId(String asset_id) {
        this.asset_id = asset_id;
    }
}
