// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy (library Glide): how much
// a decoded image is scaled for the size it is requested at.
package com.bumptech.glide.load.resource.bitmap;

public abstract class DownsampleStrategy {
    /** Scales so that both sides fit the requested size, keeping the shape. */
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int w, int h, int reqW, int reqH) {
            return Math.min((float) reqW / w, (float) reqH / h);
        }
    };

    /** Scales so that both sides cover the requested size, keeping the shape (the default). */
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int w, int h, int reqW, int reqH) {
            return Math.max((float) reqW / w, (float) reqH / h);
        }
    };

    /** Halves the image until it fits the requested size; never scales up. */
    public static final DownsampleStrategy AT_MOST = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int w, int h, int reqW, int reqH) {
            int factor = (int) Math.ceil(Math.max((float) w / reqW, (float) h / reqH));
            int power = Math.max(1, Integer.highestOneBit(factor));
            return 1f / (power < factor ? power << 1 : power);
        }
    };

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
