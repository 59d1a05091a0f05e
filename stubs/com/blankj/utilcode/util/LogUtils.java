// Stand-in for com.blankj.utilcode.util.LogUtils (library Blankj utilcode): logs its arguments to
// logcat under the calling class's name.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(tag(), text(contents));
    }

    public static void i(Object... contents) {
        Log.i(tag(), text(contents));
    }

    public static void w(Object... contents) {
        Log.w(tag(), text(contents));
    }

    public static void e(Object... contents) {
        Log.e(tag(), text(contents));
    }

    private static String tag() {
        String name = new Throwable().getStackTrace()[2].getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * Joins the arguments with spaces only; by default the library also logs the thread and call
     * site inside a bordered box.
     */
    private static String text(Object... contents) {
        StringBuilder text = new StringBuilder();
        for (Object content : contents) {
            if (text.length() > 0) text.append(' ');
            text.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        return text.toString();
    }
}
