/*
 * Handles geofence transition broadcasts that the location API sends through the PendingIntent
 * built by GeofenceHelper. It parses the first triggering geofence's request id as an event id and
 * looks it up among the events in local storage. On entry within the event's time window it
 * registers for the event's remote notifications. On exit it unregisters. On dwell it shows a
 * toast and a high-priority notification with the triggering location.
 */
package com.braderel.playerlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "GeofenceBroadcastReceiver";
    NotificationHelper notificationHelper;
    @Override
    public void onReceive(Context context, Intent intent) {

        GeofencingEvent geoFenceEvent = GeofencingEvent.fromIntent(intent);
        notificationHelper = new NotificationHelper(context);

        // An error event carries no transition data, so it is logged and ignored.
        if(geoFenceEvent.hasError()){
            Log.d(TAG, "onReceive error");
            return ;
        }

        List<Geofence> geofences = geoFenceEvent.getTriggeringGeofences();
        for (Geofence fence : geofences) {
            Log.d(TAG, "onReceive geofence" + fence.getRequestId());
        }
        int transitionType = geoFenceEvent.getGeofenceTransition();


        ArrayList<Event> events = VogoNotificationManager.getEventsFromLocalStorage(context);
        // Only the first triggering geofence is used, and its request id must be the decimal
        // string of an event id.
        Integer index = getEvent(events, Integer.parseInt(geofences.get(0).getRequestId()));
        Event event = null;
        if(index != null){
            event = events.get(index);
        }

        String text = "";
        if(event != null){
            text = "Name: " + event.getName() + " ID: " + event.getId();
        }

        switch (transitionType) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                if(event != null){
                    // Check if we are in the right time
                    boolean rightTime = ToolKitExtended.isInRightTime(3, event.getStart_time(), event.getEnd_time());
                    Log.d("rightTime", "rightTime: " + rightTime);
                    if(rightTime){
                        APICallMethods.registerForRemoteNotifForEvent(context, event.getId(), 1, event.getServer_url());
                    }
                }
                break;
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                Toast.makeText(context, "GEOFENCE_TRANSITION_DWELL " + text, Toast.LENGTH_SHORT).show();
                notificationHelper.sendHighPriorityNotification("notificaton GEOFENCE_TRANSITION_DWELL",
                        "Latitude: " +  geoFenceEvent.getTriggeringLocation().getLatitude() + " Longitude: " +  geoFenceEvent.getTriggeringLocation().getLongitude());
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                if(event != null){
                    // Exit unregisters without a time check.
                    APICallMethods.unregisterForRemoteNotifForEvent(context, event.getId(), 2, event.getServer_url());
                }
                break;
        }
    }
    /**
     * A linear scan that returns the index of the first event with this id, or null when there is
     * none, including for an empty list. A match ends the loop after i has already advanced, hence
     * i - 1. For example, a match at position 0 leaves i at 1 and returns 0.
     */
    public Integer getEvent(ArrayList<Event> events, int id){
        boolean eventNotFound = true;
        int i = 0;
        while (eventNotFound && events.size() > i){
            if(events.get(i).getId() == id){
                eventNotFound = false;
            }
            i++;
        }
        return  eventNotFound ? null : i -1;
    }
}
