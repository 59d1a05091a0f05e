// Stand-in for androidx.appcompat.content.res.AppCompatResources (library androidx.appcompat:appcompat):
// drawables loaded through the context, which reads vectors itself on these SDKs.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
