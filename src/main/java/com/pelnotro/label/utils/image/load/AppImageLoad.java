/*
 * Loads images into AppCompatImageView targets through the app's generated Glide API, with every
 * request bound to the application context rather than to a screen. Each URL overload first
 * rewrites storage-host URLs using REPLACE_TARGET and REPLACE_KEY, and most of them substitute a
 * bundled drawable when the URL is null. Every loader attaches a half-size thumbnail request from
 * getThumbnailBuilder. The non-blurred loaders also apply an option set from the generated request
 * class and a cross-fade, while the blurred loader applies a blur and no animation. One lazily
 * created instance is shared through getInstance.
 */
package com.pelnotro.label.utils.image.load;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.utils.image.libray.GlideApp;
import com.pelnotro.label.utils.image.libray.GlideRequests;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * All image loading work can be seen here
 * Use SingleInstance
 */

public class AppImageLoad {
    static public Integer USER_DEFAULT_SIZE = 250;

    // Storage host pattern that gets rewritten to the CDN host
    private static final String REPLACE_TARGET = ".+mediastore.+\\.s3.*?\\.amazonaws\\.com";
    /**
     * The leading greedy .+ makes a match start at the beginning of the string, so the scheme and
     * host are both consumed and the path is kept. For example, a URL with host
     * some-mediastore-bucket.s3.region.amazonaws.com followed by /a.jpg becomes REPLACE_KEY
     * followed by /a.jpg. URLs without such a host pass through replaceAll unchanged.
     */
    private static final String REPLACE_KEY = "https://cdn.media.example";

    /**
     * INSTANCE is created the first time getInstance touches Loader, and JVM class initialization
     * makes that creation happen once even under concurrent calls.
     */
    private static class Loader {
        static volatile AppImageLoad INSTANCE = new AppImageLoad();
    }

    public static AppImageLoad getInstance() {
        return Loader.INSTANCE;
    }

    private AppImageLoad() {
    }

    /**
     * Requests made through this manager follow the application's lifecycle, so they are not
     * paused or cleared when an individual screen stops.
     */
    public GlideRequests getGlideInstance() {
        return GlideApp.with(AppApplication.getInstance());
    }

