/*
 * Reports each vertical drag to the nested-scrolling parent in two steps. Before the page scrolls,
 * the parent may take part of the distance; afterwards, the parent is told what the page left
 * over. lastY and the two arrays hold per-gesture state. DOWN sets lastY and starts the nested
 * scroll, each MOVE updates lastY, and UP or CANCEL stops it.
 */
package com.pelnotro.label.gui.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import im.delight.android.webview.AdvancedWebView;

/**
 * Web view that takes part in nested scrolling, so a collapsing app bar around it follows its
 * vertical scroll.
 */
public class NestedScrollWebView extends AdvancedWebView {
    /**
     * Filled by dispatchNestedPreScroll. Index 1 holds the vertical pixels the parent took.
     */
    private final int[] scrollConsumed = new int[2];
    /**
     * Filled by both dispatch calls. Index 1 is how far this view moved on screen because the
     * parent scrolled.
     */
    private final int[] scrollOffset = new int[2];
    private int lastY;

    public NestedScrollWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. For example, lastY 500 and y 470 give deltaY
                // 30, toward the bottom of the page.
                int deltaY = lastY - y;
                // The parent scrolls first; what it leaves is scrolled by the page.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset))
                    deltaY -= scrollConsumed[1];
                // Keeps lastY in the view's moved coordinates. If the parent moved this view up 10
                // px, scrollOffset[1] is -10 and lastY becomes y + 10, which matches where an
                // unmoved finger will read next, so the move is not counted as a drag.
                lastY = y - scrollOffset[1];
                int oldScrollY = getScrollY();
                boolean result = super.onTouchEvent(event);
                // The page's real scroll is measured from getScrollY before and after the base
                // class handles the event.
                int scrolledY = getScrollY() - oldScrollY;
                // What the page did not scroll is passed on as unconsumed. For example, deltaY 30
                // with 20 scrolled leaves 10 for the parent.
                dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, scrollOffset);
                // Returns here so that a MOVE is not given to the base class a second time below.
                return result;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
        }
        // DOWN, UP, CANCEL and any other action still reach the base class after the nested-scroll
        // bookkeeping.
        return super.onTouchEvent(event);
    }
}
