/*
 * Holds the style values a text entity is rendered with; the defaults are white text, the default
 * typeface and centered alignment.
 */
package com.brasator.photo.editor.font;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

/**
 * Style of a text layer: color, typeface and gravity (its horizontal part aligns the lines).
 */
public class Font {
    private int color = Color.WHITE;
    /**
     * Null leaves the paint's default typeface.
     */
    private Typeface typeface;
    private int gravity = Gravity.CENTER;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
}
