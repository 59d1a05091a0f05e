/*
 * Gives each kind of news feed entry an int code: large 0, small 1, sponsor 2.
 */
package com.pelnotro.label.config.internal;

public enum FeedNewsType {

    FEED_NEWS_LARGE {
        @Override
        public int getType() {
            return 0;
        }
    },

    FEED_NEWS_SMALL {
        @Override
        public int getType() {
            return 1;
        }
    },

    FEED_NEWS_SPONSOR {
        @Override
        public int getType() {
            return 2;
        }
    };

    public abstract int getType();

}
