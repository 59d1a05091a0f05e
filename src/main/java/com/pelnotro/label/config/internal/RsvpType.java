/*
 * One constant; its getType override gives the key sent to list participants.
 */
package com.pelnotro.label.config.internal;

/**
 * Which users of an RSVP are listed.
 */
public enum RsvpType {
    PARTICIPANTS {
        @Override
        public String getType() {
            return "participants";
        }
    };

    public abstract String getType();
}
