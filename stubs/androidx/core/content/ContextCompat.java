// Stand-in for androidx.core.content.ContextCompat (library androidx.core:core): the context's own
// calls, which these SDKs all have.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Unlike androidx, this stub does not map POST_NOTIFICATIONS below API 33.
        return context.checkSelfPermission(permission);
    }
}
