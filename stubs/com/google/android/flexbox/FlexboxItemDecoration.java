// Stand-in for com.google.android.flexbox.FlexboxItemDecoration (library Flexbox): draws the theme's
// list divider after each flex item, below it (horizontal), beside it (vertical) or both.
package com.google.android.flexbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 1 << 1;
    public static final int BOTH = HORIZONTAL | VERTICAL;

    private Drawable drawable;
    private int orientation = BOTH;

    public FlexboxItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        drawable = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    private int height() {
        return drawable != null && (orientation & HORIZONTAL) != 0 ? Math.max(0, drawable.getIntrinsicHeight()) : 0;
    }

    private int width() {
        return drawable != null && (orientation & VERTICAL) != 0 ? Math.max(0, drawable.getIntrinsicWidth()) : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same right and bottom offsets here. The real decoration sets offsets
        // from each item's place in its flex line.
        outRect.set(0, 0, width(), height());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; drawable != null && i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (height() > 0) {
                drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight() + width(), child.getBottom() + height());
                drawable.draw(c);
            }
            if (width() > 0) {
                drawable.setBounds(child.getRight(), child.getTop(), child.getRight() + width(), child.getBottom() + height());
                drawable.draw(c);
            }
        }
    }
}
