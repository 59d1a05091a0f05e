/*
 * Gives social feed entries code 0 and sponsor entries code 1.
 */
package com.pelnotro.label.config.internal;

public enum FeedSocialType {

    FEED_SOCIAL {
        @Override
        public int getType() {
            return 0;
        }
    },

    FEED_SPONSOR {
        @Override
        public int getType() {
            return 1;
        }
    };

    public abstract int getType();

}
