/*
 * Builds JSON bodies for the events server and posts them asynchronously through ToolKit, every
 * URL carrying an api_token query parameter whose value is ToolKit.getPlayerConnector(). Device
 * registration and event subscriptions share one body (token, platform "android", project id), and
 * the subscription adds the action code. The user call sends email, password and project id, and
 * passes the context to ToolKit as the receiver of the reply. Nothing is returned to callers and
 * failures only reach the log, so each call is fire-and-forget.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.util.Log;

import com.braderel.coreplayer.ToolKit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The calls to the VOGO Events server: the device's push token, its subscription to the push
 * messages of an event (made as the device enters or leaves the event's geofence), and the user
 * who accepted the terms.
 */
public class APICallMethods {
    private static final String LOG_TAG = APICallMethods.class.getSimpleName();

    /**
     * Registers the device's push token with the project's server.
     */
    public static void registerForRemoteNotif(Context context, String deviceId) {
        post(context.getString(R.string.events_server_url) + "/device", getDeviceJson(deviceId));
    }

    /**
     * Subscribes the device to the event's push messages; action tells why (1: entered the event).
     */
    public static void registerForRemoteNotifForEvent(Context context, Integer eventId, int action, String serverUrl) {
        // Sends the same request as unregisterForRemoteNotifForEvent; only the action value the
        // caller passes tells the server which one it is.
        postEventSubscription(context, eventId, action, serverUrl);
    }

    /**
     * Ends the subscription; action tells why (2: left the event).
     */
    public static void unregisterForRemoteNotifForEvent(Context context, Integer eventId, int action, String serverUrl) {
        postEventSubscription(context, eventId, action, serverUrl);
    }

    /**
     * Sends the user who accepted the terms; null email or password are taken from what was
     * saved. A reply with "data" marks the user as sent ("datasuccess").
     */
    public static void createOrUpdateUser(Context context, String baseUrl, String email, String password) {
        try {
            // org.json drops a key whose value is null, so when neither the argument nor the saved
            // value exists, the field is left out of the body rather than sent as null.
            JSONObject json = new JSONObject()
                    .put("email", email != null ? email : LocalStorageManager.getPreference(context, "email"))
                    .put("password", password != null ? password : LocalStorageManager.getVsUserPassword(context))
                    .put("project_id", ConfigAppUi.m_vogoEventsProject);
            ToolKit.postJSONAsync(withToken(baseUrl + "/user"), json, context);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "createOrUpdateUser", e);
        }
    }

    private static void postEventSubscription(Context context, Integer eventId, int action, String serverUrl) {
        try {
            // The token is read from the saved preferences, not passed in, so it must have been
            // stored under DEVICE_TOKEN_KEY beforehand for the server to know the device. With
            // eventId 42 the request goes to serverUrl followed by /event/42/notifications and the
            // token query.
            JSONObject json = getDeviceJson(LocalStorageManager.getPreference(context, Preferences.DEVICE_TOKEN_KEY))
                    .put("action", action);
            post(serverUrl + "/event/" + eventId + "/notifications", json);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "postEventSubscription", e);
        }
    }

    private static JSONObject getDeviceJson(String deviceToken) {
        JSONObject json = new JSONObject();
        try {
            // On a JSONException the keys put so far are kept and the object is returned anyway.
            json.put("device_token", deviceToken).put("platform", "android").put("project_id", ConfigAppUi.m_vogoEventsProject);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "getDeviceJson", e);
        }
        return json;
    }

    private static void post(String url, JSONObject json) {
        // The reply is only logged next to the URL; no caller sees it.
        ToolKit.postJSONAsync(withToken(url), json, result -> Log.i(LOG_TAG, url + ": " + result));
    }

    private static String withToken(String url) {
        return url + "?api_token=" + ToolKit.getPlayerConnector();
    }
}
