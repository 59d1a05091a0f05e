/*
 * Maps an Event to one of seven home header kinds, first by the event's game flag and then by its
 * timing state as EventCenter reports it. Each constant returns its own name as a string through
 * getType(), and HEADER_NOTHING is the fallback when no timing state matches.
 */
package com.pelnotro.label.config.internal;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.logic.base.EventCenter;

public enum HomeHeaderType {

    HEADER_GAME_UPCOMING {
        public String getType() {
            return "HEADER_GAME_UPCOMING";
        }
    },
    HEADER_GAME_ONGOING {
        public String getType() {
            return "HEADER_GAME_ONGOING";
        }
    },
    HEADER_GAME_END {
        public String getType() {
            return "HEADER_GAME_END";
        }
    },
    HEADER_NON_GAME_UPCOMING {
        public String getType() {
            return "HEADER_NON_GAME_UPCOMING";
        }
    },
    HEADER_NON_GAME_ONGOING {
        public String getType() {
            return "HEADER_NON_GAME_ONGOING";
        }
    },
    HEADER_NON_GAME_END {
        public String getType() {
            return "HEADER_NON_GAME_END";
        }
    },
    HEADER_NOTHING {
        public String getType() {
            return "HEADER_NOTHING";
        }
    };

    public abstract String getType();

    /**
     * Checks upcoming, then ongoing, then ended, and the first test that passes wins; for example,
     * a game event that is not upcoming but is ongoing yields HEADER_GAME_ONGOING, and the ended
     * test is never reached.
     */
    public static HomeHeaderType getType(Event event) {

        if (event.getGame()) {

            if (EventCenter.eventIsUpcoming(event)) {
                return HEADER_GAME_UPCOMING;
            }

            else if (EventCenter.eventIsOngoing(event)) {
                return HEADER_GAME_ONGOING;
            }

            else if (EventCenter.eventIsEnded(event)) {
                return HEADER_GAME_END;
            }
        } else {

            if (EventCenter.eventIsUpcoming(event)) {
                return HEADER_NON_GAME_UPCOMING;
            }

            else if (EventCenter.eventIsOngoing(event)) {
                return HEADER_NON_GAME_ONGOING;
            }

            else if (EventCenter.eventIsEnded(event)) {
                return HEADER_NON_GAME_END;
            }
        }

        // Reached when none of the three timing checks is true, in either branch.
        return HEADER_NOTHING;
    }
}
