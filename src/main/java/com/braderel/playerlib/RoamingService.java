/*
 * Watches the Wi-Fi signal level held in ConfigAppUi.currentRSSI and asks the WifiManager for a
 * scan when the signal stays weak. onHandleIntent loops on the IntentService worker thread until
 * onDestroy sets stopThread. The signal is sampled every 1.5 s only while software roaming is
 * enabled and ACCESS_COARSE_LOCATION is granted. Otherwise each pass just waits 20 s.
 */
package com.braderel.playerlib;

import android.Manifest;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.util.Log;

public class RoamingService extends IntentService {

    private static final String LOG_TAG = RoamingService.class.getSimpleName();

    private WifiManager mainWifi;
    private boolean stopThread = false;

    public RoamingService() {
        super("RoamingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Log.i(LOG_TAG, "Roaming Intent Service started");

        mainWifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // This flag will allow to test and trigger scan only after "x" consecutive RSSI too low
        int cptRssiLow = 0;

        // Only stopThread ends the loop. An InterruptedException just cuts the current sleep
        // short, and the next pass starts.
        while (!stopThread) {

            try {

                if (ConfigAppUi.withSoftwareRoaming && ToolKitExtended.hasPermission(this.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {

                    Thread.sleep(1500);

                    // Five low readings in a row, about 7.5 s at 1.5 s each, trigger a scan, and
                    // any reading at or above roamingMinLevel resets the count. For example, with
                    // a threshold of -75 and readings of -80, -82, -79, -81 and -77, the fifth
                    // pass scans.
                    if (ConfigAppUi.currentRSSI < ConfigAppUi.roamingMinLevel) {
                        Log.i(LOG_TAG, "Current RSSI below threshold ... : " + ConfigAppUi.currentRSSI + " / threshold: " + ConfigAppUi.roamingMinLevel);
                        cptRssiLow++;
                    } else {
                        cptRssiLow = 0;
                    }

                    if (cptRssiLow >= 5) {
                        Log.d(LOG_TAG, "Roaming Service start scanning...");
                        mainWifi.startScan();
                        // Counting starts over after each scan
                        cptRssiLow = 0;
                        // Waits 25 s after a scan before sampling again.
                        Thread.sleep(25000);
                    }
                } else {
                    Thread.sleep(20000);
                }
            } catch (InterruptedException ie) {
            }
        }
    }

    @Override
    public void onDestroy() {
        stopThread = true;
        super.onDestroy();
        Log.d(LOG_TAG, "Roaming Service onDestroy()");
    }
}
