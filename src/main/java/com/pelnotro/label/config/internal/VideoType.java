/*
 * One constant whose getType override returns the string naming asset videos.
 */
package com.pelnotro.label.config.internal;

/**
 * Where a played video comes from; an asset video is reported as watched.
 */
public enum VideoType {
    VIDEO_ASSET {
        @Override
        public String getType() {
            return "video_asset";
        }
    };

    public abstract String getType();
}
