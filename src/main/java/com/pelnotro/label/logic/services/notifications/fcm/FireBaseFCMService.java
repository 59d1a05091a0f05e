/*
 * Receives Firebase Cloud Messaging messages, turns them into AppNotification objects and decides
 * whether to show a system notification. onMessageReceived parses each message through
 * addGetPreparedNotification, which reads two JSON strings from the data map and copies their
 * fields into the notification, its data and its deeplink data. Raffle-win messages go to the
 * event bus when the app is in the foreground and are saved for later otherwise. Conversation
 * messages for the conversation already on screen are dropped, and the rest go to
 * SystemNotifications, which onCreate builds. Token refreshes are forwarded to FireBaseFCM.
 */
package com.pelnotro.label.logic.services.notifications.fcm;

import android.app.Activity;
import android.app.ActivityManager;
import android.text.TextUtils;

import com.pelnotro.label.config.internal.NotificationsConfig;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.AppNotification;
import com.pelnotro.label.logic.models.AppNotificationData;
import com.pelnotro.label.logic.models.AppNotificationDataCustom;
import com.pelnotro.label.logic.models.RaffleWinPrize;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.services.notifications.system.SystemNotifications;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

public class FireBaseFCMService extends FirebaseMessagingService {
    /**
     * Set in onCreate, which the service lifecycle runs before any message callback.
     */
    private SystemNotifications systemNotifications;

    @Override
    public void onCreate() {
        super.onCreate();
        systemNotifications = new SystemNotifications(getApplicationContext());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtils.i("FCM onMessageReceived:\n" + remoteMessage.getData());

        // Null when either JSON part is missing or fails to parse; then nothing is shown.
        AppNotification notification = addGetPreparedNotification(remoteMessage);
        if (notification != null) {
            String clickAction = notification.getClickAction();

            // A raffle win needs a non-empty prize id; without one the message falls through and
            // is shown like any other notification.
            if (clickAction != null && (clickAction.equals(NotificationsConfig.Actions.RAFFLE_WIN.getType())) &&
                    notification.getData() != null && !TextUtils.isEmpty(notification.getData().getPrizeId())
            ) {
                RaffleWinPrize raffleWinPrize = new RaffleWinPrize();
                raffleWinPrize.setPrizeId(notification.getData().getPrizeId());
                raffleWinPrize.setPrizeName(notification.getData().getPrizeName());
                raffleWinPrize.setRedeemId(notification.getData().getRedeemId());

                // In the foreground the prize is posted on the app bus and the method returns, so
                // no system notification is shown.
                if (isAppForeground()) {
                    AppBusProvider.getInstance().postObject(raffleWinPrize);
                    return;
                }
                // In the background the prize is saved to preferences and the code continues, so
                // the system notification is still shown.
                AppPreferences.getInstance().setShowWinPrize(raffleWinPrize);
            }

            if (clickAction != null && (clickAction.equals(NotificationsConfig.Actions.OPEN_BUSINESS_CONVERSATION.getType()))) {
                String notificationConversationId = notification.getData() != null ? notification.getData().getConversationId() : null;
                Activity topActivity = ActivityUtils.getTopActivity();
                // Only a BusinessConversationScreen on top has a conversation id to compare; any
                // other top activity gives null.
                String currentOpenedConversationId = topActivity instanceof BusinessConversationScreen ? ((BusinessConversationScreen) topActivity).getConversationId() : null;

                // A message for the conversation currently on screen is dropped without a system
                // notification.
                if (notificationConversationId != null && notificationConversationId.equals(currentOpenedConversationId)) return;
            }

            // Reached for every other action, and for raffle wins while the app is in the
            // background.
            if (getSystemNotifications() != null) getSystemNotifications().prepareNotification(notification);
        }
    }

    @Override
    public void onNewToken(String token) {
        // A refreshed token goes through the same comparison and registration path as the token
        // fetched at start-up.
        FireBaseFCM.getInstance().onTokenRegistered(token);
    }

