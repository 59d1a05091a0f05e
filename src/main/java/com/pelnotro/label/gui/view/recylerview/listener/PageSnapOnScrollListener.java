/*
 * Asks the SnapHelper for the view it would snap to and reports that item's adapter position.
 * Depending on behavior, this happens on every scroll step or once the list comes to rest.
 * snapPosition keeps the last reported position for the onlyOnChange filter.
 */
package com.pelnotro.label.gui.view.recylerview.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Reports the position a snapping list settles on.
 */
public class PageSnapOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Report while scrolling
     */
    public static final int NOTIFY_ON_SCROLL = 0;
    /**
     * Report once the scroll has stopped
     */
    public static final int NOTIFY_ON_SCROLL_STATE_IDLE = 1;

    private final SnapHelper snapHelper;
    /**
     * Any value other than the two constants means nothing is ever reported.
     */
    private final int behavior;
    private final boolean onlyOnChange;
    private final OnChangeListener listener;
    /**
     * Starts at NO_POSITION, so even with onlyOnChange the first real position is reported.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    /**
     * @param behavior     NOTIFY_ON_SCROLL or NOTIFY_ON_SCROLL_STATE_IDLE
     * @param onlyOnChange true to report a position only when it differs from the last one
     */
    public PageSnapOnScrollListener(SnapHelper snapHelper, int behavior, boolean onlyOnChange, OnChangeListener listener) {
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.onlyOnChange = onlyOnChange;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (behavior == NOTIFY_ON_SCROLL)
            notifySnapPosition(recyclerView);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (behavior == NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE)
            notifySnapPosition(recyclerView);
    }

    private void notifySnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager or a snap view the position stays NO_POSITION, which is never
        // reported.
        View snapView = layoutManager != null ? snapHelper.findSnapView(layoutManager) : null;
        int position = snapView != null ? layoutManager.getPosition(snapView) : RecyclerView.NO_POSITION;
        // Example: settling on items 2, 2 and 3 reports 2, 2, 3 with onlyOnChange false, and 2, 3
        // with it true.
        if (position != RecyclerView.NO_POSITION && (!onlyOnChange || position != snapPosition)) {
            snapPosition = position;
            if (listener != null)
                listener.onSnapped(position);
        }
    }

    public interface OnChangeListener {
        void onSnapped(int position);
    }
}
