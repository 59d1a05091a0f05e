// Stand-in for com.bumptech.glide.request.BaseRequestOptions (library Glide): the options that a
// request decodes and delivers with.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is cached here (each request decodes its source anew), so the cache options and the
 * encode format have nothing to act on, and resources are set without animation.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    protected int placeholderId;
    protected int errorId;
    protected int overrideWidth;
    protected int overrideHeight;
    protected float sizeMultiplier = 1f;
    protected DownsampleStrategy downsample = DownsampleStrategy.CENTER_OUTSIDE;
    protected final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        return (T) this;
    }

    public T error(int resourceId) {
        errorId = resourceId;
        return (T) this;
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return (T) this;
    }

    public T sizeMultiplier(float multiplier) {
        // There is no range check here; Glide throws IllegalArgumentException for a multiplier
        // outside 0 to 1.
        sizeMultiplier = multiplier;
        return (T) this;
    }

    /**
     * A preference that this host can't take: its bitmaps draw onto others only in ARGB_8888, so
     * every bitmap is decoded in it.
     */
    public T format(DecodeFormat format) {
        return (T) this;
    }

    public T downsample(DownsampleStrategy strategy) {
        downsample = strategy;
        return (T) this;
    }

    public T transform(Transformation<Bitmap> transformation) {
        // Each call adds to the list, so all of them run in order; in Glide a later transform
        // replaces the earlier one.
        transformations.add(transformation);
        return (T) this;
    }

    /** Scales the image down, keeping its shape, to fit the requested size; smaller ones stay. */
    public T centerInside() {
        // Glide's centerInside also sets the downsample strategy to CENTER_INSIDE; here the
        // strategy stays as it was.
        return transform((context, bitmap, width, height) -> {
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            return scale >= 1f ? bitmap : Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        });
    }

    public T dontTransform() {
        transformations.clear();
        return (T) this;
    }

    public T dontAnimate() {
        return (T) this;
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        return (T) this;
    }

    public T skipMemoryCache(boolean skip) {
        return (T) this;
    }

    public T encodeFormat(Bitmap.CompressFormat format) {
        return (T) this;
    }

    /** Takes over the options that the other set gives. */
    public T apply(BaseRequestOptions<?> o) {
        if (o.placeholderId != 0) placeholderId = o.placeholderId;
        if (o.errorId != 0) errorId = o.errorId;
        if (o.overrideWidth > 0) override(o.overrideWidth, o.overrideHeight);
        if (o.sizeMultiplier != 1f) sizeMultiplier = o.sizeMultiplier;
        if (o.downsample != DownsampleStrategy.CENTER_OUTSIDE) downsample = o.downsample;
        // The other set's transformations are appended, where Glide's apply replaces them.
        transformations.addAll(o.transformations);
        return (T) this;
    }
}
