// Stand-in for com.yuyakaido.android.cardstackview.CardStackView (library CardStackView): a
// RecyclerView that, under a CardStackLayoutManager, shows its items as a stack of cards, the
// first one on top, and lets the user drag the top card and swipe it away.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    private float downX, downY;
    private boolean dragging;

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CardStackLayoutManager manager() {
        return getLayoutManager() instanceof CardStackLayoutManager ? (CardStackLayoutManager) getLayoutManager() : null;
    }

    /** As tall as the tallest card and the offsets of the cards under it. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        CardStackLayoutManager manager = manager();
        if (manager == null || MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) return;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            height = Math.max(height, getChildAt(i).getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom() + Math.round(offset(manager) * (manager.visibleCount - 1));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightSpec));
    }

    private float offset(CardStackLayoutManager manager) {
        return manager.stackFrom == StackFrom.None ? 0 : manager.translationInterval * getResources().getDisplayMetrics().density;
    }

    /** Puts every card in the same place; those under the top one smaller and shifted. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        CardStackLayoutManager manager = manager();
        if (manager == null) return;
        float offset = offset(manager);
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            int depth = i - manager.topPosition;
            int top = getPaddingTop() + (manager.stackFrom == StackFrom.Top ? Math.round(offset * (manager.visibleCount - 1)) : 0);
            card.layout(getPaddingLeft(), top, getPaddingLeft() + card.getMeasuredWidth(), top + card.getMeasuredHeight());
            card.setVisibility(depth >= 0 && depth < manager.visibleCount ? VISIBLE : INVISIBLE);
            float scale = (float) Math.pow(manager.scaleInterval, Math.max(0, depth));
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationX(0);
            card.setRotation(0);
            card.setTranslationY(Math.max(0, depth) * offset * (manager.stackFrom == StackFrom.Top ? -1 : 1));
            card.setTranslationZ(-Math.max(0, depth));
        }
    }

    private View topCard(CardStackLayoutManager manager) {
        return manager.topPosition < getChildCount() ? getChildAt(manager.topPosition) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && manager() != null) {
            dragging = Math.hypot(e.getX() - downX, e.getY() - downY) > 8 * getResources().getDisplayMetrics().density;
        }
        return dragging;
    }

    /** The top card follows the finger; released past the threshold the way allowed, it goes. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        CardStackLayoutManager manager = manager();
        View card = manager != null ? topCard(manager) : null;
        if (card == null) return false;
        float dx = e.getX() - downX, dy = e.getY() - downY;
        boolean horizontal = Math.abs(dx) >= Math.abs(dy);
        Direction direction = horizontal ? (dx < 0 ? Direction.Left : Direction.Right) : (dy < 0 ? Direction.Top : Direction.Bottom);
        float ratio = Math.min(1f, Math.abs(horizontal ? dx : dy) / Math.max(1, horizontal ? getWidth() : getHeight()));
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                card.setTranslationX(dx);
                card.setTranslationY(dy);
                card.setRotation(manager.maxDegree * dx / Math.max(1, getWidth()));
                manager.listener.onCardDragging(direction, ratio);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The swiped card just vanishes on the next layout, with no animation; the library
                // animates it off the screen first.
                if (e.getActionMasked() == MotionEvent.ACTION_UP && ratio >= manager.swipeThreshold && manager.directions.contains(direction)) {
                    int position = manager.topPosition++;
                    manager.listener.onCardSwiped(direction);
                    manager.listener.onCardDisappeared(card, position);
                    requestLayout();
                    View next = topCard(manager);
                    if (next != null) manager.listener.onCardAppeared(next, manager.topPosition);
                } else {
                    // The card jumps back to its place at once on the next layout; the library
                    // animates it back.
                    manager.listener.onCardCanceled();
                    requestLayout();
                }
                return true;
            default:
                return false;
        }
    }
}
