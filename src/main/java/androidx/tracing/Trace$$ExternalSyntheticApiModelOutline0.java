/*
 * Static helpers that each make a single Android call or set a single field on the object they are
 * given, so callers reach those members only through this class. None of the helpers keeps state,
 * and they can be called in any order.
 */
package androidx.tracing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.security.keystore.KeyGenParameterSpec;
import android.view.ActionMode;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.chaos.view.PinView;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * str is the keystore alias and i is the bitmask of key purposes passed to the builder.
     */
    public static /* synthetic */ KeyGenParameterSpec.Builder m(String str, int i) {
        return new KeyGenParameterSpec.Builder(str, i);
    }

    public static /* synthetic */ boolean m(UtilsTransActivity utilsTransActivity, String str) {
        return utilsTransActivity.shouldShowRequestPermissionRationale(str);
    }

    /**
     * Same parameters as the inPreferredColorSpace setter below, so it needs a distinct name; this
     * one writes the decoded result field outColorSpace.
     */
    public static /* synthetic */ void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    public static /* synthetic */ void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    public static /* synthetic */ void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * i is the request code that comes back with the permission results.
     */
    public static /* synthetic */ void m(UtilsTransActivity utilsTransActivity, String[] strArr, int i) {
        utilsTransActivity.requestPermissions(strArr, i);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m(PinView pinView, ActionMode.Callback callback) {
        pinView.setCustomInsertionActionModeCallback(callback);
    }
}
