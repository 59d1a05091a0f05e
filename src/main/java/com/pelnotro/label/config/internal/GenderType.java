/*
 * Pairs each gender with the lowercase string stored on the profile, returned by its getType
 * override.
 */
package com.pelnotro.label.config.internal;

/**
 * The user's gender as kept on the profile.
 */
public enum GenderType {
    MALE {
        @Override
        public String getType() {
            return "male";
        }
    },
    FEMALE {
        @Override
        public String getType() {
            return "female";
        }
    };

    public abstract String getType();
}
