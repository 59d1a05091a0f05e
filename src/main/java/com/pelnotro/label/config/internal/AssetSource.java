/*
 * One constant that overrides the abstract getSource, so each value carries its own API key
 * string.
 */
package com.pelnotro.label.config.internal;

/**
 * Where the assets asked for come from; getSource() gives the key the API takes.
 */
public enum AssetSource {
    ALL {
        @Override
        public String getSource() {
            return "all";
        }
    };

    public abstract String getSource();
}
