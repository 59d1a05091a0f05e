/*
 * Central table of string keys and numeric codes for the player library, kept as static constants
 * so reader and writer code agree on spelling. The stream keys are read by ChannelImp's
 * constructor from each server stream object, and the derived channel Type and Status depend on
 * which of them are present. Other groups name event, stats, user and transaction bundle fields,
 * debug parameter codes, server endpoints and shared-preference entries. Almost every member is a
 * compile-time constant; the only mutable state is the version name and the WiFi scan permission
 * flag.
 */
package com.braderel.coreplayer;

@SuppressWarnings("WeakerAccess")
public class ConfigApp {
    /**
     * Debug log
     */
    static final boolean DEBUG = BuildConfig.DEBUG;
    /*
     * Constants used in the SDK to read information from the server or to send information to it.
     * JSON names are used here as keys.
     */
    /* The Bundle name of the JSON object returned by the dates of event */
    public static final String kCurrentTimestamp = "current_timestamp";
    static final String kStartTimestamp = "start_timestamp";
    static final String kPreviousTimestamp = "previous_timestamp";
    static final String kTimestamp = "timestamp";
    static final String kLiveCount = "live_count";
    static final String kAccessPoint = "AccessPoints";
    static final String kAPName = "Name";
    static final String kMacAddress = "MacAddress";
    static final String kBSSID = "bssid";
    static final String kServerIP = "Server";
    /**
     * Key lookups in the JSON objects are case-sensitive, so each value must match the server's
     * spelling exactly, for example "id" in lower case beside "IP" in upper case.
     */
    public static final String kNbChannels = "NbChannels";
    /**
     * ChannelImp reads this key only when present, so a stream without it keeps hasAudio false.
     */
    static final String kWithAudio = "WithAudio";
    public static final String kMarkers = "Markers";
    public static final String kFullScreen = "FullScreen";
    public static final String kSessionEnded = "SessionEnded";


    /**
     * When absent, ChannelImp's optBoolean default makes isWithLowRes true.
     */
    static final String kIsWithLowRes = "WithLowRes";
    /**
     * The three payment keys drive getStatus: Paying false gives Free whatever Paid says; Paying
     * true with Paid true gives Purchased; Paying true with Paid false or absent gives
     * NotPurchased.
     */
    static final String kIsPaying = "Paying";
    static final String kPayTiers = "PayTier";
    static final String kIsPaid = "Paid";

    /**
     * Read with plain optBoolean, so a missing CanReplay yields false, overriding the field's
     * initial true.
     */
    static final String kCanReplay = "CanReplay";
    static final String kCanRecord = "CanRecord";
    /**
     * parseJsonArray keys its TreeMap by this value, so a later stream with the same id replaces
     * an earlier one, and a missing id maps to 0.
     */
    static final String kID = "id";
    static final String kIP = "IP";
    static final String kPort = "Port";
    /**
     * An empty or absent FileName makes the channel a Video; any other text makes it a File.
     */
    public static final String kFileName = "FileName";
    public static final String kFileType = "FileType";
    static final String kDescription = "description";
    /**
     * When absent, ChannelImp treats the stream as buffered.
     */
    static final String kIsBuffered = "isBuffered";

    /**
     * Shared Preference Name used by player
     */
    public static final String kSharedPref = "VogoTSharedPref";
    public static final String kUUID = "uuid";
    public static final String kDeviceID = "deviceid";
    public static final String kSyncStreams = "SyncStreams";

    /**
     * Debug parameter values
     */
    public static final int DBG_CHANNEL = 1;
    /**
     * The same numbers recur across groups (0 appears in most), so a value only has meaning
     * together with its parameter code.
     */
    public static final int DBG_CHANNEL_ALL = 0;
    public static final int DBG_CHANNEL_CURRENT = -1;

    /**
     * DBG_DELTA values are the step sizes themselves: 1, 10 and 100, with 0 meaning all.
     */
    public static final int DBG_DELTA = 2;
    public static final int DBG_DELTA_ALL = 0;
    public static final int DBG_DELTA_1 = 1;
    public static final int DBG_DELTA_10 = 10;
    public static final int DBG_DELTA_100 = 100;

