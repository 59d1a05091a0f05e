/*
 * Two listing visibilities, private and public, each giving its lowercase key through getType().
 */
package com.pelnotro.label.config.internal;

public enum MobileListingType {

    PRIVATE {
        public String getType() {
            return "private";
        }
    },
    PUBLIC {
        public String getType() {
            return "public";
        }
    };

    public abstract String getType();
}
