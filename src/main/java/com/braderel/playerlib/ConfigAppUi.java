/*
 * Holds the player library's shared UI constants, API path strings, preference key names and
 * mutable static settings that other classes read and change directly. A subset of those settings
 * is persisted in the app's shared preferences file through SyncPreferences. The first call only
 * loads stored values. Each later call writes the current static values back and then reloads
 * them. The stored JSON address and events project id take part in both directions only while the
 * debug hash unlocks debug options, so a debug unlock must be in place before a sync for those
 * values to be saved or restored.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class ConfigAppUi
{
    // Channel GUI things
    static final int GUI_DELAY_LONG = 10000; // ms
    static final int GUI_DELAY_SHORT = 5000; // ms
    static final int GUI_DELAY_SHORT_HIDE = 300; // ms

    public static final int CHANNEL_BUTTON_HEIGHT = 160; // px

    static final String API_USER_PATH = "user";
    static final String API_EVENT_PATH = "event";

    static final String API_REGISTER_NOTIF_EVENT_PATH = "events/notifs/register";
    static final String API_UNREGISTER_NOTIF_EVENT_PATH = "events/notifs/unregister";
    static final String API_REGISTER_NOTIF_PATH = "user";

    // game center config
    static final String kVsUserId = "vs_user_id";
    static final String kFirstName = "firstname";
    static final String kLastName = "lastname";
    static final String kSex = "sex";
    static final String kCountry = "country";
    static final String kZipCode = "zipcode";
    static final String kJob = "job";
    static final String kBirthday = "birthday";
    static final String kEmail = "email";

    // ip/port from json
    static String m_ipaddrConfig = "234.1.1.99"; // Config stream ip
    static int m_iportConfig = 1234;            // Config stream port
    static String m_ipaddrContent = "234.1.1.99"; // Content stream ip
    static int m_iportContent = 1235;            // Content stream port

    // statistics preferences
    static boolean m_bWriteStatistics = false;
    static int m_bDisplayStatistics = 0;
    /**
     * Indexed by DebugMenu group id. Entries 0 to 2 hold the decoded id of the chosen
     * single-choice item (content type, channel, time), and entry 3 is a bit mask of options (1
     * absolute values, 2 retransmit pipeline, 4 packetloss timeline). The default {1, -1, 0, 0}
     * decodes to Video, Current channel (99999 - 100000 = -1), From start (200000 - 200000 = 0)
     * and no options.
     */
    public static int[] m_displayStatisticsOptions = {1, -1, 0, 0};

    // Wifi auto connection preferences
    public static String[] m_szPreferedSSIDs = new String[0];
    public static boolean isLoggingToFile = false;
    static int currentRSSI;
    public static String m_logFilter = "";

    // Software roaming preferences
    public static final String kWithSoftwareRoaming = "WithRoaming";
    public static final String kZeroStreamText = "ZeroStreamsText";
    public static final String kRoamingThreshold = "RoamingThreshold";
    public static final String kRoamingMinLevel = "RoamingMinLevel";

    static boolean withSoftwareRoaming = false;
    static int roamingThreshold = 5;
    static int roamingMinLevel = -70;

    public static boolean bWithDebugOptions = false; // or show hidden menu isntead?
    public static String m_debugHash = "";

    // VOGO Events preferences
    static int m_vogoEventsProject = 0;
    static final String kDebugMenuHash = "4dbe879835553664685a1eb1baf6baa4";

    private static final String kPreferenceJsonIp = "myJsonListeningIp";
    private static final String kPreferenceLoggingToFile = "loggingToFile";
    private static final String kPreferenceLogcatArgs = "logcatArgs";
    private static final String kPreferenceHasShownBackgroundNotification = "hasShownBackgroundNotification";
    private static final String kPreferenceDebugUnlock = "debugUnlock";
    private static final String kPreferenceVOGOEventsProject = "myVogoEventsProjectId";


    public static boolean mAskAutoconnect = true;
    static boolean m_hasShownBackgroundNotification = false;

    public static final int VOGO_BLUE = Color.rgb(0, 0x70, 0xc1); // #0070c1

    /**
     * Stays false until ReadPreferences has run once, which gates the write in SyncPreferences.
     */
    private static boolean mHasReadOnce = false;

    // Save preferences once they have been loaded, then reload them
    static void SyncPreferences(Context c)
    {
        // Writing before the first read would overwrite the stored values with the static
        // defaults, so the write is skipped on the first sync.
        if (mHasReadOnce)
        {
            WritePreferences(c);
        }

        ReadPreferences(c);
    }

    static void checkUnlockDebug()
    {
        // Unlocked only when the MD5 of the stored m_debugHash matches the constant. DebugMenu
        // stores the MD5 of the typed text in m_debugHash, so this compares a hash of that hash.
        bWithDebugOptions = ToolKitExtended.MD5(m_debugHash).equalsIgnoreCase(kDebugMenuHash);
    }

    private static void ReadPreferences(Context c)
    {
        // Set before reading so every later SyncPreferences call writes first.
        mHasReadOnce = true;

        // Mode 0 is Context.MODE_PRIVATE, and WritePreferences opens the same file name.
        SharedPreferences settings = c.getSharedPreferences("VogoTSharedPref", 0);

        isLoggingToFile =  settings.getBoolean(kPreferenceLoggingToFile, false);
        m_logFilter = settings.getString(kPreferenceLogcatArgs, "");
        m_hasShownBackgroundNotification = settings.getBoolean(kPreferenceHasShownBackgroundNotification, false);
        m_debugHash = settings.getString(kPreferenceDebugUnlock, "");
        // Must run after m_debugHash is loaded, because the branch below depends on the unlock
        // state it sets.
        checkUnlockDebug();

        if (bWithDebugOptions)
        {
            // Both addresses read the single stored JSON IP key, as the debug prompt sets both to
            // the same string. The current field values serve as defaults when nothing is stored.
            m_ipaddrConfig = settings.getString(kPreferenceJsonIp, m_ipaddrConfig);
            m_ipaddrContent = settings.getString(kPreferenceJsonIp, m_ipaddrContent);
            m_vogoEventsProject = settings.getInt(kPreferenceVOGOEventsProject, m_vogoEventsProject);
        }
    }

    private static void WritePreferences(Context c)
    {
        SharedPreferences settings = c.getSharedPreferences("VogoTSharedPref", 0);

        SharedPreferences.Editor editor = settings.edit();

        editor.putBoolean(kPreferenceLoggingToFile, isLoggingToFile);
        editor.putString(kPreferenceLogcatArgs, m_logFilter);
        editor.putBoolean(kPreferenceHasShownBackgroundNotification, m_hasShownBackgroundNotification);
        editor.putString(kPreferenceDebugUnlock, m_debugHash);

        // The same gate as in ReadPreferences, so debug-only values are neither written nor read
        // while debug is locked.
        if (bWithDebugOptions)
        {
            editor.putString(kPreferenceJsonIp, m_ipaddrConfig);
            editor.putInt(kPreferenceVOGOEventsProject, m_vogoEventsProject);
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the ReadPreferences call that follows in SyncPreferences already sees these values.
        editor.apply();
    }
}
