/*
 * Wraps a single project_id string, mapped by Gson under the same key, with plain accessors.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class VogoConfig {

    @SerializedName("project_id")
    public String project_id;

    public String getProjectId() {
        return project_id;
    }
    public void setProjectId(String value) {
        this.project_id = value;
    }
}
