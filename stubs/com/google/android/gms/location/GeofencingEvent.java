// Stand-in for com.google.android.gms.location.GeofencingEvent (library play-services-location):
// the crossing that a geofence's PendingIntent reports (see GeofencingClient).
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {
    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_GEOFENCES = "com.google.android.location.intent.extra.geofence_list";
    static final String EXTRA_LOCATION = "com.google.android.location.intent.extra.triggering_location";

    private final int transition;
    private final Location location;
    private final List<Geofence> geofences = new ArrayList<>();

    private GeofencingEvent(Intent intent) {
        transition = intent.getIntExtra(EXTRA_TRANSITION, -1);
        location = intent.getParcelableExtra(EXTRA_LOCATION, Location.class);
        String[] ids = intent.getStringArrayExtra(EXTRA_GEOFENCES);
        if (ids != null) for (String id : ids) geofences.add(new Geofence.Builder().setRequestId(id).build());
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return new GeofencingEvent(intent);
    }

    public boolean hasError() {
        // Error here means only that the transition extra is missing; the library's hasError
        // instead reports an error code carried in the intent.
        return transition == -1;
    }

    public List<Geofence> getTriggeringGeofences() {
        return geofences;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public Location getTriggeringLocation() {
        return location;
    }
}
