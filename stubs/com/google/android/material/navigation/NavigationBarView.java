// Stand-in for com.google.android.material.navigation.NavigationBarView (library Material
// components): a bar that shows the items of its menu, checks the one selected and tells its
// listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class NavigationBarView extends FrameLayout {
    private final NavigationBarMenuView menuView;
    private final MenuBuilder menu;
    private OnItemSelectedListener listener;

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        menuView = createNavigationBarMenuView(context);
        menuView.bar = this;
        menu = new MenuBuilder(context) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                super.onItemsChanged(structureChanged);
                menuView.buildMenuView();
            }
        };
        menuView.menu = menu;
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    protected abstract NavigationBarMenuView createNavigationBarMenuView(Context context);

    public MenuBuilder getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the item as a tap would: it is checked when the listener lets it be. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setChecked(menu.getItem(i) == item);
            }
        }
    }

    public int getSelectedItemId() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) return menu.getItem(i).getItemId();
        }
        // Nothing is checked until a selection is made here, so this gives 0; the library checks
        // the first item as it builds the items.
        return 0;
    }

    public void setItemTextColor(ColorStateList color) {
        menuView.textColor = color;
        menuView.buildMenuView();
    }

    public void setItemIconTintList(ColorStateList tint) {
        menuView.iconTint = tint;
        menuView.buildMenuView();
    }

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
