/*
 * Returns a freshly decoded copy of the source bitmap by writing it to a PNG file in the cache and
 * reading it back. Callbacks arrive on the main thread in a fixed order: onLoadStart, then either
 * onLoadSuccess or onLoadFailure, and last onLoadDone. Each run writes a new file named after the
 * current time.
 */
package com.brasator.photo.editor.load;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Loads an image for the editor off the main thread, through a copy kept in the editor's sticker
 * cache (cleared when the editor's screen is destroyed).
 */
public class PhotoEditorLoadImage extends AsyncTask<Void, Void, Bitmap> {
    private final File cacheDir;
    private final Bitmap source;
    private final OnImageLoadListener listener;
    /**
     * Set only when doInBackground fails, and handed to onLoadFailure in onPostExecute.
     */
    private Throwable error;

    public PhotoEditorLoadImage(Context context, Bitmap source, OnImageLoadListener listener) {
        this.cacheDir = new File(context.getCacheDir(), "stickers");
        this.source = source;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before the background work starts.
        listener.onLoadStart();
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        try {
            // A missing source is reported through onLoadFailure rather than thrown to the caller.
            if (source == null) throw new IOException("No image to load.");
            if (!cacheDir.exists() && !cacheDir.mkdirs()) throw new IOException("Cannot create " + cacheDir);
            // The name is the current time in milliseconds with a .png suffix.
            File file = new File(cacheDir, System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                source.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) throw new IOException("Cannot decode " + file);
            return bitmap;
        } catch (Throwable throwable) {
            error = throwable;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null result always means failure, because doInBackground returns null only from the
        // catch block.
        if (bitmap != null)
            listener.onLoadSuccess(bitmap);
        else
            listener.onLoadFailure(error);
        // onLoadDone always comes last, after either outcome.
        listener.onLoadDone();
    }

    public interface OnImageLoadListener {
        void onLoadStart();

        void onLoadSuccess(Bitmap bitmap);

        void onLoadFailure(Throwable throwable);

        void onLoadDone();
    }
}
