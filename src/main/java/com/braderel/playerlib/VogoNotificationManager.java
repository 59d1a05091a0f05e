package com.braderel.playerlib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Class to allow to interact with vogo
public class VogoNotificationManager implements PermissionsManager.PermissionCallbacks {

    private static final String LOG_TAG = VogoNotificationManager.class.getSimpleName();

    /**
     * Static fields are overwritten by every new instance, so the last constructed manager's
     * context and clients are used by all static helpers.
     */
    private static Context appContext;
    private static  GeofencingClient geofencingClient;
    private static GeofenceHelper geofenceHelper;

    private final boolean shouldAskLocationPermissions;


    // Attributes used to store the pending request until a user grants the location permissions
    private String eventString = "";
    private String serverUrl = "";

    public VogoNotificationManager(Context context, boolean shouldAskLocationPermissions) {
        Log.d(LOG_TAG, "VogoNotificationManager");
        // Must run before any static helper such as clearGeofences, which uses geofencingClient
        // without a null check.
        geofencingClient = LocationServices.getGeofencingClient(context);
        geofenceHelper = new GeofenceHelper(context);
        appContext = context;
        this.shouldAskLocationPermissions = shouldAskLocationPermissions;

        // The true flag passed here differs from the false used when a request is deferred in
        // monitorGeofences.
        if (shouldAskLocationPermissions) {
            PermissionsManager.checkPermissions(context, true);
        }
    }

    // Helper function that will remove all geofences currently setup based on a list a previously setup event
    public static void clearGeofences(Context context) {
        // Geofence ids are the stored event ids, so removal only reaches fences that were saved to
        // local storage.
        String eventString = LocalStorageManager.getPreference(context, Preferences.EVENTS_DATA_KEY);
        if (eventString == null || eventString.isEmpty()) {
            return;
        }

        List<String> ids = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(eventString);
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object element throws ClassCastException, which the JSONException catch
                // does not handle.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                int id = jsonObject.getInt("id");
                ids.add(String.valueOf(id));
            }
            Log.d("clearGeofences", "clearGeofences" + ids);

            // Removal is asynchronous and its result is not observed; later addGeofences calls may
            // be queued after it.
            geofencingClient.removeGeofences(ids);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Function to find the first index of a geofence in an array list of geofences
    public static int findFirstIndex(ArrayList<Event> geofences, int idToFind) {
        for (int index = 0; index < geofences.size(); index++) {
            if (geofences.get(index).getId() == idToFind) {
                return index;
            }
        }
        // Callers treat -1 as absent, so it must stay outside the valid index range.
        return -1; // Geofence with the given ID is not present in the set.
    }

    public ArrayList<Event> addOrUpdateEvents(Context context, ArrayList<Event> existingEvents, String events, String serverUrl) {
        // Find the index of the first element in the list with the same ID. If it doesn't exist, then add the element at the end of the list
        // If it exists, then replace it at the right place based on the index.
        Event event;
        // Captured before new events are appended, so canAdd only covers entries that came from
        // storage.
        int previousExistingEventsSize = existingEvents.size();
        try {
            JSONArray jsonEvents = new JSONArray(events);

            // Every previously existing event starts as not yet updated
            boolean[] canAdd = new boolean[previousExistingEventsSize];
            // canAdd true means the stored event was not replaced and still needs its geofence
            // registered again.
            Arrays.fill(canAdd, true);

            // Loop through the new entries first
            for (int i = 0; i < jsonEvents.length(); i++) {
                final JSONObject event1 = (JSONObject) jsonEvents.get(i);
                // A missing key throws and aborts the rest of the batch; events already processed
                // stay in the list.
                event = new Event(event1.getInt("id"), event1.getInt("radius"),
                        event1.getString("start_time"), event1.getString("end_time"),
                        event1.getDouble("latitude"), event1.getDouble("longitude"),
                        event1.getString("name"),
                        serverUrl);

                // Remove old geofence and readd it with new data.
                addGeofence(String.valueOf(event.getId()), event.getLatitude(), event.getLongitude(), event.getRadius(), Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT);

                // Search for an existing one
                int eventIndex = findFirstIndex(existingEvents, event.getId());
                // With duplicate ids in the input, the later entry replaces the earlier one and
                // both register a geofence under the same id.
                if (eventIndex == -1) {
                    // Event doesn't exist
                    existingEvents.add(event);
                } else {
                    // Event exists
                    existingEvents.set(eventIndex, event);

                    // We can't use that index as we updated an existing event
                    if (eventIndex < previousExistingEventsSize) {
                        canAdd[eventIndex] = false;
                    }
                }
            }

            // Loop through the previously existing events that were not updated
            for (int i = 0; i < previousExistingEventsSize; i++) {
                if (canAdd[i]) {
                    event = existingEvents.get(i);

                    // Register the geofence again as all geofences were cleared before
                    addGeofence(String.valueOf(event.getId()), event.getLatitude(), event.getLongitude(), event.getRadius(), Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT);
                }
            }
        } catch (JSONException e) {
            // On a parse failure the partly updated list is still returned and saved by the
            // caller.
            e.printStackTrace();
        }

        return existingEvents;
    }

