// Stand-in for com.bumptech.glide.RequestManager (library Glide): starts and clears requests for
// one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

public class RequestManager {
    protected final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(context, Drawable.class);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, Bitmap.class);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    /** Loads run at once here, so there is nothing left to cancel: the target is only cleared. */
    public void clear(Target<?> target) {
        if (target != null) {
            target.onLoadCleared(null);
        }
    }
}
