/*
 * Draws the container's views into a bitmap on the main thread, then writes that bitmap as a JPEG
 * in the background and reports the absolute path. The callbacks run in the order onStart, onDone,
 * then onSuccess or onFailure, so onDone comes before the result. Each save creates a new file
 * named after the current time.
 */
package com.brasator.photo.editor.save;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what the container shows (the photo with its entities) as a JPEG file in the app's
 * pictures folder.
 */
public class PhotoEditorSaveAsFile extends AsyncTask<Void, Void, String> {
    private final AppCompatActivity context;
    private final ViewGroup container;
    private final OnSaveListener listener;
    /**
     * Captured in onPreExecute; it stays null when the container is missing or has no size yet.
     */
    private Bitmap bitmap;
    private Throwable error;

    public PhotoEditorSaveAsFile(AppCompatActivity context, ViewGroup container, OnSaveListener listener) {
        this.context = context;
        this.container = container;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
        // Views are drawn on the main thread; only the file is written in the background.
        if (container != null && container.getWidth() > 0 && container.getHeight() > 0) {
            // The bitmap matches the container's current size in pixels, so the saved image
            // matches what is shown on screen.
            bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
            container.draw(new Canvas(bitmap));
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            // A container with no size, or a null container, becomes a failure here rather than
            // producing an empty file.
            if (bitmap == null) throw new IOException("Nothing to save.");
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // getExternalFilesDir returns null when external storage is not available, so the
            // app's cache folder is used instead.
            if (dir == null) dir = context.getCacheDir();
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            // Named like photo_<milliseconds>.jpg, so repeated saves do not overwrite each other
            // unless they fall in the same millisecond.
            File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (Throwable throwable) {
            error = throwable;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // onDone is called before the result callback, so UI set up in onStart can be torn down
        // first.
        listener.onDone();
        if (path != null)
            listener.onSuccess(path);
        else
            listener.onFailure(error);
    }

    public interface OnSaveListener {
        void onStart();

        void onDone();

        void onSuccess(String path);

        void onFailure(Throwable throwable);
    }
}
