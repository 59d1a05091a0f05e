/*
 * Works out which location permissions are wanted (fine, plus background on API 29+ when asked),
 * checks them, and requests the missing ones under a fixed request code. The activity must forward
 * its onRequestPermissionsResult here. Answers with another code are ignored; the rest are split
 * into granted and denied lists for the callbacks. On API 30+ fine and background are requested in
 * separate rounds, so getting both takes two calls to checkPermissions.
 */
package com.braderel.playerlib;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The location permissions that the event geofences need: checking them, asking for them (from an
 * activity) and handing the answer to a callback.
 */
public class PermissionsManager {
    /**
     * Marks requests made here, so onRequestPermissionsResult can tell its own answers from the
     * activity's other requests.
     */
    private static final int LOCATION_PERMISSIONS_REQUEST_CODE = 2608;

    public interface PermissionCallbacks {
        void onPermissionsGranted(Context context, int requestCode, List<String> perms);

        void onPermissionsDenied(Context context, int requestCode, List<String> perms);
    }

    /**
     * Fine location, and with background also background location (API 29+), which geofences
     * need to fire while the app is not in front.
     */
    private static String[] getLocationPermissions(boolean withBackground) {
        return withBackground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /**
     * All listed permissions must be granted. When background is wanted below API 29, only fine
     * location is checked, since the list holds only it.
     */
    public static boolean hasLocationPermissions(Context context, boolean withBackground) {
        for (String permission : getLocationPermissions(withBackground)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions not granted yet; only an activity can ask, other contexts leave it.
     */
    public static void checkPermissions(Context context, boolean withBackground) {
        if (!hasLocationPermissions(context, withBackground) && context instanceof Activity) {
            String[] permissions = getLocationPermissions(withBackground);
            // Example on API 30 with background wanted: with nothing granted, only fine is asked;
            // once fine is granted, the next call asks for background alone. On API 29 both are
            // asked together.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions.length > 1) {
                // From API 30 background location is asked for on its own, after fine location.
                permissions = hasLocationPermissions(context, false)
                        ? new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}
                        : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            }
            ActivityCompat.requestPermissions((Activity) context, permissions, LOCATION_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Hands the answer to an own request to the callbacks: the granted ones, then the denied ones.
     */
    public static void onRequestPermissionsResult(Context context, int requestCode, String[] permissions,
                                                  int[] grantResults, PermissionCallbacks callbacks) {
        if (requestCode != LOCATION_PERMISSIONS_REQUEST_CODE || callbacks == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // permissions and grantResults are read in parallel by index. An interrupted request comes
        // with empty arrays, so neither callback is called.
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // A mixed answer calls both callbacks, the granted list first.
        if (!granted.isEmpty()) {
            callbacks.onPermissionsGranted(context, requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(context, requestCode, denied);
        }
    }
}
