// Stand-in for com.google.android.flexbox.FlexboxLayoutManager (library Flexbox): lays a
// RecyclerView's items out in flex lines along a direction, wrapped or not, each line justified.
// The RecyclerView stand-in keeps its layout pass to its own layout managers for now, so the items
// are laid out there as a vertical list until it lets a subclass place them.
package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    /**
     * These settings are only stored; nothing in this stub lays items out by them.
     */
    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.WRAP;
    private int justifyContent = JustifyContent.FLEX_START;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
    }
}
