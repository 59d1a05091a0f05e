/*
 * Lists the kinds of block an event can be made of. Each constant carries a string identical to
 * its own name and an onAction hook. onAction has an empty body in every constant, so only the
 * identifying string differs between them.
 */
package com.pelnotro.label.config.internal;

public enum EventBlockType {
    BLOCK_DESCRIPTION {
        @Override
        public String getType() {
            return "BLOCK_DESCRIPTION";
        }

        @Override
        public void onAction() {
        }
    },
    BLOCK_CARDS {
        @Override
        public String getType() {
            return "BLOCK_CARDS";
        }

        @Override
        public void onAction() {
        }
    },
    BLOCK_SUMMARY {
        @Override
        public String getType() {
            return "BLOCK_SUMMARY";
        }

        @Override
        public void onAction() {
        }
    },
    BLOCK_RESULTS {
        @Override
        public String getType() {
            return "BLOCK_RESULTS";
        }

        @Override
        public void onAction() {
        }
    },
    BLOCK_PHOTOS {
        @Override
        public String getType() {
            return "BLOCK_PHOTOS";
        }

        @Override
        public void onAction() {
        }
    },
    BLOCK_SPONSOR {
        @Override
        public String getType() {
            return "BLOCK_SPONSOR";
        }

        @Override
        public void onAction() {
        }
    },
    BLOCK_STATISTICS {
        @Override
        public String getType() {
            return "BLOCK_STATISTICS";
        }

        @Override
        public void onAction() {
        }
    },
    BLOCK_M_TICKETS {
        @Override
        public String getType() {
            return "BLOCK_M_TICKETS";
        }

        @Override
        public void onAction() {
        }
    },
    BLOCK_RSVP_PARTICIPATE {
        @Override
        public String getType() {
            return "BLOCK_RSVP_PARTICIPATE";
        }

        @Override
        public void onAction() {
        }
    },
    BLOCK_RSVP_PARTICIPANTS {
        @Override
        public String getType() {
            return "BLOCK_RSVP_PARTICIPANTS";
        }

        @Override
        public void onAction() {
        }
    },
    BLOCK_MOOD_RATE {
        @Override
        public String getType() {
            return "BLOCK_MOOD_RATE";
        }

        @Override
        public void onAction() {
        }
    },
    BLOCK_CHAT {
        @Override
        public String getType() {
            return "BLOCK_CHAT";
        }

        @Override
        public void onAction() {
        }
    };

    /**
     * Every constant returns a string identical to its enum name(), so for the constants shown the
     * two are interchangeable. A new constant must override this because it is abstract.
     */
    public abstract String getType();
    /**
     * Overridden with an empty body by every constant, so calling it currently has no effect. New
     * constants must still supply an override.
     */
    public abstract void onAction();
}
