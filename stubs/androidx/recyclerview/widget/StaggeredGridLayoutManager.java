// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (library
// androidx.recyclerview:recyclerview): spanCount lanes, each item put at the end of the shortest one.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int GAP_HANDLING_NONE = 0;
    public static final int GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS = 2;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
        this.orientation = orientation;
        this.staggered = true;
    }

    public StaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Only spanCount and orientation are read here; the library also applies reverseLayout
        // from the attributes.
        this(RecyclerView.intAttr(attrs, "spanCount", 1), RecyclerView.intAttr(attrs, "orientation", VERTICAL));
    }

    /** Items never leave gaps here: each always goes to the shortest lane. */
    public void setGapStrategy(int gapStrategy) {
    }
}
