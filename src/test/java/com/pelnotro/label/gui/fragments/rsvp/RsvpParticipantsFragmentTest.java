/*
 * Robolectric tests of the RSVP block on an event's info tab for a business member. calendar()
 * signs in through EventRun.main, taps the first child of the main toolbar to switch on business
 * mode, and returns the calendar. participate() finds the RSVP block among the info tab's rows.
 * position() asks the server, through the app's own API client, where the fan stands in the
 * event's RSVP list. The tests then book a spot, join and leave a waiting list, and check that a
 * registration not yet open offers nothing. HUGO seeds one RSVP so that each event already has one
 * participant.
 */
package com.pelnotro.label.gui.fragments.rsvp;

import static com.pelnotro.label.gui.screens.event.EventRun.DAY;
import static com.pelnotro.label.gui.screens.event.EventRun.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.fragments.event.overview.blocks.rsvp.EventOverviewRsvpParticipate;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.event.EventRun;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.view.toolbar.content.ToolbarContentMain;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RsvpParticipantsFragmentTest {

    /**
     * Template for one RSVP row by a fixed second identity. %s takes the event id.
     */
    private static final String HUGO = "{\"identity_id\": \"eu-west-1:00000000-0000-4000-8000-000000000002\", \"event_id\": \"%s\", \"timestamp\": 1}";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /** The calendar of Léa, a business member, switched to business mode on the main screen. */
    private static View calendar(String tables) throws Exception {
        MainScreen main = EventRun.main(tables);
        // The toolbar content is added after start-up, so the test waits for it before clicking
        // its first child.
        MainRun.await(() -> BusinessRun.find(main.getWindow().getDecorView(), ToolbarContentMain.class) != null);
        ((ViewGroup) BusinessRun.find(main.getWindow().getDecorView(), ToolbarContentMain.class)).getChildAt(0).performClick();
        // Business mode is switched asynchronously, so the calendar is only read once
        // GlobalOrganization reports it on.
        MainRun.await(GlobalOrganization.getInstance()::isBusinessModeEnabled);
        return EventRun.calendar(main).getView();
    }

    private static View participate(EventCenterScreen screen) {
        RecyclerView blocks = EventRun.tab(screen, screen.getString(R.string.event_center_tab_info)).getView().findViewById(R.id.recycler_view);
        // One-element array so the polling lambda can store the match, since a lambda cannot
        // assign a local variable.
        View[] block = new View[1];
        MainRun.await(() -> {
            for (int i = 0; i < blocks.getChildCount(); i++) {
                // Scans every child on each poll without breaking out, so the last RSVP block
                // found is kept.
                if (blocks.getChildViewHolder(blocks.getChildAt(i)) instanceof EventOverviewRsvpParticipate) block[0] = blocks.getChildAt(i);
            }
            return block[0] != null;
        });
        return block[0];
    }

    private static Integer position(String eventId) {
        // Reads the RSVP status straight from the server for the current organization. The tests
        // expect a 1-based position, and null once the fan has left.
        return AmazonSwitchManager.getInstance().getAuthBFanApiClient().rsvpStatusGet(eventId, GlobalOrganization.getInstance().getOrganizationId(), null)
                .getPosition();
    }

    @Test
    public void aMemberBooksASpotAndFindsTheParticipantsInTheList() throws Exception {
        // With rsvp_participants_limit 2 and one seeded RSVP, one spot is free, so the spots count
        // reads "1".
        EventCenterScreen screen = EventRun.open(EventRun.list(calendar("{\"events\": [" + event("ev-801", "Partners' evening", 5 * DAY, 5 * DAY + 7200,
                "\"game\": false, \"business_segmentation_type\": \"business\", \"enable_rsvp\": true, \"rsvp_participants_limit\": 2") + "],"
                + " \"rsvps\": [" + String.format(HUGO, "ev-801") + "]}")), "Partners' evening");
        View block = participate(screen);
        assertTrue(AppRun.texts(block).toString(), AppRun.texts(block).containsAll(List.of(screen.getString(R.string.rsvp_status_free_spots),
                screen.getString(R.string.rsvp_book_spot), screen.getString(R.string.rsvp_participant))));
        assertEquals("1", ((TextView) block.findViewById(R.id.item_spots_count)).getText().toString());

        // Booking takes the last spot: the count drops to 0, and the fan is second in the list
        // after the seeded one.
        block.findViewById(R.id.item_participate).performClick();
        assertTrue(MainRun.await(() -> AppRun.texts(block).containsAll(List.of(screen.getString(R.string.rsvp_status_participate),
                screen.getString(R.string.rsvp_cancel_spot), screen.getString(R.string.rsvp_participants)))));
        assertEquals("0", ((TextView) block.findViewById(R.id.item_spots_count)).getText().toString());
        assertEquals(Integer.valueOf(2), position("ev-801"));

        // Tapping the block itself opens the participants list. Typing "hugo" in its search keeps
        // only the seeded participant's company and drops the signed-in fan's.
        block.performClick();
        GeneralScreen list = (GeneralScreen) AppRun.open(AppRun.nextStarted());
        View participants = list.findViewById(R.id.recycler_view);
        assertTrue(MainRun.await(() -> AppRun.texts(participants).containsAll(List.of("Bernard & Fils", "Martin Conseil"))));
        ((TextView) list.findViewById(R.id.item_search_input)).setText("hugo");
        assertTrue(MainRun.await(() -> AppRun.texts(participants).contains("Bernard & Fils") && !AppRun.texts(participants).contains("Martin Conseil")));
    }

    @Test
    public void aFullEventOffersTheWaitingListToJoinAndLeaveAndANotYetOpenRegistrationNothing() throws Exception {
        // "Golf day" has a limit of 1, and the seeded RSVP fills it. "Wine tasting" has no limit,
        // but registration opens at NOW + 2 days and closes at NOW + 8 days, before the event at 9
        // days.
        View calendar = calendar("{\"events\": [" + String.join(", ",
                event("ev-811", "Golf day", 5 * DAY, 5 * DAY + 7200, "\"game\": false, \"business_segmentation_type\": \"business\","
                        + " \"enable_rsvp\": true, \"rsvp_participants_limit\": 1"),
                event("ev-812", "Wine tasting", 9 * DAY, 9 * DAY + 7200, "\"game\": false, \"business_segmentation_type\": \"business\","
                        + " \"enable_rsvp\": true, \"rsvp_opening_time\": " + (EventRun.NOW + 2 * DAY)
                        + ", \"rsvp_closing_time\": " + (EventRun.NOW + 8 * DAY))) + "], \"rsvps\": [" + String.format(HUGO, "ev-811") + "]}");
        EventCenterScreen full = EventRun.open(EventRun.list(calendar), "Golf day");
        View block = participate(full);
        assertTrue(AppRun.texts(block).containsAll(List.of(full.getString(R.string.rsvp_status_no_spots), full.getString(R.string.rsvp_book_waiting))));

        // On a full event the same button joins the waiting list. The test expects a waiting count
        // of 1 and position 2, after the one seated participant.
        block.findViewById(R.id.item_participate).performClick();
        assertTrue(MainRun.await(() -> AppRun.texts(block).containsAll(List.of(full.getString(R.string.rsvp_status_waiting),
                full.getString(R.string.rsvp_cancel_waiting)))));
        assertEquals("1", ((TextView) block.findViewById(R.id.item_waiting_count)).getText().toString());
        assertEquals(Integer.valueOf(2), position("ev-811"));
        // Leaving the waiting list asks for confirmation first. After confirming, the server has
        // no RSVP for the fan, so position() is null.
        block.findViewById(R.id.item_participate).performClick();
        MainRun.tap(RewardsRun.dialog(full.getString(R.string.rsvp_leave_waiting_message_rsvp_ongoing)), full.getString(R.string.button_confirm));
        assertTrue(MainRun.await(() -> AppRun.texts(block).contains(full.getString(R.string.rsvp_book_waiting))));
        assertNull(position("ev-811"));
        // The first event screen is finished before the second is opened from the same calendar.
        full.finish();

        EventCenterScreen later = EventRun.open(EventRun.list(calendar), "Wine tasting");
        View closed = participate(later);
        assertTrue(AppRun.texts(closed).containsAll(List.of(later.getString(R.string.rsvp_status_upcoming), later.getString(R.string.rsvp_come_back),
                later.getString(R.string.rsvp_open_in))));
        // Registration is not open yet, so the participate button is shown but disabled.
        assertFalse(closed.findViewById(R.id.item_participate).isEnabled());
    }
}
