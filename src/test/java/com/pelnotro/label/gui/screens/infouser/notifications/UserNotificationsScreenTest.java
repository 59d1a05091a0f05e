/*
 * Tests the fan's messages screen, reached from the profile, which opens from the main screen's
 * toolbar. The first test seeds one organization-wide notification and one addressed to the fan's
 * identity with a link. It checks that only the fan's own message shows and that its link opens.
 * The second test opens the list, adds a newer message on the server, and reopens the list. It
 * then checks that the message seen before is faded while the new one is not.
 */
package com.pelnotro.label.gui.screens.infouser.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.view.toolbar.content.ToolbarContentMain;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserNotificationsScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void theFansOwnMessagesListFromTheProfileAndOpenTheirLink() throws Exception {
        AppRun.startServerWith("{\"notifications\": [{\"org_id\": \"lourugby\", \"title\": \"Matchday\", \"body\": \"Lou - Clermont tonight\", \"timestamp\": 1735100000},"
                + " {\"org_id\": \"lourugby\", \"identity_id\": \"" + MainRun.IDENTITY + "\", \"title\": \"Your order\", \"body\": \"Your scarf is ready\","
                + " \"link_url\": \"shop/orders\", \"timestamp\": 1735200000}]}");
        Activity profile = profile(MainRun.start());
        profile.findViewById(R.id.item_messages).performClick();

        Activity messages = AppRun.open(AppRun.nextStarted());
        assertTrue(messages instanceof UserNotificationsScreen);
        View list = messages.findViewById(R.id.recycler_view);
        assertTrue(MainRun.await(() -> MainRun.inOrder(AppRun.texts(list), "Your order", "Your scarf is ready")));
        // The organization-wide message has no identity_id, and it is left out of this list.
        assertTrue(!AppRun.texts(list).contains("Matchday"));
        messages.findViewById(R.id.item_open_link).performClick();
        Intent link = AppRun.nextStarted();
        assertEquals(Uri.parse("http://shop/orders"), link.getData());
    }

    @Test
    public void messagesReadBeforeShowFadedNextTime() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        Activity profile = profile(MainRun.start());
        profile.findViewById(R.id.item_messages).performClick();
        Activity messages = AppRun.open(AppRun.nextStarted());
        assertTrue(MainRun.await(() -> AppRun.texts(messages.getWindow().getDecorView()).contains("Your order")));
        messages.onBackPressed();

        // Timestamps here are in seconds. Now plus 60 makes the added message the newest, so it is
        // listed first.
        StandInServer.rows("notifications").add(JsonParser.parseString("{\"org_id\": \"lourugby\", \"identity_id\": \"" + MainRun.IDENTITY
                + "\", \"title\": \"Your tickets\", \"timestamp\": " + (System.currentTimeMillis() / 1000 + 60) + "}").getAsJsonObject());
        profile.findViewById(R.id.item_messages).performClick();
        Activity again = AppRun.open(AppRun.nextStarted());
        assertTrue(MainRun.await(() -> MainRun.inOrder(AppRun.texts(again.getWindow().getDecorView()), "Your tickets", "Your order")));
        // The new message keeps full alpha 1, while the one seen on the first visit is drawn at
        // 0.2.
        assertEquals(1f, readIndicator(again, "Your tickets"), 0f);
        assertEquals(0.2f, readIndicator(again, "Your order"), 0.001f);
    }

    /** Opens the fan's profile from the main screen's toolbar. */
    private static Activity profile(MainScreen main) throws Exception {
        // A one-element array lets the await lambda hand back the toolbar it finds, because the
        // lambda may only capture effectively final locals.
        ViewGroup[] toolbar = new ViewGroup[1];
        assertTrue(MainRun.await(() -> (toolbar[0] = (ViewGroup) BusinessRun.find(main.getWindow().getDecorView(), ToolbarContentMain.class)) != null));
        // The third child of the main toolbar opens the profile.
        toolbar[0].getChildAt(2).performClick();
        return AppRun.open(AppRun.nextStarted());
    }

    private static float readIndicator(Activity messages, String title) {
        // Climbs from the title's text view through its parents until one holds a read indicator;
        // that ancestor is the message's row.
        View row = MainRun.find(messages.getWindow().getDecorView(), title);
        while (row.findViewById(R.id.item_read_indicator) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.item_read_indicator).getAlpha();
    }
}
