/*
 * Bottom sheet behavior that tells one listener when a touch on the sheet starts and ends, and
 * leaves all handling to BottomSheetBehavior by always returning the super result. The start is
 * seen only in onInterceptTouchEvent, where every gesture begins. The end is reported from both
 * hooks, because once the behavior takes over a gesture its later events come to onTouchEvent.
 */
package com.pelnotro.label.gui.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behavior that reports when the user touches the sheet and when the touch ends.
 */
public class AppBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * While null, nothing is reported and touches are handled as usual.
     */
    private OnTouchListener onTouchListener;

    public AppBottomSheetBehavior() {
        super();
    }

    public AppBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (onTouchListener != null) {
            // getActionMasked separates extra fingers into the pointer actions, so a second finger
            // going down or up doesn't count as the touch starting or ending.
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN)
                onTouchListener.onTouch(true);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                onTouchListener.onTouch(false);
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (onTouchListener != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                onTouchListener.onTouch(false);
        }
        return super.onTouchEvent(parent, child, event);
    }

    public interface OnTouchListener {
        void onTouch(boolean isTouching);
    }
}