    /**
     * Load user image
     *
     * @param url    target url
     * @param target target image view
     * @param size   image size
     */
    public void user(String url, AppCompatImageView target, Integer size, Boolean clear) {
        // A null view returns before any request is built; each loader repeats this guard.
        if (target == null) return;
        // A null url loads the default_user drawable as the image itself. Otherwise the rewritten
        // URL is loaded, with a half-size thumbnail shown first and a cross-fade to the full
        // image.
        GlideApp.with(AppApplication.getInstance())
                .load(url != null ? url.replaceAll(REPLACE_TARGET, REPLACE_KEY) : R.drawable.default_user)
                .user(size, clear)
                .thumbnail(getThumbnailBuilder())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    /**
     * Same flow as user(String, ...), but it uses the userWithoutPlaceHolder option set instead of
     * user.
     */
    public void userWithoutPlaceholder(String url, AppCompatImageView target, Integer size, Boolean clear) {
        if (target == null) return;
        GlideApp.with(AppApplication.getInstance())
                .load(url != null ? url.replaceAll(REPLACE_TARGET, REPLACE_KEY) : R.drawable.default_user)
                .userWithoutPlaceHolder(size, clear)
                .thumbnail(getThumbnailBuilder())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    /**
     * Drawable-resource overload: the resource id is loaded as is, with no URL rewriting.
     */
    public void user(@DrawableRes int res, AppCompatImageView target, Integer size, Boolean clear) {
        if (target == null) return;
        GlideApp.with(AppApplication.getInstance())
                .load(res)
                .user(size, clear)
                .thumbnail(getThumbnailBuilder())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    public void userWithoutPlaceholder(@DrawableRes int res, AppCompatImageView target, Integer size, Boolean clear) {
        if (target == null) return;
        GlideApp.with(AppApplication.getInstance())
                .load(res)
                .userWithoutPlaceHolder(size, clear)
                .thumbnail(getThumbnailBuilder())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    /**
     * Load image
     *
     * @param url    target url
     * @param target target image view
     * @param size   image size
     */
    public void image(String url, AppCompatImageView target, Integer size, Boolean clear) {
        if (target == null) return;
        // A null url falls back to default_logo rather than the user drawable.
        GlideApp.with(AppApplication.getInstance())
                .load(url != null ? url.replaceAll(REPLACE_TARGET, REPLACE_KEY) : R.drawable.default_logo)
                .image(size, clear)
                .thumbnail(getThumbnailBuilder())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    public void image(@DrawableRes int res, AppCompatImageView target, Integer size, Boolean clear) {
        if (target == null) return;
        GlideApp.with(AppApplication.getInstance())
                .load(res)
                .image(size, clear)
                .thumbnail(getThumbnailBuilder())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    public void imageWithoutPlaceholder(String url, AppCompatImageView target, Integer size, Boolean clear) {
        if (target == null) return;
        // Unlike image(String, ...), a null url is passed on as an empty string model instead of a
        // bundled drawable.
        GlideApp.with(AppApplication.getInstance())
                .load(url != null ? url.replaceAll(REPLACE_TARGET, REPLACE_KEY) : "")
                .imageWithoutPlaceHolder(size, clear)
                .thumbnail(getThumbnailBuilder())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    public void imageWithoutPlaceholder(@DrawableRes int res, AppCompatImageView target, Integer size, Boolean clear) {
        if (target == null) return;
        GlideApp.with(AppApplication.getInstance())
                .load(res)
                .imageWithoutPlaceHolder(size, clear)
                .thumbnail(getThumbnailBuilder())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    /**
     * Loads already-encoded image bytes, such as a picture held in memory, through the same option
     * chain.
     */
    public void imageWithoutPlaceholder(byte[] bytes, AppCompatImageView target, Integer size, Boolean clear) {
        if (target == null) return;
        GlideApp.with(AppApplication.getInstance())
                .load(bytes)
                .imageWithoutPlaceHolder(size, clear)
                .thumbnail(getThumbnailBuilder())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    /**
     * Load image with blur
     *
     * @param url    target url
     * @param target target image view
     */
    public void imageBlurred(String url, AppCompatImageView target) {
        // A null or empty url, or a null view, leaves the view untouched, so whatever it showed
        // before stays visible.
        if (target != null && !TextUtils.isEmpty(url)) {
            // BlurTransformation(25, 4) blurs with radius 25 after downscaling by a sampling
            // factor of 4. dontAnimate drops the cross-fade used elsewhere, and no size or clear
            // options are applied here.
            GlideApp.with(AppApplication.getContext())
                    .load(url.replaceAll(REPLACE_TARGET, REPLACE_KEY))
                    .thumbnail(getThumbnailBuilder())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4)))
                    .dontAnimate()
                    .into(target);
        }
    }

    /**
     * Load business user image
     *
     * @param url    target url
     * @param target target image view
     * @param size   image size
     */
    public void businessUser(String url, AppCompatImageView target, Integer size, Boolean clear) {
        // Same chain as user(String, ...), including the user option set, but a null url falls
        // back to business_user_placeholder.
        if (target == null) return;
        GlideApp.with(AppApplication.getInstance())
                .load(url != null ? url.replaceAll(REPLACE_TARGET, REPLACE_KEY) : R.drawable.business_user_placeholder)
                .user(size, clear)
                .thumbnail(getThumbnailBuilder())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    /**
     * Get thumbnail request builder
     *
     * @return target request builder
     */
    private RequestBuilder<Drawable> getThumbnailBuilder() {
        // Each call makes a new builder. sizeMultiplier(0.5f) makes the thumbnail decode at half
        // the target's dimensions, so a 250 by 250 target gets a 125 by 125 thumbnail.
        return GlideApp.with(AppApplication.getInstance()).asDrawable().sizeMultiplier(0.5f);
    }

    /**
     * Applies the same host rewrite for callers that need the URL itself. Null and empty strings
     * are returned unchanged and never reach replaceAll.
     */
    public String getRealUrl(String url){
        return !TextUtils.isEmpty(url) ? url.replaceAll(REPLACE_TARGET, REPLACE_KEY) : url;
    }
}
