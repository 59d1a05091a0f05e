// Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout (library Material
// components): a FrameLayout in an AppBarLayout holding a toolbar and the content that collapses
// behind it; once collapsed, a scrim of the content scrim colour covers the content behind the
// toolbar.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toolbar;

public class CollapsingToolbarLayout extends FrameLayout {
    private ColorDrawable scrim;
    private boolean scrimShown;
    /** Keeps pinned children in place and shows the scrim once less than two toolbars show. */
    private final AppBarLayout.OnOffsetChangedListener offsetListener = (appBar, offset) -> {
        int toolbarHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Toolbar) toolbarHeight = child.getHeight();
            if (child.getLayoutParams() instanceof LayoutParams && ((LayoutParams) child.getLayoutParams()).collapseMode == LayoutParams.COLLAPSE_MODE_PIN) {
                child.setTranslationY(-offset);
            }
        }
        // Shows or hides the scrim at once, where the library fades it in and out.
        scrimShown = getHeight() + offset < 2 * toolbarHeight;
        invalidate();
    };

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setContentScrimColor(int color) {
        scrim = new ColorDrawable(color);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof AppBarLayout) ((AppBarLayout) getParent()).addOnOffsetChangedListener(offsetListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (getParent() instanceof AppBarLayout) ((AppBarLayout) getParent()).removeOnOffsetChangedListener(offsetListener);
        super.onDetachedFromWindow();
    }

    /** The scrim goes over the content, under the toolbar. */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (scrim != null && scrimShown && (child instanceof Toolbar)) {
            scrim.setBounds(0, 0, getWidth(), getHeight());
            scrim.draw(canvas);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    /**
     * Never made from XML here, so layout_collapseMode in a layout is not read and such children
     * stay unpinned; only setCollapseMode pins them.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int COLLAPSE_MODE_OFF = 0;
        public static final int COLLAPSE_MODE_PIN = 1;
        int collapseMode = COLLAPSE_MODE_OFF;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /** A pinned child stays in place while the bar collapses. */
        public void setCollapseMode(int collapseMode) {
            this.collapseMode = collapseMode;
        }
    }
}
