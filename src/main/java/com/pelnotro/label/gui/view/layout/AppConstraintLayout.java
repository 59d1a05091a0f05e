/*
 * Builds one GradientDrawable from the layout's attributes in the two-argument constructor and
 * sets it as the background; the one-argument constructor keeps the default background. Each
 * corner's radius falls back to its side's value, then to cornerAll, then to zero.
 */
package com.pelnotro.label.gui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnotro.label.R;

/**
 * Constraint layout drawn on a rounded, optionally stroked (or dashed) background set from its
 * attributes.
 */
public class AppConstraintLayout extends ConstraintLayout {

    public AppConstraintLayout(Context context) {
        super(context);
    }

    public AppConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppConstraintLayout);
        try {
            // Example: cornerAll=8dp and cornerLeftSide=0 give square left corners and 8dp right
            // ones; adding cornerRightTop=16dp changes only that corner.
            float all = a.getDimension(R.styleable.AppConstraintLayout_cornerAll, 0f);
            float left = a.getDimension(R.styleable.AppConstraintLayout_cornerLeftSide, all);
            float right = a.getDimension(R.styleable.AppConstraintLayout_cornerRightSide, all);
            float leftTop = a.getDimension(R.styleable.AppConstraintLayout_cornerLeftTop, left);
            float rightTop = a.getDimension(R.styleable.AppConstraintLayout_cornerRightTop, right);
            float rightBottom = a.getDimension(R.styleable.AppConstraintLayout_cornerRightBottom, right);
            float leftBottom = a.getDimension(R.styleable.AppConstraintLayout_cornerLeftBottom, left);
            GradientDrawable background = new GradientDrawable();
            background.setColor(a.getColor(R.styleable.AppConstraintLayout_backgroundColor, Color.TRANSPARENT));
            // Each corner takes two equal values, its x and y radius, in the order top-left,
            // top-right, bottom-right, bottom-left, which gives circular corners.
            background.setCornerRadii(new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom});
            // The stroke colour defaults to transparent, so no line shows unless strokeLineColor
            // is set. A zero dash width draws the line solid.
            background.setStroke(a.getDimensionPixelSize(R.styleable.AppConstraintLayout_strokeLineWidth, 0),
                    a.getColor(R.styleable.AppConstraintLayout_strokeLineColor, Color.TRANSPARENT),
                    a.getDimension(R.styleable.AppConstraintLayout_dashLineWidth, 0f),
                    a.getDimension(R.styleable.AppConstraintLayout_dashLineGap, 0f));
            setBackground(background);
        } finally {
            a.recycle();
        }
    }
}
