// Stand-in for com.google.android.material.progressindicator.LinearProgressIndicator (library
// Material components): a horizontal ProgressBar with an indicator and a track colour.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context) {
        this(context, null);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** The first colour is used; the indicator here has one. */
    public void setIndicatorColor(int... colors) {
        setProgressTintList(ColorStateList.valueOf(colors[0]));
        setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }

    public void setTrackColor(int color) {
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void setProgressCompat(int progress, boolean animated) {
        setProgress(progress, animated);
    }
}
