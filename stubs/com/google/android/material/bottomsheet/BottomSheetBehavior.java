// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (library Material
// components): keeps a view of a CoordinatorLayout at the bottom, fully shown (expanded), showing
// its peek height (collapsed) or out of sight (hidden), and tells its callbacks of each state.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int PEEK_HEIGHT_AUTO = -1;

    private final List<BottomSheetCallback> callbacks = new ArrayList<>();
    private int state = STATE_COLLAPSED;
    private int peekHeight = PEEK_HEIGHT_AUTO;
    private V view;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        ((BottomSheetBehavior<V>) behavior).attach(view);
        return (BottomSheetBehavior<V>) behavior;
    }

    /** Takes the sheet's view and places it again after each of its layouts. */
    void attach(V view) {
        if (this.view == view) return;
        this.view = view;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        place();
    }

    public void setPeekHeight(int peekHeight) {
        setPeekHeight(peekHeight, false);
    }

    /**
     * Ignores animate and always moves the sheet at once.
     */
    public void setPeekHeight(int peekHeight, boolean animate) {
        this.peekHeight = peekHeight;
        place();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // Jumps straight to the new state and reports it once, with no dragging, settling or
        // animation, and without the library's rule that hiding needs the sheet to be hideable.
        if (this.state == state) return;
        this.state = state;
        place();
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(view, state);
        }
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        // Adds the same callback again if repeated, so it hears each event twice; the library
        // skips one already added.
        callbacks.add(callback);
    }

    /**
     * Moves the sheet down by what its state hides. The automatic peek height leaves the parent's
     * height less a 16:9 frame of its width, and at least 64dp.
     */
    private void place() {
        if (view == null) return;
        int height = view.getHeight();
        int peek = peekHeight;
        if (peek == PEEK_HEIGHT_AUTO) {
            View parent = (View) view.getParent();
            peek = Math.max((int) (64 * view.getResources().getDisplayMetrics().density),
                    parent != null ? parent.getHeight() - parent.getWidth() * 9 / 16 : height);
        }
        int offset = state == STATE_HIDDEN ? height : state == STATE_COLLAPSED ? Math.max(0, height - peek) : 0;
        view.setTranslationY(offset);
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onSlide(view, height == 0 ? 0f : state == STATE_HIDDEN ? -1f : (float) (height - offset - peek) / Math.max(1, height - peek));
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
