/*
 * Each override casts the result back to GlideRequest so that chained calls keep the app's builder
 * methods. The four option methods stack: user adds a placeholder over userWithoutPlaceHolder,
 * which adds the default_user error image over imageWithoutPlaceHolder, and image adds the default
 * placeholder over the same base. Only imageWithoutPlaceHolder applies size and caching.
 */
package com.pelnotro.label.utils.image.libray;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelnotro.label.R;

/**
 * Request with the app's image options: user pictures and other images, each with or without
 * their placeholder. A size sets the requested width and height (null keeps the source size), and
 * clear asks for a fresh copy instead of a cached one.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    GlideRequest(Context context, Class<TranscodeType> transcodeClass) {
        super(context, transcodeClass);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float multiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(multiplier);
    }

    public GlideRequest<TranscodeType> user(Integer size, Boolean clear) {
        // Example: user(96, false) ends as a 96 by 96 request with normal caching, showing
        // default_user both while loading and on failure.
        return (GlideRequest<TranscodeType>) userWithoutPlaceHolder(size, clear).placeholder(R.drawable.default_user);
    }

    public GlideRequest<TranscodeType> userWithoutPlaceHolder(Integer size, Boolean clear) {
        return (GlideRequest<TranscodeType>) imageWithoutPlaceHolder(size, clear).error(R.drawable.default_user);
    }

    /**
     * Unlike the user variants, no error drawable is set here.
     */
    public GlideRequest<TranscodeType> image(Integer size, Boolean clear) {
        return (GlideRequest<TranscodeType>) imageWithoutPlaceHolder(size, clear).placeholder(R.drawable.default_placeholder);
    }

    public GlideRequest<TranscodeType> imageWithoutPlaceHolder(Integer size, Boolean clear) {
        // A size gives a square target: 200 becomes override(200, 200).
        if (size != null) override(size, size);
        // Boolean.TRUE.equals treats a null clear as false, so null means normal caching.
        boolean fresh = Boolean.TRUE.equals(clear);
        // When fresh, the memory cache is neither read nor written and nothing is stored on disk;
        // otherwise AUTOMATIC lets Glide choose what to keep on disk.
        return (GlideRequest<TranscodeType>) skipMemoryCache(fresh)
                .diskCacheStrategy(fresh ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC);
    }
}
