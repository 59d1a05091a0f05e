/*
 * Wraps the Google Play services fused location client to deliver either continuous updates or the
 * last known fix to a caller's LocationCallbackWrapper. The client and the request settings are
 * created lazily and held in static fields, so every caller in the process shares them. The one
 * live LocationCallback is also kept statically so that stopLocationUpdates can remove it. Both
 * delivery paths first check that device location is on and that fine or coarse permission is
 * granted, and report null otherwise. Each fix passes through checkMockLocation, so mock fixes
 * also arrive as null.
 */
package com.braderel.playerlib;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationService {
    private static FusedLocationProviderClient mFusedLocationClient;
    private static LocationRequest mLocationRequest;
    private static LocationCallback locationCallback;

    public interface LocationCallbackWrapper {
        void onGetLocation(Location location);
    }

    public static FusedLocationProviderClient getmFusedLocationClient(Context context) {
        // The client is built only on first use; later calls reuse it whatever context they pass.
        if (mFusedLocationClient == null)
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        return mFusedLocationClient;
    }

    public static LocationRequest getmLocationRequest() {
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest.create();
            // Updates fire only after a move of at least 10 metres, at intervals of about 10000 ms
            // (ten seconds), with high-accuracy priority. Because the request is shared, changing
            // it affects all later subscriptions.
            mLocationRequest.setSmallestDisplacement(10);
            mLocationRequest.setInterval(10000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        return mLocationRequest;
    }

    static void stopLocationUpdates(Context context) {
        // Does nothing if updates were never started; the field is not cleared after removal.
        if (locationCallback != null)
            getmFusedLocationClient(context).removeLocationUpdates(locationCallback);
    }

    static void startLocationUpdates(final Context context, final LocationCallbackWrapper locationCallbackWrapper, Looper looper) {
        if (isLocationEnabled(context)
                && (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            // The callback is stored in the static field before it is registered, because
            // stopLocationUpdates needs this same instance to unregister it.
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    // Only the most recent fix of each delivered batch is forwarded.
                    locationCallbackWrapper.onGetLocation(checkMockLocation(locationResult.getLastLocation()));
                }
            };
            // Results are delivered on the thread of the supplied looper.
            getmFusedLocationClient(context).requestLocationUpdates(getmLocationRequest(), locationCallback, looper);
        } else {
            // The wrapper is called once, synchronously, with null when location is off or neither
            // permission is held.
            locationCallbackWrapper.onGetLocation(null);
        }
    }

    public static void getLastKnowLocation(final Context context, final LocationCallbackWrapper locationCallbackWrapper) {
        if (isLocationEnabled(context)
                && (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            getmFusedLocationClient(context).getLastLocation()
                    .addOnSuccessListener((Activity) context, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            locationCallbackWrapper.onGetLocation(checkMockLocation(location));
                        }
                    });
        } else {
            locationCallbackWrapper.onGetLocation(null);
        }
    }

    static boolean hasPermissions(Context context, String[] permissions) {
        // Starts true and ANDs in each result, so an empty array returns true, and after the first
        // denial the remaining checks are skipped by short-circuiting.
        boolean hasAllPermissions = true;
        for (String permission : permissions) {
            hasAllPermissions = hasAllPermissions && ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return hasAllPermissions;
    }

    static boolean approveForegroundAndBackgroundLocation(Context context) {
        // Background location is a separate permission from Android 10 (Q) onward. On older
        // versions this returns true without checking location settings or any permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return isLocationEnableForApp(context)
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    static boolean isLocationEnableForApp(Context context) {
        // Unlike the two delivery paths, coarse permission alone is not enough here.
        return isLocationEnabled(context)
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }

    private static Location checkMockLocation(Location location) {
        // Mock fixes become null, so callers cannot tell them apart from a missing fix or disabled
        // location.
        if (location != null && location.isFromMockProvider()) {
            return null;
        }
        return location;
    }
}
