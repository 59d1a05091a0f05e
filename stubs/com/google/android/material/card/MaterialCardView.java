// Stand-in for com.google.android.material.card.MaterialCardView (library Material components): a
// CardView with a stroke drawn around it.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {
    private final GradientDrawable stroke = new GradientDrawable();
    private ColorStateList strokeColor = ColorStateList.valueOf(Color.TRANSPARENT);
    private int strokeWidth;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    /**
     * Stroke colour and width written in the layout are not read here, so the stroke starts at
     * width 0, unlike Material, which takes them from the attributes.
     */
    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stroke.setColor(Color.TRANSPARENT);
        stroke.setCornerRadius(getRadius());
        setForeground(stroke);
    }

    public void setStrokeColor(int color) {
        setStrokeColor(ColorStateList.valueOf(color));
    }

    public void setStrokeColor(ColorStateList color) {
        strokeColor = color;
        stroke.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        stroke.setStroke(strokeWidth, strokeColor);
    }

    @Override
    public void setRadius(float radius) {
        super.setRadius(radius);
        stroke.setCornerRadius(radius);
    }
}
