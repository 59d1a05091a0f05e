/*
 * Settings for Keycloak sign-in: the domain plus the login and logout URLs. They are parsed from
 * JSON or Firestore, with extra Firestore fields ignored, and returned unchanged.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Keycloak sign-in configuration.
 */
@IgnoreExtraProperties
public class KeycloakConfig {

    @SerializedName("domain")
    public String domain;

    @SerializedName("login_url")
    public String login_url;

    @SerializedName("logout_url")
    public String logout_url;

    public String getDomain() {
        return domain;
    }

    public String getLoginUrl() {
        return login_url;
    }

    public String getLogoutUrl() {
        return logout_url;
    }
}