    /**
     * Unlike findFirstIndex, this compares ids with equals, so getId must return an object type
     * here.
     */
    public static void addOrUpdateEvent(ArrayList<Event> existingEvents, Event event, String humanID) {
        for (int i = 0; i < existingEvents.size(); i++) {
            if (existingEvents.get(i).getId().equals(event.getId())) {
                existingEvents.set(i, event);
                return;
            }
        }
        existingEvents.add(event);
    }

    // Helper to extract all the struct based on a string containing all the events, optionally keeping only the ones not expired
    public static ArrayList<Event> getEvents(String events, String serverUrl, boolean shouldFilterExpiredEvents) {
        ArrayList<Event> eventList = new ArrayList<>();

        // Null or empty storage yields an empty list rather than an error.
        if (events == null || events.isEmpty()) {
            return eventList;
        }
        try {
            Date currentDate = new Date();
            JSONArray jsonEvents = new JSONArray(events);
            for (int i = 0; i < jsonEvents.length(); i++) {
                final JSONObject event = (JSONObject) jsonEvents.get(i);

                boolean shouldIncludeEvent = true;

                // validate the end date is not finished
                if (shouldFilterExpiredEvents) {
                    // A difference of zero counts as expired, so an event ending exactly now is
                    // dropped.
                    long differenceInTime = ToolKitExtended.getDifferenceDate(event.getString("end_time"), currentDate);

                    if (differenceInTime <= 0) {
                        shouldIncludeEvent = false;
                    }
                }

                if (shouldIncludeEvent) {
                    Event vogoEvent = new Event(event.getInt("id"), event.getInt("radius"),
                            event.getString("start_time"), event.getString("end_time"),
                            event.getDouble("latitude"), event.getDouble("longitude"),
                            event.getString("name"), serverUrl.isEmpty() ? event.getString("server_url") : serverUrl);
                    eventList.add(vogoEvent);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return eventList;
    }

    public static ArrayList<Event> getEventsFromLocalStorage(Context context) {
        String events = LocalStorageManager.getPreference(context, Preferences.EVENTS_DATA_KEY);
        // Expired events are filtered out here, so they are neither registered again nor saved
        // back.
        return getEvents(events, "", true);
    }

    // This function is the 'entry' function.
    // Currently this will be monitoring all the geofences, adding more, and replacing the one which have already been added with the same information.
    public void monitorGeofences(String events, final String serverUrl) {
        Log.d("monitorGeofences", "monitorGeofences");
        if (PermissionsManager.hasLocationPermissions(appContext, true)) {
            // Clear all geofences, fetch back the events, update the geofence and save again those on local storage
            clearGeofences(appContext);
            ArrayList<Event> existingEvents = getEventsFromLocalStorage(appContext);
            ArrayList<Event> newlyAddedEvents = addOrUpdateEvents(appContext, existingEvents, events, serverUrl);
            LocalStorageManager.saveEvents(appContext, newlyAddedEvents);
        } else  if (shouldAskLocationPermissions) {
            // Store the events and serverURL in case it got granted later
            this.eventString = events;
            this.serverUrl = serverUrl;

            // Ask for permission to access the location
            PermissionsManager.checkPermissions(appContext, false);
        } else {
            // Code to show popup if you are on the activity others do nothing
            if (appContext instanceof Activity) {
                // Use runOnUiThread to ensure the code runs on the UI thread
                ((Activity) appContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(appContext)
                                .setTitle("Location Permission Needed")
                                .setMessage("This app needs the Location permission, please accept to use location functionnality ")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                    }
                });
            }
        }
    }

    public void addGeofence(String geofenceName, Double latitude, Double longitude, float pRadius, int transactionType) {
        // A zero radius skips registration entirely but the event is still saved.
        if (pRadius == 0) {
            return;
        }
        Log.d("addGeofence", "addGeofence: " + geofenceName);

        Geofence mGeofence = geofenceHelper.getGeofence(geofenceName, latitude, longitude, pRadius, transactionType);
        GeofencingRequest mGeofencingRequest = geofenceHelper.geofencingRequest(mGeofence);
        PendingIntent mPendingIntent = geofenceHelper.getPendingIntent();
        // Checked after building the request, so the helper calls run even when the method then
        // returns.
        if (ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Geofences cannot be registered without fine location access
            return;
        }
        geofencingClient.addGeofences(mGeofencingRequest, mPendingIntent)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d(LOG_TAG, "onSuccessGeofence Added");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Failures are only logged; the event remains saved as if its geofence
                        // were registered.
                        String errorMessage = geofenceHelper.getErrorString(e);
                        Log.d(LOG_TAG, "onFailure" + errorMessage);
                    }
                });
    }

    // The user gave permission, so we can now monitor the location safely
    @Override
    public void onPermissionsGranted(Context context, int requestCode, List<String> perms) {
        if (PermissionsManager.hasLocationPermissions(context, false)) {
            // An empty string marks no pending request, so a grant with nothing queued does
            // nothing.
            if (!eventString.isEmpty()) {
                monitorGeofences(eventString, this.serverUrl);
                // Cleared after replay so a second grant callback does not register the same
                // events again.
                eventString = "";
                this.serverUrl = "";
            }
        }
    }

    @Override
    public void onPermissionsDenied(Context context, int requestCode, List<String> perms) {
    }

}
