package com.braderel.playerlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * This class is there to resume and guarantee the notification to be displayed whenever android responds.
 */
public class NotificationReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = "NotificationReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both the service and its player must exist; otherwise the broadcast is dropped without
        // showing anything.
        if (PlayerService.getPlayerService() == null) {
            return;
        }
        if (PlayerService.getPlayer() == null) {
            return;
        }
        Log.i(LOG_TAG, "onReceive");
        PlayerService.getPlayerService().startForegroundNotification(true);
    }
}
