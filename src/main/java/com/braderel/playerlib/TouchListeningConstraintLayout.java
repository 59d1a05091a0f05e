/*
 * Lets an outside listener watch every touch event that reaches this layout, while the layout's
 * own touch handling carries on unchanged.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that also hands every touch it receives to a listener, before its children or
 * itself handle it; the player's control layout uses it to show the controls again on any touch.
 */
public class TouchListeningConstraintLayout extends ConstraintLayout {
    private ViewGroupTouchListener touchListener;

    public TouchListeningConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchListener(ViewGroupTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no listener set, dispatch is exactly that of a plain ConstraintLayout.
        if (touchListener != null) {
            touchListener.onTouchEvent(event);
        }
        // The result comes only from the normal dispatch, so the listener sees the event but
        // cannot consume it or keep it from the children.
        return super.dispatchTouchEvent(event);
    }
}
