package com.pelnotro.label.gui.view.recylerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.utils.language.AppLocaleHelper;

/**
 * Use before add itemDecoration to RV set linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final int startEndSpace;
    private final int betweenSpace;
    private final int topSpace;
    private final int bottomSpace;
    private final boolean isRTL;
    /**
     * Only set by constructors; false keeps spacing on the leading side only.
     */
    private boolean centered = false;

    /**
     *
     * @param betweenSpace set this space between the items
     * @param startEndSpace set this space for the first item at the start and for the last item at the end
     * @param topSpace set this space for the top of the items
     */
    public HorizontalItemDecoration(int betweenSpace, int startEndSpace, int topSpace) {
        this.betweenSpace = betweenSpace;
        this.startEndSpace = startEndSpace;
        this.topSpace = topSpace;
        // Without an explicit bottomSpace, the bottom mirrors the top.
        this.bottomSpace = topSpace;
        isRTL = AppLocaleHelper.getInstance().isRTL();
    }

    /**
     *
     * @param betweenSpace set this space between the items
     * @param startEndSpace set this space for the first item at the start and for the last item at the end
     * @param topSpace set this space for the top of the items
     * @param bottomSpace set this space for the bottom of the items
     */
    public HorizontalItemDecoration(int betweenSpace, int startEndSpace, int topSpace, int bottomSpace) {
        this.betweenSpace = betweenSpace;
        this.startEndSpace = startEndSpace;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        isRTL = AppLocaleHelper.getInstance().isRTL();
    }

    /**
     *
     * @param betweenSpace set this space between the items
     * @param startEndSpace set this space for the first item at the start and for the last item at the end
     * @param topSpace set this space for the top of the items
     * @param bottomSpace set this space for the bottom of the items
     * @param centered set 'true' if want to center items if items not filled all RV. Function will work 'LinearLayoutManager.HORIZONTAL'.
     */
    public HorizontalItemDecoration(int betweenSpace, int startEndSpace, int topSpace, int bottomSpace, boolean centered) {
        this.betweenSpace = betweenSpace;
        this.startEndSpace = startEndSpace;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.centered = centered;
        isRTL = AppLocaleHelper.getInstance().isRTL();
    }

    /**
     *
     * @param betweenSpace set this space between the items
     * @param startEndSpace set this space for the first item at the start and for the last item at the end
     * @param topSpace set this space for the top of the items
     * @param centered set 'true' if want to center items if items not filled all RV. Function will work 'LinearLayoutManager.HORIZONTAL'.
     */
    public HorizontalItemDecoration(int betweenSpace, int startEndSpace, int topSpace, boolean centered) {
        this.betweenSpace = betweenSpace;
        this.startEndSpace = startEndSpace;
        this.topSpace = topSpace;
        this.bottomSpace = topSpace;
        this.centered = centered;
        isRTL = AppLocaleHelper.getInstance().isRTL();
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position is within the binding adapter, while itemCount covers the whole
        // RecyclerView. Last-item detection therefore only matches when a single adapter is
        // attached. NO_POSITION falls into the middle-item branch.
        int position = parent.getChildViewHolder(view).getBindingAdapterPosition();
        int itemCount = state.getItemCount();

        // left/right are swapped when the layout is RTL
        if(!centered){
            // Each item takes betweenSpace on its leading side only, and the last item also gets
            // the trailing startEndSpace. A single item matches the first branch, so it has no
            // trailing space.
            if (position == 0){ // if it's first item
                outRect.left = (isRTL ? 0 : startEndSpace);
                outRect.right = (isRTL ? startEndSpace : 0);
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }else if (position == itemCount-1){ // if it's last item
                outRect.left = (isRTL ? startEndSpace : betweenSpace);
                outRect.right = (isRTL ? betweenSpace : startEndSpace);
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }else {
                outRect.left = isRTL ? 0 : betweenSpace;
                outRect.right = isRTL ? betweenSpace : 0;
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }
        } else {
            // Items carry space on both sides here, so neighbours sit 2 × betweenSpace apart and
            // both ends get startEndSpace.
            if (position == 0){
                // With a single item, both sides get startEndSpace.
                outRect.left = (isRTL && itemCount != 1) ? betweenSpace : startEndSpace;
                outRect.right = ((!isRTL && itemCount != 1) ? betweenSpace : startEndSpace);
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }else if (position == itemCount-1){ // if it's last item
                outRect.left = (isRTL ? startEndSpace : betweenSpace);
                outRect.right = (isRTL ? betweenSpace : startEndSpace);
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }else {
                outRect.left = betweenSpace;
                outRect.right = betweenSpace;
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }
        }
    }
}
