/*
 * Overrides the request factories so every request from this manager is a GlideRequest, for
 * Drawable or Bitmap. load goes through asDrawable, so a plain load gives a Drawable request with
 * the app's option methods available.
 */
package com.pelnotro.label.utils.image.libray;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/**
 * Request manager whose requests are {@link GlideRequest}s.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Context context) {
        super(context);
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return new GlideRequest<>(context, Drawable.class);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return new GlideRequest<>(context, Bitmap.class);
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {
        return asDrawable().load(model);
    }
}
