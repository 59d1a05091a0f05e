/*
 * Keeps one resource id per side, plus one size and one color shared by all sides. Whenever any of
 * these changes, all four drawables are rebuilt from them. Ids come from the custom styled
 * attributes in the constructor or from the setters. Both paths end in updateIcons, which loads,
 * tints, sizes and installs the drawables as relative compound drawables. The drawables themselves
 * are not kept, so the ids, size and color are the view's only icon state.
 */
package com.pelnotro.label.gui.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Text view with compound icons at start, top, end and bottom, all drawn at one size and tinted
 * with one color.
 */
public class AppCompoundIconTextView extends MaterialTextView {
    /**
     * Indexes into iconResIds and into the icons array. Their order matches the argument order of
     * setCompoundDrawablesRelative.
     */
    private static final int START = 0, TOP = 1, END = 2, BOTTOM = 3;
    /**
     * Resource ids by position, 0 meaning no icon.
     */
    private final int[] iconResIds = new int[4];
    /**
     * Pixel width given to every icon. A value of 0 or less falls back to each icon's intrinsic
     * width.
     */
    private int iconWidth;
    /**
     * Pixel height given to every icon. A value of 0 or less falls back to each icon's intrinsic
     * height.
     */
    private int iconHeight;
    /**
     * Tint for every icon. 0 leaves the icons untinted, so a fully transparent color, whose value
     * is 0, cannot be applied as a tint.
     */
    private int iconColor;

    public AppCompoundIconTextView(Context context) {
        super(context);
    }

    public AppCompoundIconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AppCompoundIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no attributes there is nothing to read. Ids, size and color all stay 0 until a
        // setter runs.
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppCompoundIconTextView);
        // Start is read with left only as its default, so start wins when both are given. For
        // example, drawableLeft A with drawableStart B puts B at the start. End and right work the
        // same way.
        try {
            // Left and right stand for start and end.
            iconResIds[START] = a.getResourceId(R.styleable.AppCompoundIconTextView_cit_drawableStart,
                    a.getResourceId(R.styleable.AppCompoundIconTextView_cit_drawableLeft, 0));
            iconResIds[END] = a.getResourceId(R.styleable.AppCompoundIconTextView_cit_drawableEnd,
                    a.getResourceId(R.styleable.AppCompoundIconTextView_cit_drawableRight, 0));
            iconResIds[TOP] = a.getResourceId(R.styleable.AppCompoundIconTextView_cit_drawableTop, 0);
            iconResIds[BOTTOM] = a.getResourceId(R.styleable.AppCompoundIconTextView_cit_drawableBottom, 0);
            // A missing color reads as 0, meaning no tint. Missing sizes read as 0, meaning
            // intrinsic size.
            iconColor = a.getColor(R.styleable.AppCompoundIconTextView_cit_iconColor, 0);
            iconWidth = a.getDimensionPixelSize(R.styleable.AppCompoundIconTextView_cit_iconWidth, 0);
            iconHeight = a.getDimensionPixelSize(R.styleable.AppCompoundIconTextView_cit_iconHeight, 0);
        } finally {
            // Recycled in finally, so the typed array is released even if a lookup throws.
            a.recycle();
        }
        updateIcons();
    }

    public void setVectorDrawableStart(int resId) {
        setIcon(START, resId);
    }

    /**
     * Left goes into the start slot, just as in the layout attributes. In a right-to-left layout
     * it is therefore drawn on the right.
     */
    public void setVectorDrawableLeft(int resId) {
        setIcon(START, resId);
    }

    public void setVectorDrawableEnd(int resId) {
        setIcon(END, resId);
    }

    /**
     * A color of 0 removes the tint.
     */
    public void setIconColor(int color) {
        iconColor = color;
        updateIcons();
    }

    /**
     * A size of 0 keeps the icon's own size on that side.
     */
    public void setIconSize(int width, int height) {
        iconWidth = width;
        iconHeight = height;
        updateIcons();
    }

    /**
     * Every setter runs updateIcons, which rebuilds all four icons, not only the one that changed.
     */
    private void setIcon(int position, int resId) {
        iconResIds[position] = resId;
        updateIcons();
    }

    private void updateIcons() {
        // A fresh array on every call. Sides with id 0, or whose drawable loads as null, end up
        // null, which removes any icon that was there before.
        Drawable[] icons = new Drawable[4];
        for (int i = 0; i < icons.length; i++) {
            Drawable icon = iconResIds[i] != 0 ? AppCompatResources.getDrawable(getContext(), iconResIds[i]) : null;
            if (icon != null) {
                // Wrapping and mutating gives this view its own drawable state. Without it, the
                // tint and bounds set next could reach other users of the same resource.
                icon = DrawableCompat.wrap(icon).mutate();
                if (iconColor != 0)
                    DrawableCompat.setTint(icon, iconColor);
                // Width and height fall back independently. For example, iconWidth 24 and
                // iconHeight 0 on a 48 by 32 icon gives bounds of 24 by 32, so the aspect ratio is
                // not kept.
                icon.setBounds(0, 0, iconWidth > 0 ? iconWidth : icon.getIntrinsicWidth(),
                        iconHeight > 0 ? iconHeight : icon.getIntrinsicHeight());
            }
            icons[i] = icon;
        }
        // The relative setter uses the bounds already on each drawable, which is why setBounds
        // runs first. Start and end follow the layout direction.
        setCompoundDrawablesRelative(icons[START], icons[TOP], icons[END], icons[BOTTOM]);
    }
}
