/*
 * Checks the live tab of the event center. For an event with commentary stored under its Firestore
 * path, entries are listed newest first, and new ones appear while the tab is open. For an event
 * that gives a commentaries link instead, the tab is a web page loading that link. COMMENTARY
 * builds one entry as a path plus a data object.
 */
package com.pelnotro.label.gui.fragments.event.timeline;

import static com.pelnotro.label.gui.screens.event.EventRun.NOW;
import static com.pelnotro.label.gui.screens.event.EventRun.event;
import static com.pelnotro.label.gui.screens.event.EventRun.game;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.web.AppCompactWebFragment;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.event.EventRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventTimeLineFragmentTest {

    /**
     * Filled with the entry id, title, text and timeline label, then the timestamp; the values are
     * inserted unescaped, so none may contain a quote.
     */
    private static final String COMMENTARY = "{\"path\": \"organizations/lourugby/events/ev-1001/commentary/%s\", \"data\": {\"type\": \"text\","
            + " \"title\": \"%s\", \"text\": \"%s\", \"timeline\": \"%s\", \"timestamp\": %d}}";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void theLiveTabShowsTheClubsCommentaryNewestFirstAsItComesOrTheProvidersPage() throws Exception {
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + String.join(", ",
                event("ev-1001", "Lou - Pau", -1800, 3600, game("rugby", "Lou", 7, "Pau", 3)),
                event("ev-1002", "Lou - Brive", 3600, 10800, game("rugby", "Lou", 0, "Brive", 0, "\"commentaries\": \"https://live.example/lou-brive\"")))
                + "], \"firestore\": [" + String.format(COMMENTARY, "c1", "Kick-off", "Lou kick off", "1'", NOW - 1700) + ", "
                + String.format(COMMENTARY, "c2", "Try!", "Lou score under the posts", "12'", NOW - 1000) + "]}")).getView();
        EventCenterScreen live = EventRun.open(EventRun.list(calendar), "Pau");
        View timeline = EventRun.tab(live, live.getString(R.string.event_center_tab_timeline)).getView();
        // Each entry reads label, title, text, and the newer 12' entry comes before the 1' one.
        assertTrue(MainRun.await(() -> AppRun.texts(timeline).equals(List.of("12'", "Try!", "Lou score under the posts", "1'", "Kick-off", "Lou kick off"))));

        // Writes a third, newer entry while the tab is open; only the data object is stored, since
        // the path is passed separately.
        StandInServer.firestore("organizations/lourugby/events/ev-1001/commentary/c3", JsonParser.parseString(String.format(COMMENTARY, "c3",
                "Penalty", "Pau reduce the gap", "20'", NOW - 500)).getAsJsonObject().getAsJsonObject("data"));
        // The new entry, at NOW - 500, goes to the top without the tab being reopened.
        assertTrue(MainRun.await(() -> AppRun.texts(timeline).subList(0, 3).equals(List.of("20'", "Penalty", "Pau reduce the gap"))));
        live.finish();

        EventCenterScreen coming = EventRun.open(EventRun.list(calendar), "Brive");
        // The Brive game carries a commentaries link, so its live tab is a web fragment rather
        // than the list.
        AppCompactWebFragment page = (AppCompactWebFragment) EventRun.tab(coming, coming.getString(R.string.event_center_tab_timeline));
        assertEquals("https://live.example/lou-brive", org.robolectric.Shadows.shadowOf(page.getWebView()).getLastLoadedUrl());
    }
}
