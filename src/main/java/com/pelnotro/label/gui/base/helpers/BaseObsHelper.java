/*
 * Process-wide singleton that decides whether a paged list should ask for its next page. It
 * combines the list's scroll state, an end-of-data flag and whether the observer of the last
 * request is still running.
 */
package com.pelnotro.label.gui.base.helpers;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.logic.server.observers.BaseObs;

/**
 * Paging helper shared by the screens and fragments that load their lists page by page.
 */
public class BaseObsHelper {

    /**
     * INSTANCE is created when getInstance first touches Loader. Class initialization guarantees
     * that this happens once.
     */
    private static class Loader {
        static volatile BaseObsHelper INSTANCE = new BaseObsHelper();
    }

    public static BaseObsHelper getInstance() {
        return Loader.INSTANCE;
    }

    private BaseObsHelper() {
    }

    /**
     * A next page is asked for only when the list has reached its end, more items are expected
     * and no request of the observer is still running.
     *
     * @param recyclerView the paged list
     * @param noMoreItems  true once the last page came back
     * @param obs          the observer of the last request, null if none was made
     */
    public boolean isValidForNextPage(RecyclerView recyclerView, boolean noMoreItems, BaseObs<?> obs) {
        // Example: with canScrollVertically(1) false, noMoreItems false and obs null, the result
        // is true. If obs.isRunning() is true, the same list gives false, so only one page request
        // is in flight at a time.
        return recyclerView != null && !noMoreItems && (obs == null || !obs.isRunning())
                && !recyclerView.canScrollVertically(1);
    }
}
