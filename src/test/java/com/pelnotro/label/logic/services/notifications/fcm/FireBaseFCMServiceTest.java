/*
 * Drives the app's FCM messaging service under Robolectric with hand-built RemoteMessage payloads,
 * then checks what the notification manager shows and what a tap starts. Tests set up server data
 * and sign-in first, and stop() shuts the StandInServer down after each one. receive builds the
 * service anew for every message and reads back every notification posted so far, so counts add up
 * across the calls within one test. A tap is replayed by taking the saved intent out of a
 * notification's PendingIntent and building SplashScreen with it. The screens it starts are then
 * read from AppRun.nextStarted in the order they were started.
 */
package com.pelnotro.label.logic.services.notifications.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.fragments.menu.nav_news.NewsFragment;
import com.pelnotro.label.gui.screens.game.GameWinPrizeScreen;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.models.NotificationsPreferences;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FireBaseFCMServiceTest {

    /**
     * Runs after every test, pass or fail, so no test inherits the previous one's server or its
     * data.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * Hands the message to the app's messaging service; returns the notifications shown once more
     * than shownBefore are (its image fetched), at once for -1.
     */
    private static List<Notification> receive(String notification, String data, int shownBefore) {
        // The payload goes in as two JSON strings; tests pass malformed ones too, as the last
        // test's "not json" shows.
        Bundle message = new Bundle();
        message.putString("notification", notification);
        message.putString("data", data);
        // A new service is built and created for each message, and onMessageReceived is called
        // directly, so no Firebase delivery is involved and no state held by a service instance
        // outlives one message.
        Robolectric.buildService(FireBaseFCMService.class).create().get().onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The await result is ignored. With shownBefore -1 the condition holds on the first pass,
        // so the call returns after a single looper idle. With 0 it polls until one notification
        // is up or 20 s pass, and a timeout then shows up as a failed size assertion.
        AppRun.await(() -> shadowOf(manager).getAllNotifications().size() > shownBefore);
        // The shadow keeps every notification posted in this test, so the list also holds those
        // from earlier receive calls.
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * Throws NullPointerException when the notification has no title extra, which fails the test.
     */
    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    /**
     * Likewise throws NullPointerException when there is no text extra.
     */
    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void aPushIsShownAndItsTapOpensTheDeepLinksScreenOverTheMainScreen() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.as("lea@fans.example", BusinessRun.LEA);
        // Set before the tap is replayed, because the SplashScreen start below has to end at
        // MainScreen for the assertions.
        AppPreferences.getInstance().setShowOnboard(false);

        // The title and body come from the notification part; the data part carries the deep link
        // to news-3.
        List<Notification> shown = receive("{\"title\": \"Squad news\", \"body\": \"The squad for Clermont is out\", \"clickAction\": \"custom_msg\"}",
                "{\"type\": \"club\", \"subtype\": \"news\", \"org_id\": \"lourugby\", \"deeplink\": {\"data\": {\"type\": \"news\", \"id\": \"news-3\"}}}", 0);
        assertEquals(1, shown.size());
        assertEquals("Squad news", title(shown.get(0)));
        assertEquals("The squad for Clermont is out", text(shown.get(0)));

        // getSavedIntent is the intent the PendingIntent would send; it names SplashScreen, so a
        // tap goes through the app's start.
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tapped.getComponent().getClassName());
        Robolectric.buildActivity(SplashScreen.class, tapped).setup();
        // Started intents come out oldest first, so the deep-link GeneralScreen must be started
        // before MainScreen.
        Intent deepLink = AppRun.nextStarted();
        assertEquals(GeneralScreen.class.getName(), deepLink.getComponent().getClassName());
        assertEquals(MainScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // The fragment check needs the GeneralScreen actually built from the deep-link intent; the
        // await gives false after 20 s if NewsFragment never fills general_content.
        GeneralScreen screen = (GeneralScreen) AppRun.open(deepLink);
        assertTrue(AppRun.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.general_content) instanceof NewsFragment));
    }

    @Test
    public void aRaffleWonWhileTheAppIsOpenShowsThePrizeOverTheScreenOnTop() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.as("lea@fans.example", BusinessRun.LEA);
        AppPreferences.getInstance().setShowOnboard(false);
        // The app is opened first, so the prize arrives while a screen is resumed; nextStarted is
        // the screen the splash goes on to.
        Robolectric.buildActivity(SplashScreen.class).setup();
        AppRun.open(AppRun.nextStarted());

        // -1 because no notification is expected, so receive returns after one idle.
        List<Notification> shown = receive("{\"title\": \"You won\", \"clickAction\": \"winner_raffle\"}",
                "{\"prize_id\": \"rw-scarf\", \"prize_name\": \"Club scarf\", \"redeem_id\": \"r-1\"}", -1);

        // With a screen open, the win has to start GameWinPrizeScreen instead of posting a
        // notification.
        assertTrue(shown.isEmpty());
        Intent prize = AppRun.nextStarted();
        assertEquals(GameWinPrizeScreen.class.getName(), prize.getComponent().getClassName());
        View screen = AppRun.open(prize).getWindow().getDecorView();
        // The prize screen must show prize_name from the data part.
        assertTrue(AppRun.await(() -> AppRun.texts(screen).contains("Club scarf")));
    }

    @Test
    public void aMessageOfTheOpenConversationIsNotShownAndAnotherOpensItsConversation() throws Exception {
        // SignedIn.poolUser turns the part after ':' of such ids into a Cognito sub; here the id
        // only ties Marc's user row, conversation and message together.
        String marc = "eu-west-1:00000000-0000-4000-8000-000000000003";
        View chat = BusinessRun.open(BusinessRun.main(
                BusinessRun.with("users", "{\"identity_id\": \"" + marc + "\", \"org_id\": \"lourugby\", \"firstname\": \"Marc\", \"lastname\": \"Petit\"}"),
                BusinessRun.with("conversations", "{\"conversationId\": \"conv-2\", \"participantsToken\": \"t2\", \"memberIds\": [\""
                        + BusinessRun.LEA + "\", \"" + marc + "\"]}"),
                BusinessRun.with("messages", "{\"conversationId\": \"conv-2\", \"type\": \"DEFAULT\", \"content\": \"Hi\", \"createdAt\": 1, \"authorId\": \"" + marc + "\"}")),
                "Chat").getView();
        // Hugo Bernard is not in the tables added here, so his conversation comes from the sample
        // data; the check below requires it to be conv-1.
        AppRun.await(() -> BusinessRun.text(chat, "Hugo Bernard") != null);
        BusinessRun.click(chat, "Hugo Bernard");
        // Opening the screen that the click started makes conv-1 the open conversation.
        BusinessConversationScreen open = (BusinessConversationScreen) AppRun.open(AppRun.nextStarted());
        assertTrue(AppRun.await(() -> "conv-1".equals(open.getConversationId())));

        String notification = "{\"title\": \"New message\", \"body\": \"%s\", \"clickAction\": \"open_business_conversation\"}";
        // -1, so there is no wait; the next call's size of 1 is what proves this conv-1 message
        // posted nothing.
        receive(String.format(notification, "From Hugo"), "{\"conversation_id\": \"conv-1\"}", -1);
        List<Notification> shown = receive(String.format(notification, "From Marc"), "{\"conversation_id\": \"conv-2\"}", 0);
        assertEquals(1, shown.size());
        assertEquals("From Marc", text(shown.get(0)));

        // Replays the tap through SplashScreen, which must start the conversation screen directly.
        Robolectric.buildActivity(SplashScreen.class, shadowOf(shown.get(0).contentIntent).getSavedIntent()).setup();
        Intent conversation = AppRun.nextStarted();
        assertEquals(BusinessConversationScreen.class.getName(), conversation.getComponent().getClassName());
        // The conversation id travels to the screen as this extra.
        assertEquals("conv-2", conversation.getStringExtra("EXTRA_BUSINESS_CONVERSATION_ID"));
        View screen = AppRun.open(conversation).getWindow().getDecorView();
        assertTrue(AppRun.await(() -> AppRun.texts(screen).containsAll(List.of("Marc Petit", "Hi"))));
    }

    @Test
    public void subtypesTurnedOffAreNotShownAndTextsComeFromTheirLocalizedKeys() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        // Only the club news subtype is turned off; offers_discount stays on, so the second
        // message must still show.
        NotificationsPreferences preferences = AppPreferences.getInstance().getNotificationsPreferences();
        preferences.setClubNews(false);
        AppPreferences.getInstance().setNotificationsPreferences(preferences);

        // -1 because nothing should show; the size check after the next call covers it.
        receive("{\"title\": \"News\", \"body\": \"Muted\"}", "{\"type\": \"club\", \"subtype\": \"news\"}", -1);
        // titleLocKey with titleLocArgs must resolve to the app's string with "Lou" filled in, in
        // place of the raw title; bodyLocKey names no string, so the raw body stays.
        List<Notification> shown = receive("{\"title\": \"Offer\", \"body\": \"Raw body\", \"titleLocKey\": \"PlayerTooOld\", \"titleLocArgs\": [\"Lou\"],"
                + " \"bodyLocKey\": \"no_such_key\"}", "{\"type\": \"club\", \"subtype\": \"offers_discount\"}", 0);
        assertEquals(1, shown.size());
        assertEquals("This player is too old for Lou. Please update the app.", title(shown.get(0)));
        assertEquals("Raw body", text(shown.get(0)));

        // No title and an unknown title key, so the title must fall back to the app name;
        // shownBefore 1 waits past the offer already shown.
        shown = receive("{\"body\": \"Unknown title key\", \"titleLocKey\": \"no_such_key\"}", "{}", 1);
        // Picks the new notification by its body, not by its position in the list.
        shown.removeIf(notification -> !text(notification).equals("Unknown title key"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), title(shown.get(0)));
        // Data that is not JSON must not add a third notification; with -1 the count is taken
        // after one idle, without waiting.
        assertEquals(2, receive("{\"title\": \"Broken\"}", "not json", -1).size());
    }
}
