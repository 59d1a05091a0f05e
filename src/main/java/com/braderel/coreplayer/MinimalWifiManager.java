/*
 * Keeps the device and Wi-Fi awake while streaming and reports connectivity changes. start
 * acquires a full wake lock, a high-performance Wi-Fi lock and a multicast lock, then registers a
 * receiver for connectivity broadcasts. stop undoes both in reverse order. Each broadcast makes
 * the handler receive the current state from isConnected rather than data from the intent.
 */
package com.braderel.coreplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.Log;

class MinimalWifiManager {
    private final static String LOG_TAG = MinimalWifiManager.class.getSimpleName();

    private Context mContext;
    private WifiManager mWifiManager;
    private PowerManager mPowerManager;
    private ConnectivityManager mConnectivityManager;
    private PowerManager.WakeLock mWakeLock;
    private WifiManager.WifiLock mWifiFullLock;
    private WifiManager.MulticastLock mMulticastLock;
    private ConnectivityChangeHandler mConnectivityChangeHandler;
    private BroadcastReceiver mWifiReceiver;

    public MinimalWifiManager(Context context, ConnectivityChangeHandler connectivityChangeHandler) {
        mContext = context;

        // The Wi-Fi and connectivity services are taken from the application context, while the
        // power service comes from the given context.
        mWifiManager = (WifiManager)mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mPowerManager = (PowerManager)mContext.getSystemService(Context.POWER_SERVICE);
        mConnectivityManager = (ConnectivityManager)mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        mConnectivityChangeHandler = connectivityChangeHandler;
    }

    /**
     * Pair each start with stop; the locks keep the screen on and the radio in high-performance
     * mode until released.
     */
    public void start() {
        aquireLocks();
        registerWifiServices();
    }
    public void stop() {
        unregisterWifiServices();
        releaseLocks();
    }

    /**
     * False when there is no active network, as well as when the active one is not connected.
     */
    public boolean isConnected() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public WifiInfo getConnectionInfo() {
        return mWifiManager.getConnectionInfo();
    }

    interface ConnectivityChangeHandler {
        void onConnectivityChanged(boolean isConnected);
    }

    /**
     * The wake lock is skipped when no power service is available; the Wi-Fi locks assume the
     * Wi-Fi service exists.
     */
    private void aquireLocks() {
        if (mPowerManager != null) {
            mWakeLock = mPowerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "vogoplayer:WakeLockTag");
            mWakeLock.acquire();
            if (mWakeLock.isHeld())
                Log.d("VOGOLive", "Wake Lock Acquired OK");
            else
                Log.w("VOGOLive", "Failed to acquire Wake Lock");

        }
        mWifiFullLock = mWifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "vogoplayer:VOGOWifiLock");
        mWifiFullLock.acquire();
        if (mWifiFullLock.isHeld())
            Log.d("VOGOLive", "Wifi HIGH PERF Lock Acquired OK");
        else
            Log.w("VOGOLive", "Failed to acquire Wifi HIGH PREF lock");

        mMulticastLock = mWifiManager.createMulticastLock("vogoplayer:VOGOMulticastlock");
        // Not reference-counted, so a single release frees it however many times it was acquired.
        mMulticastLock.setReferenceCounted(false);
        mMulticastLock.acquire();
        if (mMulticastLock.isHeld())
            Log.d("VOGOLive", "Wifi Multicast Lock Acquired OK");
        else
            Log.w("VOGOLive", "Failed to acquire Wifi multicast lock");
    }

    /**
     * The null check on the multicast lock covers stop without a prior start; each lock is
     * released only if currently held.
     */
    private void releaseLocks() {
        if (mMulticastLock != null) {
            if (mMulticastLock.isHeld())
                mMulticastLock.release();

            if (mWifiFullLock.isHeld())
                mWifiFullLock.release();

            if (mWakeLock.isHeld())
                mWakeLock.release();
        }
    }

    private void registerWifiServices() {
        Log.i(LOG_TAG, "registerWifiServices");

        mWifiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent is ignored; the handler receives the state read at delivery time.
                mConnectivityChangeHandler.onConnectivityChanged(isConnected());
            }
        };
        mContext.registerReceiver(mWifiReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterWifiServices() {
        Log.i(LOG_TAG, "unregisterWifiServices");

        // Guards against stop being called before start registered a receiver.
        if (mWifiReceiver != null) {
            mContext.unregisterReceiver(mWifiReceiver);
        }
    }

}
