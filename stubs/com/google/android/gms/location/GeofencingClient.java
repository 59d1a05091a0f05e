// Stand-in for com.google.android.gms.location.GeofencingClient (library play-services-location):
// keeps the geofences and, when the device's location is set (FusedLocationProviderClient), sends
// each fence's PendingIntent for an entry or exit that it asked for, with the extras that
// GeofencingEvent reads. A fence that the device is in when it is added is entered at once if the
// request asked for INITIAL_TRIGGER_ENTER.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GeofencingClient {
    private static final Map<String, Fence> FENCES = new ConcurrentHashMap<>();
    private final Context context;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * No location permission is checked here. The real client throws a SecurityException without
     * one.
     */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        for (Geofence geofence : request.geofences) {
            Fence fence = new Fence(geofence, pendingIntent, context);
            FENCES.put(geofence.requestId, fence);
            Location location = FusedLocationProviderClient.lastLocation;
            if (location != null && fence.contains(location)) {
                fence.inside = true;
                if ((request.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) fence.report(Geofence.GEOFENCE_TRANSITION_ENTER, location);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(List<String> geofenceRequestIds) {
        for (String id : geofenceRequestIds) FENCES.remove(id);
        return Tasks.forResult(null);
    }

    /**
     * Transitions are checked only when a test sets a location, and they are sent at once. The
     * real service sends them on its own schedule.
     */
    static void onLocation(Location location) {
        for (Fence fence : FENCES.values()) {
            boolean inside = fence.contains(location);
            if (inside != fence.inside) {
                fence.inside = inside;
                fence.report(inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT, location);
            }
        }
    }

    private static final class Fence {
        final Geofence geofence;
        final PendingIntent pendingIntent;
        final Context context;
        boolean inside;

        Fence(Geofence geofence, PendingIntent pendingIntent, Context context) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.context = context;
        }

        boolean contains(Location location) {
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.latitude, geofence.longitude, distance);
            return distance[0] <= geofence.radius;
        }

        void report(int transition, Location location) {
            if ((geofence.transitionTypes & transition) == 0) return;
            Intent event = new Intent()
                    .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                    .putExtra(GeofencingEvent.EXTRA_GEOFENCES, new String[]{geofence.requestId})
                    .putExtra(GeofencingEvent.EXTRA_LOCATION, location);
            try {
                pendingIntent.send(context, 0, event);
            } catch (PendingIntent.CanceledException e) {
                FENCES.remove(geofence.requestId);
            }
        }
    }
}
