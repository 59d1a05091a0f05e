// Stand-in for com.bumptech.glide.load.Transformation (library Glide): changes a decoded resource
// for the size it is requested at.
package com.bumptech.glide.load;

import android.content.Context;

public interface Transformation<T> {
    /**
     * Glide's version takes and returns a Resource and is also a cache Key.
     */
    T transform(Context context, T resource, int outWidth, int outHeight);
}
