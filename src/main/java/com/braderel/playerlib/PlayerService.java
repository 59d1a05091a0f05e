/*
 * Runs the player as a service driven by intents. The static start, stop and stopAfterDelay
 * helpers send START or STOP actions, and onStartCommand dispatches them. On start the service
 * reads the launch extras, builds one RichPlayer, configures its core, registers itself as the
 * core's event listener and posts the foreground notification. The running instance sits in a
 * static field so getPlayer and getPlayerService can reach it, and a stop clears it. Player events
 * can rebuild the notification or stop the service once it times out in the background.
 */
package com.braderel.playerlib;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.braderel.coreplayer.ConfigApp;
import com.braderel.coreplayer.Player;

import java.util.List;

import org.json.JSONObject;

/**
 * Receives events from its own player's core: the listener is added once when the player is
 * created and removed on stop.
 */
public class PlayerService extends Service implements Player.EventListener
{
    private static final String LOG_TAG = PlayerService.class.getSimpleName();
    /**
     * Last primary color for which a ConfigChanged event rebuilt the notification; it starts at 0,
     * so the first ConfigChanged with a nonzero primary color always rebuilds.
     */
    private int mCurrentColor;

    /**
     * notified when the wifi popup feature configuration is updated
     */
    public interface ConfigurationUpdate
    {
        /**
         * Called once by addConfigurationListener, and again whenever start extras turn the
         * wifi-disconnect flag on while a listener is set.
         */
        void onWifiPopupFeatureConfigUpdate();
    }

    /**
     * Every startForeground call reuses this id, so each rebuild replaces the notification already
     * shown instead of adding a second one.
     */
    public static final int PLAYER_SERVICE_NOTIFICATION_ID = 6875;
    /**
     * Rewritten by readExtras on each start with extras: true only when the wifi-on-exit extra is
     * present and true, false otherwise.
     */
    public static boolean mWifiMustBeDisconnectedOnQuit = false;
    /**
     * Holds a single listener; each addConfigurationListener call replaces the previous one.
     */
    private static ConfigurationUpdate listener;
    /**
     * Returns the instance set by the latest START, or null before the first start and after any
     * STOP.
     */
    public static PlayerService getPlayerService()
    {
        return mPlayerService;
    }

    public static RichPlayer getPlayer()
    {
        // Null when no instance is registered, so callers must check before use.
        return mPlayerService != null ? mPlayerService.mPlayer : null;
    }

    /**
     * createNotificationChannel deletes this channel id before each creation of the current
     * channel.
     */
    private static final String OLD_NOTIFICATION_CHANNEL_ID = "VogoNotificationChannel";
    /**
     * Every notification built here uses this channel.
     */
    private static final String PLAYER_NOTIFICATION_CHANNEL_ID = "Vogo.NotificationChannel.Player";

    // currently started service instance
    private static PlayerService mPlayerService = null;
    /**
     * A pending delayed stop fires only while this stays true; setShouldNotStop clears it to
     * cancel.
     */
    private static boolean mShouldStopAfterDelay = false;

    /**
     * Action strings that onStartCommand matches; any other action is ignored.
     */
    private static final String ACTION_START = "com.braderel.playerlib.action.START";
    private static final String ACTION_STOP = "com.braderel.playerlib.action.STOP";
    private int mProjectId = 0;
    private String mServerUrl;
    /**
     * Starts from the shared configuration, and readExtras overwrites it on each start with
     * extras.
     */
    private String mJsonListeningIp = ConfigAppUi.m_ipaddrConfig;
    private String mUsername;
    private String mPassword;
    private String mDialogIconPath; // path to the dialog icon
    private String mNotificationIconPath; // path to the notification icon
    private String mLargeNotificationIconPath; // path to the large notification icon
    private String mBackgroundNotificationMessage;
    private int mNotificationColor = 0;
    private String mPlayerTitle;
    private RichPlayer mPlayer;
    private int mRemoteEventId = 0;
    /**
     * Context from the latest start call; onEvent passes it to isForeground when a background
     * timeout arrives.
     */
    private static Context context;



