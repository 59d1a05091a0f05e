/*
 * Holds the name of the app's main SharedPreferences file and the string keys under which values
 * are stored in it. The class has no methods or state, so it only supplies names to code that
 * reads and writes those preferences. The response cache in BaseObs uses a separate file name, so
 * its entries never share a file with these keys.
 */
package com.pelnotro.label.logic.preferences.base;

@SuppressWarnings("all")
public class AppBasePreferences {

    /**
     * App SharedPreferences CONSTANTS
     */

    /*
     * App main prefs
     */
    public static final String PREFS_NAME_GENERAL = "com.pelnotro.lourugby.prod.prefs";
    protected static final String ORGANIZATION_BUSINESS_MODE = "ORGANIZATION_BUSINESS_MODE";

    /*
     * Default prefs
     */
    public static final String APP_LOCALE = "APP_LOCALE";
    public static final String FAVORITES_SETTINGS = "FAVORITES_SETTINGS";
    /**
     * From here on the keys are protected, so only subclasses and classes in this package can use
     * them; the public ones above are open to any code.
     */
    protected static final String FCM_TOKEN = "FCM_TOKEN";
    protected static final String REACH_5_TOKEN = "REACH_5_TOKEN";
    protected static final String AMAZON_ARN_ENDPOINT = "AMAZON_ARN_ENDPOINT";
    protected static final String NOTIFICATIONS_PREFERENCES = "NOTIFICATIONS_PREFERENCES";
    protected static final String ADVERTISING_INTRO_DATA = "ADVERTISING_INTRO_DATA";
    protected static final String KEYCLOAK_TOKEN = "KEYCLOAK_TOKEN";
    protected static final String RGPD_CONSENT = "RGPD_CONSENT";
    protected static final String RAFFLE_WIN_PRIZE = "RAFFLE_WIN_PRIZE";
    protected static final String USER_NEW_MESSAGES = "USER_NEW_MESSAGES";
    protected static final String ONBOARDING = "ONBOARDING";
    protected static final String OFFLINE_MODE_DATA = "OFFLINE_MODE_DATA";
    protected static final String TEM_COM_CARDS_DATA = "TEM_COM_CARDS_DATA";
    protected static final String LAST_FONT_USED = "LAST_FONT_USED";
    protected static final String DEVICE_PREFERENCES = "DEVICE_PREFERENCES";
    protected static final String USER = "USER";
    protected static final String ORGANIZATION = "ORGANIZATION";
    protected static final String SIGN_IN_PROVIDER_TYPE = "SIGN_IN_PROVIDER_TYPE";

}
