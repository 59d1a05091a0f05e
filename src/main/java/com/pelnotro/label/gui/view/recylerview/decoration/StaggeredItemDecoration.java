/*
 * Gives every item the same spacing on all four sides, whatever its position, so neighbouring
 * items end up twice the spacing apart while the outer edges get it once.
 */
package com.pelnotro.label.gui.view.recylerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Use with StaggeredGridLayoutManager and not grid
 */
public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public StaggeredItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //set spacing between columns and rows
        outRect.top = spacing;
        outRect.bottom = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
