/*
 * Posts app notifications to the Android status bar. Constructing the class registers a channel
 * group and one high-importance channel on Android 8.0 and later, so an instance must exist before
 * anything is posted. prepareNotification fetches an image with Volley, using the organization
 * logo when the notification has no image URL and the launcher icon when loading fails. Each
 * outcome first passes through shouldShow, which checks the user's per-subtype preferences.
 * showSystemNotification then builds the notification, attaches an intent that reopens
 * SplashScreen with the notification as JSON, and posts it under the tag and id from
 * NotificationsConfig.
 */
package com.pelnotro.label.logic.services.notifications.system;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.NotificationsConfig;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.models.AppNotification;
import com.pelnotro.label.logic.models.NotificationsPreferences;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.utils.gson.AppGson;

public class SystemNotifications {

    /**
     * Kept because the Volley listeners run after the constructor has returned; they read it
     * through getContext().
     */
    private final Context context;
    private final NotificationManager notificationManager;

    /**
     * Group and channel are created again on every construction. On Android 8.0+ re-creating an
     * existing channel id does not reset settings such as importance, so changes made in
     * initChannel do not reach a channel that is already installed.
     */
    public SystemNotifications(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        initGroup(this.notificationManager,
                NotificationsConfig.Group.GENERAL.getId(),
                NotificationsConfig.Group.GENERAL.getName());
        initChannel(this.notificationManager,
                NotificationsConfig.Group.GENERAL.getId(),
                NotificationsConfig.Channel.GENERAL_INFO.getId(),
                NotificationsConfig.Channel.GENERAL_INFO.getName());
    }

