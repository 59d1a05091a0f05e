/*
 * Static factory: each with call builds a new GlideRequests for the given context, and nothing is
 * kept between calls.
 */
package com.pelnotro.label.utils.image.libray;

import android.content.Context;

/**
 * The app's entry point to Glide: hands out {@link GlideRequests}, whose requests carry the
 * app's own options.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(context);
    }
}
