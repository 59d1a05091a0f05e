/*
 * Holds one account of the user at an outside service, read and written by Gson under the
 * snake_case keys and mapped from Firestore documents, where unknown fields are ignored instead of
 * failing the mapping. The getters and setters pass the public fields straight through, except for
 * the last-used flag.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Account of the user at an outside service.
 */
@IgnoreExtraProperties
public class UserIntegration {

    @SerializedName("id")
    public String id;

    @SerializedName("integration_id")
    public String integration_id;

    @SerializedName("provider")
    public String provider;

    @SerializedName("system")
    public String system;

    @SerializedName("email")
    public String email;

    @SerializedName("last_used")
    public Boolean last_used;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntegrationId() {
        return integration_id;
    }

    public void setIntegrationId(String integration_id) {
        this.integration_id = integration_id;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * A missing flag reads as false, so this getter never returns null; setLastUsed(null) still
     * stores null, which reads as false again.
     */
    public Boolean getLastUsed() {
        return last_used != null ? last_used : false;
    }

    public void setLastUsed(Boolean last_used) {
        this.last_used = last_used;
    }
}
