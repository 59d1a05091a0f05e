/*
 * An AsyncTask instance can execute only once, so each clearing needs a new instance.
 */
package com.pelnotro.label.utils.image.libray;

import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.pelnotro.label.AppApplication;

/**
 * Clears Glide's disk cache in the background, then its memory cache on the main thread.
 */
public class AppGlideDeleteCache extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... voids) {
        // Glide requires clearDiskCache off the main thread and clearMemory on it, which is why
        // the two steps are split between doInBackground and onPostExecute; the memory is cleared
        // after the disk.
        Glide.get(AppApplication.getContext()).clearDiskCache();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        Glide.get(AppApplication.getContext()).clearMemory();
    }
}
