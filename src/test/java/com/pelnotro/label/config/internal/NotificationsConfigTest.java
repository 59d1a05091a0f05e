/*
 * Tests which screen a tapped notification or a deep link opens for a signed-in user against the
 * local sample server. destination parses a notification with the app's Gson, passes it to
 * NotificationsConfig.getOpenIntent and waits for the callback, since some answers need a fetch;
 * deepLink reads DeepLinkType's answer straight after the call. A null intent means nothing opens.
 */
package com.pelnotro.label.config.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.logic.models.AppNotification;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;
import com.pelnotro.label.utils.gson.AppGson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsConfigTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /** The screen that a tapped notification of this JSON form opens, once the answer has come. */
    private static Intent destination(String notification) {
        // One-element arrays let the lambda store results; answered is kept apart from answer
        // because null is a valid answer, so waiting on it lets a null answer end the wait too.
        Intent[] answer = new Intent[1];
        boolean[] answered = new boolean[1];
        NotificationsConfig.getOpenIntent(AppGson.getInstance().getGson().fromJson(notification, AppNotification.class), intent -> {
            answer[0] = intent;
            answered[0] = true;
        });
        assertTrue("no answer for " + notification, AppRun.await(() -> answered[0]));
        return answer[0];
    }

    private static Intent deepLink(String query) {
        // The slot starts as an empty Intent, so a null read back means the callback ran and
        // answered null; the answer is expected synchronously.
        Intent[] answer = new Intent[]{new Intent()};
        DeepLinkType.getOpenIntent(Uri.parse("https://links.example?" + query), intent -> answer[0] = intent);
        return answer[0];
    }

    @Test
    public void aScoreUpdateOpensTheEventCenterOfTheFetchedEventAndNothingWithoutOne() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.as("lea@fans.example", BusinessRun.LEA);

        // ev-next opens the event centre with the event as an EXTRA_EVENT string holding its id;
        // ev-cancelled, a missing eventId and an unknown clickAction all give null.
        Intent event = destination("{\"clickAction\": \"score_update\", \"data\": {\"eventId\": \"ev-next\"}}");
        assertEquals(EventCenterScreen.class.getName(), event.getComponent().getClassName());
        assertTrue(event.getStringExtra("EXTRA_EVENT").contains("ev-next"));
        assertNull(destination("{\"clickAction\": \"score_update\", \"data\": {\"eventId\": \"ev-cancelled\"}}"));
        assertNull(destination("{\"clickAction\": \"score_update\"}"));
        assertNull(destination("{\"clickAction\": \"something_new\"}"));
    }

    @Test
    public void businessDestinationsOpenOnlyInBusinessMode() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.as("lea@fans.example", BusinessRun.LEA);
        String conversation = "{\"clickAction\": \"open_business_conversation\", \"data\": {\"conversationId\": \"conv-1\"}}";
        // With business mode off, both the directory link and the conversation notification open
        // nothing.
        assertNull(deepLink("type=business_directory"));
        assertNull(destination(conversation));

        // Switching the local business mode on makes the same two inputs resolve.
        GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
        assertEquals(GeneralScreen.class.getName(), deepLink("type=business_directory").getComponent().getClassName());
        Intent opened = destination(conversation);
        assertEquals(BusinessConversationScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals("conv-1", opened.getStringExtra("EXTRA_BUSINESS_CONVERSATION_ID"));
        // Even in business mode, a conversation without its id and an unknown link type still open
        // nothing.
        assertNull(destination("{\"clickAction\": \"open_business_conversation\"}"));
        assertNull(deepLink("type=unknown"));
    }
}
