/*
 * Names the extras the player accepts and turns a map of text values into an Android Bundle,
 * typing each value by its key. The four isX predicates group the known keys as boolean, int,
 * double or string. getExtras tries them in that order and throws on any key that fits none of
 * them. A new extra therefore needs its key constant and an entry in exactly one predicate, with a
 * value that can be parsed from text.
 */
package com.braderel.playerlib;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

// FOR THIS TO WORK, EACH EXTRA NEED TO BE ABLE TO CONVERT TO/FROM STRING
public class Params {

    public static final String REMOTE_URL = "remoteUrl";
    public static final String REMOTE_EVENT_ID = "remoteId";
    public static final String BACKGROUND = "background";
    public static final String PLAYER_TITLE = "playerTitle";
    public static final String DEFAULT_TEXT_HIDDEN = "defaultTextHidden";
    public static final String HIDE_CGU = "CguHidden";
    public static final String IS_STANDALONE = "isStandalone";
    public static final String DEFAULT_TEXT = "defaultText";
    public static final String QUIT_TEXT = "quitText";
    public static final String CONNECTING_TEXT = "connectingText";
    /**
     * Colors are parsed with Integer.valueOf, so the text must be a decimal int such as "-1". A
     * form like "#FF0000" throws NumberFormatException.
     */
    public static final String PRIMARY_COLOR = "primaryColor";
    public static final String SECONDARY_COLOR = "secondaryColor";
    public static final String PASSWORD = "password";
    public static final String USERNAME = "username";
    public static final String VOGO_EVENTS_PROJECT_ID = "vogoEventsProjectId";
    public static final String VOGO_EVENTS_BASE_URL = "vogoEventsBaseUrl";
    public static final String PREFERRED_SSID = "preferredSSID";
    public static final String AUTO_ENABLE_WIFI = "autoEnableWifi";

    /**
     * All ten pay tier keys are in isString, so their values are stored unparsed.
     */
    public static final String PAYTIER_1 = "payTierId1";
    public static final String PAYTIER_2 = "payTierId2";
    public static final String PAYTIER_3 = "payTierId3";
    public static final String PAYTIER_4 = "payTierId4";
    public static final String PAYTIER_5 = "payTierId5";
    public static final String PAYTIER_6 = "payTierId6";
    public static final String PAYTIER_7 = "payTierId7";
    public static final String PAYTIER_8 = "payTierId8";
    public static final String PAYTIER_9 = "payTierId9";
    public static final String PAYTIER_10 = "payTierId10";

    public static final String BACKGROUND_NOTIFICATION_MESSAGE = "backgroundNotificationMessage";
    public static final String BACKGROUND_NOTIFICATION_ICON = "backgroundNotificationIcon";
    public static final String BACKGROUND_NOTIFICATION_ICON_LARGE = "backgroundNotificationIconLarge";
    public static final String BACKGROUND_NOTIFICATION_COLOR = "backgroundNotificationColor";

    public static final String SPONSOR1 = "sponsor1";
    public static final String SPONSOR2 = "sponsor2";
    public static final String SPONSOR3 = "sponsor3";
    public static final String SPONSOR4 = "sponsor4";
    public static final String SPONSOR5 = "sponsor5";

    public static final String MAIN_LOGO = "mainLogo";
    public static final String DIALOG_ICON = "dialogIcon";
    public static final String WITH_BACKGROUND_AUDIO = "withBackgroundAudio";
    public static final String WITH_BACKGROUND_RECEPTION = "withBackgroundReception";
    public static final String WITH_STATS = "withStats";
    public static final String LEAVE_VOGO_WIFI_ON_EXIT_IF_NO_INTERNET = "leaveVogoWifiOnExitIfNoInternet";
    /**
     * START_CHANNEL, START_POSITION and NOTIFICATION_START_PLAYER_INTENT appear in none of the
     * predicates, so getExtras throws IllegalArgumentException when any of them is in the map.
     */
    public static final String START_CHANNEL = "startChannel";
    public static final String START_POSITION = "startPosition";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String SCREEN_ORIENTATION = "screenOrientation";
    public static final String JSON_LISTENING_IP = "jsonListeningIp";
    public static final String NOTIFICATION_START_PLAYER_INTENT = "notificationStartPlayerIntent";