    /**
     * Channel groups exist only from API 26. On older versions this does nothing and the group id
     * goes unused.
     */
    private void initGroup(@NonNull final NotificationManager notificationManager,
                           @NonNull String notificationGroupId,
                           @NonNull String notificationGroupName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(notificationGroupId, notificationGroupName);
            notificationManager.createNotificationChannelGroup(notificationChannelGroup);
        }
    }

    /**
     * Builds the one channel that showSystemNotification posts to. Its id must match the builder's
     * channel id, or on Android 8.0+ the notification is not shown.
     */
    private void initChannel(@NonNull final NotificationManager mNotificationManager,
                             @NonNull String notificationGroupId,
                             @NonNull String notificationChannelId,
                             @NonNull String notificationChannelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    notificationChannelId,
                    notificationChannelName,
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationChannel.setGroup(notificationGroupId);
            notificationChannel.setDescription(AppApplication.getContext().getString(R.string.notifications_match_info));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    // Load the notification image (or the organization logo) and show it
    public void prepareNotification(@Nullable AppNotification notification) {
        // A null notification is dropped before any image request is made.
        if (null == notification) return;

        final String notificationImageUrl = notification.getImageUrl();

        // The logo URL is looked up on every call, even when the notification carries its own
        // image, but it is used only as the fallback URL.
        final String notificationImageLogoUrl =
                GlobalOrganization.getInstance().getLogoUrl("lourugby");

        final String url;
        if (!TextUtils.isEmpty(notificationImageUrl)) {
            url = notificationImageUrl;
        } else {
            url = notificationImageLogoUrl;
        }

        // The logo gets smaller bounds than a notification picture. With an empty image URL the
        // decode is capped at 512x256; otherwise it is capped at 1024x512. CENTER_INSIDE keeps the
        // aspect ratio within those bounds.
        final int maxWidth = TextUtils.isEmpty(notificationImageUrl) ? 512 : 1024;
        final int maxHeight = TextUtils.isEmpty(notificationImageUrl) ? 256 : 512;

        // A new Volley queue is created on every call; it is stopped once its single request ends.
        final RequestQueue queue = Volley.newRequestQueue(getContext());
        // On success the bitmap becomes the large icon. Only when the notification has its own
        // image URL is it also the expanded big picture. For a logo download the big picture stays
        // null, which selects BigTextStyle in showSystemNotification.
        queue.add(new ImageRequest(url, response -> {
            // The queue is stopped before anything else, so its threads are released even when the
            // notification is then skipped.
            queue.stop();
            // Preferences are read when the image arrives, not when it is requested, so a setting
            // changed during the download still applies.
            if (shouldShow(notification)) {
                showSystemNotification(
                        getContext(),
                        getNotificationManager(),
                        notification,
                        response,
                        (!TextUtils.isEmpty(notificationImageUrl) ? response : null)
                );
            }
        }, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.RGB_565, error -> {
            queue.stop();
            // Any load error falls back to the launcher icon, with no big picture.
            Bitmap icon = BitmapFactory.decodeResource(
                    getContext().getResources(),
                    R.mipmap.ic_launcher
            );
            if (shouldShow(notification)) {
                showSystemNotification(getContext(), getNotificationManager(), notification, icon, null);
            }
        }));
    }

    /**
     * Returns the user's preference for each listed subtype and true otherwise, so a null or
     * unlisted subtype is shown. For example, a subtype equal to the GAME_RAFFLE id returns
     * isGameNewRaffle(), while an unlisted one reaches the final return true.
     */
    private boolean shouldShow(AppNotification appNotification) {
        final NotificationsPreferences notificationsPreferences =
                AppPreferences.getInstance().getNotificationsPreferences();
        // A null notification is treated as an empty subtype. prepareNotification never passes
        // null here because it returns early.
        final String subtype = appNotification != null ? appNotification.getSubtype() : "";

        // Check if we need to display this notification based on user settings
        if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.CLUB_NEWS.getId())) {
            return notificationsPreferences.isClubNews();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.CLUB_OFFERS_DISCOUNT.getId())) {
            return notificationsPreferences.isClubOffersDiscount();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.EVENT_START.getId())) {
            return notificationsPreferences.isEventStart();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.EVENT_END.getId())) {
            return notificationsPreferences.isEventEnd();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.EVENT_SCORE.getId())) {
            return notificationsPreferences.isEventScoreUpdate();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.EVENT_MVP.getId())) {
            return notificationsPreferences.isEventDefaultMvp();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.EVENT_INFO.getId())) {
            return notificationsPreferences.isEventInfo();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.GAME_NEW.getId())) {
            return notificationsPreferences.isGameNewGame();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.GAME_RAFFLE.getId())) {
            return notificationsPreferences.isGameNewRaffle();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.GAME_REMINDER.getId())) {
            return notificationsPreferences.isGameReminder();
        }
        return true;
    }

    // Show a System Notification
    private void showSystemNotification(@NonNull Context context,
                                        @NonNull NotificationManager notificationManager,
                                        @NonNull AppNotification appNotification,
                                        @NonNull Bitmap largeIcon,
                                        @Nullable Bitmap bigPicture) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The tag and id together identify a posted notification. Posting again with the same pair
        // replaces the earlier notification instead of adding another.
        final int notificationId = NotificationsConfig.getNotificationId(appNotification);
        final String notificationTag = NotificationsConfig.getNotificationTag(appNotification);
        final String notificationTitle = NotificationsConfig.getNotificationTitle(appNotification);
        final String notificationBody = NotificationsConfig.getNotificationBody(appNotification);

        // On Android 8.0+ the channel's own settings take precedence over the priority, defaults,
        // lights and sound set below; those settings take effect only on older versions.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, NotificationsConfig.Channel.GENERAL_INFO.getId());

        mBuilder.setDefaults(Notification.DEFAULT_ALL);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setAutoCancel(true);
        mBuilder.setLights(Color.BLUE, 500, 500);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.primary));
        mBuilder.setCategory(Notification.CATEGORY_MESSAGE);
        mBuilder.setSmallIcon(R.drawable.notification_icon);
        mBuilder.setSound(soundUri);
        mBuilder.setContentTitle(notificationTitle);
        mBuilder.setContentText(notificationBody);
        if (largeIcon != null) mBuilder.setLargeIcon(largeIcon);

        // With a big picture the notification uses BigPictureStyle, with the body as summary text.
        // Without one, BigTextStyle lets the full body expand past one line.
        if (bigPicture != null) {
            mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .setSummaryText(notificationBody)
                    .bigLargeIcon(largeIcon)
                    .bigPicture(bigPicture)
            );
        } else {
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody));
        }

        Intent resultIntent = new Intent(context, SplashScreen.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so a tap restarts the app
        // from SplashScreen. SplashScreen receives the notification as JSON in EXTRA_NOTIFICATION.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        resultIntent.putExtra("EXTRA_NOTIFICATION", AppGson.getInstance().objectToJson(appNotification));

        // The notification id also serves as the request code. With FLAG_UPDATE_CURRENT, two
        // notifications that share an id share one PendingIntent, and the later JSON extra
        // replaces the earlier one. FLAG_IMMUTABLE, added from API 23, stops the intent being
        // filled in by others.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                resultIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(resultPendingIntent);
        notificationManager.notify(notificationTag, notificationId, mBuilder.build());
    }

    private Context getContext() {
        return context;
    }

    private NotificationManager getNotificationManager() {
        return notificationManager;
    }
}
