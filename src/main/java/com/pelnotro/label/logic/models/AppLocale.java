/*
 * Immutable value of three strings, stored without checks. Any of them may be null or empty, and
 * whatever rebuilds a locale from it has to handle that.
 */
package com.pelnotro.label.logic.models;

/**
 * The locale the user chose, saved as language, script and region so it can be rebuilt exactly.
 */
public class AppLocale {
    private final String language;
    private final String script;
    private final String region;

    public AppLocale(String language, String script, String region) {
        this.language = language;
        this.script = script;
        this.region = region;
    }

    public String getLanguage() {
        return language;
    }

    public String getScript() {
        return script;
    }

    public String getRegion() {
        return region;
    }
}
