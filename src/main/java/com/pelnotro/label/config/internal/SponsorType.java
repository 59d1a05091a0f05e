/*
 * Maps each sponsor size to an integer code; the codes are 0, 1 and 3, so SPONSOR's code is not
 * its ordinal 2.
 */
package com.pelnotro.label.config.internal;

public enum SponsorType {
    LARGE {
        @Override
        public int getType() {
            return 0;
        }
    },
    SMALL {
        @Override
        public int getType() {
            return 1;
        }
    },
    SPONSOR {
        @Override
        public int getType() {
            return 3;
        }
    };

    public abstract int getType();

}
