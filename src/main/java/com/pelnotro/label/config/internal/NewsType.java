/*
 * A single constant whose getType gives the key sent when asking for posts.
 */
package com.pelnotro.label.config.internal;

/**
 * Kinds of news post asked of the API.
 */
public enum NewsType {
    NEWS {
        @Override
        public String getType() {
            return "news";
        }
    };

    public abstract String getType();
}
