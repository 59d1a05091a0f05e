/*
 * Checks which games the event center's games tab lists for an event. Each test serves one live
 * event whose engagement names its polls, plus a games array built mostly with poll(). The tab
 * should keep only the open polls that belong to that event. Every test first waits for a poll
 * that must show and only then checks that others are absent, because an absence check on a
 * still-empty list would pass trivially.
 */
package com.pelnotro.label.gui.fragments.event.games;

import static com.pelnotro.label.gui.screens.event.EventRun.NOW;
import static com.pelnotro.label.gui.screens.event.EventRun.event;
import static com.pelnotro.label.gui.screens.event.EventRun.game;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.event.EventRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventGamesFragmentTest {

    /** A poll of an event, with the event's info as the backend embeds it. */
    private static String poll(String id, String question, String eventId, boolean cancelled) {
        // The answer window runs from NOW - 3600 to NOW + 3600, so the poll is open during the
        // test. eventInfo copies the times of an event built with offsets -1800 and 3600. The
        // question is inserted unescaped, so it must not contain a quote.
        return "{\"id\": \"" + id + "\", \"org_id\": \"lourugby\", \"type\": \"poll\", \"details\": {\"questionText\": \"" + question
                + "\", \"answerPoints\": 5, \"startsAt\": " + (NOW - 3600) + ", \"endsAt\": " + (NOW + 3600) + ", \"eventInfo\": {\"id\": \"" + eventId
                + "\", \"starts_at\": " + (NOW - 1800) + ", \"ends_at\": " + (NOW + 3600) + ", \"game\": true, \"is_cancelled\": " + cancelled
                + "}, \"answers\": [{\"id\": \"a1\", \"text\": \"Yes\"}, {\"id\": \"a2\", \"text\": \"No\"}]}}";
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void theGamesTabListsTheOpenGamesOfTheEventOnly() throws Exception {
        // The event lists g-1201 and the cancelled g-1202 in its engagement; g-1203 is not listed
        // and points at ev-1299, an event that is not served.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + event("ev-1201", "Lou - Pau", -1800, 3600, game("rugby", "Lou", 7, "Pau", 3)
                + ", \"engagement\": {\"poll\": [\"g-1201\", \"g-1202\"], \"pollCount\": 2}") + "], \"games\": [" + String.join(", ",
                poll("g-1201", "Man of the first half?", "ev-1201", false),
                poll("g-1202", "Will it rain?", "ev-1201", true),
                poll("g-1203", "Best try of the season?", "ev-1299", false)) + "]}")).getView();
        EventCenterScreen screen = EventRun.open(EventRun.list(calendar), "Pau");

        View games = EventRun.tab(screen, screen.getString(R.string.event_center_tab_games)).getView();
        assertTrue(MainRun.await(() -> AppRun.texts(games).contains("Man of the first half?")));
        // The cancelled poll of the same event is hidden.
        assertFalse(AppRun.texts(games).contains("Will it rain?"));
        // A poll of another event never shows here.
        assertFalse(AppRun.texts(games).contains("Best try of the season?"));
    }

    @Test
    public void aGameWithoutTypeIsLeftOutAndTheOtherGamesStillShow() throws Exception {
        // g-1212 has no type, answers or times, its eventInfo holds only the id, and it is missing
        // from the engagement list.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + event("ev-1211", "Lou - Pau", -1800, 3600, game("rugby", "Lou", 7, "Pau", 3)
                + ", \"engagement\": {\"poll\": [\"g-1211\"], \"pollCount\": 1}") + "], \"games\": [" + poll("g-1211", "Man of the first half?", "ev-1211", false)
                + ", {\"id\": \"g-1212\", \"org_id\": \"lourugby\", \"details\": {\"questionText\": \"Draft game\", \"eventInfo\": {\"id\": \"ev-1211\"}}}]}"))
                .getView();
        EventCenterScreen screen = EventRun.open(EventRun.list(calendar), "Pau");

        View games = EventRun.tab(screen, screen.getString(R.string.event_center_tab_games)).getView();
        assertTrue(MainRun.await(() -> AppRun.texts(games).contains("Man of the first half?")));
        // Only the incomplete game is dropped; the valid poll beside it still loads.
        assertFalse(AppRun.texts(games).contains("Draft game"));
    }
}
