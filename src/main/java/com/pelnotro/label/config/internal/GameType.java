/*
 * Lists the kinds of game content by the type string the server uses. Only getType() is defined
 * here; there is no reverse lookup from string to constant.
 */
package com.pelnotro.label.config.internal;

public enum GameType {

    ALL {
        @Override
        public String getType() {
            return "";
        }
    },

    /**
     * Constant names differ from their strings (POOL gives "poll", QUIZZ gives "question"), so
     * server values must be matched through getType(), not through name() or valueOf().
     */
    POOL {
        @Override
        public String getType() {
            return "poll";
        }
    },

    POOL_TXT {
        @Override
        public String getType() {
            return "poll_txt";
        }
    },

    POOL_IMAGES {
        @Override
        public String getType() {
            return "poll_images";
        }
    },

    QUIZZ {
        @Override
        public String getType() {
            return "question";
        }
    },

    QUIZZ_TXT {
        @Override
        public String getType() {
            return "question_txt";
        }
    },

    /**
     * The string is singular "question_image", while POOL_IMAGES uses plural "poll_images";
     * comparisons must use these exact values.
     */
    QUIZZ_IMAGES {
        @Override
        public String getType() {
            return "question_image";
        }
    },

    PREDICTION {
        @Override
        public String getType() {
            return "prediction";
        }
    },

    MVP {
        @Override
        public String getType() {
            return "mvp";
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

    SPONSOR {
        @Override
        public String getType() {
            return "sponsor";
        }
    };

    public abstract String getType();

}
