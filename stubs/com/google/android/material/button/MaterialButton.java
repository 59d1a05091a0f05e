// Stand-in for com.google.android.material.button.MaterialButton (library Material components): an
// AppCompatButton with an icon before its text and a stroke drawn around it.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MaterialButton extends AppCompatButton {
    private final GradientDrawable stroke = new GradientDrawable();
    private ColorStateList strokeColor = ColorStateList.valueOf(Color.TRANSPARENT);
    private int strokeWidth;
    private Drawable icon;
    private ColorStateList iconTint;

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            // Like the library's own shape background, which is there whatever the style: a style
            // given in place of a theme attribute resolves to nothing, and the background tint
            // that the caller sets colours this shape.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.WHITE);
            setBackground(shape);
        }
        stroke.setColor(Color.TRANSPARENT);
        // The stroke here is a square-cornered foreground; the library draws it along the button's
        // rounded shape.
        setForeground(stroke);
    }

    public void setStrokeColor(ColorStateList color) {
        strokeColor = color;
        stroke.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        stroke.setStroke(strokeWidth, strokeColor);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon != null ? icon.mutate() : null;
        updateIcon();
    }

    public void setIconTint(ColorStateList tint) {
        iconTint = tint;
        updateIcon();
    }

    private void updateIcon() {
        if (icon != null) icon.setTintList(iconTint);
        // The icon always sits at the start at its intrinsic size; the library also applies
        // iconGravity, iconSize and iconPadding.
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }
}
