/*
 * Passes the connection state to a listener each time this receiver gets a broadcast; the intent
 * is ignored and the state is read fresh from NetworkUtils.isConnected(), so any broadcast causes
 * a report.
 */
package com.pelnotro.label.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;

public class AppConnectionChangeReceiver extends BroadcastReceiver {
    private IOnConnectionChangeCallback iOnConnectionChangeCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (iOnConnectionChangeCallback != null) {
            iOnConnectionChangeCallback.onConnectionChanged(NetworkUtils.isConnected());
        }
    }

    public void setOnConnectionListener(IOnConnectionChangeCallback callback) {
        this.iOnConnectionChangeCallback = callback;
    }
}
