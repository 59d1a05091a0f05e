/*
 * One constant, APPROVED; getStatus returns its lowercase status string.
 */
package com.pelnotro.label.config.internal;

/**
 * States of an email address on the user's account.
 */
public enum UserEmailStatus {
    APPROVED {
        @Override
        public String getStatus() {
            return "approved";
        }
    };

    public abstract String getStatus();
}
