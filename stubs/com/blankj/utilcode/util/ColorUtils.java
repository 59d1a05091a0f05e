// Stand-in for com.blankj.utilcode.util.ColorUtils (library Blankj utilcode): colour resources and
// alpha.
package com.blankj.utilcode.util;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(int id) {
        return Utils.getApp().getColor(id);
    }

    /** The colour with its alpha set to alpha (0..255). */
    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** The colour with its alpha set to alpha (0..1). */
    public static int setAlphaComponent(int color, float alpha) {
        return setAlphaComponent(color, (int) (alpha * 255 + 0.5f));
    }
}
