/*
 * A ContextWrapper that builds what is needed to register geofences with the location API. It
 * makes a circular geofence that never expires, a request that triggers an entry right away if the
 * device is already inside, and one cached PendingIntent that sends transitions to
 * GeofenceBroadcastReceiver.
 */
package com.braderel.playerlib;

import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

public class GeofenceHelper extends ContextWrapper {

    private static final String TAG = "GeofenceHelper";

    PendingIntent pendingIntent;

    public GeofenceHelper(Context base) {
        super(base);
    }

    public GeofencingRequest geofencingRequest(Geofence geofence) {
        return new GeofencingRequest.Builder()
                .addGeofence(geofence)
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .build();
    }

    /**
     * The loitering delay makes a DWELL transition fire only after 5000 ms inside the circle, and
     * only when DWELL is among the transitionTypes.
     */
    public Geofence getGeofence(String requestId, Double latitude, Double longitude, float radius, int transitionTypes) {
        return new Geofence.Builder()
                .setCircularRegion(latitude, longitude, radius)
                .setRequestId(requestId)
                .setTransitionTypes(transitionTypes)
                .setLoiteringDelay(5000)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build();
    }

    public PendingIntent getPendingIntent() {
        // The intent is cached, so later calls return the same instance for adding and removing
        // geofences.
        if (pendingIntent != null) {
            return pendingIntent;
        }
        Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);

        // FLAG_MUTABLE lets location services add the transition details to the intent.
        // FLAG_UPDATE_CURRENT keeps a matching existing intent and replaces its extras.
        pendingIntent = PendingIntent.getBroadcast(this, 2607, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return pendingIntent;
    }

    public String getErrorString(Exception e) {
        // An ApiException gives a fixed message, and any other exception gives an empty string.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            return "Geoffence not available)";
        }
        return "";
    }
}
