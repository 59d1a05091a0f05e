/*
 * Wraps a context to post high-priority, auto-cancelling notifications with a title and body on
 * the VOGO_GEOFENCE_ID channel, creating the channel on API 26+ before each post.
 */
package com.braderel.playerlib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Random;

/**
 * Posts the notifications that the geofences raise, on a channel of their own.
 */
public class NotificationHelper extends ContextWrapper {
    private static final String CHANNEL_ID = "VOGO_GEOFENCE_ID";
    private static final String CHANNEL_NAME = "Vogo Geofence Channel";

    public NotificationHelper(Context base) {
        super(base);
    }

    public void sendHighPriorityNotification(String title, String body) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves its importance as it is, and makes
            // sure the channel exists before notify.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        // A random id gives each notification its own slot, so a new one does not replace an
        // earlier one. The small icon is the app's own icon.
        notificationManager.notify(new Random().nextInt(), new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(getApplicationInfo().icon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build());
    }
}
