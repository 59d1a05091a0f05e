// Stand-in for androidx.viewpager2.widget.ViewPager2 (library androidx.viewpager2:viewpager2): shows
// the page of the current item from its RecyclerView adapter. A page's holder is made and bound
// when its item first becomes current and kept until the adapter changes; pages are laid out side
// by side around the current one. Changing the item tells the page change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewPager2 extends ViewGroup {
    private final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    // Any change, even to one item, drops every page and remakes only the current one, where the
    // library rebinds just the changed items.
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            reset();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            reset();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            reset();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            reset();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            reset();
        }
    };
    private RecyclerView.Adapter adapter;
    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            recycleAll();
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            if (adapter.getItemCount() > 0) {
                show(0);
                dispatchSelected();
            }
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Goes to the item at once; page changes are not animated here. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        show(item);
        dispatchSelected();
    }

    /** Pages once made are kept here until the adapter changes, so there is no limit to apply. */
    public void setOffscreenPageLimit(int limit) {
    }

    /** Pages change only through setCurrentItem here, so there is no swipe to turn on or off. */
    public void setUserInputEnabled(boolean enabled) {
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    private void dispatchSelected() {
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(currentItem);
            callback.onPageScrolled(currentItem, 0f, 0);
        }
    }

    private void show(int position) {
        if (pages.get(position) == null) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            pages.put(position, holder);
            // Unlike the library, whose only child is an inner RecyclerView, page views are added
            // straight to this view group.
            addView(holder.itemView);
            adapter.bindViewHolder(holder, position);
        }
        requestLayout();
    }

    private void recycleAll() {
        for (int i = 0; i < pages.size(); i++) {
            removeView(pages.valueAt(i).itemView);
            adapter.onViewRecycled(pages.valueAt(i));
        }
        pages.clear();
    }

    private void reset() {
        recycleAll();
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemCount() - 1));
        if (adapter.getItemCount() > 0) {
            show(currentItem);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < pages.size(); i++) {
            View child = pages.valueAt(i).itemView;
            // Pages are placed by their distance from the current item instead of being scrolled
            // as in the library.
            int left = getPaddingLeft() + (pages.keyAt(i) - currentItem) * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    /** Told when the current page changes. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
