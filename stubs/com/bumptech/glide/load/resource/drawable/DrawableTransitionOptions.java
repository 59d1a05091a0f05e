// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (library Glide):
// the animation a drawable is shown with. Resources are set without animation here.
package com.bumptech.glide.load.resource.drawable;

public final class DrawableTransitionOptions {
    public static DrawableTransitionOptions withCrossFade() {
        return new DrawableTransitionOptions();
    }
}
