// Stand-in for androidx.core.view.GravityCompat (library androidx.core:core).
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int END = Gravity.END;

    private GravityCompat() {
    }
}
