// Stand-in for me.relex.circleindicator.CircleIndicator2 (library CircleIndicator): a row of dots,
// one per item of a RecyclerView, the dot of the item that its SnapHelper snaps to marked.
package me.relex.circleindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class CircleIndicator2 extends LinearLayout {
    private RecyclerView recyclerView;
    private SnapHelper snapHelper;
    private int selected = -1;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            createIndicators();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            createIndicators();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            createIndicators();
        }
    };

    /**
     * The ci_ attributes in the XML, such as ci_width and ci_drawable, are ignored here; the
     * library reads them for the dots' size, margin and drawable.
     */
    public CircleIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void attachToRecyclerView(RecyclerView recyclerView, SnapHelper snapHelper) {
        this.recyclerView = recyclerView;
        this.snapHelper = snapHelper;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                select(snapPosition());
            }
        });
        createIndicators();
    }

    /** To register on the adapter, so that the dots follow its items. */
    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return observer;
    }

    private int snapPosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = layoutManager != null ? snapHelper.findSnapView(layoutManager) : null;
        return snapView != null ? layoutManager.getPosition(snapView) : RecyclerView.NO_POSITION;
    }

    private void createIndicators() {
        removeAllViews();
        selected = -1;
        int count = recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
        int size = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFFFFFFFF);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size, 0, size, 0);
            addView(dot, params);
        }
        select(Math.max(0, snapPosition()));
    }

    /** The dot of the snapped item is opaque, the others half faded. */
    private void select(int position) {
        if (position == selected || position < 0) return;
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            // The change is set at once; the library runs animators on the dots whose selection
            // changes.
            getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
