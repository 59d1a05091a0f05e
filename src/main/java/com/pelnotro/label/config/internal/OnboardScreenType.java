/*
 * Names the onboarding screen kinds: languages, geolocation, notifications, favorites and a custom
 * one. Each returns a fixed lowercase key through getType().
 */
package com.pelnotro.label.config.internal;

public enum OnboardScreenType {

    LANGUAGES {
        public String getType() {
            return "languages";
        }
    },
    GEOLOCATION {
        public String getType() {
            return "geolocation";
        }
    },
    NOTIFICATIONS {
        public String getType() {
            return "notifications";
        }
    },
    FAVORITES {
        public String getType() {
            return "favorites";
        }
    },
    CUSTOM {
        public String getType() {
            return "custom";
        }
    };

    public abstract String getType();
}
