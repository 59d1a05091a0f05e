// Stand-in for com.bumptech.glide.Glide (library Glide): the entry point that hands out request
// managers and clears the caches.
package com.bumptech.glide;

import android.content.Context;

/**
 * Requests here decode their source anew each time and keep nothing in memory or on disk, so the
 * cache calls have nothing to clear.
 */
public class Glide {
    private static final Glide INSTANCE = new Glide();

    public static Glide get(Context context) {
        return INSTANCE;
    }

    /**
     * Each call gives a new manager that is bound to no lifecycle, where Glide reuses one per
     * context.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public void clearMemory() {
    }

    public void clearDiskCache() {
    }
}
