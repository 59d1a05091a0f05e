/*
 * Lists web pages that can be reported, each with the label that AwsAnalyticWeb writes as the
 * "page" attribute of a Web event. A params object carries one constant set through withUrl, and
 * the Web builder calls getPage on it, or writes an empty string when none was set.
 */
package com.pelnotro.label.logic.services.analitycs.attributes;

public enum AwsAnalyticsUrl {
    ABOUT {
        @Override
        public String getPage() {
            return "About";
        }
    },
    BEES {
        @Override
        public String getPage() {
            return "Bees";
        }
    },
    CASHLESS {
        @Override
        public String getPage() {
            return "Cashless";
        }
    },
    TICKETS {
        @Override
        public String getPage() {
            return "Tickets";
        }
    },
    DIGIFOOD {
        @Override
        public String getPage() {
            return "Digifood";
        }
    },
    MAP {
        @Override
        public String getPage() {
            return "Map";
        }
    },
    STORE {
        @Override
        public String getPage() {
            return "Store";
        }
    },
    RANKING {
        @Override
        public String getPage() {
            return "Ranking";
        }
    },
    TERMS {
        @Override
        public String getPage() {
            return "Terms";
        }
    },
    LEGAL {
        @Override
        public String getPage() {
            return "Legal";
        }
    },
    /**
     * Unlike the type strings, these labels are title case and may contain spaces, for example
     * "Privacy Bfan" for PRIVACY_BFAN, and they are sent exactly as written.
     */
    PRIVACY_BFAN {
        @Override
        public String getPage() {
            return "Privacy Bfan";
        }
    },
    PRIVACY_TEAM {
        @Override
        public String getPage() {
            return "Privacy Team";
        }
    },
    NEWS_ITEM {
        @Override
        public String getPage() {
            return "News Item";
        }
    },
    INFO_ITEM {
        @Override
        public String getPage() {
            return "Info Item";
        }
    },
    CUSTOM_MENU {
        @Override
        public String getPage() {
            return "Custom Menu";
        }
    };

    /**
     * Every constant overrides this with a fixed literal, so the label never depends on the
     * constant name.
     */
    public abstract String getPage();
}
