// Stand-in for com.google.android.material.appbar.MaterialToolbar (library Material components): an
// appcompat Toolbar that can center its title and subtitle.
package com.google.android.material.appbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class MaterialToolbar extends Toolbar {
    private boolean titleCentered;
    private boolean subtitleCentered;

    public MaterialToolbar(Context context) {
        super(context);
    }

    public MaterialToolbar(Context context, AttributeSet attrs) {
        // Does not read titleCentered or subtitleCentered from the attributes, as the library
        // does; only the setters turn them on.
        super(context, attrs);
    }

    public MaterialToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitleCentered(boolean centered) {
        titleCentered = centered;
        requestLayout();
    }

    public void setSubtitleCentered(boolean centered) {
        subtitleCentered = centered;
        requestLayout();
    }

    /** Moves the title and subtitle views, as the toolbar placed them, to the middle. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && ((titleCentered && TextUtils.equals(((TextView) child).getText(), getTitle()))
                    || (subtitleCentered && TextUtils.equals(((TextView) child).getText(), getSubtitle())))) {
                child.offsetLeftAndRight((getWidth() - child.getWidth()) / 2 - child.getLeft());
            }
        }
    }
}
