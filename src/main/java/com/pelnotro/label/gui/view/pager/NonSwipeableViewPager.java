/*
 * A ViewPager that ignores all touch input, so pages change only through code such as
 * setCurrentItem, and whose page changes animate linearly over a fixed time.
 */
package com.pelnotro.label.gui.view.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Private ViewPager fields are replaced by reflection. If any lookup fails the error is
        // logged and the fields not yet set keep their defaults; the single-argument constructor
        // skips all of this.
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this, new MyScroller(getContext()));

            Field mFlingDistance = ViewPager.class.getDeclaredField("mFlingDistance");
            mFlingDistance.setAccessible(true);
            mFlingDistance.set(this, 10);

            Field mMinimumVelocity = ViewPager.class.getDeclaredField("mMinimumVelocity");
            mMinimumVelocity.setAccessible(true);
            mMinimumVelocity.set(this, 0);

        } catch (Exception e) {
            LogUtils.e(e);
        }
    }


    /**
     * Returning false here and in onTouchEvent means no swipe is ever intercepted or handled,
     * while child views still receive their touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }


    private static class MyScroller extends Scroller {

        public MyScroller(Context context) {
            super(context, new LinearInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored, so every scroll lasts 200 ms whatever its
            // distance.
            super.startScroll(startX, startY, dx, dy, 200);
        }
    }
}
