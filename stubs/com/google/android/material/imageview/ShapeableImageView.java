// Stand-in for com.google.android.material.imageview.ShapeableImageView (library Material
// components): an AppCompatImageView with a stroke drawn around it.
package com.google.android.material.imageview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShapeableImageView extends AppCompatImageView {
    private final GradientDrawable stroke = new GradientDrawable();
    private ColorStateList strokeColor = ColorStateList.valueOf(Color.TRANSPARENT);
    private int strokeWidth;

    public ShapeableImageView(Context context) {
        this(context, null);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stroke.setColor(Color.TRANSPARENT);
        // Square stroke and unclipped image here; the library clips the image to its shape and
        // strokes that shape.
        setForeground(stroke);
    }

    public void setStrokeColor(ColorStateList color) {
        strokeColor = color;
        stroke.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeWidth(float width) {
        strokeWidth = Math.round(width);
        stroke.setStroke(strokeWidth, strokeColor);
    }
}
