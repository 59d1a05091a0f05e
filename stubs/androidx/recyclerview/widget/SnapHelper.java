// Stand-in for androidx.recyclerview.widget.SnapHelper (library androidx.recyclerview:recyclerview):
// finds the item view nearest the middle of the list it is attached to.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper extends RecyclerView.OnFlingListener {
    private RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            if (recyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            // Unlike the library, no scroll listener is added, so the list never snaps when
            // scrolling stops.
            recyclerView.setOnFlingListener(this);
        }
    }

    /** Flings are not run here, so there is none to snap. */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return false;
    }

    /**
     * This is abstract in the library; here it picks the child nearest the padded middle.
     */
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        RecyclerView rv = layoutManager.recyclerView;
        if (rv == null) {
            return null;
        }
        boolean vertical = layoutManager.canScrollVertically();
        int center = vertical ? rv.getPaddingTop() + (rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom()) / 2
                : rv.getPaddingLeft() + (rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()) / 2;
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int childCenter = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            if (Math.abs(childCenter - center) < best) {
                best = Math.abs(childCenter - center);
                closest = child;
            }
        }
        return closest;
    }
}