    public static final int DBG_CONTENT_TYPE = 0;
    public static final int DBG_CONTENT_TYPE_VIDEO = 1;
    public static final int DBG_CONTENT_TYPE_AUDIO = 3;

    public static final int DBG_INFO = 4;
    public static final int DBG_INFO_JSON = 0;

    /**
     * DBG_OPTIONS values are 0, 1, 2 and 4.
     */
    public static final int DBG_OPTIONS = 3;
    public static final int DBG_OPTIONS_DEFAULT = 0;
    public static final int DBG_OPTIONS_NO_PERCENT = 1;
    public static final int DBG_OPTIONS_RT = 2;
    public static final int DBG_OPTIONS_PACKETLOSS_TIMELINE = 4;

    public static final int DBG_HELP = 5;

    public static final int DBG_LOG = 6;
    public static final int DBG_LOG_ACTIVE = 0;
    public static final int DBG_LOG_FILTER = 1;
    public static final int DBG_LOG_JSON_IP = 2;
    public static final int DBG_LOG_VOGO_EVENTS_PROJECT = 3;
    public static final int DBG_LOG_UNLOCK_DEBUG = 4;

    public static final int DBG_PLAYER_PARAMS = 7;

    /* API call informations */
    static final String API_LOCAL_URL = "http://dev.stats.example/";
    static final String API_LOCAL_PATH = "stats.php";
    public static final String API_ROOT_URL = "https://events.example/";

    public static final String API_PROXY_URL = "https://api-proxy.example";

    public static final String kFiles = "files";

    /* STATS POST name */
    static final String kStats = "stats";
    static final String kEventCount = "event_count";
    static final String kReplayCount = "replay_count";
    static final String kRecordCount = "record_count";
    static final String kPauseCount = "pause_count";
    static final String kSlowCount = "slow_count";

    /* EVENT Bundle name */
    public static final String kEvent_title = "event_title";
    public static final String kEventID = "event_id";
    public static final String kOSType = "ostype";
    public static final String kOSVersion = "osversion";
    public static final String kDeviceModel = "devicemodel";
    static final String kAppVersion = "app_version";
    public static final String kBundleVersion = "bundleversion";
    public static final String kDataSuccess = "datasuccess";
    public static final String kApplicationID = "app_id";
    public static final String kEvent_image = "img_logo";
    public static final String kMainLogo_image = "img_Main_Logo";
    public static final String kPartner1_image = "img_partner1";
    public static final String kPartner1_url = "url_partner1";
    public static final String kPartner2_image = "img_partner2";
    public static final String kPartner2_url = "url_partner2";
    public static final String kPartner3_image = "img_partner3";
    public static final String kPartner3_url = "url_partner3";
    public static final String kPartner4_image = "img_partner4";
    public static final String kPartner4_url = "url_partner4";

    public static final String kclrButtonNormal = "clrButtonNormal";
    public static final String kclrButtonSelected = "clrButtonSelected";
    public static final String kclrTopHeader = "clrTopHeader";
    public static final String kclrTransport = "clrTransport";

    /**
     * Library's current version
     */
    public static String sVersionName;

    public static final String kPlace = "place";
    public static final String kTitle = "Title";
    public static final String kLiveID = "liveID";
    public static final String kTypeSession = "type_session";
    public static final String kShareHashtag = "ShareHashtag";
    public static final String kCanShare = "CanShare";
    public static final String kCanReplayGlobal = "CanReplayGlobal";

    /* User Bundle name */
    public static final String kDeviceToken = "device_token";

    /* Transaction Bundle name */
    static final String kInAppPurchases = "inapp_history";

    /**
     * Key under which the stream list is stored.
     */
    static final String kStreams = "streams";
    private static final String LOG_TAG = "ConfigApp";


    /**
     * List of access points.
     */
    static final String[] AP_LIST = new String[]{};

    /**
     * List of access point names.
     */
    static final String[] AP_NAMES = new String[]{};

    /**
     * Relative path of the preference text file used by the player.
     */
    private static String PrefFileName = "/VOGO/VOGO_LIVE/Preference.txt";

    /**
     * Whether a WiFi scan may be issued.
     */
    static boolean hasWifiScanPermission;


}
