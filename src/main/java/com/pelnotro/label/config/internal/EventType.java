/*
 * Classifies an SDK Event into a coarse kind with a string key, and into a time-based Status.
 * getType(Event) reads the event's game flag and the sport in its game info.
 * Status.getStatus(Event) relies entirely on EventCenter's upcoming and ongoing predicates.
 */
package com.pelnotro.label.config.internal;

import android.text.TextUtils;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.logic.base.EventCenter;

public enum EventType {

    GAME {
        @Override
        public String getType() {
            return "game";
        }
    },

    TENNIS {
        @Override
        public String getType() {
            return "tennis";
        }
    },

    VOLLEY {
        @Override
        public String getType() {
            return "volleyball";
        }
    },

    RUGBY {
        @Override
        public String getType() {
            return "rugby";
        }
    },

    NON_GAME {
        @Override
        public String getType() {
            return "non_game";
        }
    };

    public abstract String getType();

    //////////////////////////////
    /// PUBLIC METHODS

    public static EventType getType(Event event) {
        // An event counts as a game only when its game flag is set and game info is present; if
        // either is missing the result is NON_GAME. Sport names match case-sensitively, so
        // "tennis" gives TENNIS, while "Tennis" or any other non-empty sport gives GAME.
        if (event.getGame() && event.getGameInfo() != null) {
            if (!TextUtils.isEmpty(event.getGameInfo().getSport())) {
                switch (event.getGameInfo().getSport()) {
                    case "tennis":
                        return TENNIS;
                    case "volleyball":
                        return VOLLEY;
                    default:
                        return GAME;
                }
            } else {
                // With a null or empty sport, a flagged game event yields GAME.
                if (event.getGame()) {
                    return GAME;
                } else {
                    return NON_GAME;
                }
            }
        } else {
            return NON_GAME;
        }
    }

    public enum Status {
        UPCOMING {
            @Override
            public String getType() {
                return "UPCOMING";
            }
        }, ONGOING {
            @Override
            public String getType() {
                return "ONGOING";
            }
        }, ENDED {
            @Override
            public String getType() {
                return "ENDED";
            }
        };

        public abstract String getType();

        //////////////////////////////
        /// PUBLIC METHODS

        public static Status getStatus(Event event) {
            // Upcoming is tested before ongoing, so an event that both predicates accept is
            // UPCOMING, and one that neither accepts is ENDED.
            if (EventCenter.eventIsUpcoming(event)) {
                return UPCOMING;
            } else if (EventCenter.eventIsOngoing(event)) {
                return ONGOING;
            } else {
                return ENDED;
            }
        }
    }
}
