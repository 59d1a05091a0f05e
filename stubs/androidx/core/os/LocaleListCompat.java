// Stand-in for androidx.core.os.LocaleListCompat (library androidx.core:core): a framework LocaleList.
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    private final LocaleList list;

    private LocaleListCompat(LocaleList list) {
        this.list = list;
    }

    /**
     * Only create and unwrap are here, unlike the library.
     */
    public static LocaleListCompat create(Locale... locales) {
        return new LocaleListCompat(new LocaleList(locales));
    }

    public Object unwrap() {
        return list;
    }
}
