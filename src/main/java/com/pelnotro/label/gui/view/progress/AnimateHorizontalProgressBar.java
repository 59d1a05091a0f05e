/*
 * Draws a rounded background rectangle and, over it, a progress rectangle from the left whose
 * width follows shownProgress. setProgress starts an animator that moves shownProgress toward the
 * new target and redraws at each step. Colours come from attributes or setColors; the corner
 * radius comes only from the attribute.
 */
package com.pelnotro.label.gui.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelnotro.label.R;

/**
 * Horizontal bar, its corners rounded by ahp_cornerRadius (square when unset), that fills to its
 * progress (0 to 100) with an animation.
 */
public class AnimateHorizontalProgressBar extends View {
    private static final int MAX = 100;
    private static final long ANIMATION_DURATION = 500L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progressColor = Color.DKGRAY;
    private int backgroundColor = Color.LTGRAY;
    private float cornerRadius;
    /**
     * The value drawn now, from 0 to 100. It is the next animation's starting point, so an
     * interrupted animation carries on from where it stopped.
     */
    private float shownProgress;
    private ValueAnimator animator;

    public AnimateHorizontalProgressBar(Context context) {
        super(context);
    }

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimateHorizontalProgressBar);
        try {
            progressColor = a.getColor(R.styleable.AnimateHorizontalProgressBar_ahp_progressColor, progressColor);
            backgroundColor = a.getColor(R.styleable.AnimateHorizontalProgressBar_ahp_backgroundColor, backgroundColor);
            cornerRadius = a.getDimension(R.styleable.AnimateHorizontalProgressBar_ahp_cornerRadius, 0f);
        } finally {
            a.recycle();
        }
    }

    /**
     * Animates the bar from its current value to the new one, clamped to 0..100
     */
    public void setProgress(int progress) {
        // Cancelling first keeps two animators from both writing shownProgress.
        if (animator != null) animator.cancel();
        // Example: setProgress(150) animates to 100, and setProgress(-5) animates to 0.
        animator = ValueAnimator.ofFloat(shownProgress, Math.max(0, Math.min(MAX, progress)));
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            shownProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setColors(int progressColor, int backgroundColor) {
        this.progressColor = progressColor;
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // Example: a 300px-wide bar at 40 fills 120px. The same rect is reused with only its right
        // edge moved, so no object is created per frame.
        rect.right = getWidth() * shownProgress / MAX;
        paint.setColor(progressColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }
}
