/*
 * Gets one device location accurate enough for the caller from the fused location provider and
 * reports the result to an optional callback. A caller sets accuracy, retries and callback through
 * Builder, then calls onGetLocation. That method checks, in order, Play services, the location
 * setting, mock locations and permission, and reports the first check that fails as a
 * PreciseLocationError. When every check passes, repeating high-accuracy updates start.
 * locationCallback then looks at each result until one is accurate enough or too many have
 * arrived, removes the updates, and reports success or failure. onTriggerDone always comes just
 * before the success or failure call, but onTriggerStart fires only when updates actually start.
 */
package com.pelnotro.label.utils.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.location.LocationManagerCompat;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.auth.google.GoogleService;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

public class PreciseLocation {

    /**
     * Every notification is skipped when no callback was set.
     */
    public interface PreciseLocationCallback {
        void onTriggerStart();

        void onTriggerDone();

        void onLocationSuccess(Location location);

        void onLocationFailed(PreciseLocationError error);
    }

    /**
     * Reasons passed to onLocationFailed, each with a fixed numeric code from getCode.
     */
    public enum PreciseLocationError {
        ERROR_NO_PLAY_SERVICE {
            @Override
            public int getCode() {
                return 3000;
            }
        },
        ERROR_NO_LOCATION_SERVICE {
            @Override
            public int getCode() {
                return 3001;
            }
        },
        ERROR_LOCATION_MOCKED {
            @Override
            public int getCode() {
                return 3002;
            }
        },
        ERROR_NO_LOCATION_PERMISSION {
            @Override
            public int getCode() {
                return 3003;
            }
        },
        ERROR_NO_LOCATION_FOUND {
            @Override
            public int getCode() {
                return 3004;
            }
        };

        public abstract int getCode();
    }

    private final Context context;
    private final FusedLocationProviderClient client;
    private final LocationRequest request;
    /**
     * A fix passes when Location.getAccuracy(), which Android gives in meters, is at or below this
     * value.
     */
    private final float accuracy;
    /**
     * Kept as a float and compared with the int counter inside locationCallback.
     */
    private final float retries;
    @Nullable
    private final PreciseLocationCallback callback;

    // Stops once a fix is accurate enough, or fails after the allowed number of updates.
    private final LocationCallback locationCallback = new LocationCallback() {
        // Read before it is incremented. With retries 10, results 1 to 11 see counter values 0 to
        // 10, which do not exceed 10, so failure fires on the 12th result that is not accurate
        // enough.
        int totalRetries = 0;
        // Holds the accuracy of the latest non-null fix; only the comparison below reads it.
        float foundAccuracy = 0;

        // Runs on the main thread because updates are requested with the main Looper.
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);

            // Only the first location of each batch is judged. An empty batch counts as no fix and
            // can only lead to failure once the counter is exceeded.
            Location foundLocation = locationResult.getLocations().isEmpty() ? null : locationResult.getLocations().get(0);
            if (foundLocation != null) {
                foundAccuracy = foundLocation.getAccuracy();

                // With the default limit 30, a fix reporting 25 stops updates and is returned. One
                // reporting 45 keeps updates running unless the counter is already past the
                // retries.
                if (foundAccuracy <= getAccuracy()) {
                    onStopRequestLocation();
                    onCallLocationSuccess(foundLocation, getCallback());
                } else if (totalRetries > getRetries()) {
                    onStopRequestLocation();
                    onCallLocationFailed(PreciseLocationError.ERROR_NO_LOCATION_FOUND, getCallback());
                }
            } else if (totalRetries > getRetries()) {
                onStopRequestLocation();
                onCallLocationFailed(PreciseLocationError.ERROR_NO_LOCATION_FOUND, getCallback());
            }

