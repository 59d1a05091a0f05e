/*
 * Registers the device for push messages through a separately named Firebase app and turns
 * matching data messages into geofence monitoring or local notifications. init must run before
 * messages can be handled: it builds the static VogoNotificationManager, fetches the messaging
 * token, and both registers and stores it. The system-created service instance later reads the
 * static fields that init set, rebuilding the manager if it is missing. In onMessageReceived,
 * messages with an "events" payload go to the notification manager, while a "marker" JSON payload
 * becomes a notification whose tap opens MainPlayer with event extras.
 */
package com.braderel.playerlib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class PushNotificationService extends FirebaseMessagingService {

    /**
     * Name of the extra FirebaseApp; init searches for it first because initializeApp throws when
     * an app with the same name already exists.
     */
    static final String FIREBASE_APP_NAME = "secondary";
    /**
     * Reassigned from the system service each time a marker notification is posted.
     */
    NotificationManager mNotificationManager;
    /**
     * Used both to create the channel on API 26+ and to build every notification, so the two must
     * stay equal.
     */
    final String CHANNEL_ID = "VOGO_NOTIFICATION_ID";
    final String CHANNEL_NAME = "Vogo Events Channel";
    //notification management custom vogo category
    final String VOGO_SDK_CATEGORY = "vogoSDKNotification";
    /**
     * Set by init and reused by initVogoNotifManagerIfNecessary when the manager has to be rebuilt
     * inside the service.
     */
    public static boolean checkPermissions = false;
    /**
     * Static so that init, onRequestPermissionsResult and the service instance all share one
     * manager; it stays null until init or initVogoNotifManagerIfNecessary runs.
     */
    public static VogoNotificationManager vogoNotificationManager;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    public PushNotificationService() {
        super();
    }
    /**
     * These three setters only persist text through LocalStorageManager; nothing else in this
     * class reads it back.
     */
    public static void setPushNotificationWelcomeTitle(Context context, String title) {
        LocalStorageManager.savePushNotificationWelcomeTitle(context, title);
    }
    public static void setPushNotificationWelcomeMessage(Context context, String message) {
        LocalStorageManager.savePushNotificationWelcomeMessage(context, message);
    }
    public static void setPushNotificationMessage(Context context, String message) {
        LocalStorageManager.savePushNotificationMessage(context, message);
    }
    /**
     * The options are built from the caller's keys, but if the named app already exists, it is
     * reused as is and these options are ignored.
     */
    public static void init(final Context context, String appId, String projectId, String apiKey, boolean checkPermissions) {
        vogoNotificationManager = new VogoNotificationManager(context, checkPermissions);
        PushNotificationService.checkPermissions = checkPermissions;
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(apiKey)
                .setApplicationId(appId)
                .setProjectId(projectId).build();
        FirebaseApp secondApp = null;
        List<FirebaseApp> firebaseApps = FirebaseApp.getApps(context);
        boolean exists = false;
        // No break, so if several apps matched, the last one would win; the name check makes at
        // most one match possible.
        for (FirebaseApp firebaseApp: firebaseApps) {
            if (firebaseApp.getName().equals(FIREBASE_APP_NAME)) {
                exists = true;
                secondApp = firebaseApp;
            }
        }
        // Only create the app when absent, since a second initializeApp with the same name would
        // throw.
        if (!exists) {
            secondApp = FirebaseApp.initializeApp(context, options, FIREBASE_APP_NAME);
        }
        // The default instance is only a fallback; after the branch above, secondApp is normally
        // set.
        FirebaseMessaging firebaseMessaging = secondApp != null
            ? secondApp.get(FirebaseMessaging.class)
            :
            FirebaseMessaging.getInstance();
        firebaseMessaging.getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure, nothing is registered or stored and there is no retry; the
                        // next init call tries again.
                        if (!task.isSuccessful()) {
                            Log.w("Notif error", "Fetching FCM 0registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        String deviceId = task.getResult();
                        // Register and store the token
                        APICallMethods.registerForRemoteNotif(context, deviceId);
                        // Stored only after the registration call has been issued, under
                        // DEVICE_TOKEN_KEY.
                        LocalStorageManager.savePreference(context, Preferences.DEVICE_TOKEN_KEY, deviceId);
                        Log.d("Notif onComplete", deviceId);
                    }
                });
    }

    public static void onRequestPermissionsResult(Context context, int requestCode,
                                                  String[] permissions,
                                                  int[] grantResults) {
        // Passes the shared manager along, so init must have run for the permission result to
        // reach it.
        PermissionsManager.onRequestPermissionsResult(context, requestCode, permissions, grantResults, vogoNotificationManager);
    }

    public void initVogoNotifManagerIfNecessary(){
        if(vogoNotificationManager == null){
            // Reuses the static checkPermissions flag, which keeps its default of false unless
            // init ran.
            vogoNotificationManager = new VogoNotificationManager(getApplicationContext(), checkPermissions);
        }
    }
    
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Only data messages whose "category" equals VOGO_SDK_CATEGORY are handled here; every
        // message still reaches the superclass afterwards.
        String category = remoteMessage.getData().get("category");
        if (category != null && category.equals(VOGO_SDK_CATEGORY)) {
            buildNotification(remoteMessage.getData().get("events"), remoteMessage.getData().get("marker"), remoteMessage.getData().get("server_url"));
        }
        super.onMessageReceived(remoteMessage);
    }

    private void buildNotification(String events, String marker, String serverUrl) {
        // A non-empty events string takes precedence, and marker is then ignored even if present.
        if(events != null && !events.isEmpty()){
            initVogoNotifManagerIfNecessary();
            vogoNotificationManager.monitorGeofences(events, serverUrl);

        } else if (marker != null) {
            // Malformed marker JSON yields null, and buildIntent then falls back to the app launch
            // intent.
            JSONObject jsonObject = getJsonFromString(marker);
            PendingIntent mContentIntent = buildIntent(jsonObject);
            String contentTitle = null;
            String contentText = null;
            int markerTypeValue = 0;
            String notifType = null;
            try {
                notifType = jsonObject.getString("type");
                String[] notifOverrideInfos = ToolKitExtended.getNotifOverrideInfos(getApplicationContext(), notifType);
                String[] notifInfos = ToolKitExtended.getNotifInfos(getApplicationContext(), notifType);
                // Each override entry wins unless empty; e.g. overrides {"", "Goal"} with base
                // {"Match", "Kick"} give title "Match" and text "Goal". Fewer than two entries in
                // either array leaves the title null, so nothing is posted.
                if (notifInfos.length > 1 && notifOverrideInfos.length > 1) {
                    contentTitle = notifOverrideInfos[0].isEmpty() ?notifInfos[0] : notifOverrideInfos[0];
                    contentText = notifOverrideInfos[1].isEmpty() ?notifInfos[1] : notifOverrideInfos[1];

                }
                // If this throws after the title was set, the notification is still posted with
                // marker type ordinal 0.
                markerTypeValue = jsonObject.getInt("logo");
            } catch (Exception e) {
                Log.e("exception ::: ",e.toString());
            }
            // No title means no notification, whatever else was parsed.
            if(contentTitle != null) {
                mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
                // Called on every notification; creating a channel whose id already exists is
                // allowed and does not reset user changes to its importance.
                createChannel(CHANNEL_ID, CHANNEL_NAME, mNotificationManager);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);

                mBuilder.setContentTitle(contentTitle)
                        .setContentText(contentText)
                        .setCategory(NotificationCompat.CATEGORY_EVENT)
                        .setSmallIcon(getApplicationContext().getApplicationInfo().icon)
                        .setContentIntent(mContentIntent)
                        .setAutoCancel(true);

                // Welcome notifications get no large icon; all others show the MarkerType icon
                // with a 20-pixel black border.
                if (!notifType.equals(ToolKitExtended.notification_welcome_key)) {
                    MarkerType markerType = MarkerType.fromOrdinal(markerTypeValue);
                    Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                            markerType.getIconResId());
                    bitmap = ToolKitExtended.addBorder(bitmap, 20, Color.BLACK);
                    mBuilder.setLargeIcon(bitmap);
                }

                // A random id keeps successive notifications from replacing each other, since
                // notify with a reused id overwrites.
                mNotificationManager.notify(new Random().nextInt(), mBuilder.build());
            }
        }
    }

    /**
     * Importance HIGH only takes effect when the channel is first created.
     */
    private static void createChannel(String channelId, String channelName, NotificationManager notificationManager) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

    }

    /**
     * Returns null instead of throwing, so callers must handle a null object.
     */
    private JSONObject getJsonFromString(String jsonString) {
        JSONObject json = null;
        try {
            json = new JSONObject(jsonString);
            Log.d("My App", json.toString());

        } catch (Throwable t) {
            Log.e("My App", "Could not parse malformed JSON: \"" + jsonString + "\"");
        }
        return json;
    }

    /**
     * A null payload opens the launcher activity; otherwise MainPlayer opens with extras. Extras
     * written before a missing field throws stay in the intent, so a payload without
     * "inStadiumChannel" still carries CguHidden, the base URL and any credentials, but no
     * remoteId or startChannel.
     */
    private PendingIntent buildIntent(JSONObject jsonObject){
        Intent intent;
        if(jsonObject == null){
            intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        } else {

            intent = new Intent(getApplicationContext(), MainPlayer.class);

            try {
                String username = LocalStorageManager.getVsUserEmail(getApplicationContext());
                String password = LocalStorageManager.getVsUserPassword(getApplicationContext());

                intent.putExtra("CguHidden", true);
                String baseUrl = jsonObject.getString("server_url");
                intent.putExtra("vogoEventsBaseUrl", baseUrl);
                int eventId = jsonObject.getInt("eventId");
                long inStadiumTimeCode = jsonObject.getLong("inStadiumTimeCode");
                if (username != null && !username.isEmpty() && password != null && !password.isEmpty()) {
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                }

                int inStadiumChannel = jsonObject.getInt("inStadiumChannel");

                intent.putExtra("remoteId", eventId);
                // A fixed value, never taken from the payload.
                String listeningIp = "234.0.1.98";
                intent.putExtra("jsonListeningIp", listeningIp);
                intent.putExtra("startChannel", inStadiumChannel);
                // startPosition is added only for a positive time code, so 0 leaves the extra
                // absent.
                if (inStadiumTimeCode > 0) {
                    intent.putExtra("startPosition", inStadiumTimeCode);
                }
            } catch (Exception e) {

                Log.e("exception ::: ",e.toString());
            }
        }
        // A random request code keeps each notification's PendingIntent separate so
        // FLAG_UPDATE_CURRENT does not overwrite earlier extras; FLAG_IMMUTABLE is required when
        // targeting Android 12 or later.
        return PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(), intent, PendingIntent.FLAG_IMMUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
