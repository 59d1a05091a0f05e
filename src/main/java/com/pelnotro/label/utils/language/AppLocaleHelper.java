/*
 * Chooses and applies the app's display locale and keeps it in a static field that the getters
 * read. init runs at app start and restores the saved locale, or takes the system locale when its
 * language is supported, or otherwise English. The Segment overload maps a segment's locale code
 * to a Locale, applies it and saves it to preferences so later starts restore it. Applying a
 * locale sets the AppCompat application locales, the JVM default and the application resources'
 * configuration. Serbian codes are translated in both directions between the segment form and the
 * Locale.toString() form.
 */
package com.pelnotro.label.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.telranor.sdk.model.Segment;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.models.AppLocale;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.blankj.utilcode.util.LogUtils;

import java.util.LinkedHashSet;
import java.util.Locale;

public class AppLocaleHelper {
    private static final Locale DEFAULT_LOCALE = Locale.ENGLISH;
    /**
     * Shared by every caller and set by init and by the Segment overload of setLocale.
     */
    private static Locale appLocale = DEFAULT_LOCALE;
    /**
     * Only the language part is compared, so any region or script of a listed language is
     * accepted.
     */
    private static final String[] availableLanguages = {"cs", "de", "el", "en", "es", "fr", "hu", "it", "nl", "pt", "ru", "tr", "sr"};

    private static class Loader {
        static volatile AppLocaleHelper INSTANCE = new AppLocaleHelper();
    }

    public static AppLocaleHelper getInstance() {
        return Loader.INSTANCE;
    }

    private AppLocaleHelper() {
    }

    /**
     * Call when app starts
     */
    public void init(AppApplication context) {
        AppLocale appLocale = AppPreferences.getInstance().getAppLocale();
        if (appLocale == null) {
            // Resources.getSystem() reports the device setting, unaffected by any earlier
            // app-level override.
            Locale sysLocale = Resources.getSystem().getConfiguration().locale;
            AppLocaleHelper.appLocale = isLocaleAvailable(sysLocale) ? sysLocale : DEFAULT_LOCALE;
        } else {
            // A saved locale is rebuilt from its parts and applied without being checked against
            // availableLanguages. Locale.Builder throws IllformedLocaleException if a stored part
            // is malformed.
            AppLocaleHelper.appLocale = new Locale.Builder().setLanguage(appLocale.getLanguage()).setScript(appLocale.getScript()).setRegion(appLocale.getRegion()).build();
        }
        setLocale(context, AppLocaleHelper.appLocale);
        LogUtils.i("Locale init: " + AppLocaleHelper.appLocale + " " + Locale.getDefault());
    }

    /**
     * Set new locale and update all cache locales
     */
    public void setLocale(BaseScreen<?> context, Segment segment) {
        // Without a screen, a segment or a segment locale, the code is "en", the toString of
        // DEFAULT_LOCALE.
        String newLocale = getSegmentLocaleCode(context, segment, DEFAULT_LOCALE.toString());
        Locale locale = null;
        // Only codes matching a locale that the device reports are accepted; anything else ends as
        // DEFAULT_LOCALE below.
        for (Locale lg : Locale.getAvailableLocales()) {
            // Segment codes write Serbian as sr_Latn_RS for Latin and sr_RS for Cyrillic, while
            // Locale.toString() gives sr_RS_#Latn and sr_RS_#Cyrl, so these two are matched by
            // hand. For example, "sr_Latn_RS" yields language sr, script Latn and region RS.
            if (newLocale.equals("sr_Latn_RS") && lg.toString().equals("sr_RS_#Latn")) {
                locale = new Locale.Builder().setLanguage("sr").setScript("Latn").setRegion("RS").build();
                break;
            }

            if (newLocale.equals("sr_RS") && lg.toString().equals("sr_RS_#Cyrl")) {
                locale = new Locale.Builder().setLanguage("sr").setScript("Cyrl").setRegion("RS").build();
                break;
            }

            if (lg.toString().equals(newLocale)) {
                locale = new Locale.Builder().setLanguage(lg.getLanguage()).setScript(lg.getScript()).setRegion(lg.getCountry()).build();
                break;
            }
        }
        if (locale == null) {
            locale = DEFAULT_LOCALE;
        }
        appLocale = isLocaleAvailable(locale) ? locale : DEFAULT_LOCALE;
        // Applied to the application context, not to the screen passed in.
        setLocale(AppApplication.getInstance(), appLocale);
        // Saved so that init restores this choice at the next start.
        AppPreferences.getInstance().setAppLocale(new AppLocale(appLocale.getLanguage(), appLocale.getScript(), appLocale.getCountry()));
        LogUtils.i("Locale init: " + appLocale + " " + Locale.getDefault());
    }

    /**
     * Set locale programmatically
     *
     * @param context Current context
     * @param locale  The locale to set
     */
    private void setLocale(Context context, Locale locale) {
        // Set the AppCompat application locale and the JVM default locale
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale));
        // Set before the early return below, so Locale.getDefault() and later formatting use the
        // new locale even when the configuration is left alone.
        Locale.setDefault(locale);
        // Update the context so it is using the correct resources
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale currentLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? configuration.getLocales().get(0) : configuration.locale;
        // This compares references, so the early return happens only when the configuration
        // already holds this same Locale object; an equal but distinct object still triggers the
        // update.
        if (currentLocale == locale) {
            return;
        }
        Configuration newConfig = new Configuration(configuration);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList existingLocales = LocaleList.getDefault();
            // The set keeps insertion order and drops duplicates, so the chosen locale comes
            // first: defaults of [fr_FR, en_US] with en_US chosen give [en_US, fr_FR].
            LinkedHashSet < Locale > locales = new LinkedHashSet < > (existingLocales.size() + 1);
            locales.add(locale);
            for (int i = 0; i < existingLocales.size(); i++) {
                locales.add(existingLocales.get(i));
            }
            newConfig.setLocales(new LocaleList(locales.toArray(new Locale[0])));
        } else {
            newConfig.setLocale(locale);
        }
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
    }

    private boolean isLocaleAvailable(Locale locale) {
        if (locale != null) {
            for (String availableLanguage : availableLanguages) {
                // Compares the language only, so sr_RS_#Latn matches "sr"; a null locale returns
                // false.
                if (availableLanguage.equals(locale.getLanguage())) return true;
            }
        }
        return false;
    }

    private String getSegmentLocaleCode(Context context, Segment segment, String defaultString) {
        if (context == null || segment == null || segment.getAssociatedLocale() == null) return defaultString;
        return segment.getAssociatedLocale();
    }

    public Locale getLocale() {
        return appLocale;
    }

    public String getLocaleCode() {
        // Reverses the Serbian mapping in setLocale, so the returned code matches what segments
        // use. Other locales give toString(), such as "de_DE" or "en".
        if (getLocale().toString().equals("sr_RS_#Latn")) return "sr_Latn_RS";
        if (getLocale().toString().equals("sr_RS_#Cyrl")) return "sr_RS";
        return appLocale.toString();
    }

    public String getLocaleLanguage() {
        return appLocale.getLanguage();
    }

    public boolean isRTL() {
        Locale currentLocale = (getLocale() != null) ? getLocale() : Locale.getDefault();
        // The display name is written in the default locale's language, which setLocale makes the
        // app locale, so its first letter shows the script direction.
        final byte directionality = Character.getDirectionality(currentLocale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }
}
