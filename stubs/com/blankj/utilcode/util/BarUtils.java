// Stand-in for com.blankj.utilcode.util.BarUtils (library Blankj utilcode): the system bar sizes,
// from the framework's resources and theme.
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class BarUtils {
    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }

    public static int getActionBarHeight() {
        TypedValue value = new TypedValue();
        if (!Utils.getApp().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) return 0;
        return TypedValue.complexToDimensionPixelSize(value.data, Utils.getApp().getResources().getDisplayMetrics());
    }
}
