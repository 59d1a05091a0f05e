/*
 * Provides a plain game/non-game split, a sport classifier, and a status lookup. Each sport
 * carries a type string, an icon string and a numeric code. The top-level getType and
 * Status.getStatus return constants of EventType and EventType.Status, not of this enum, so
 * callers get the same types they would get from EventType. MatchType.getType reads the sport from
 * the event's game info.
 */
package com.pelnotro.label.config.internal;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.logic.base.EventCenter;

public enum EventType1 {

    GAME {
        @Override
        public String getType() {
            return "game";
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
        // Uses only the game flag and ignores sport and game info, so a flagged event with no game
        // info still maps to EventType.GAME.
        return event.getGame() ? EventType.GAME : EventType.NON_GAME;
    }

    /**
     * Each sport carries a type string matched against the server's sport value, an icon string,
     * and a fixed code from 2000 to 2005 in declaration order. getOrdinal() is separate from the
     * built-in ordinal(), which runs from 0 to 5.
     */
    public enum MatchType {
        SOCCER {
            @Override
            public String getType() {
                return "soccer";
            }

            @Override
            public String getIcon() {
                return "\u26BD";
            }

            @Override
            public int getOrdinal() {
                return 2000;
            }
        }, TENNIS {
            @Override
            public String getType() {
                return "tennis";
            }

            @Override
            public String getIcon() {
                return "\uD83C\uDFF8";
            }

            @Override
            public int getOrdinal() {
                return 2001;
            }
        }, VOLLEY {
            @Override
            public String getType() {
                return "volleyball";
            }

            @Override
            public String getIcon() {
                return "\uD83C\uDFD0";
            }

            @Override
            public int getOrdinal() {
                return 2002;
            }
        }, BASKET {
            @Override
            public String getType() {
                return "basket";
            }

            @Override
            public String getIcon() {
                return "\uD83C\uDFC0";
            }

            @Override
            public int getOrdinal() {
                return 2003;
            }
        }, HANDBALL {
            @Override
            public String getType() {
                return "handball";
            }

            @Override
            public String getIcon() {
                return "\uD83E\uDD3E";
            }

            @Override
            public int getOrdinal() {
                return 2004;
            }
        }, RUGBY {
            @Override
            public String getType() {
                return "rugby";
            }

            @Override
            public String getIcon() {
                return "\uD83C\uDFC9";
            }

            @Override
            public int getOrdinal() {
                return 2005;
            }
        };

        public abstract String getType();

        public abstract String getIcon();

        public abstract int getOrdinal();

        //////////////////////////////
        /// PUBLIC METHODS

        public static MatchType getType(Event event) {
            // The event must have non-null game info and a non-null sport, because switching on a
            // null String throws NullPointerException. Matching is case-sensitive, and any
            // unlisted sport gives SOCCER; for example, "hockey" or "Tennis" both map to SOCCER.
            switch (event.getGameInfo().getSport()) {
                case "tennis":
                    return TENNIS;
                case "basket":
                    return BASKET;
                case "handball":
                    return HANDBALL;
                case "volleyball":
                    return VOLLEY;
                case "rugby":
                    return RUGBY;
                case "soccer":
                default:
                    return SOCCER;
            }
        }
    }

    /**
     * Mirrors EventType.Status constant by constant, but getStatus returns EventType.Status values
     * instead of its own.
     */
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

        public static EventType.Status getStatus(Event event) {
            // Uses the same order as EventType.Status.getStatus: upcoming wins over ongoing, and
            // anything else is ENDED.
            if (EventCenter.eventIsUpcoming(event)) {
                return EventType.Status.UPCOMING;
            } else if (EventCenter.eventIsOngoing(event)) {
                return EventType.Status.ONGOING;
            } else {
                return EventType.Status.ENDED;
            }
        }
    }
}