    /**
     * Matching is exact and case-sensitive: "Latitude" is not a double key. A null name throws
     * NullPointerException in every predicate.
     */
    public static boolean isDouble(String name) {
        return name.equals(LONGITUDE) || name.equals(LATITUDE);
    }

    public static boolean isInt(String name) {
        return name.equals(PRIMARY_COLOR)
                || name.equals(SECONDARY_COLOR)
                || name.equals(BACKGROUND_NOTIFICATION_COLOR)
                || name.equals(REMOTE_EVENT_ID)
                || name.equals(VOGO_EVENTS_PROJECT_ID)
                || name.equals(SCREEN_ORIENTATION);
    }

    public static boolean isBoolean(String name) {

        return name.equals(WITH_STATS)
                || name.equals(DEFAULT_TEXT_HIDDEN)
                || name.equals(HIDE_CGU)
                || name.equals(IS_STANDALONE)
                || name.equals(WITH_BACKGROUND_AUDIO)
                || name.equals(WITH_BACKGROUND_RECEPTION)
                || name.equals(AUTO_ENABLE_WIFI)
                || name.equals(LEAVE_VOGO_WIFI_ON_EXIT_IF_NO_INTERNET);
    }

    public static boolean isString(String name) {
        return name.equals(DEFAULT_TEXT)
                || name.equals(BACKGROUND)
                || name.equals(QUIT_TEXT)
                || name.equals(CONNECTING_TEXT)
                || name.equals(DIALOG_ICON)
                || name.equals(BACKGROUND_NOTIFICATION_ICON)
                || name.equals(BACKGROUND_NOTIFICATION_ICON_LARGE)
                || name.equals(BACKGROUND_NOTIFICATION_MESSAGE)
                || name.equals(PLAYER_TITLE)
                || name.equals(SPONSOR1)
                || name.equals(SPONSOR2)
                || name.equals(SPONSOR3)
                || name.equals(SPONSOR4)
                || name.equals(SPONSOR5)
                || name.equals(MAIN_LOGO)
                || name.equals(PREFERRED_SSID)
                || name.equals(REMOTE_URL)
                || name.equals(USERNAME)
                || name.equals(PASSWORD)
                || name.equals(JSON_LISTENING_IP)
                || name.equals(VOGO_EVENTS_BASE_URL)
                || name.equals(PAYTIER_1)
                || name.equals(PAYTIER_2)
                || name.equals(PAYTIER_3)
                || name.equals(PAYTIER_4)
                || name.equals(PAYTIER_5)
                || name.equals(PAYTIER_6)
                || name.equals(PAYTIER_7)
                || name.equals(PAYTIER_8)
                || name.equals(PAYTIER_9)
                || name.equals(PAYTIER_10);
    }

    /**
     * An empty map gives an empty Bundle, and a null map throws at keySet().
     */
    public static Bundle getExtras(Map<String, String> extras) {
        Bundle bundle = new Bundle();
        Set<String> keys = extras.keySet();
        // The keys are distinct, so iteration order cannot change the resulting Bundle.
        for (String key : keys) { // iterating on the intent extra map
            if (isBoolean(key)) {
                // Boolean.valueOf is true only for "true" in any letter case. "1", "yes" or a null
                // value give false without an error.
                bundle.putBoolean(key, Boolean.valueOf(extras.get(key)));
            } else if (isInt(key)) {
                // Throws NumberFormatException for null, empty or out-of-range text, for example
                // "2147483648".
                bundle.putInt(key, Integer.valueOf(extras.get(key)));
            } else if (isDouble(key)) {
                // Surrounding whitespace is allowed, so " 48.85" becomes 48.85. A null value
                // throws NullPointerException.
                bundle.putDouble(key, Double.valueOf(extras.get(key)));
            } else if (isString(key)) {
                // Stored exactly as given, null included.
                bundle.putString(key, extras.get(key));
            } else {
                // Thrown partway through the loop, so the partly filled Bundle is discarded and
                // the caller gets nothing back.
                throw new IllegalArgumentException("Unknown extra '" + key + "' ! " +
                        "Please add the extra to one of the isSomething functions.");
            }
        }
        return bundle;
    }


}
