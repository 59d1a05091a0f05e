/*
 * Names the status groups an event list can be filtered or sectioned by, each mapped to a
 * lowercase key string.
 */
package com.pelnotro.label.config.internal;

public enum EventStatus {
    FINISHED_EVENTS{
        @Override
        public String getType() {
            return "finished";
        }
    },
    PAST_EVENTS{
        @Override
        public String getType() {
            return "past";
        }
    },
    ONGOING_EVENTS{
        @Override
        public String getType() {
            return "ongoing";
        }
    },
    CURRENT_EVENTS{
        @Override
        public String getType() {
            return "current";
        }
    },
    FUTURE_EVENTS{
        @Override
        public String getType() {
            return "future";
        }
    },
    HEADER_EVENTS{
        @Override
        public String getType() {
            return "header";
        }
    },
    GEOFENCE_EVENTS{
        @Override
        public String getType() {
            return "geoloc";
        }
    };

    /**
     * Returns the key for each status; GEOFENCE_EVENTS maps to "geoloc", so the key cannot be
     * derived from the constant name.
     */
    public abstract String getType();
}
