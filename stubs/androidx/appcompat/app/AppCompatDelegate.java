// Stand-in for androidx.appcompat.app.AppCompatDelegate (library androidx.appcompat:appcompat): the
// per-application locale setting, which here becomes the process's default locale list.
package androidx.appcompat.app;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public final class AppCompatDelegate {
    private AppCompatDelegate() {
    }

    /**
     * No activity is recreated here, unlike the library.
     */
    public static void setApplicationLocales(LocaleListCompat locales) {
        LocaleList.setDefault((LocaleList) locales.unwrap());
    }
}
