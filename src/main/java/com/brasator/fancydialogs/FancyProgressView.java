/*
 * Inflates a fixed layout into itself, keeps its four child views, and applies the optional XML
 * attributes once while it is built. After that the public setters change the icon and colors at
 * run time. The message is hidden unless some text is given.
 */
package com.brasator.fancydialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading view: an icon over a spinning bar with an optional message, on a primary background
 * whose bar track takes the secondary color.
 */
public class FancyProgressView extends FrameLayout {
    private final View background;
    private final ImageView image;
    private final ProgressBar bar;
    private final TextView message;

    public FancyProgressView(Context context) {
        // A view built in code has no attributes, so only the defaults set before the attribute
        // check apply.
        this(context, null);
    }

    public FancyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.progress_content, this, true);
        background = findViewById(R.id.progress_primary_background);
        image = findViewById(R.id.progress_load_image);
        bar = findViewById(R.id.progress_load_bar);
        message = findViewById(R.id.progress_load_message);
        // Hidden first, so that the early return for no attributes still leaves no empty message
        // on screen.
        message.setVisibility(GONE);
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FancyProgressView);
        try {
            // The bar stays visible unless the attribute is explicitly false.
            bar.setVisibility(a.getBoolean(R.styleable.FancyProgressView_progressLoadBar, true) ? VISIBLE : GONE);
            Drawable icon = a.getDrawable(R.styleable.FancyProgressView_progressLoadImage);
            if (icon != null) setResIcon(icon);
            String text = a.getString(R.styleable.FancyProgressView_progressLoadMessage);
            message.setText(text);
            // A missing attribute gives null text, which also hides the message.
            message.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
            // hasValue guards keep the layout's own values when an attribute is absent; the 0
            // fallbacks are never used.
            if (a.hasValue(R.styleable.FancyProgressView_progressLoadMessageColor))
                message.setTextColor(a.getColor(R.styleable.FancyProgressView_progressLoadMessageColor, 0));
            // getDimension already returns pixels, hence COMPLEX_UNIT_PX; for example, 14sp at a
            // scaled density of 3 becomes 42 px.
            if (a.hasValue(R.styleable.FancyProgressView_progressLoadMessageSize))
                message.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.FancyProgressView_progressLoadMessageSize, 0f));
            if (a.hasValue(R.styleable.FancyProgressView_progressPrimaryBackground))
                setPrimaryColor(a.getColor(R.styleable.FancyProgressView_progressPrimaryBackground, 0));
            if (a.hasValue(R.styleable.FancyProgressView_progressSecondaryBackground))
                setSecondaryColor(a.getColor(R.styleable.FancyProgressView_progressSecondaryBackground, 0));
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
    }

    public void setResIcon(Drawable icon) {
        image.setImageDrawable(icon);
    }

    public void setResIcon(int resId) {
        image.setImageResource(resId);
    }

    /**
     * Color of the spinning bar
     */
    public void setIndeterminateColor(int color) {
        // Tints the spinning indeterminate drawable, which is a different part from the track
        // tinted by setSecondaryColor.
        bar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void setPrimaryColor(int color) {
        background.setBackgroundColor(color);
    }

    public void setSecondaryColor(int color) {
        // Tints the progress background, which is the track behind the bar.
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }
}
