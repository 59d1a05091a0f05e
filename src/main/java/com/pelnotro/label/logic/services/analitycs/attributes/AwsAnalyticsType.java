/*
 * Maps each analytics content category to the lowercase string sent as the "type" attribute of
 * Pinpoint events. AwsAnalyticsParams holds one of these constants. The Action, Ad and Screen
 * event builders read it through getType and write an empty string when no type was set. The
 * reported value comes from getType rather than name(), so renaming a constant alone does not
 * change what analytics receives, while editing a returned string does.
 */
package com.pelnotro.label.logic.services.analitycs.attributes;

/**
 * Callers pass the constant itself to AwsAnalyticsParams.Builder.withType, and only the event
 * builders turn it into text; Java's name() would give the uppercase constant instead.
 */
public enum AwsAnalyticsType {
    UPCOMING {
        @Override
        public String getType() {
            return "upcoming";
        }
    },
    PAST {
        @Override
        public String getType() {
            return "past";
        }
    },
    ALL {
        @Override
        public String getType() {
            return "all";
        }
    },
    MVP {
        @Override
        public String getType() {
            return "mvp";
        }
    },
    POLL {
        @Override
        public String getType() {
            return "poll";
        }
    },
    PREDICTION {
        @Override
        public String getType() {
            return "prediction";
        }
    },
    QUIZ {
        @Override
        public String getType() {
            return "quiz";
        }
    },
    RAFFLE {
        @Override
        public String getType() {
            return "raffle";
        }
    },
    LINEUP {
        @Override
        public String getType() {
            return "lineup";
        }
    },
    ESHOP {
        @Override
        public String getType() {
            return "eshop";
        }
    },
    ORDER {
        @Override
        public String getType() {
            return "order";
        }
    },
    VOUCHER {
        @Override
        public String getType() {
            return "voucher";
        }
    },
    EXPERIENCE {
        @Override
        public String getType() {
            return "experience";
        }
    },
    FACEBOOK {
        @Override
        public String getType() {
            return "facebook";
        }
    },
    TWITTER {
        @Override
        public String getType() {
            return "twitter";
        }
    },
    INSTAGRAM {
        @Override
        public String getType() {
            return "instagram";
        }
    },
    POST {
        @Override
        public String getType() {
            return "post";
        }
    },
    NEWS {
        @Override
        public String getType() {
            return "news";
        }
    },
    PHOTO {
        @Override
        public String getType() {
            return "photo";
        }
    },
    /**
     * This constant reports "checkin", which is not built from its name; the two are kept
     * separately, so making one match the other changes the logged value.
     */
    CHECKING {
        @Override
        public String getType() {
            return "checkin";
        }
    },
    INVITE {
        @Override
        public String getType() {
            return "invite";
        }
    },
    OFFERS {
        @Override
        public String getType() {
            return "offers";
        }
    },
    PURCHASED {
        @Override
        public String getType() {
            return "purchased";
        }
    },
    HISTORY {
        @Override
        public String getType() {
            return "history";
        }
    },
    AD {
        @Override
        public String getType() {
            return "ad";
        }
    },
    INTRO {
        @Override
        public String getType() {
            return "intro";
        }
    },
    LEND {
        @Override
        public String getType() {
            return "lend";
        }
    },
    RENAME {
        @Override
        public String getType() {
            return "rename";
        }
    },
    DONATE {
        @Override
        public String getType() {
            return "donate";
        }
    },
    TRANSFER {
        @Override
        public String getType() {
            return "transfer";
        }
    },
    SELL {
        @Override
        public String getType() {
            return "sell";
        }
    };

    /**
     * Each constant overrides this with its own fixed literal, so a new constant will not compile
     * without one. Every value here is a single lowercase word.
     */
    public abstract String getType();
}
