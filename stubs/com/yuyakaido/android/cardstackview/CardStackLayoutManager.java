// Stand-in for com.yuyakaido.android.cardstackview.CardStackLayoutManager (library CardStackView):
// the settings of a CardStackView's stack (which cards show and how) and its listener; the view
// lays the cards out and swipes them.
package com.yuyakaido.android.cardstackview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The library's setters reject values out of range, for example a visible count under 1, with
 * IllegalArgumentException; this stub stores any value.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    final CardStackListener listener;
    StackFrom stackFrom = StackFrom.None;
    List<Direction> directions = Direction.HORIZONTAL;
    int visibleCount = 3;
    float translationInterval = 8f;
    float scaleInterval = 0.95f;
    float maxDegree = 20f;
    float swipeThreshold = 0.3f;
    /** The adapter position of the card on top. */
    int topPosition;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    /** In dp, between one card and the next one under it. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    /** The share of the view's width (or height) past which a released card is swiped away. */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }
}
