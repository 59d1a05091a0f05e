/*
 * Adds one flag checked in onTouchEvent; while the flag is off, the toolbar handles touches as the
 * base toolbar does.
 */
package com.pelnotro.label.gui.view.toolbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Toolbar that can let the touches it does not use reach the views below it, as a toolbar laid
 * over a collapsing header needs.
 */
public class AppToolbar extends MaterialToolbar {
    /**
     * False by default, so a new toolbar keeps the touches that reach it.
     */
    private boolean enableBellowTouch;

    public AppToolbar(Context context) {
        super(context);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableBellowTouch(boolean enableBellowTouch) {
        this.enableBellowTouch = enableBellowTouch;
    }

    /**
     * Returning false tells the parent the touch was not handled, so dispatch goes on to the views
     * under the toolbar. Child views such as the toolbar's buttons still receive touches first,
     * because a ViewGroup calls its own onTouchEvent only when no child took the touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A toolbar consumes every touch; when touches below are enabled it gives them back.
        return !enableBellowTouch && super.onTouchEvent(ev);
    }
}
