/*
 * Maps each delivery route to its server key; EMAIL_POST is a value of its own with key
 * email_post, not a combination of the other two.
 */
package com.pelnotro.label.config.internal;

/**
 * How a bought reward reaches the user: by email, by post or both.
 */
public enum RewardDeliveryType {
    EMAIL {
        @Override
        public String getType() {
            return "email";
        }
    },
    POST {
        @Override
        public String getType() {
            return "post";
        }
    },
    EMAIL_POST {
        @Override
        public String getType() {
            return "email_post";
        }
    };

    public abstract String getType();
}