    @SuppressWarnings("DuplicatedCode")
    private AppNotification addGetPreparedNotification(RemoteMessage remoteMessage) {
        if (remoteMessage != null) {
            try {
                Gson gson = new Gson();

                // Both parts arrive as JSON strings inside the message's data map; if either key
                // is missing, requireNonNull throws, the catch below logs it, and the method
                // returns null.
                JSONObject jsonNotification = new JSONObject(Objects.requireNonNull(remoteMessage.getData().get("notification")));
                JSONObject jsonNotificationData = new JSONObject(Objects.requireNonNull(remoteMessage.getData().get("data")));

                //PART 1: Notification Fields
                String title = jsonNotification.has("title") ? jsonNotification.getString("title").replace("null", "") : "";
                // Each string field falls back to empty when absent, and replace removes every
                // occurrence of the substring null, so a field sent as the text null ends up
                // empty.
                String titleLocKey = jsonNotification.has("titleLocKey") ? jsonNotification.getString("titleLocKey").replace("null", "") : "";
                // Localization args stay null rather than empty when absent; Gson turns the JSON
                // array text into a List<String>.
                List<String> titleLocArgs = jsonNotification.has("titleLocArgs") ? gson.fromJson(jsonNotification.getJSONArray("titleLocArgs").toString(), new TypeToken<List<String>>() {}.getType()) : null;
                String body = jsonNotification.has("body") ? jsonNotification.getString("body").replace("null", "") : "";
                String bodyLocKey = jsonNotification.has("bodyLocKey") ? jsonNotification.getString("bodyLocKey").replace("null", "") : "";
                List<String> bodyLocArgs = jsonNotification.has("bodyLocArgs") ? gson.fromJson(jsonNotification.getJSONArray("bodyLocArgs").toString(), new TypeToken<List<String>>() {}.getType()) : null;
                String clickAction = jsonNotification.has("clickAction") ? jsonNotification.getString("clickAction").replace("null", "") : "";
                String imageUrl = jsonNotification.has("imageUrl") ? jsonNotification.getString("imageUrl").replace("null", "") : "";

                //PART 2: Notification Data Fields
                String type = jsonNotificationData.has("type") ? jsonNotificationData.getString("type").replace("null", "") : "";
                // Data fields use snake_case keys, unlike the camelCase keys of the notification
                // object.
                String subType = jsonNotificationData.has("subtype") ? jsonNotificationData.getString("subtype").replace("null", "") : "";
                String orgId = jsonNotificationData.has("org_id") ? jsonNotificationData.getString("org_id").replace("null", "") : "";
                String identityId = jsonNotificationData.has("identity_id") ? jsonNotificationData.getString("identity_id").replace("null", "") : "";
                String gameId = jsonNotificationData.has("game_id") ? jsonNotificationData.getString("game_id").replace("null", "") : "";
                String eventId = jsonNotificationData.has("event_id") ? jsonNotificationData.getString("event_id").replace("null", "") : "";
                String conversationId = jsonNotificationData.has("conversation_id") ? jsonNotificationData.getString("conversation_id").replace("null", "") : "";
                String prizeId = jsonNotificationData.has("prize_id") ? jsonNotificationData.getString("prize_id").replace("null", "") : "";
                String prizeName = jsonNotificationData.has("prize_name") ? jsonNotificationData.getString("prize_name").replace("null", "") : "";
                String redeemId = jsonNotificationData.has("redeem_id") ? jsonNotificationData.getString("redeem_id").replace("null", "") : "";

                // PART 3: Notification Deeplink
                JSONObject jsonDeeplink = jsonNotificationData.has("deeplink") ? jsonNotificationData.getJSONObject("deeplink") : null;
                // The deeplink object and its nested data are optional; when either is missing,
                // the dependent fields default to empty strings. getJSONObject throws if deeplink
                // is present but not an object, which fails the whole parse.
                JSONObject jsonDeeplinkData = jsonDeeplink != null && jsonDeeplink.has("data") ? jsonDeeplink.getJSONObject("data") : null;
                String dataId = jsonDeeplinkData != null && jsonDeeplinkData.has("id") ? jsonDeeplinkData.getString("id").replace("null", "") : "";
                String dataTypeDeeplink = jsonDeeplinkData != null && jsonDeeplinkData.has("type") ? jsonDeeplinkData.getString("type").replace("null", "") : "";
                String dataSection = jsonDeeplinkData != null && jsonDeeplinkData.has("section") ? jsonDeeplinkData.getString("section").replace("null", "") : "";
                String dataStatus = jsonDeeplinkData != null && jsonDeeplinkData.has("status") ? jsonDeeplinkData.getString("status").replace("null", "") : "";
                String dataTab = jsonDeeplinkData != null && jsonDeeplinkData.has("tab") ? jsonDeeplinkData.getString("tab").replace("null", "") : "";
                String dataCategory = jsonDeeplinkData != null && jsonDeeplinkData.has("category") ? jsonDeeplinkData.getString("category").replace("null", "") : "";
                String dataGroup = jsonDeeplinkData != null && jsonDeeplinkData.has("group") ? jsonDeeplinkData.getString("group").replace("null", "") : "";
                String dataProvider = jsonDeeplinkData != null && jsonDeeplinkData.has("provider") ? jsonDeeplinkData.getString("provider").replace("null", "") : "";
                // The url is read from the deeplink object itself, not from its nested data.
                String dataUrl = jsonDeeplink != null && jsonDeeplink.has("url") ? jsonDeeplink.getString("url").replace("null", "") : "";

                //PART 4: Creating and fill
                AppNotification appNotification = new AppNotification();
                // A fresh random id per message, so separate messages normally get separate ids.
                appNotification.setId(generateUniqueId());
                appNotification.setTitle(title);
                appNotification.setTitleLocKey(titleLocKey);
                appNotification.setTitleLocArgs(titleLocArgs);
                appNotification.setBody(body);
                appNotification.setBodyLocKey(bodyLocKey);
                appNotification.setBodyLocArgs(bodyLocArgs);
                appNotification.setClickAction(clickAction);
                appNotification.setImageUrl(imageUrl);
                appNotification.setType(type);
                appNotification.setSubtype(subType);

                AppNotificationData appNotificationData = new AppNotificationData();
                appNotificationData.setOrgId(orgId);
                appNotificationData.setIdentityId(identityId);
                appNotificationData.setGameId(gameId);
                appNotificationData.setEventId(eventId);
                appNotificationData.setConversationId(conversationId);
                appNotificationData.setPrizeId(prizeId);
                appNotificationData.setPrizeName(prizeName);
                appNotificationData.setRedeemId(redeemId);

                AppNotificationDataCustom appNotificationDataCustom = new AppNotificationDataCustom();
                appNotificationDataCustom.setId(dataId);
                appNotificationDataCustom.setType(dataTypeDeeplink);
                appNotificationDataCustom.setStatus(dataStatus);
                appNotificationDataCustom.setSection(dataSection);
                appNotificationDataCustom.setTab(dataTab);
                appNotificationDataCustom.setCategory(dataCategory);
                appNotificationDataCustom.setUrl(dataUrl);
                appNotificationDataCustom.setGroup(dataGroup);
                appNotificationDataCustom.setProvider(dataProvider);

                appNotification.setData(appNotificationData);
                appNotification.setDataCustom(appNotificationDataCustom);

                return appNotification;
            } catch (Exception e) {
                // Any parse error, including a missing key or malformed JSON, is logged and turns
                // into a null result.
                AppExceptionManager.getInstance().logException(e);
            }
        }
        return null;
    }

    private boolean isAppForeground() {
        // Utils.getApp() supplies the application context for the system service lookup.
        ActivityManager activityManager = (ActivityManager) Utils.getApp().getSystemService(ACTIVITY_SERVICE);
        if (activityManager == null) return false;

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null || appProcesses.size() == 0) return false;

        // The app counts as foreground only if a process named after this package has foreground
        // importance.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(getPackageName())) {
                return true;
            }
        }

        return false;
    }

    private int generateUniqueId() {
        UUID id = UUID.randomUUID();
        String res = "" + id;
        // Hashes the random UUID text to an int and strips the minus sign; e.g. a hash of -12345
        // becomes the string 12345 and parses back to 12345.
        return Integer.parseInt(("" + res.hashCode()).replaceAll("-", ""));
    }

    private SystemNotifications getSystemNotifications() {
        return this.systemNotifications;
    }
}
