/*
 * Stateless singleton that routes two kinds of prefetch through AppImageLoad. imageIntoCache
 * preloads an image into Glide's caches using the URL resolved by getRealUrl, and imageFromCache
 * shows images through AppImageLoad. The three player methods download their image with
 * DownloadToFileObserver to a fixed file name in the app's internal files directory.
 */
package com.pelnotro.label.utils.image.cache;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.logic.server.observers.general.DownloadToFileObserver;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.io.File;

/**
 * Keeps the branding images at hand: loads them into the image cache ahead of use, so screens show
 * them at once, and saves the VoGo player's images as the files that the player reads by name.
 */
public class AppImageCache {

    private static class Loader {
        static volatile AppImageCache INSTANCE = new AppImageCache();
    }

    public static AppImageCache getInstance() {
        return Loader.INSTANCE;
    }

    private AppImageCache() {
    }

    /**
     * Loads the image into the cache; clear has AppImageLoad's meaning. Empty URLs are skipped.
     */
    public void imageIntoCache(String url, boolean clear) {
        // TextUtils.isEmpty is true for null as well, so a null url is also skipped.
        if (!TextUtils.isEmpty(url)) {
            // image(null, clear) keeps the source size. With clear true it turns off the memory
            // cache and sets DiskCacheStrategy.NONE, so such a preload fetches the image but keeps
            // it in neither cache.
            AppImageLoad.getInstance().getGlideInstance()
                    .load(AppImageLoad.getInstance().getRealUrl(url))
                    .image(null, clear)
                    .preload();
        }
    }

    /**
     * Shows the image, from the cache when it was loaded there before.
     */
    public void imageFromCache(String url, AppCompatImageView view, boolean clear) {
        AppImageLoad.getInstance().image(url, view, null, clear);
    }

    /**
     * The file name is constant, so every call writes to the same path the player reads.
     */
    public void imageVoGoLogoCache(String url) {
        imageIntoFile(url, "vogo_logo");
    }

    public void imageVoGoPartnerLogoCache(String url) {
        imageIntoFile(url, "vogo_logo_partner");
    }

    public void imageVoGoBackgroundCache(String url) {
        imageIntoFile(url, "vogo_background");
    }

    /**
     * Downloads the image to the app's files under the name that the player is given for it.
     */
    private void imageIntoFile(String url, String name) {
        if (!TextUtils.isEmpty(url)) {
            // Example: name vogo_logo gives the absolute path of getFilesDir()/vogo_logo. The URL
            // goes through getRealUrl, as the cache preload's does.
            new DownloadToFileObserver(AppImageLoad.getInstance().getRealUrl(url),
                    new File(AppApplication.getContext().getFilesDir(), name).getAbsolutePath(), null).start();
        }
    }
}
