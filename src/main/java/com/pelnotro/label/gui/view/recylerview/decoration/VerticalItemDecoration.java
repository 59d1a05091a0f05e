package com.pelnotro.label.gui.view.recylerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Use only with LinearLayoutManager.VERTICAL
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     *
     * @param betweenSpace set this space between the items
     * @param startEndSpace set this space for the sides, for the first item at the top and for the last item at the bottom
     */
    public VerticalItemDecoration(int betweenSpace, int startEndSpace) {
        this.betweenSpace = betweenSpace;
        this.startEndSpace = startEndSpace;
    }

    /**
     *
     * @param betweenSpace set this space between the items
     * @param includeEdge set if edges spacing needed
     */
    public VerticalItemDecoration(int betweenSpace, boolean includeEdge) {
        this.betweenSpace = betweenSpace;
        this.includeEdge = includeEdge;
    }

    private final int betweenSpace;
    private boolean includeEdge = false;
    /**
     * -1 is the marker for "no startEndSpace". Passing -1 to the first constructor selects the
     * betweenSpace-only modes.
     */
    private int startEndSpace = -1;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position is within the binding adapter while itemCount spans the whole RecyclerView,
        // so first/last detection assumes one adapter.
        int position = parent.getChildViewHolder(view).getBindingAdapterPosition();
        int itemCount = state.getItemCount();
        if (startEndSpace != -1){ //check include start and end edges spacing

            // A single item matches here, so its bottom is betweenSpace rather than startEndSpace.
            if (position == 0){ //if it's first item
                outRect.left = startEndSpace;
                outRect.right = startEndSpace;
                outRect.top = startEndSpace;
                outRect.bottom = betweenSpace;
            }else if (position == itemCount-1){ // if it's last item
                outRect.left = startEndSpace;
                outRect.right = startEndSpace;
                outRect.top = 0;
                outRect.bottom = startEndSpace;
            }else {
                outRect.left = startEndSpace;
                outRect.right = startEndSpace;
                outRect.top = 0;
                outRect.bottom = betweenSpace;
            }
        } else {
            if (includeEdge){ // if set edges spacing include
                // Only the first item gets a top, so vertical gaps stay one betweenSpace while
                // every side edge gets betweenSpace.
                if (position == 0){ //if it's first item add top to first item
                    outRect.top = betweenSpace;
                }
                //add bottom, left, right to all items
                outRect.bottom = betweenSpace;
                outRect.left = betweenSpace;
                outRect.right = betweenSpace;
            }else if (position != itemCount-1){ //if it isn't last item set spacing to bottom
                outRect.bottom = betweenSpace;
            }
        }
    }
}
