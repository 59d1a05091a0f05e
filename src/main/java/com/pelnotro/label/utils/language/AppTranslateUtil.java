/*
 * Singleton with no state: the typed lookups for strings, numbers, string lists, Firestore strings
 * and images each pass accessors for the language code and the value to one generic search,
 * getTranslation. The image lookup also maps each translated value to a URL through AppAssets
 * before the search tests it.
 */
package com.pelnotro.label.utils.language;

import android.text.TextUtils;

import com.telranor.sdk.model.ImageTranslation;
import com.telranor.sdk.model.NumberTranslation;
import com.telranor.sdk.model.StringArrayTranslation;
import com.telranor.sdk.model.StringTranslation;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreStringTranslation;
import com.pelnotro.label.utils.assets.AppAssets;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.Function;

/**
 * Picks the variant of a translated value for the app's language: the translation whose code is
 * the app's locale code, else the first whose code contains the app's language, else the
 * untranslated value. Translations with an empty value are passed over.
 */
public class AppTranslateUtil {

    private static class Loader {
        static volatile AppTranslateUtil INSTANCE = new AppTranslateUtil();
    }

    public static AppTranslateUtil getInstance() {
        return Loader.INSTANCE;
    }

    private AppTranslateUtil() {
    }

    public String getTranslatedValue(List<StringTranslation> translations, String value) {
        return getTranslation(translations, StringTranslation::getLangCode, StringTranslation::getLangValue, value);
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1, not its binary
     * expansion; a null value stays null.
     */
    public BigDecimal getTranslatedValue(List<NumberTranslation> translations, Double value) {
        return getTranslation(translations, NumberTranslation::getLangCode, NumberTranslation::getLangValue,
                value != null ? BigDecimal.valueOf(value) : null);
    }

    public List<String> getTranslatedValue(List<StringArrayTranslation> translations, List<String> value) {
        return getTranslation(translations, StringArrayTranslation::getLangCode, StringArrayTranslation::getLangValue, value);
    }

    public String getTranslatedFireStoreValue(List<FireStoreStringTranslation> translations, String value) {
        return getTranslation(translations, FireStoreStringTranslation::getLangCode, FireStoreStringTranslation::getLangValue, value);
    }

    /**
     * The URL of the translated image, else the given URL.
     */
    public String getTranslatedImage(List<ImageTranslation> translations, String url) {
        // The fallback passed in is null so that a found translation can be told from none; the
        // given URL is applied afterwards. A null lang value maps to null and is passed over.
        String translated = getTranslation(translations, ImageTranslation::getLangCode,
                translation -> translation.getLangValue() != null ? AppAssets.getInstance().getUnSignedImageUrl(translation.getLangValue(), false) : null, null);
        return translated != null ? translated : url;
    }

    private <T, V> V getTranslation(List<T> translations, Function<T, String> code, Function<T, V> translated, V value) {
        if (translations != null) {
            // Both are read on every call, so a change of app language applies to the next lookup.
            String localeCode = AppLocaleHelper.getInstance().getLocaleCode();
            String language = AppLocaleHelper.getInstance().getLocaleLanguage();
            // Example: for a locale code fr-CA, the list en, fr-FR, fr-CA returns fr-CA on the
            // exact pass; the list en, fr-FR has no exact match, and if the language is fr, the
            // second pass returns fr-FR.
            for (boolean exact : new boolean[]{true, false}) {
                for (T translation : translations) {
                    // Null entries and entries with a null code are skipped in both passes.
                    String langCode = translation != null ? code.apply(translation) : null;
                    if (langCode != null && (exact ? langCode.equals(localeCode) : langCode.contains(language))) {
                        V result = translated.apply(translation);
                        // Only text results must also be non-empty: a number or a list passes when
                        // it is non-null, so an empty list is returned as a valid translation.
                        if (result != null && !(result instanceof CharSequence && TextUtils.isEmpty((CharSequence) result))) {
                            return result;
                        }
                    }
                }
            }
        }
        // Reached when translations is null or neither pass found a usable entry.
        return value;
    }
}
