/*
 * Pairs each sign-in route with the lowercase provider string kept on the profile; getType is
 * abstract, so every new provider must define its own key.
 */
package com.pelnotro.label.config.internal;

/**
 * The service that a user signed in through, kept on the profile as its external provider.
 */
public enum LoginExternalProviderType {
    EMAIL {
        @Override
        public String getType() {
            return "email";
        }
    },
    FACEBOOK {
        @Override
        public String getType() {
            return "facebook";
        }
    },
    GOOGLE {
        @Override
        public String getType() {
            return "google";
        }
    };

    public abstract String getType();
}
