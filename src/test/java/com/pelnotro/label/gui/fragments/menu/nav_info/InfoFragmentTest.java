/*
 * Tests the club's info page end to end under Robolectric. The server starts with an organization
 * whose custom_links holds three links, and the main screen opens. The test taps More in the
 * bottom bar, then The club in the right drawer, until the content area holds an InfoFragment. It
 * then checks that the links appear in the order of their index field, that a link restricted to
 * other segments stays hidden, and that tapping a link starts a view intent on its address.
 */
package com.pelnotro.label.gui.fragments.menu.nav_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void theClubsLinksForTheFanShowInTheirOrderAndOpen() throws Exception {
        // The links are given with index 3, 1, 2, so their order on screen can only come from the
        // index field. The third link lists only vip in segments_visibility.
        AppRun.startServerWith(MainRun.organization("custom_links", "[{\"index\": 3, \"name\": \"Ticket office\", \"url\": \"club/ticket-office\"},"
                + " {\"index\": 1, \"name\": \"Supporters' club\", \"url\": \"club/supporters\", \"segments_visibility\": [\"supporters\", \"vip\"]},"
                + " {\"index\": 2, \"name\": \"VIP lounge\", \"url\": \"club/vip\", \"segments_visibility\": [\"vip\"]}]"));
        MainScreen main = MainRun.start();
        View drawer = main.findViewById(R.id.main_right_navigation);
        // Both taps sit in one await, so a bar or drawer that is not built yet is retried until
        // the drawer entry is found and tapped.
        assertTrue(MainRun.await(() -> MainRun.tap(main.findViewById(R.id.bottom_navigation), "More")
                && MainRun.tap(drawer, "The club")));
        assertTrue(MainRun.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_app_content) instanceof InfoFragment));
        View info = main.getSupportFragmentManager().findFragmentById(R.id.main_app_content).getView();

        // by their index; Léa is in the supporters' segment, not the VIP one
        assertTrue(MainRun.await(() -> MainRun.inOrder(AppRun.texts(info), "Supporters' club", "Ticket office")));
        assertTrue(!AppRun.texts(info).contains("VIP lounge"));
        MainRun.tap(info, "Ticket office");
        Intent link = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The relative url club/ticket-office reaches the intent with an http scheme in front.
        assertEquals(Uri.parse("http://club/ticket-office"), link.getData());
    }
}
