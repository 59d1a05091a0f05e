// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (library
// play-services-location): the device's location is what a test sets with setLastLocation (none by
// default). Setting one sends it to every callback that asked for updates, on its Looper, and to
// the geofences.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, Looper> UPDATES = new ConcurrentHashMap<>();
    static volatile Location lastLocation;

    FusedLocationProviderClient() {
    }

    /** Stand-in only, for tests: the device is now at this location. */
    public static void setLastLocation(Location location) {
        lastLocation = location;
        for (Map.Entry<LocationCallback, Looper> update : UPDATES.entrySet()) deliver(update.getKey(), update.getValue());
        GeofencingClient.onLocation(location);
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastLocation);
    }

    /** The callback gets the current location at once when there is one, then each new one. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // The request's interval and priority are ignored, so updates come only when a test sets a
        // location.
        UPDATES.put(callback, looper);
        deliver(callback, looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        UPDATES.remove(callback);
        return Tasks.forResult(null);
    }

    private static void deliver(LocationCallback callback, Looper looper) {
        Location location = lastLocation;
        if (location == null) return;
        new Handler(looper).post(() -> {
            if (UPDATES.get(callback) == looper) callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        });
    }
}