    /**
     * Records the caller's context and sends a START intent carrying the extras, if any. From
     * Android O on, the intent is sent only while MainPlayerFragment reports being in foreground;
     * otherwise the call starts nothing.
     */
    public static void start(Context context, Bundle extras)
    {
        Log.d(LOG_TAG, "start");
        PlayerService.context = context;
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(ACTION_START);
        if (extras != null) {
            intent.putExtras(extras);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // start as a foreground service only while the player is in foreground
            if (MainPlayerFragment.isInForeground)
                context.startForegroundService(intent);
        }
        else
            context.startService(intent);


    }

    /**
     * Asks ActivityManager for the one top running task and returns true only when its top
     * activity is MainPlayer; an empty task list gives false.
     */
    public static boolean isForeground(Context context){
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
        if (runningTaskInfo.size() > 0)
        {
            ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
            String fullClassName = componentInfo.getClassName();

            return fullClassName.equals(MainPlayer.class.getName());
        }
        return false;
    }

    /**
     * Goes through startService, so the STOP reaches onStartCommand, which releases the player and
     * stops the service if one is running.
     */
    public static void stop(Context context)
    {
        Log.d(LOG_TAG, "stop");
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(ACTION_STOP);
        context.startService(intent);
    }

    /**
     * Sets the pending-stop flag and posts a check to the main thread that calls stop after 2000
     * ms only if the flag is still set. Example: stopAfterDelay at t=0 and setShouldNotStop at
     * t=1500 leave the service running at t=2000.
     */
    public static void stopAfterDelay(Context context)
    {
        mShouldStopAfterDelay = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (mShouldStopAfterDelay)
                {
                    stop(context);
                }
            }
        }, 2000);
    }

    public static void setShouldNotStop()
    {
        mShouldStopAfterDelay = false;
    }

    /**
     * Stores the listener in place of any earlier one and calls it at once, before any later start
     * extras arrive; a null argument throws on that call.
     */
    public static void addConfigurationListener(ConfigurationUpdate configurationListener)
    {
        listener = configurationListener;
        configurationListener.onWifiPopupFeatureConfigUpdate();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Binding is not offered, so the service is reached only through start intents and the
        // static accessors.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        Log.d(LOG_TAG, "onStartCommand");
        // A null intent, or one with an unknown action, does nothing.
        if (intent != null)
        {
            final String action = intent.getAction();
            if (ACTION_START.equals(action))
            {
                handleActionStart(intent.getExtras());
            }
            else if (ACTION_STOP.equals(action))
            {
                handleActionStop();
            }
        }
        // The system will not recreate the service after killing it, so the player is rebuilt only
        // by a new START.
        return START_NOT_STICKY;
    }

    /**
     * Runs on every START. Preferences are synced, this instance becomes the static one and the
     * extras are read again each time, but the player is built and configured only on the first
     * start. Later starts update only the service fields, such as notification text, icons, color
     * and the wifi flag.
     */
    private void handleActionStart(Bundle extras)
    {
        Log.d(LOG_TAG, "handleActionStart" + (mPlayer == null ? "" : " Player already started"));
        ConfigAppUi.SyncPreferences(this);
        mPlayerService = this;
        // Must run before the player is built, because the core setup below uses the url, ip,
        // project id, remote id and credentials it fills in.
        readExtras(extras);
        if (mPlayer == null)
        {
            mPlayer = new RichPlayer(this);
            mPlayer.readExtras(extras);
            mPlayer.core().setUrl(mServerUrl);
            mPlayer.core().setListeningIP(mJsonListeningIp);
            mPlayer.core().setVogoEventsProject(mProjectId);
            // A remote id of 0 means none was given, so the core keeps its own value.
            if(mRemoteEventId != 0){
                mPlayer.core().setRemoteEventId(mRemoteEventId);
            }
            // Credentials are passed only when both are non-null and non-empty.
            if (mUsername != null && mPassword != null && mUsername.length() > 0 && mPassword.length() > 0)
            {
                mPlayer.core().setUsername(mUsername, mPassword);
            }
            mPlayer.core().addEventListener(this);
            // Posts a silent notification. mPlayer must already be set, because the notification
            // reads the player's extras and may fall back to its primary color.
            startForegroundNotification(false);


        }
    }

    /**
     * When a player exists, it is released, the foreground notification is removed and the service
     * stops; the static instance is cleared in every case.
     */
    private void handleActionStop()
    {
        Log.d(LOG_TAG, "handleActionStop");
        ConfigAppUi.SyncPreferences(this);
        if (mPlayer != null)
        {
            // The listener is removed before mPlayer is set to null, since onEvent dereferences
            // mPlayer.
            mPlayer.core().removeEventListener(this);
            mPlayer.core().release();
            mPlayer = null;
            stopForeground(true);
            stopSelf();
        }
        mPlayerService = null;
    }

    /**
     * From Android O on, deletes the old channel id, then creates the current channel with low
     * importance and no lights, vibration or badge. It runs on every notification rebuild;
     * creating a channel whose id already exists is allowed by the platform.
     */
    private void createNotificationChannel()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationManager notificationManager = (NotificationManager) PlayerServiceApi.getSystemService(this, NotificationManager.class);
            notificationManager.deleteNotificationChannel(OLD_NOTIFICATION_CHANNEL_ID);
            CharSequence name = getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(PLAYER_NOTIFICATION_CHANNEL_ID, name,
                NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setShowBadge(false);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Builds a media-style notification. Action 0 sends STOP to this service, and action 1 opens
     * the notificationStartPlayerIntent from the extras, or an empty intent when there is none.
     * The open intent is also the tap target. The large icon is set only up to Android M. With
     * withSound, the notification also uses default vibration and is dismissed when tapped.
     */
    private static Notification buildNotification(Context context, Bundle extras, String message, String title, int icon,
                                                  Bitmap iconBitmap, int backgroundColor, boolean withSound)
    {
        // extras must be non-null here; a missing key yields null and the empty-intent fallback
        // below.
        final Intent startPlayerIntent = extras.getParcelable("notificationStartPlayerIntent");
        // Request code 0 with FLAG_UPDATE_CURRENT makes each rebuild update the same pending
        // intent rather than create another one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                startPlayerIntent != null ? startPlayerIntent : new Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent stopQuitIntent = new Intent(context, PlayerService.class);
        stopQuitIntent.setAction(ACTION_STOP);
        PendingIntent stopPendingIntent = PendingIntent.getService(context, 0, stopQuitIntent,  PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder =
            new NotificationCompat.Builder(context, PLAYER_NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setSmallIcon(icon);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
        {
            notificationBuilder.setLargeIcon(iconBitmap);
        }
        notificationBuilder.setColor(backgroundColor);

        notificationBuilder.addAction(R.drawable.notification_stop,
                context.getResources().getString(R.string.stopVogoService),
                stopPendingIntent
        );

        notificationBuilder.addAction(
                R.drawable.notification_play,
                context.getResources().getString(R.string.startVogoService),
                contentIntent
        );

        // Indexes 0 and 1 are the stop and open actions, in the order they were added above.
        notificationBuilder.setStyle(
        new MediaStyle()
                .setShowActionsInCompactView(0, 1));
        notificationBuilder.setWhen(System.currentTimeMillis());

        notificationBuilder.setLocalOnly(true);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        if (withSound)
        {
            notificationBuilder.setPriority(NotificationManager.IMPORTANCE_HIGH);
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            notificationBuilder.setAutoCancel(true);
        }

        return notificationBuilder.build();
    }

    /**
     * Rebuilds the notification and posts it as the foreground notification, with sound only when
     * shouldNotify is true and the shared notice flag is not yet set.
     */
    public void startForegroundNotification(boolean shouldNotify)
    {
        // The notice flag, shared with showToastNotification, allows at most one notice: calls
        // with true then true give sound once, then silence.
        if (ConfigAppUi.m_hasShownBackgroundNotification){
            shouldNotify = false;
        }
        if (shouldNotify)
        {
            ConfigAppUi.m_hasShownBackgroundNotification = true;
        }

        createNotificationChannel();
        // getPlayer() must be non-null, so this runs only after mPlayerService and mPlayer are
        // both set.
        Notification notification = buildNotification(this,
                getPlayer().getExtras(),
            getBackgroundNotificationMessage(),
            getPlayerTitle(),
            getNotificationIcon(),
            getLargeNotificationIcon(),
            getNotificationColor(),
            shouldNotify);
        // From Android Q on, the foreground service type declared in the manifest is passed
        // through PlayerServiceApi.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            PlayerServiceApi.startForeground(this, PLAYER_SERVICE_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
        }
        else
        {
            startForeground(PLAYER_SERVICE_NOTIFICATION_ID, notification);
        }
    }

    /**
     * Copies launch extras into fields and shared configuration; a null bundle changes nothing.
     * Keys that are present overwrite current values. The server url, listening ip and wifi flag
     * reset to their defaults when their keys are absent, so each start must resend them to keep
     * custom values.
     */
    private void readExtras(Bundle extras)
    {
        if (extras == null)
        {
            return;
        }

        if (extras.containsKey("dialogIcon"))
        {
            setDialogIcon(extras.getString("dialogIcon"));
        }
        if (extras.containsKey("backgroundNotificationIcon"))
        {
            setNotificationIcon(extras.getString("backgroundNotificationIcon"));
        }
        if (extras.containsKey("backgroundNotificationIconLarge"))
        {
            setLargeNotificationIcon(extras.getString("backgroundNotificationIconLarge"));
        }
        if (extras.containsKey("backgroundNotificationMessage"))
        {
            setBackgroundNotificationMessage(extras.getString("backgroundNotificationMessage"));
        }
        if (extras.containsKey("backgroundNotificationColor"))
        {
            setNotificationColor(extras.getInt("backgroundNotificationColor", 0));
        }
        if (extras.containsKey("playerTitle"))
        {
            setPlayerTitle(extras.getString("playerTitle"));
        }

        // The project id is also stored in shared configuration, so a later start without it falls
        // back to the same id below.
        if (extras.containsKey("vogoEventsProjectId"))
        {
            mProjectId = extras.getInt("vogoEventsProjectId", 0);
            ConfigAppUi.m_vogoEventsProject = mProjectId;
        }

        if (extras.containsKey("remoteId"))
        {
            mRemoteEventId = extras.getInt("remoteId", 0);
        }

        if (extras.containsKey("username"))
        {
            mUsername = extras.getString("username", "");
        }

        if (extras.containsKey("password"))
        {
            mPassword = extras.getString("password", "");
        }
        if (extras.containsKey("vogoEventsBaseUrl"))
        {
            // The resource url is also used when the key maps to null.
            mServerUrl = extras.getString("vogoEventsBaseUrl", getString(R.string.events_server_url));
        }
        else
            mServerUrl = getString(R.string.events_server_url);

        if (extras.containsKey("jsonListeningIp"))
        {
            mJsonListeningIp = extras.getString("jsonListeningIp", ConfigAppUi.m_ipaddrConfig);
        }
        else
            mJsonListeningIp = ConfigAppUi.m_ipaddrConfig;

        //keep same ip in the shared configuration
        ConfigAppUi.m_ipaddrConfig = mJsonListeningIp;

        // A project id of 0 counts as unset and takes the shared value; with neither set it stays
        // 0.
        if (mProjectId == 0)
            mProjectId = ConfigAppUi.m_vogoEventsProject;

        // Standalone mode replaces the core's version name with the resource string.
        if (extras.containsKey("isStandalone") && extras.getBoolean("isStandalone"))
        {
            ConfigApp.sVersionName = getResources().getString(R.string.vogo_version_name);
        }

        // The listener is notified only when the flag turns on; the else branch clears the flag
        // and notifies nobody.
        if (extras.containsKey("leaveVogoWifiOnExitIfNoInternet") && extras.getBoolean("leaveVogoWifiOnExitIfNoInternet"))
        {
            mWifiMustBeDisconnectedOnQuit = extras.getBoolean("leaveVogoWifiOnExitIfNoInternet");

            if(listener != null)
                listener.onWifiPopupFeatureConfigUpdate();

        }
        else
            mWifiMustBeDisconnectedOnQuit = false;
    }

    /**
     * Resolves the stored path to a resource id through ToolKitExtended, passing a white logo
     * drawable as the default.
     */
    private int getNotificationIcon()
    {
        return ToolKitExtended.getResourceIdFromPath(this, mNotificationIconPath, R.drawable.vogo_logo_reducted_all_white);
    }

    private void setNotificationIcon(String notificationIconPath)
    {
        mNotificationIconPath = notificationIconPath;
    }

    /**
     * Converts the drawable found for the path into a bitmap, and decodes a bundled logo when no
     * bitmap results; the bitmap is only used up to Android M.
     */
    private Bitmap getLargeNotificationIcon()
    {
        Drawable drawable = ToolKitExtended.getDrawable(this, mLargeNotificationIconPath);

        Bitmap bitmap = ToolKitExtended.drawableToBitmap(drawable);
        if (bitmap == null)
        {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.vogo_logo_all_white);
        }
        return bitmap;
    }

    private void setLargeNotificationIcon(String notificationIconPath)
    {
        mLargeNotificationIconPath = notificationIconPath;
    }

    /**
     * A null message falls back to the string resource; an empty string is kept as it is.
     */
    private String getBackgroundNotificationMessage()
    {
        String notifMsg = mBackgroundNotificationMessage;
        if (mBackgroundNotificationMessage == null)
        {
            notifMsg = getString(R.string.backgroundNotificationMessage);
        }
        return notifMsg;
    }

    private void setBackgroundNotificationMessage(String backgroundNotificationMessage)
    {
        mBackgroundNotificationMessage = backgroundNotificationMessage;
    }

    /**
     * Resolves the same way as the notification icon, with a different default drawable.
     */
    private int getDialogIcon()
    {
        return ToolKitExtended.getResourceIdFromPath(this, mDialogIconPath, R.drawable.vogo);
    }

    private void setDialogIcon(String dialogIconPath)
    {
        mDialogIconPath = dialogIconPath;
    }

    /**
     * A color of 0 counts as unset. For example, an extra of 0xFF2196F3 is returned as it is,
     * while 0 or a missing key yields the running player's primary color.
     */
    public int getNotificationColor()
    {
        int color = mNotificationColor == 0 ? getPlayer().getPrimaryColor() : mNotificationColor;
        return color;
    }

    public void setNotificationColor(int notificationColor)
    {
        mNotificationColor = notificationColor;
    }

    public void setPlayerTitle(String playerTitle)
    {
        mPlayerTitle = playerTitle;
    }

    /**
     * A null title falls back to the app name.
     */
    public String getPlayerTitle()
    {
        String title = mPlayerTitle;
        if (mPlayerTitle == null)
        {
            title = getString(R.string.app_name);
        }
        return title;
    }

    /**
     * ConfigChanged passes the new configuration to the player and rebuilds the notification only
     * when the primary color differs from the last rebuild. TimeoutInBackground stops the service
     * unless MainPlayer is the top activity, checked with the context from the last start call.
     * Other event types are ignored.
     */
    @Override
    public void onEvent(Player player, Player.EventType eventType, JSONObject eventData)
    {
        switch (eventType)
        {

            case ConfigChanged:
                mPlayer.updateConfiguration(eventData);
                int color = mPlayer.getPrimaryColor();
                if(color != mCurrentColor) {
                    startForegroundNotification(false);
                    mCurrentColor = color;
                }
                break;
            case TimeoutInBackground:
                if(!isForeground(context)) {
                    PlayerService.stop(this);
                }
                break;
        }
    }

    /**
     * Shows the background message as a long toast, at most once, because it sets the same flag
     * that startForegroundNotification checks; whichever shows its notice first suppresses the
     * other.
     */
    public void showToastNotification(){

        if (ConfigAppUi.m_hasShownBackgroundNotification)
        {
            return;
        }

        ConfigAppUi.m_hasShownBackgroundNotification = true;
        String message = getBackgroundNotificationMessage();
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.show();
    }

    public void scheduleNotification(){
        if (ConfigAppUi.m_hasShownBackgroundNotification){
            return;
        }

    }
}
