/*
 * Groups the package's string key names for push notification texts, user email and password,
 * events data and the device token.
 */
package com.braderel.playerlib;

public class Preferences
{
    static String PUSH_NOTIF_MESSAGE_KEY = "pushNotifMessage";
    static String PUSH_NOTIF_WELCOME_MESSAGE_KEY  = "pushNotifWelcomeMessage";
    static String PUSH_NOTIF_WELCOME_TITLE_KEY = "pushNotifWelcomeTitle";
    static String VS_USER_EMAIL_KEY = "vsUserEmail";
    static String VS_USER_PASSWORD_KEY = "vsUserPassword";
    static  String EVENTS_DATA_KEY = "events";
    static  String DEVICE_TOKEN_KEY = "deviceToken";
}
