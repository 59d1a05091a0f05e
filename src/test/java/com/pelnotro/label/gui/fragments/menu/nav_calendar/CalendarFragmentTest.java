/*
 * Checks the calendar menu through EventRun's setup. The upcoming tab shows one row kind per event
 * kind, with sponsor rows, and leaves out finished events. The past tab groups ended events by
 * month with their scores. Championship, simple-event and season filters change what both tabs
 * show. A row's calendar action and the season sync both hand events to the device calendar. Event
 * times are offsets from NOW in seconds, unless a test gives literal timestamps.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar;

import static com.pelnotro.label.gui.screens.event.EventRun.DAY;
import static com.pelnotro.label.gui.screens.event.EventRun.NOW;
import static com.pelnotro.label.gui.screens.event.EventRun.event;
import static com.pelnotro.label.gui.screens.event.EventRun.game;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FilterChampionType;
import com.pelnotro.label.gui.fragments.common.holder.GeneralSponsorHolder;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.upcoming.CalendarGameHolder;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.upcoming.CalendarNonGameHolder;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.upcoming.CalendarTennisHolder;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.upcoming.CalendarVolleyHolder;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.event.EventRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    /**
     * Stops the server after each test, so every test starts it with its own tables.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void upcomingEventsShowByKindWithTheSponsorBeforeEveryFifthAndOpenTheirEventCenter() throws Exception {
        // Six upcoming events of four kinds on days 1 to 6, plus one finished event 30 days back,
        // and an event-sponsor partner for the sponsor rows.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + String.join(", ",
                event("ev-101", "Lou - Pau", DAY, DAY + 7200, game("rugby", "Lou", 0, "Pau", 0)),
                event("ev-102", "Open de Lyon", 2 * DAY, 2 * DAY + 7200, game("tennis", "Nadal", 0, "Monfils", 0)),
                event("ev-103", "Lyon - Tours", 3 * DAY, 3 * DAY + 7200, game("volleyball", "Lyon", 0, "Tours", 0)),
                event("ev-104", "Fan party", 4 * DAY, 4 * DAY + 7200, "\"game\": false, \"description\": \"Music and food\""),
                event("ev-105", "Lou - Brive", 5 * DAY, 5 * DAY + 7200, game("rugby", "Lou", 0, "Brive", 0)),
                event("ev-106", "Lou - Agen", 6 * DAY, 6 * DAY + 7200, game("rugby", "Lou", 0, "Agen", 0)),
                event("ev-107", "Lou - Toulon", -30 * DAY, -30 * DAY + 7200, game("rugby", "Lou", 24, "Toulon", 17) + ", \"finished\": true"))
                + "], \"partners\": [{\"id\": \"pa-bank\", \"org_id\": \"lourugby\", \"is_event_sponsor\": true, \"details\": {\"name\": \"Bank\"}}]}")).getView();

        RecyclerView list = EventRun.list(calendar);
        List<Class<?>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildViewHolder(list.getChildAt(i)).getClass());
        }
        // Eight rows for six events. There is a sponsor at position 0, events one to five at 1 to
        // 5 in start order, a second sponsor at 6 and the sixth event at 7. The finished event has
        // no row.
        assertEquals(List.of(GeneralSponsorHolder.class, CalendarGameHolder.class, CalendarTennisHolder.class, CalendarVolleyHolder.class,
                CalendarNonGameHolder.class, CalendarGameHolder.class, GeneralSponsorHolder.class, CalendarGameHolder.class), rows);
        List<String> texts = AppRun.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("Pau", "Nadal", "Tours", "Fan party", "Agen")));
        assertFalse(texts.contains("Toulon"));

        EventCenterScreen screen = EventRun.open(list, "Fan party");
        assertTrue(AppRun.texts(screen.getWindow().getDecorView()).contains("Music and food"));
    }

    @Test
    public void pastTabGroupsTheEndedEventsByMonthNewestFirstWithTheirScores() throws Exception {
        // Three ended events with literal start times, and one upcoming event that must not appear
        // in the past tab.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + String.join(", ",
                "{\"id\": \"ev-201\", \"org_id\": \"lourugby\", \"title\": \"Lou - Toulon\", \"starts_at\": 1699963200, \"ends_at\": 1699970400,"
                        + " \"finished\": true, " + game("rugby", "Lou", 24, "Toulon", 17) + "}",
                "{\"id\": \"ev-202\", \"org_id\": \"lourugby\", \"title\": \"Open\", \"starts_at\": 1698926400, \"ends_at\": 1698933600,"
                        + " \"game\": true, \"game_info\": {\"sport\": \"tennis\", \"team1\": {\"name\": \"Nadal\", \"score\": 2, \"sets\": [{\"points\": 6}, {\"points\": 7}]},"
                        + " \"team2\": {\"name\": \"Monfils\", \"score\": 0, \"sets\": [{\"points\": 3}, {\"points\": 5}]}}}",
                "{\"id\": \"ev-203\", \"org_id\": \"lourugby\", \"title\": \"Season launch\", \"starts_at\": 1696507200, \"ends_at\": 1696514400, \"game\": false}",
                event("ev-204", "Lou - Pau", DAY, DAY + 7200, game("rugby", "Lou", 0, "Pau", 0)))
                + "]}")).getView();

        ((TabLayout) calendar.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Two children are expected because the three ended events form two month groups.
        assertTrue(MainRun.await(() -> EventRun.list(calendar).getId() == R.id.recycler_view_past && EventRun.list(calendar).getChildCount() == 2));

        // The groups come newest first. A rugby row gives the teams, date and both scores. The
        // tennis row gives 2, 6, 3, 7, 5, 0: the first side's score, then each set's points for
        // both sides (6 and 3, then 7 and 5), then the second side's score. The time is formatted
        // in the JVM's zone so the expected text matches anywhere.
        assertEquals(List.of("Nov 2023", "Lou", "Toulon", "14 Nov 2023", "24", "17", "Nadal", "Monfils", "02 Nov 2023", "2", "6", "3", "7", "5", "0",
                "Oct 2023", "Season launch", "05 Oct", new SimpleDateFormat("HH:mm").format(new Date(1696507200000L))), AppRun.texts(EventRun.list(calendar)));
    }

    @Test
    public void filtersAskForTheChampionshipTheSimpleEventsOrTheSeasonChosenAndAnEmptyChoiceSaysSo() throws Exception {
        // The current season runs from 100 days ago to 300 days ahead and should be the one
        // preselected. Replacing "top14" puts the second game under the other championship. The
        // finished game's start lies inside the old season's bounds.
        View calendar = EventRun.calendar(EventRun.main(EventRun.organization("\"championships\": [{\"id\": \"top14\", \"name\": \"Top 14\"},"
                        + " {\"id\": \"ecc\", \"name\": \"Champions Cup\"}]"),
                "{\"seasons\": [{\"id\": \"s-old\", \"org_id\": \"lourugby\", \"title\": \"Season 2020\", \"start\": 1577836800, \"end\": 1609459199},"
                        + " {\"id\": \"s-now\", \"org_id\": \"lourugby\", \"title\": \"This season\", \"start\": " + (NOW - 100 * DAY) + ", \"end\": " + (NOW + 300 * DAY) + "}],"
                        + " \"events\": [" + String.join(", ",
                        event("ev-301", "Lou - Pau", DAY, DAY + 7200, game("rugby", "Lou", 0, "Pau", 0)),
                        event("ev-302", "Lou - Leinster", 2 * DAY, 2 * DAY + 7200, game("rugby", "Lou", 0, "Leinster", 0).replace("top14", "ecc")),
                        event("ev-303", "Fan party", 3 * DAY, 3 * DAY + 7200, "\"game\": false"),
                        "{\"id\": \"ev-304\", \"org_id\": \"lourugby\", \"title\": \"Lou - Racing\", \"starts_at\": 1590000000, \"ends_at\": 1590007200, \"finished\": true, "
                                + game("rugby", "Lou", 30, "Racing", 3) + "}") + "]}")).getView();
        View header = calendar.findViewById(R.id.header_recycler_view);
        assertEquals("This season", ((TextView) calendar.findViewById(R.id.item_season)).getText().toString());

        // Picking a championship keeps only its games and drops the others, even from the same
        // sport.
        MainRun.tap(header, "Champions Cup");
        assertTrue(MainRun.await(() -> AppRun.texts(EventRun.list(calendar)).contains("Leinster") && !AppRun.texts(EventRun.list(calendar)).contains("Pau")));
        MainRun.tap(header, FilterChampionType.SIMPLE_EVENTS.getString());
        assertTrue(MainRun.await(() -> AppRun.texts(EventRun.list(calendar)).contains("Fan party") && EventRun.list(calendar).getChildCount() == 1));
        MainRun.tap(header, FilterChampionType.ALL.getString());
        // With every filter undone, all three upcoming events return.
        assertTrue(MainRun.await(() -> EventRun.list(calendar).getChildCount() == 3));

        calendar.findViewById(R.id.item_seasons).performClick();
        MainRun.tap(RewardsRun.dialog("Season 2020"), "Season 2020");
        // The old season has no upcoming event, so the empty view shows.
        assertTrue(MainRun.await(() -> calendar.findViewById(R.id.no_data_content).getVisibility() == View.VISIBLE));
        ((TabLayout) calendar.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The old season's one ended event is in the past tab, and the season label and empty view
        // follow the tab switch.
        assertTrue(MainRun.await(() -> EventRun.list(calendar).getId() == R.id.recycler_view_past && AppRun.texts(EventRun.list(calendar)).contains("Racing")));
        assertEquals("Season 2020", ((TextView) calendar.findViewById(R.id.item_season)).getText().toString());
        assertEquals(View.GONE, calendar.findViewById(R.id.no_data_content).getVisibility());
    }

    @Test
    public void aRowsCalendarActionOpensTheDeviceCalendarOnTheEvent() throws Exception {
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + String.join(", ",
                event("ev-501", "Lou - Pau", DAY, DAY + 7200, game("rugby", "Lou", 0, "Pau", 0)),
                event("ev-502", "Fan party", 2 * DAY, 2 * DAY + 3600, "\"game\": false, \"description\": \"Music\", \"location\": \"Club house\""))
                + "]}")).getView();

        // The child at index 1 is the non-game row, as the extras asserted below show.
        EventRun.list(calendar).getChildAt(1).findViewById(R.id.item_action_calendar).performClick();
        Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, editor.getAction());
        assertEquals("vnd.android.cursor.item/event", editor.getType());
        // Begin and end times are sent in milliseconds, so the offsets are multiplied by 1000.
        assertEquals(List.of("Fan party", "Music", "Club house", (NOW + 2 * DAY) * 1000, (NOW + 2 * DAY + 3600) * 1000),
                List.of(editor.getStringExtra(CalendarContract.Events.TITLE), editor.getStringExtra(CalendarContract.Events.DESCRIPTION),
                        editor.getStringExtra(CalendarContract.Events.EVENT_LOCATION), editor.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0),
                        editor.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)));
    }

    @Test
    public void seasonSyncPutsTheComingEventsUntilTheSeasonEndIntoTheDeviceCalendar() throws Exception {
        // Registers DeviceCalendar under the calendar authority, so the app's inserts land in it
        // and the query below reads them back.
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        // The grants are given beforehand, so sync does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.GET_ACCOUNTS);
        // The season ends 30 days ahead. One event is past, one starts after the season ends, and
        // two fall in between.
        View calendar = EventRun.calendar(EventRun.main("{\"seasons\": [{\"id\": \"s-now\", \"org_id\": \"lourugby\", \"title\": \"This season\", \"start\": "
                + (NOW - 100 * DAY) + ", \"end\": " + (NOW + 30 * DAY) + "}], \"events\": [" + String.join(", ",
                event("ev-401", "Lou - Pau", DAY, DAY + 7200, game("rugby", "Lou", 0, "Pau", 0)),
                event("ev-402", "Fan party", 2 * DAY, 2 * DAY + 3600, "\"game\": false, \"description\": \"Music\", \"location\": \"Club house\""),
                event("ev-403", "Lou - Agen", 60 * DAY, 60 * DAY + 7200, game("rugby", "Lou", 0, "Agen", 0)),
                event("ev-404", "Lou - Toulon", -3 * DAY, -3 * DAY + 7200, game("rugby", "Lou", 10, "Toulon", 3))) + "]}")).getView();

        calendar.findViewById(R.id.item_season_calendar).performClick();
        // Sync starts only after the confirm dialog's OK button. The success dialog then shows
        // that it finished.
        MainRun.tap(RewardsRun.dialog(calendar.getContext().getString(R.string.calendar_sync_message)), calendar.getContext().getString(R.string.button_ok));
        RewardsRun.dialog(calendar.getContext().getString(R.string.calendar_sync_message_success));

        List<String> rows = new ArrayList<>();
        try (Cursor cursor = calendar.getContext().getContentResolver().query(Uri.parse("content://com.android.calendar/events"),
                new String[]{"title", "dtstart", "dtend", "eventLocation", "calendar_id"}, null, null, "dtstart")) {
            while (cursor.moveToNext()) {
                // dtstart and dtend are in milliseconds, and dividing by 1000 and subtracting NOW
                // recovers the offsets that built the events.
                rows.add(cursor.getString(0) + " " + (cursor.getLong(1) / 1000 - NOW) + " " + (cursor.getLong(2) / 1000 - NOW) + " " + cursor.getString(3) + " " + cursor.getInt(4));
            }
        }
        // Only the two events within the season and still to come are written, sorted by start.
        // The game has no location, so it reads null.
        assertEquals(List.of("Lou - Pau " + DAY + " " + (DAY + 7200) + " null 7", "Fan party " + 2 * DAY + " " + (2 * DAY + 3600) + " Club house 7"), rows);
    }
}
