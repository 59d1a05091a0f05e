// Stand-in for com.chaos.view.PinView (library PinView): an AppCompatEditText for a code of
// itemCount characters (4 unless the layout's itemCount says otherwise), sized as a row of items of
// the item width and height, 4dp apart. The characters show as typed, without animation.
package com.chaos.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    private int itemCount = 4;
    private int itemWidth;
    private int itemHeight;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("itemCount".equals(attrs.getAttributeName(i))) itemCount = attrs.getAttributeIntValue(i, itemCount);
        }
        // Unlike the library, this reads no itemWidth, itemHeight or itemSpacing from the layout:
        // items start at 48dp, and the spacing stays 4dp.
        itemWidth = itemHeight = Math.round(48 * getResources().getDisplayMetrics().density);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        requestLayout();
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        requestLayout();
    }

    public void setAnimationEnable(boolean enable) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spacing = Math.round(4 * getResources().getDisplayMetrics().density);
        int width = itemCount * itemWidth + (itemCount - 1) * spacing + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(itemHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }
}
