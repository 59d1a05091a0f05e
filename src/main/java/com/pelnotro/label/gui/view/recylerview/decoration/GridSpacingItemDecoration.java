/*
 * Sets offsets that space items in a grid RecyclerView, splitting one spacing value between the
 * left and right of each column so that each gap between neighbours adds up to it. Items are
 * counted after skipping headerNum leading positions, and an item's column is that count modulo
 * spanCount. The left/right split is mirrored when the app locale is right-to-left.
 */
package com.pelnotro.label.gui.view.recylerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.utils.language.AppLocaleHelper;

 public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean isRTL;
    private final int headerNum;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        isRTL = AppLocaleHelper.getInstance().isRTL();
        headerNum = 0;
    }
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        isRTL = AppLocaleHelper.getInstance().isRTL();
        this.headerNum = headerNum;
    }
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Header positions and RecyclerView.NO_POSITION (-1) come out negative here and get zero
        // offsets.
        int position = parent.getChildAdapterPosition(view) - headerNum; // item position
        
        if (position >= 0) {    //check not header
            int column = position % spanCount; // item column
            if (includeEdge) {  //spacing also on the outer edges
                //set like grid layout
                //in RTL rounding left/right swapping
                outRect.left = isRTL ? (column + 1) * spacing / spanCount : spacing - column * spacing / spanCount;
                // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and
                // 10/30, so the outer edges are 30 and each inner gap is 10 + 20 = 30.
                outRect.right = isRTL ? spacing - column * spacing / spanCount : (column + 1) * spacing / spanCount;
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                //set bottom spacing to all items
                outRect.bottom = spacing; // item bottom
            } else {
                //set like fixed grid
                //in RTL rounding left/right swapping
                outRect.left = isRTL ? spacing - (column + 1) * spacing / spanCount : column * spacing / spanCount;
                // With spanCount 3 and spacing 30, the columns get left/right 0/20, 10/10 and
                // 20/0, so each gap is 30 and the outer edges are 0.
                outRect.right = isRTL ? column * spacing / spanCount : spacing - (column + 1) * spacing / spanCount;
                // Only rows after the first get top spacing, which leaves no space above the grid.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
