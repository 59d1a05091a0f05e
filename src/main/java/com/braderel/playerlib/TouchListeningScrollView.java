/*
 * Lets an outside listener watch every touch event that reaches this vertical scroll view, while
 * scrolling works as usual.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that also hands every touch it receives to a listener, before its children or
 * itself handle it; the vertical thumbnail panel uses it to show the controls again on any touch.
 */
public class TouchListeningScrollView extends ScrollView {
    private ViewGroupTouchListener touchListener;

    public TouchListeningScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchListener(ViewGroupTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no listener set, dispatch is exactly that of a plain ScrollView.
        if (touchListener != null) {
            touchListener.onTouchEvent(event);
        }
        // The listener only observes, because the result always comes from the normal dispatch.
        return super.dispatchTouchEvent(event);
    }
}
