/*
 * Each constant overrides the abstract getStringType with its lowercase server key, so any new
 * constant has to supply one.
 */
package com.pelnotro.label.config.internal;

/**
 * Kinds of asset and attachment; getStringType() gives the key the server uses.
 */
public enum AssetType {
    IMAGE {
        @Override
        public String getStringType() {
            return "image";
        }
    },
    VIDEO {
        @Override
        public String getStringType() {
            return "video";
        }
    },
    LINK {
        @Override
        public String getStringType() {
            return "link";
        }
    };

    public abstract String getStringType();
}
