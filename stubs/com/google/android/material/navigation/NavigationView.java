// Stand-in for com.google.android.material.navigation.NavigationView (library Material components):
// a drawer panel with the header view of its headerLayout at the top and the app's own views in
// it. Its menu stays empty here (the app fills its drawer with its own views), so the menu item
// colours and background have no items to style.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.internal.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NavigationView extends FrameLayout {
    private final List<View> headers = new ArrayList<>();

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int i = ViewUtils.attribute(attrs, "headerLayout");
        int layout = i >= 0 ? attrs.getAttributeResourceValue(i, 0) : 0;
        if (layout != 0) {
            View header = LayoutInflater.from(context).inflate(layout, this, false);
            headers.add(header);
            addView(header);
        }
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public View getHeaderView(int index) {
        // An index out of range throws here; the library returns null.
        return headers.get(index);
    }

    public void setItemTextColor(ColorStateList textColor) {
    }

    public void setItemIconTintList(ColorStateList tint) {
    }

    public void setItemBackground(Drawable background) {
    }
}
