// Stand-in for com.airbnb.lottie.LottieAnimationView (library lottie-android): an animation renderer,
// here a plain image view that reads the animation's JSON from the raw resource it is given and keeps
// its frame size; it draws no frames.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LottieAnimationView extends AppCompatImageView {
    private int compositionWidth;
    private int compositionHeight;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the animation held by a raw resource; a resource that is not an animation throws. */
    public void setAnimation(int rawRes) {
        // Loads on the calling thread, so a bad resource throws from this call; lottie-android
        // loads in a background task and hands failures to its failure listener.
        try (InputStream in = getResources().openRawResource(rawRes)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONObject composition = new JSONObject(out.toString("UTF-8"));
            compositionWidth = composition.getInt("w");
            compositionHeight = composition.getInt("h");
            requestLayout();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition", e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getDrawable() != null || compositionWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(resolveSize(compositionWidth, widthMeasureSpec),
                    resolveSize(compositionHeight, heightMeasureSpec));
        }
    }
}
