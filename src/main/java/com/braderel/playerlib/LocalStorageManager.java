/*
 * Persists small pieces of app state as strings in one private SharedPreferences file, with every
 * typed getter and setter going through savePreference and getPreference under a key from
 * Preferences. Event lists are stored as a single Gson JSON array string, so saveEvents and
 * getEvents must agree on that format. A later save under the same key overwrites the earlier
 * value.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

public class LocalStorageManager {
    public static void saveEvents(Context context, ArrayList<Event> events) {
        Gson gson = new Gson();
        // Serializes the whole list into one JSON array string; a null list becomes the JSON text
        // null.
        String jsonTxt = gson.toJson(events);
        savePreference(context, Preferences.EVENTS_DATA_KEY, jsonTxt);
    }

    public static Event[] getEvents(Context context) {
        String jsonText = getPreference(context, Preferences.EVENTS_DATA_KEY);
        // A key that was never saved yields an empty string, for which Gson returns null rather
        // than an empty array, so callers must handle a null result.
        return new Gson().fromJson(jsonText, Event[].class);
    }

    public static void savePreference(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("VogoTSharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor != null) {
            editor.putString(key, value);
            // apply writes to disk asynchronously without blocking, but the in-memory value is
            // visible to getPreference right away.
            editor.apply();
        }
    }

    public static String getPreference(Context context, String key) {
        String retVal = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences("VogoTSharedPref", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            // A missing key falls back to an empty string, so an unset value and a saved empty
            // string look the same to callers.
            retVal = sharedPreferences.getString(key, "");
        }

        return retVal;
    }

    public static String getVsUserEmail(Context context) {
        return getPreference(context, Preferences.VS_USER_EMAIL_KEY);
    }

    public static String getVsUserPassword(Context context) {
        return getPreference(context, Preferences.VS_USER_PASSWORD_KEY);
    }

    public static void saveVsUserCredentials(Context context, String email, String password) {
        // The two keys are written by separate edits, each applied on its own.
        savePreference(context, Preferences.VS_USER_EMAIL_KEY, email);
        savePreference(context, Preferences.VS_USER_PASSWORD_KEY, password);
    }

    public static String getPushNotificationWelcomeTitle(Context context) {
        return getPreference(context, Preferences.PUSH_NOTIF_WELCOME_TITLE_KEY);
    }

    public static void savePushNotificationWelcomeTitle(Context context, String data) {
        savePreference(context, Preferences.PUSH_NOTIF_WELCOME_TITLE_KEY, data);
    }

    public static String getPushNotificationWelcomeMessage(Context context) {
        return getPreference(context, Preferences.PUSH_NOTIF_WELCOME_MESSAGE_KEY);
    }

    public static void savePushNotificationWelcomeMessage(Context context, String data) {
        savePreference(context, Preferences.PUSH_NOTIF_WELCOME_MESSAGE_KEY, data);
    }

    public static String getPushNotificationMessage(Context context) {
        return getPreference(context, Preferences.PUSH_NOTIF_MESSAGE_KEY);
    }

    public static void savePushNotificationMessage(Context context, String data) {
        savePreference(context, Preferences.PUSH_NOTIF_MESSAGE_KEY, data);
    }
}
