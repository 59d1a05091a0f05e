// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationMenuView (library
// Material components): the row of item views of a BottomNavigationView, its first child.
package com.google.android.material.bottomnavigation;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarMenuView;

public class BottomNavigationMenuView extends NavigationBarMenuView {
    public BottomNavigationMenuView(Context context) {
        super(context);
    }
}
