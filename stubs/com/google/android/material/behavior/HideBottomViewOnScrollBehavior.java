// Stand-in for com.google.android.material.behavior.HideBottomViewOnScrollBehavior (library Material
// components): slides a view at the bottom of a CoordinatorLayout out of sight and back.
package com.google.android.material.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Never reacts to nested scrolling, unlike the library's behavior, which hides the view as content
 * scrolls; only slideUp and slideDown move it, both over 225 ms.
 */
public class HideBottomViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private boolean scrolledUp = true;

    public HideBottomViewOnScrollBehavior() {
    }

    public HideBottomViewOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrolledUp() {
        return scrolledUp;
    }

    public boolean isScrolledDown() {
        return !scrolledUp;
    }

    /** Brings the view back into sight. */
    public void slideUp(V child, boolean animate) {
        scrolledUp = true;
        slide(child, 0, animate);
    }

    /** Moves the view below the bottom edge, with its bottom margin. */
    public void slideDown(V child, boolean animate) {
        scrolledUp = false;
        int margin = child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin : 0;
        slide(child, child.getHeight() + margin, animate);
    }

    private void slide(V child, int translationY, boolean animate) {
        child.animate().cancel();
        if (animate) {
            child.animate().translationY(translationY).setDuration(225);
        } else {
            child.setTranslationY(translationY);
        }
    }
}