            totalRetries += 1;
        }
    };

    /**
     * Copies the builder settings and builds a fixed request: high-accuracy priority, 2000 ms
     * interval, updates no closer than 1000 ms apart, and batching delay of at most 2000 ms.
     * Nothing is requested until onGetLocation.
     */
    public PreciseLocation(Builder builder) {
        this.context = builder.context;
        this.accuracy = builder.accuracy;
        this.retries = builder.retries;
        this.callback = builder.callback;

        this.client = LocationServices.getFusedLocationProviderClient(getContext());
        this.request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000)
                .setMinUpdateIntervalMillis(1000)
                .setMaxUpdateDelayMillis(2000)
                .build();
    }

    /**
     * Each failing check reports its error and returns, so only the first failure is reported and
     * no updates start. The method returns before any location arrives; the result comes later
     * through the callback.
     */
    public void onGetLocation() {
        if (!GoogleService.getInstance().isGooglePlayServicesAvailable()) {
            onCallLocationFailed(PreciseLocationError.ERROR_NO_PLAY_SERVICE, getCallback());
            return;
        }

        if (!isLocationServicesEnabled()) {
            onCallLocationFailed(PreciseLocationError.ERROR_NO_LOCATION_SERVICE, getCallback());
            return;
        }

        if (isMockLocationOn()) {
            onCallLocationFailed(PreciseLocationError.ERROR_LOCATION_MOCKED, getCallback());
            return;
        }

        // isForegroundLocationEnabled needs both the LOCATION group and an enabled location
        // setting.
        if (!isForegroundLocationEnabled()) {
            onCallLocationFailed(PreciseLocationError.ERROR_NO_LOCATION_PERMISSION, getCallback());
            return;
        }

        onStartRequestLocation();
    }

    /**
     * If LOCATION is not granted here, nothing is requested and no callback method is called.
     */
    @SuppressLint("MissingPermission")
    private void onStartRequestLocation() {
        if (PermissionsCenter.isGranted(PermissionsCenter.LOCATION)) {
            onCallTriggerStart(getCallback());

            getClient().requestLocationUpdates(getRequest(), getLocationCallback(), Looper.getMainLooper());
        }
    }

    /**
     * Detaches locationCallback from the client, ending the updates that onStartRequestLocation
     * started.
     */
    private void onStopRequestLocation() {
        if (getClient() != null) {
            getClient().removeLocationUpdates(getLocationCallback());
        }
    }

    /**
     * On API 28 and later this asks LocationManager directly. Below that, location counts as on
     * when either the GPS or the network provider is enabled, and a provider query that throws is
     * logged and counted as off.
     */
    private boolean isLocationServicesEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 28) {
            return locationManager.isLocationEnabled();
        } else {
            boolean gpsEnabled = false;
            boolean networkEnabled = false;

            try {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception exception) {
                AppExceptionManager.getInstance().logException(exception);
            }

            try {
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception exception) {
                AppExceptionManager.getInstance().logException(exception);
            }

            return gpsEnabled || networkEnabled;
        }
    }

    private boolean isMockLocationOn() {
        // If the setting read throws, the default "0" means mocking is treated as off, as does an
        // absent (null) setting.
        String mockLocationRetVal = "0";

        try {
            mockLocationRetVal = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return mockLocationRetVal != null && !mockLocationRetVal.equals("0");
    }

    /**
     * Static, and uses the application context rather than the builder's. Returns true only when
     * the LOCATION group is granted and LocationManagerCompat reports location enabled. A null
     * LocationManager or a logged exception gives false.
     */
    public static boolean isForegroundLocationEnabled() {
        boolean foregroundLocationEnabled = false;

        if (PermissionsCenter.isGranted(PermissionsCenter.LOCATION)) {
            try {
                LocationManager locationManager = (LocationManager) AppApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    foregroundLocationEnabled = LocationManagerCompat.isLocationEnabled(locationManager);
                }
            } catch (Exception exception) {
                AppExceptionManager.getInstance().logException(exception);
            }
        }

        return foregroundLocationEnabled;
    }

    private void onCallTriggerStart(PreciseLocationCallback callback) {
        if (callback != null) {
            callback.onTriggerStart();
        }
    }

    private void onCallTriggerDone(PreciseLocationCallback callback) {
        if (callback != null) {
            callback.onTriggerDone();
        }
    }

    /**
     * Calls onTriggerDone before the result; onCallLocationFailed keeps the same order.
     */
    private void onCallLocationSuccess(Location location, PreciseLocationCallback callback) {
        if (callback != null) {
            onCallTriggerDone(callback);
            callback.onLocationSuccess(location);
        }
    }

    private void onCallLocationFailed(PreciseLocationError error, PreciseLocationCallback callback) {
        if (callback != null) {
            onCallTriggerDone(callback);
            callback.onLocationFailed(error);
        }
    }

    private FusedLocationProviderClient getClient() {
        return client;
    }

    private LocationRequest getRequest() {
        return request;
    }

    private Context getContext() {
        return context;
    }

    private float getAccuracy() {
        return accuracy;
    }

    private float getRetries() {
        return retries;
    }

    @Nullable
    private PreciseLocationCallback getCallback() {
        return callback;
    }

    private LocationCallback getLocationCallback() {
        return locationCallback;
    }

    /**
     * Defaults are accuracy 30, retries 10 and no callback. The context is used for the fused
     * client, system services and the settings read.
     */
    @SuppressWarnings({"unused", "UnusedReturnValue"})
    public static class Builder {
        private final Context context;
        private float accuracy;
        private float retries;
        @Nullable
        private PreciseLocationCallback callback;

        public Builder(Context context) {
            this.accuracy = 30;
            this.retries = 10;
            this.context = context;
        }

        public Builder setAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setRetries(float retries) {
            this.retries = retries;
            return this;
        }

        public Builder setCallback(PreciseLocationCallback callback) {
            this.callback = callback;
            return this;
        }

        public PreciseLocation build() {
            return new PreciseLocation(this);
        }
    }
}
