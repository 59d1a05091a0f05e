// Stand-in for androidx.core.view.ViewCompat (library androidx.core:core): the view's own calls.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    protected ViewCompat() {
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }
}
