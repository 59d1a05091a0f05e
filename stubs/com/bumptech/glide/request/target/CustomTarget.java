// Stand-in for com.bumptech.glide.request.target.CustomTarget (library Glide): a target that the
// caller fills in; the resource is delivered at its original size.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> implements Target<T> {
    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
