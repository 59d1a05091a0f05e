/*
 * Feature switches and settings for each outside service the organization uses. Each service has a
 * Boolean flag, often a matching _beta flag, and for some a config object. The flag getters map
 * null to false, so a service absent from the payload counts as off, while the config getters
 * return null unchanged. Nothing here ties a config to its flag, so an enabled flag can come with
 * a null config.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Outside services of the organization; the flags default to false.
 */
@IgnoreExtraProperties
public class OrganizationIntegrations {

    /**
     * sso is the one plain string here; it has no default and is null when absent.
     */
    @SerializedName("sso")
    public String sso;

    @SerializedName("bfan_sso")
    public Boolean bfan_sso;

    /**
     * Beta flags are separate fields with their own false default; enabling one does not change
     * the main flag's getter.
     */
    @SerializedName("bfan_sso_beta")
    public Boolean bfan_sso_beta;

    @SerializedName("keycloak")
    public Boolean keycloak;

    @SerializedName("keycloak_beta")
    public Boolean keycloak_beta;

    @SerializedName("keycloak_config")
    public KeycloakConfig keycloak_config;

    @SerializedName("reach5")
    public Boolean reach5;

    @SerializedName("reach5_beta")
    public Boolean reach5_beta;

    @SerializedName("reach5_config")
    public Reach5Config reach5_config;

    @SerializedName("ticketing")
    public Boolean ticketing;

    @SerializedName("ticketing_beta")
    public Boolean ticketing_beta;

    @SerializedName("ticketing_profile_enabled")
    public Boolean ticketing_profile_enabled;

    @SerializedName("ticketing_works_with_sso")
    public Boolean ticketing_works_with_sso;

    /**
     * This is only a flag; this type does not change any login value itself.
     */
    @SerializedName("force_login_lowercase")
    public Boolean force_login_lowercase;

    @SerializedName("vogo")
    public Boolean vogo;

    @SerializedName("vogo_config")
    public VogoConfig vogo_config;

    @SerializedName("digifood")
    public Boolean digifood;

    /**
     * Reuses OrganizationDigiFood, which holds only a url.
     */
    @SerializedName("digifood_config")
    public OrganizationDigiFood digifood_config;

    @SerializedName("bees")
    public Boolean bees;

    @SerializedName("bees_config")
    public BeesConfig bees_config;

    public String getSso() {
        return sso;
    }

    /**
     * Example: a payload without bfan_sso leaves the field null, and this getter returns false,
     * while a payload with true returns true.
     */
    public Boolean getBfanSso() {
        return bfan_sso != null ? bfan_sso : false;
    }

    public Boolean getBfanSsoBeta() {
        return bfan_sso_beta != null ? bfan_sso_beta : false;
    }

    public Boolean getKeycloak() {
        return keycloak != null ? keycloak : false;
    }

    public Boolean getKeycloakBeta() {
        return keycloak_beta != null ? keycloak_beta : false;
    }

    /**
     * No default: this returns null when keycloak_config is missing, even if getKeycloak() is
     * true.
     */
    public KeycloakConfig getKeycloakConfig() {
        return keycloak_config;
    }

    public Boolean getReach5() {
        return reach5 != null ? reach5 : false;
    }

    public Boolean getReach5Beta() {
        return reach5_beta != null ? reach5_beta : false;
    }

    public Reach5Config getReach5Config() {
        return reach5_config;
    }

    public Boolean getTicketing() {
        return ticketing != null ? ticketing : false;
    }

    public Boolean getTicketingBeta() {
        return ticketing_beta != null ? ticketing_beta : false;
    }

    public Boolean getTicketingProfileEnabled() {
        return ticketing_profile_enabled != null ? ticketing_profile_enabled : false;
    }

    public Boolean getTicketingWorksWithSso() {
        return ticketing_works_with_sso != null ? ticketing_works_with_sso : false;
    }

    public Boolean getForceLoginLowercase() {
        return force_login_lowercase != null ? force_login_lowercase : false;
    }

    public Boolean getVogo() {
        return vogo != null ? vogo : false;
    }

    public VogoConfig getVogoConfig() {
        return vogo_config;
    }

    public Boolean getDigifood() {
        return digifood != null ? digifood : false;
    }

    public OrganizationDigiFood getDigifoodConfig() {
        return digifood_config;
    }

    public Boolean getBees() {
        return bees != null ? bees : false;
    }

    /**
     * Returns null when bees_config is missing, whatever getBees() returns.
     */
    public BeesConfig getBeesConfig() {
        return bees_config;
    }
}
