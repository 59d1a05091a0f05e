// Stand-in for com.google.android.material.navigation.NavigationBarMenuView (library Material
// components): the row of item views (icon over label) of a navigation bar.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class NavigationBarMenuView extends LinearLayout {
    private static final int[] CHECKED = {android.R.attr.state_checked}, UNCHECKED = {-android.R.attr.state_checked};
    NavigationBarView bar;
    MenuBuilder menu;
    ColorStateList textColor;
    ColorStateList iconTint;
    private int labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_AUTO;

    public NavigationBarMenuView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setLabelVisibilityMode(int mode) {
        labelVisibilityMode = mode;
    }

    /** Makes one item view per visible menu item, showing its state, colours and label. */
    public void buildMenuView() {
        removeAllViews();
        if (menu == null) return;
        int density = (int) getResources().getDisplayMetrics().density;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            int[] state = item.isChecked() ? CHECKED : UNCHECKED;
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(0, 8 * density, 0, 8 * density);
            itemView.setOnClickListener(v -> bar.setSelectedItemId(item.getItemId()));
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            if (iconTint != null) icon.setImageTintList(ColorStateList.valueOf(iconTint.getColorForState(state, 0)));
            itemView.addView(icon, new LayoutParams(24 * density, 24 * density));
            // AUTO counts every menu item here, hidden ones too; the library counts only the
            // visible items.
            boolean labeled = labelVisibilityMode == LabelVisibilityMode.LABEL_VISIBILITY_LABELED
                    || (labelVisibilityMode == LabelVisibilityMode.LABEL_VISIBILITY_AUTO && menu.size() <= 3)
                    || (labelVisibilityMode != LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED && item.isChecked());
            if (labeled) {
                TextView label = new TextView(getContext());
                label.setText(item.getTitle());
                label.setTextSize(12);
                if (textColor != null) label.setTextColor(textColor.getColorForState(state, 0));
                itemView.addView(label);
            }
            addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
