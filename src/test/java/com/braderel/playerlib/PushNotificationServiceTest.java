/*
 * Tests how the player's push service turns incoming data messages into notifications and where
 * tapping one leads. receive builds a message with category and marker keys, hands it to a newly
 * created service and returns every notification shown so far; message texts come from static
 * setters on the service, called beforehand.
 */
package com.braderel.playerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationServiceTest {

    /** The notifications shown once the player's push service has received this message. */
    private static List<Notification> receive(String category, String marker) {
        Bundle data = new Bundle();
        data.putString("category", category);
        data.putString("marker", marker);
        // onMessageReceived is called directly, as the messaging library would call it on
        // delivery, so no network is involved.
        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // The list covers the whole test, not just this message, so a later size of 1 also proves
        // that earlier messages showed nothing.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aMarkerNotificationOpensThePlayerAtTheMarker() {
        PushNotificationService.setPushNotificationMessage(RuntimeEnvironment.getApplication(), "A goal, watch it again");
        // The marker is JSON carried as a string: eventId 77, inStadiumChannel 3 and
        // inStadiumTimeCode 125000 become the remoteId, startChannel and long startPosition extras
        // of the tapped intent, and server_url becomes its base url extra.
        List<Notification> shown = receive("vogoSDKNotification", "{\"type\": \"goal\", \"logo\": 0, \"server_url\": \"events/stadium\","
                + " \"eventId\": 77, \"inStadiumTimeCode\": 125000, \"inStadiumChannel\": 3}");

        assertEquals(1, shown.size());
        // With no welcome title involved, the title is the application's label.
        assertEquals(RuntimeEnvironment.getApplication().getApplicationInfo().loadLabel(RuntimeEnvironment.getApplication().getPackageManager()).toString(),
                shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A goal, watch it again", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(shown.get(0).getLargeIcon());
        // getSavedIntent reads back the intent inside the notification's pending intent, so the
        // tap target is checked without firing it.
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainPlayer.class.getName(), tapped.getComponent().getClassName());
        assertEquals(77, tapped.getIntExtra("remoteId", 0));
        assertEquals(3, tapped.getIntExtra("startChannel", 0));
        assertEquals(125000L, tapped.getLongExtra("startPosition", 0));
        assertEquals("events/stadium", tapped.getStringExtra("vogoEventsBaseUrl"));
    }

    @Test
    public void theWelcomeTakesTheAppsWelcomeTextsAndOtherMessagesShowNothing() {
        PushNotificationService.setPushNotificationWelcomeTitle(RuntimeEnvironment.getApplication(), "Welcome to the stadium");
        PushNotificationService.setPushNotificationWelcomeMessage(RuntimeEnvironment.getApplication(), "Replays are live");
        // An unhandled category and a marker that is not JSON are both dropped without showing
        // anything or throwing.
        assertTrue(receive("other", "{\"type\": \"goal\", \"logo\": 0}").isEmpty());
        assertTrue(receive("vogoSDKNotification", "not a marker").isEmpty());

        List<Notification> shown = receive("vogoSDKNotification", "{\"type\": \"welcome\", \"logo\": 0, \"server_url\": \"events/stadium\","
                + " \"eventId\": 77, \"inStadiumTimeCode\": 0, \"inStadiumChannel\": 1}");
        assertEquals(1, shown.size());
        assertEquals("Welcome to the stadium", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Replays are live", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // The welcome has no large icon, unlike the goal above, and its intent carries no start
        // position although the marker has a time code of 0.
        assertNull(shown.get(0).getLargeIcon());
        assertFalse(shadowOf(shown.get(0).contentIntent).getSavedIntent().hasExtra("startPosition"));
    }
}
