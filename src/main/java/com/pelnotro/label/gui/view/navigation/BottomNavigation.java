/*
 * Wraps the Material bottom navigation bar so its menu is filled from a list of NavigationItem
 * values instead of a menu resource. Callers get a ConfigurationBuilder from builder(), pass items
 * to it and call build(). build() stores the list in the view and rebuilds the menu. The menu is
 * the shared state that the selection and lookup methods read, and those lookups search top-level
 * items and one level of submenus. Colours for checked and unchecked items are applied separately
 * through updateStyle.
 */
package com.pelnotro.label.gui.view.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom Navigation View es un elemento que nos permitirá crear una barra de navegación en la parte inferior de la vista.
 */

public class BottomNavigation extends BottomNavigationView {

    // NAVIGATION ITEMS
    private List<NavigationItem> items;

    /**
     * Unlike the constructors that take attributes, this one skips initComponent, so labels keep
     * the library's default visibility mode.
     */
    public BottomNavigation(Context context) {
        super(context);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);

        initComponent();
    }

    public BottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initComponent();
    }

    /**
     * Starts the builder pattern configuration
     *
     * @return builder instance
     */
    public ConfigurationBuilder builder() {
        return new ConfigurationBuilder();
    }

    /**
     * Forces labels to show on every item by reaching the menu view, which is expected to be the
     * first child; if that child is anything else, nothing changes.
     */
    private void initComponent() {
        if (getChildAt(0) instanceof BottomNavigationMenuView) {

            BottomNavigationMenuView menuView = (BottomNavigationMenuView) getChildAt(0);
            menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
            menuView.buildMenuView();
        }
    }
    
    private void init(){
        // Clearing first makes build() replace the menu rather than append to it, so calling it
        // twice with the same ids leaves no duplicate entries.
        getMenu().clear();
        addItems(items);
    }

    private void addSelector(BottomNavigationView bottomNavigationView, int selectedColor, int unSelectedColor){

        // ColorStateList takes the first entry whose states match. A checked item fails
        // {-state_checked}, falls through to the second entry and gets selectedColor, while an
        // unchecked item matches the first entry and gets unSelectedColor.
        int[][] states = new int[][] {
                new int[] {-android.R.attr.state_checked},
                new int[] { android.R.attr.state_checked}
        };

        int[] colors = new int[] {
                unSelectedColor,
                selectedColor,
        };

        ColorStateList colorList = new ColorStateList(states, colors);
        bottomNavigationView.setItemTextColor(colorList);
        bottomNavigationView.setItemIconTintList(colorList);
    }

    private void addBackground(BottomNavigationView bottomNavigationView, int color){
        bottomNavigationView.setBackgroundColor(color);
    }

    /**
     * Each entry becomes a menu item under its own id with no group or order value, so the display
     * follows list order; a null list leaves the just-cleared menu empty.
     */
    private void addItems(List<NavigationItem> items) {
        if (items != null) {

            Menu menu = getMenu();

            for (NavigationItem item : items) {

                menu.add(
                                Menu.NONE,
                                item.getId(),
                                Menu.NONE,
                                item.getText())
                                .setIcon(item.getIcon())
                                .setCheckable(item.isCheckable());
            }
        }
    }

    /**
     * An id the current menu lacks is ignored rather than passed to setSelectedItemId, so callers
     * may send ids before or after the menu holds them.
     */
    public void onItemSelected(int id) {

        if(isItemAvailable(id)) {
            setSelectedItemId(id);
        }
    }

    /**
     * Clears the checked flag on every top-level item and on its direct submenu items; deeper
     * submenu levels are not visited.
     */
    public void onUnSelectItems() {

        Menu menu = getMenu();

        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setChecked(false);

            if (item.getSubMenu() != null) {

                SubMenu subMenu = item.getSubMenu();

                for (int p = 0; p < subMenu.size(); p++) {
                    MenuItem pItem = subMenu.getItem(p);
                    pItem.setChecked(false);
                }
            }
        }
    }

    /**
     * Linear search by id over top-level items and one level of submenus; an empty menu gives
     * false.
     */
    public boolean isItemAvailable(int itemId){
        Menu menu = getMenu();

        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);

            if (item.getItemId() == itemId) {
                return true;
            }

            if (item.getSubMenu() != null) {

                SubMenu subMenu = item.getSubMenu();

                for (int p = 0; p < subMenu.size(); p++) {
                    MenuItem pItem = subMenu.getItem(p);

                    if (pItem.getItemId() == itemId) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Same search as isItemAvailable, but an id only matches on an item marked checkable, so an
     * existing non-checkable item yields false.
     */
    public boolean isItemCheckable(int itemId){
        Menu menu = getMenu();

        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);

            if (item.getItemId() == itemId && item.isCheckable()) {
                return true;
            }

            if (item.getSubMenu() != null) {

                SubMenu subMenu = item.getSubMenu();

                for (int p = 0; p < subMenu.size(); p++) {
                    MenuItem pItem = subMenu.getItem(p);

                    if (pItem.getItemId() == itemId && pItem.isCheckable()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Applies one ColorStateList to both item text and icon tint without touching the menu, so it
     * can run before or after build().
     */
    public void updateStyle(int selectedColor, int unSelectedColor){
        addSelector(this, selectedColor, unSelectedColor);
    }

    /**
     * Builder para crear el menu de navegación
     */
    public class ConfigurationBuilder {

        /**
         * Holds the array from items() until build(); it stays null if items() was never called.
         */
        private NavigationItem[] builderItems;

        /**
         * Establece una lista de items con los menus que se mostrarán en la navegación
         *
         * @param items, array con items a incluir en la navegación
         */
        public ConfigurationBuilder items(NavigationItem... items) {
            // The varargs array is kept as given; calling items() with no arguments gives an empty
            // array, and build() then leaves the menu empty.
            this.builderItems = items;

            return this;
        }

        /**
         * Crea y genera los menus
         */
        public void build() {
            // Requires items() to have been called first, because Arrays.asList throws
            // NullPointerException for a null array. The resulting list is fixed-size and backed
            // by builderItems.
            BottomNavigation.this.items = Arrays.asList(builderItems);

            init();
        }
    }


    /**
     * Immutable description of one menu entry, read by addItems when the menu is built.
     */
    public static class NavigationItem {

        private final int id;
        private final int groupId;
        private final Drawable icon;
        private final String text;
        private final boolean isCheckable;

        /**
         * @param id, id con el que identificaremos el menu
         * @param icon, icono que se mostrará en el menu
         * @param text, texto que se mostrará en el menu
         */

        public NavigationItem(int id, int groupId, Drawable icon, String text, boolean isCheckable) {
            this.id = id;
            this.groupId = groupId;
            this.icon = icon;
            this.text = text;
            this.isCheckable = isCheckable;
        }

        public int getId() {
            return id;
        }

        public int getGroupId() {
            return groupId;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public boolean isCheckable() {
            return isCheckable;
        }
    }
}
