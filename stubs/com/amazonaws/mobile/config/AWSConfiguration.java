// Stand-in for com.amazonaws.mobile.config.AWSConfiguration (library aws-android-sdk-core): the
// awsconfiguration.json settings, each section's "Default" entry.
package com.amazonaws.mobile.config;

import org.json.JSONObject;

public class AWSConfiguration {
    private final JSONObject configuration;

    public AWSConfiguration(JSONObject configuration) {
        this.configuration = configuration;
    }

    /** The "Default" entry of a section, or null. */
    public JSONObject optJsonObject(String key) {
        JSONObject section = configuration.optJSONObject(key);
        return section != null ? section.optJSONObject("Default") : null;
    }
}
