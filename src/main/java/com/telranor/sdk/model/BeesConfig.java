/*
 * Holds one setting, a base URL, which Gson reads from or writes to the JSON key base_url.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class BeesConfig {
    @SerializedName("base_url")
    public String base_url;

    public String getBaseUrl() {
        return this.base_url;
    }

    public void setBaseUrl(String base_url) {
        this.base_url = base_url;
    }
}
