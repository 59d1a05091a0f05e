// Stand-in for com.blankj.utilcode.util.KeyboardUtils (library Blankj utilcode): shows and hides the
// soft keyboard through the InputMethodManager, and reports the height that it covers.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.WeakHashMap;

public final class KeyboardUtils {
    private static final WeakHashMap<Window, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new WeakHashMap<>();

    private KeyboardUtils() {
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    private static InputMethodManager manager() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        manager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        hideSoftInput(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideSoftInput(Window window) {
        View view = window.getCurrentFocus();
        hideSoftInput(view != null ? view : window.getDecorView());
    }

    public static void hideSoftInput(View view) {
        manager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return coveredHeight(activity.getWindow()) > 0;
    }

    /** The height at the bottom of the window that the soft keyboard covers (0 when hidden). */
    private static int coveredHeight(Window window) {
        // Only the navigation bar's height counts as not keyboard here, with nothing subtracted.
        // The library also allows for the status bar. It saves the gap it sees while the keyboard
        // is hidden and subtracts that gap from later heights.
        View decor = window.getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int covered = decor.getBottom() - visible.bottom;
        int id = decor.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBar = id == 0 ? 0 : decor.getResources().getDimensionPixelSize(id);
        return covered > navigationBar ? covered : 0;
    }

    public static void registerSoftInputChangedListener(Window window, OnSoftInputChangedListener listener) {
        unregisterSoftInputChangedListener(window);
        final int[] last = {coveredHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = coveredHeight(window);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LISTENERS.put(window, layoutListener);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = LISTENERS.remove(window);
        if (layoutListener != null) window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
}
