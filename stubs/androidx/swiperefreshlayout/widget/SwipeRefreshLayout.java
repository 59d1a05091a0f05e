// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (library
// androidx.swiperefreshlayout:swiperefreshlayout): a plain FrameLayout around its content.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library, a pull-down here never starts a refresh.
 */
public class SwipeRefreshLayout extends FrameLayout {
    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No refresh spinner is drawn here, so its colours are not used. */
    public void setColorSchemeColors(int... colors) {
    }
}
