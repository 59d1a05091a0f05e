/*
 * Lists the sign-in providers, each giving a fixed lowercase key through getType(), such as
 * "google" for GOOGLE or "bfan_sso" for BFAN_SSO.
 */
package com.pelnotro.label.config.internal;

public enum LoginProviderType {

    GOOGLE {
        public String getType() {
            return "google";
        }
    },
    FACEBOOK {
        public String getType() {
            return "facebook";
        }
    },
    EMAIL {
        public String getType() {
            return "email";
        }
    },
    REACH5 {
        public String getType() {
            return "reach5";
        }
    },
    KEYCLOAK {
        public String getType() {
            return "keycloak";
        }
    },
    BFAN_SSO {
        public String getType() {
            return "bfan_sso";
        }
    };

    /**
     * Each constant overrides this with its own fixed key.
     */
    public abstract String getType();
}
