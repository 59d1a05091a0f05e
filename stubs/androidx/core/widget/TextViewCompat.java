// Stand-in for androidx.core.widget.TextViewCompat (library androidx.core:core): the text view's own
// text appearance.
package androidx.core.widget;

import android.widget.TextView;

public final class TextViewCompat {
    private TextViewCompat() {
    }

    public static void setTextAppearance(TextView textView, int resId) {
        textView.setTextAppearance(resId);
    }
}
