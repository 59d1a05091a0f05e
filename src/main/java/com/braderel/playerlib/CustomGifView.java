/*
 * An image view that plays an animated GIF through android.graphics.Movie. setGifInputStreams
 * opens the file through ToolKitExtended, reads it fully into a byte array and decodes it. onDraw
 * then picks the current frame from elapsed uptime, scales it to the view height with its aspect
 * ratio kept, centres it horizontally, and calls invalidate so drawing repeats for as long as a
 * movie is set.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CustomGifView extends AppCompatImageView {

    private Movie gifMovie;
    private InputStream gifInputStream;
    private int movieWidth, movieHeight;
    private long movieDuration;
    private long mMovieStart;

    private static final Integer HD_IMAGE_SIZE = 1920;

    public CustomGifView(Context context) {
        super(context);
        init(context);
    }

    public CustomGifView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public CustomGifView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        setFocusable(true);
    }

    /**
     * Returns null for a null or empty path, which makes setGifInputStreams skip decoding and
     * leave any earlier movie in place.
     */
    public InputStream bitmap2InputStream(String filePath){
        if (filePath == null)
            return null;

        if (filePath.isEmpty())
            return null;

        return new BufferedInputStream(ToolKitExtended.GetFileInputStream(filePath, getContext(), HD_IMAGE_SIZE));
    }

    private static byte[] streamToBytes(InputStream is) {
        ByteArrayOutputStream o = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        int len;
        try {
            // Reads in 1024-byte chunks until read returns -1 at end of stream. A read error stops
            // the loop and keeps the bytes gathered so far.
            while ((len = is.read(buffer)) >= 0) {
                o.write(buffer, 0, len);
            }
        } catch (IOException e) {
        }
        return o.toByteArray();
    }

    public void setGifInputStreams(String filePath){
        this.gifInputStream = bitmap2InputStream(filePath);
        if (gifInputStream != null){
            byte[] array = streamToBytes(gifInputStream);
            gifMovie = Movie.decodeByteArray(array, 0, array.length);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();

        // The first draw fixes the start time, so playback begins at frame 0 from the moment the
        // view is first drawn.
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        if(gifMovie != null){
            int dur = gifMovie.duration();//this may vary
            // A duration of 0 would make the modulo below divide by zero, so 1000 ms is used
            // instead.
            if(dur == 0){
                dur = 1000;
            }

            // The loop position in the animation. For example, 2500 ms elapsed with a 1000 ms
            // duration gives frame time 500.
            int relTime = (int)((now - mMovieStart) % dur);

            float ratio = (float) gifMovie.width() / gifMovie.height();
            // Example: a 200x100 movie in a 900x300 view gives ratio 2, dstW 600 and scale 3. The
            // x offset is in scaled canvas units, so (900 - 600) / (3 * 2) = 50, which becomes 150
            // px on screen and centres the 600 px image.
            float dstW = getHeight() * ratio;
            float scale = dstW / gifMovie.width();
            gifMovie.setTime(relTime);
            canvas.scale(scale, (float)getHeight() / (float)gifMovie.height());
            gifMovie.draw(canvas, ((float)getWidth() - dstW)/(scale*2), 0);
            // Requests another draw so the next frame is shown.
            invalidate();
        }

    }
}
