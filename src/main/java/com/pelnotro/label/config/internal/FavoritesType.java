/*
 * Each constant returns its key through an override of getType; the two strings match the
 * onboarding screen type keys.
 */
package com.pelnotro.label.config.internal;

/**
 * What a favorites list picks: the app languages or the favorite segments. The keys match the onboarding screen types.
 */
public enum FavoritesType {
    LANGUAGES {
        @Override
        public String getType() {
            return "languages";
        }
    },
    FAVORITES {
        @Override
        public String getType() {
            return "favorites";
        }
    };

    public abstract String getType();
}
