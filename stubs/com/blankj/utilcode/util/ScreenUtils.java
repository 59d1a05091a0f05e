// Stand-in for com.blankj.utilcode.util.ScreenUtils (library Blankj utilcode): the display's full
// and app-usable sizes in pixels, and its density.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    private static Display display() {
        return ((WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    private static Point size(boolean real) {
        Point point = new Point();
        if (real) {
            display().getRealSize(point);
        } else {
            display().getSize(point);
        }
        return point;
    }

    public static int getScreenWidth() {
        return size(true).x;
    }

    public static int getScreenHeight() {
        return size(true).y;
    }

    public static int getAppScreenWidth() {
        return size(false).x;
    }

    public static int getAppScreenHeight() {
        return size(false).y;
    }

    public static float getScreenDensity() {
        return Utils.getApp().getResources().getDisplayMetrics().density;
    }
}
