// Stand-in for androidx.recyclerview.widget.RecyclerView (library androidx.recyclerview:recyclerview):
// a list view that creates and binds a holder for every item of its adapter, reusing a holder of the
// same view type at the same position on the adapter's notify calls; its layout manager places the
// holders' views in rows, grid cells or staggered columns, its decorations add item offsets and
// draw, and scrolling moves the views and tells the scroll listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final long NO_ID = -1;

    final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = positionStart; i < positionStart + itemCount && i < holders.size(); i++) {
                if (holders.get(i).itemViewType != adapter.getItemViewType(i)) {
                    update();
                    return;
                }
                // The holder is rebound at once here, inside the notify call, with at most one
                // payload; the library rebinds on its next layout pass and can hand several
                // payloads to one holder.
                adapter.bindViewHolder(holders.get(i), i, payload == null ? Collections.emptyList() : Collections.singletonList(payload));
            }
            requestLayout();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Inserts, removes and moves rebind every holder by position here, so a holder keeps
            // its view and takes another item's data; the library shifts existing holders along
            // with their items.
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }
    };
    private Adapter adapter;
    private LayoutManager layout;
    private OnFlingListener onFlingListener;
    private boolean updating;
    private boolean updateAgain;
    /** How far the content is scrolled along the layout manager's axis, and its full length. */
    private int scrollOffset;
    private int contentExtent;
    /** How far a reversed list is scrolled back from its end, where position 0 stays as content grows. */
    private int scrollFromEnd;
    private int pendingScrollPosition = NO_POSITION;
    private int firstVisible = NO_POSITION;
    private int lastVisible = NO_POSITION;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String name = attrs == null ? null : attrValue(attrs, "layoutManager");
        if (name != null) {
            if (name.startsWith(".")) {
                name = context.getPackageName() + name;
            } else if (!name.contains(".")) {
                name = RecyclerView.class.getPackage().getName() + "." + name;
            }
            // Only the four-argument constructor is tried here, so any failure throws; when the
            // four-argument constructor is missing, the library falls back to a no-argument one.
            try {
                setLayoutManager((LayoutManager) Class.forName(name)
                        .getConstructor(Context.class, AttributeSet.class, int.class, int.class)
                        .newInstance(context, attrs, defStyleAttr, 0));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not instantiate the LayoutManager: " + name, e);
            }
        }
    }

    /** The raw value of the attribute of that name in the set, whatever its namespace. */
    static String attrValue(AttributeSet attrs, String attrName) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrName.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    static int intAttr(AttributeSet attrs, String attrName, int defaultValue) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrName.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeIntValue(i, defaultValue);
            }
        }
        return defaultValue;
    }

    @SuppressWarnings("rawtypes")
    public Adapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        while (!holders.isEmpty()) {
            recycle(holders.remove(holders.size() - 1));
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        scrollOffset = 0;
        scrollFromEnd = 0;
        update();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setLayoutManager(LayoutManager layout) {
        // Any layout manager is accepted here; the library throws IllegalStateException when the
        // manager is already attached to another RecyclerView.
        this.layout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        update();
    }

    /** Item changes are not animated here. */
    public void setItemAnimator(ItemAnimator animator) {
    }

    /** Every item has its own holder here, so there is no cache to size. */
    public void setItemViewCacheSize(int size) {
    }

    /** Items are always measured here, so a fixed size changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setOnFlingListener(OnFlingListener onFlingListener) {
        this.onFlingListener = onFlingListener;
    }

    OnFlingListener getOnFlingListener() {
        return onFlingListener;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        setWillNotDraw(false);
        decorations.add(decoration);
        requestLayout();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public void removeItemDecorationAt(int index) {
        decorations.remove(index);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    /** Nothing scrolls on its own here: scrolls are done when asked. */
    public void stopScroll() {
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return NO_POSITION;
    }

    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        requestLayout();
    }

    public void smoothScrollToPosition(int position) {
        if (isLaidOut() && layout != null && position >= 0 && position < holders.size()) {
            int target = mainStart(holders.get(position).bounds);
            // The list jumps in one scrollBy here, which gives a single onScrolled call. Listeners
            // then get only SCROLL_STATE_IDLE, with no SCROLL_STATE_SETTLING before it; the
            // library animates the scroll over many frames.
            scrollBy(layout.orientation == HORIZONTAL ? target - scrollOffset : 0, layout.orientation == VERTICAL ? target - scrollOffset : 0);
            // the scroll ends at once
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrollStateChanged(this, SCROLL_STATE_IDLE);
            }
        } else {
            scrollToPosition(position);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        if (layout == null) {
            return;
        }
        boolean vertical = layout.orientation == VERTICAL;
        int next = Math.max(0, Math.min(scrollOffset + (vertical ? y : x), maxScroll()));
        int delta = next - scrollOffset;
        if (delta == 0) {
            return;
        }
        scrollOffset = next;
        scrollFromEnd = maxScroll() - scrollOffset;
        for (ViewHolder holder : holders) {
            if (vertical) {
                holder.itemView.offsetTopAndBottom(-delta);
            } else {
                holder.itemView.offsetLeftAndRight(-delta);
            }
        }
        invalidate();
        dispatchOnScrolled(vertical ? 0 : delta, vertical ? delta : 0);
    }

    public void onScrolled(int dx, int dy) {
    }

    private void dispatchOnScrolled(int dx, int dy) {
        updateVisibleRange();
        onScrolled(dx, dy);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    /** Creates, reuses and binds one holder per adapter item, in adapter order. */
    private void update() {
        if (updating) {
            updateAgain = true;
            return;
        }
        updating = true;
        do {
            updateAgain = false;
            int count = adapter == null || layout == null ? 0 : adapter.getItemCount();
            state.itemCount = count;
            // Every adapter item gets a holder and an attached child view here, shown or not; the
            // library creates holders only for the items it lays out near the viewport and reuses
            // others from a pool.
            for (int i = 0; i < count; i++) {
                int type = adapter.getItemViewType(i);
                ViewHolder holder = i < holders.size() ? holders.get(i) : null;
                if (holder == null || holder.itemViewType != type) {
                    if (holder != null) {
                        recycle(holder);
                    }
                    holder = createHolder(type);
                    if (i < holders.size()) {
                        holders.set(i, holder);
                    } else {
                        holders.add(holder);
                    }
                    addView(holder.itemView, i);
                }
                adapter.bindViewHolder(holder, i, Collections.emptyList());
            }
            while (holders.size() > count) {
                recycle(holders.remove(holders.size() - 1));
            }
        } while (updateAgain);
        updating = false;
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private ViewHolder createHolder(int type) {
        final Adapter owner = adapter;
        final ViewHolder holder = owner.createViewHolder(this, type);
        holder.itemView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                owner.onViewAttachedToWindow(holder);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                owner.onViewDetachedFromWindow(holder);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void recycle(ViewHolder holder) {
        removeView(holder.itemView);
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
        holder.position = NO_POSITION;
    }

    void getItemDecorInsets(View child, Rect insets) {
        Rect outRect = new Rect();
        insets.set(0, 0, 0, 0);
        for (ItemDecoration decoration : decorations) {
            outRect.set(0, 0, 0, 0);
            decoration.getItemOffsets(outRect, child, this, state);
            insets.left += outRect.left;
            insets.top += outRect.top;
            insets.right += outRect.right;
            insets.bottom += outRect.bottom;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        boolean vertical = layout.orientation == VERTICAL;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossAvailable = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? -1 : MeasureSpec.getSize(crossSpec) - crossPadding;
        int mainAvailable = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED ? -1 : MeasureSpec.getSize(mainSpec) - mainPadding;
        int crossUsed = layout.layoutChildren(crossAvailable, mainAvailable);
        contentExtent = layout.extent;
        int main = resolveSize(contentExtent + mainPadding, mainSpec);
        int cross = resolveSize(crossUsed + crossPadding, crossSpec);
        setMeasuredDimension(vertical ? cross : main, vertical ? main : cross);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout == null) {
            return;
        }
        if (pendingScrollPosition >= 0 && pendingScrollPosition < holders.size()) {
            // The pending item's start is put at the start of the viewport here, clamped to the
            // scroll range; the library's LinearLayoutManager scrolls only as far as needed to
            // bring the item into view.
            scrollOffset = mainStart(holders.get(pendingScrollPosition).bounds);
        } else if (layout.reverseLayout) {
            scrollOffset = maxScroll() - scrollFromEnd;
        }
        pendingScrollPosition = NO_POSITION;
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        scrollFromEnd = maxScroll() - scrollOffset;
        boolean vertical = layout.orientation == VERTICAL;
        int dx = getPaddingLeft() - (vertical ? 0 : scrollOffset);
        int dy = getPaddingTop() - (vertical ? scrollOffset : 0);
        for (ViewHolder holder : holders) {
            Rect bounds = holder.bounds;
            holder.itemView.layout(bounds.left + dx, bounds.top + dy, bounds.right + dx, bounds.bottom + dy);
        }
        int first = firstVisible, last = lastVisible;
        updateVisibleRange();
        if (first != firstVisible || last != lastVisible) {
            dispatchOnScrolled(0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(c, this, state);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(c, this, state);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children get plain MarginLayoutParams here, where the library uses its own
        // RecyclerView.LayoutParams subclass of it.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected int computeVerticalScrollRange() {
        // Only vertical scroll range, offset and extent are computed here, so horizontal lists
        // keep View's defaults; the library reports both axes.
        return layout != null && layout.orientation == VERTICAL ? contentExtent : 0;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return layout != null && layout.orientation == VERTICAL ? scrollOffset : 0;
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return layout != null && layout.orientation == VERTICAL ? viewport() : 0;
    }

    private int viewport() {
        return layout.orientation == VERTICAL ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxScroll() {
        return Math.max(0, contentExtent - viewport());
    }

    private int mainStart(Rect bounds) {
        return layout.orientation == VERTICAL ? bounds.top : bounds.left;
    }

    private void updateVisibleRange() {
        firstVisible = findVisible(true, false);
        lastVisible = findVisible(false, false);
    }

    /** The first (or last) item shown, in part or completely, in the scrolled viewport. */
    int findVisible(boolean first, boolean completely) {
        if (layout == null) {
            return NO_POSITION;
        }
        boolean vertical = layout.orientation == VERTICAL;
        int end = scrollOffset + viewport();
        for (int n = 0; n < holders.size(); n++) {
            int i = first ? n : holders.size() - 1 - n;
            Rect b = holders.get(i).bounds;
            int start = vertical ? b.top : b.left;
            int stop = vertical ? b.bottom : b.right;
            boolean shown = completely ? start >= scrollOffset && stop <= end : stop > scrollOffset && start < end;
            if (shown) {
                return i;
            }
        }
        return NO_POSITION;
    }

    /** Holds the items of a list and makes and binds their holders. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        /** Holders are matched by position and type here, so ids are not used. */
        public void setHasStableIds(boolean hasStableIds) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            bindViewHolder(holder, position, Collections.emptyList());
        }

        final void bindViewHolder(VH holder, int position, List<Object> payloads) {
            holder.position = position;
            onBindViewHolder(holder, position, payloads);
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // Duplicates are added and null is accepted here; the library throws
            // IllegalStateException for an observer that is already registered and
            // IllegalArgumentException for null.
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // An observer that is not registered is ignored here; the library throws
            // IllegalStateException for it.
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemChanged(position, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeChanged(position, 1, payload);
            }
        }
    }

    /** Told of every change its adapter notifies. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /** The view of one item and where it sits in the adapter. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        /** Where the layout manager put the view, in scrolled content coordinates. */
        final Rect bounds = new Rect();

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /** Places the holders' views: lanes across the list, items along it. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = VERTICAL;
        boolean reverseLayout;
        int spanCount = 1;
        /** Items go to the shortest lane instead of filling rows. */
        boolean staggered;
        int extent;

        int spanSize(int position) {
            return 1;
        }

        public View findViewByPosition(int position) {
            return recyclerView == null || position < 0 || position >= recyclerView.holders.size()
                    ? null : recyclerView.holders.get(position).itemView;
        }

        public int getPosition(View view) {
            return recyclerView.getChildAdapterPosition(view);
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public boolean canScrollVertically() {
            return orientation == VERTICAL;
        }

        /**
         * Measures every item view and records its bounds; sets {@link #extent} to the length of the
         * content and returns its breadth. An available size of -1 is unbounded.
         */
        int layoutChildren(int crossAvailable, int mainAvailable) {
            RecyclerView rv = recyclerView;
            boolean vertical = orientation == VERTICAL;
            int lanes = Math.max(1, spanCount);
            int[] laneEnds = new int[lanes];
            int lane = 0, rowStart = 0, rowEnd = 0, crossUsed = 0;
            Rect insets = new Rect();
            for (int i = 0; i < rv.holders.size(); i++) {
                ViewHolder holder = rv.holders.get(i);
                View child = holder.itemView;
                // Span sizes are clamped to the range 1 to spanCount here; the library's
                // GridLayoutManager throws IllegalArgumentException for a span size above the span
                // count.
                int span = staggered ? 1 : Math.max(1, Math.min(lanes, spanSize(i)));
                if (staggered) {
                    lane = 0;
                    for (int l = 1; l < lanes; l++) {
                        lane = laneEnds[l] < laneEnds[lane] ? l : lane;
                    }
                    rowStart = laneEnds[lane];
                } else if (lane + span > lanes) {
                    lane = 0;
                    rowStart = rowEnd;
                }
                rv.getItemDecorInsets(child, insets);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int mainBefore = vertical ? insets.top + lp.topMargin : insets.left + lp.leftMargin;
                int mainAfter = vertical ? insets.bottom + lp.bottomMargin : insets.right + lp.rightMargin;
                int crossBefore = vertical ? insets.left + lp.leftMargin : insets.top + lp.topMargin;
                int crossAfter = vertical ? insets.right + lp.rightMargin : insets.bottom + lp.bottomMargin;
                int cellStart = crossAvailable < 0 ? 0 : crossAvailable * lane / lanes;
                int cellSize = crossAvailable < 0 ? -1 : crossAvailable * (lane + span) / lanes - cellStart;
                int crossSpec = childSpec(cellSize < 0 ? -1 : Math.max(0, cellSize - crossBefore - crossAfter),
                        vertical ? lp.width : lp.height, false);
                int mainSpec = childSpec(mainAvailable < 0 ? -1 : Math.max(0, mainAvailable - mainBefore - mainAfter),
                        vertical ? lp.height : lp.width, true);
                child.measure(vertical ? crossSpec : mainSpec, vertical ? mainSpec : crossSpec);
                int mainSize = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
                int crossSize = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
                int main = rowStart + mainBefore;
                int cross = cellStart + crossBefore;
                if (vertical) {
                    holder.bounds.set(cross, main, cross + crossSize, main + mainSize);
                } else {
                    holder.bounds.set(main, cross, main + mainSize, cross + crossSize);
                }
                int end = main + mainSize + mainAfter;
                if (staggered) {
                    laneEnds[lane] = end;
                } else {
                    rowEnd = Math.max(rowEnd, end);
                    lane += span;
                }
                crossUsed = Math.max(crossUsed, cross + crossSize + crossAfter);
            }
            extent = rowEnd;
            for (int laneEnd : laneEnds) {
                extent = Math.max(extent, laneEnd);
            }
            if (reverseLayout) {
                for (ViewHolder holder : rv.holders) {
                    Rect b = holder.bounds;
                    if (vertical) {
                        b.offsetTo(b.left, extent - b.bottom);
                    } else {
                        b.offsetTo(extent - b.right, b.top);
                    }
                }
            }
            return crossUsed;
        }

        /** Wrapped items take the room they need along the list; across it they get at most the lane. */
        private static int childSpec(int available, int childDimension, boolean alongList) {
            if (childDimension >= 0) {
                return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
            }
            if (available < 0 || (alongList && childDimension == LayoutParams.WRAP_CONTENT)) {
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            return MeasureSpec.makeMeasureSpec(available,
                    childDimension == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }

    /** Adds offsets around items and draws under or over them. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }
    }

    /** Told how far the list scrolled; 0, 0 when a layout changed which items show. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    /** Item change animations; none are run here. */
    public abstract static class ItemAnimator {
    }

    /** The state of the list handed to decorations. */
    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }
}
