// Stand-in for com.r0adkll.slidr.model.SlidrConfig (library Slidr): how a screen slides away.
package com.r0adkll.slidr.model;

public class SlidrConfig {
    /** Status bar colours at rest and when fully slid away; -1 leaves the status bar alone. */
    public int primaryColor = -1;
    public int secondaryColor = -1;
    public SlidrPosition position = SlidrPosition.LEFT;
    public float sensitivity = 1f;
    public int scrimColor = 0xFF000000;
    public float scrimStartAlpha = 0.8f;
    public float scrimEndAlpha = 0f;
    /** Pixels per second past which a release closes the screen. */
    public float velocityThreshold = 5f;
    /** Share of the screen past which a release closes the screen. */
    public float distanceThreshold = 0.25f;
    /** Whether a drag must start at the edge, within edgeSize of the screen. */
    public boolean edge;
    public float edgeSize = 0.18f;
    public SlidrListener listener;

    public static class Builder {
        private final SlidrConfig config = new SlidrConfig();

        public Builder primaryColor(int color) {
            config.primaryColor = color;
            return this;
        }

        public Builder secondaryColor(int color) {
            config.secondaryColor = color;
            return this;
        }

        public Builder position(SlidrPosition position) {
            config.position = position;
            return this;
        }

        public Builder sensitivity(float sensitivity) {
            config.sensitivity = sensitivity;
            return this;
        }

        public Builder scrimColor(int color) {
            config.scrimColor = color;
            return this;
        }

        public Builder scrimStartAlpha(float alpha) {
            config.scrimStartAlpha = alpha;
            return this;
        }

        public Builder scrimEndAlpha(float alpha) {
            config.scrimEndAlpha = alpha;
            return this;
        }

        public Builder velocityThreshold(float threshold) {
            config.velocityThreshold = threshold;
            return this;
        }

        public Builder distanceThreshold(float threshold) {
            config.distanceThreshold = threshold;
            return this;
        }

        public Builder edge(boolean edge) {
            config.edge = edge;
            return this;
        }

        public Builder edgeSize(float size) {
            config.edgeSize = size;
            return this;
        }

        public Builder listener(SlidrListener listener) {
            config.listener = listener;
            return this;
        }

        public SlidrConfig build() {
            return config;
        }
    }
}
