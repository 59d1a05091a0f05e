/*
 * Maps each card action to the lowercase string sent to the server, through a per-constant
 * override of getType.
 */
package com.pelnotro.label.config.internal;

/**
 * What the user did with a communication card, as reported to the server.
 */
public enum ComCardActionType {
    TAPPED {
        @Override
        public String getType() {
            return "tapped";
        }
    },
    DISMISSED {
        @Override
        public String getType() {
            return "dismissed";
        }
    };

    public abstract String getType();
}
