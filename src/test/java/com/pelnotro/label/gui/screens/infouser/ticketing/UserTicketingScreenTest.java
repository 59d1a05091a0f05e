/*
 * Tests the ticketing block of the fan's profile and the ticketing screen it leads to, against the
 * tickets test server. The profile summary has three rows: client id, PIN with a refresh button,
 * and a My tickets action. Refreshing the PIN on either the profile or the ticketing screen
 * reaches the server, and the profile shows the newer PIN once the ticketing screen is closed.
 * Other tests cover opening My tickets, a refresh the server refuses, and the block being hidden
 * when the ticketing profile is off.
 */
package com.pelnotro.label.gui.screens.infouser.ticketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsRun;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.view.toolbar.content.ToolbarContentMain;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserTicketingScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void theProfileShowsTheTicketingAccountAndANewPinReachesTheTicketingScreenAndBack() throws Exception {
        TicketsRun.startServer();
        Activity profile = openProfile(TicketsRun.start());
        View block = profile.findViewById(R.id.info_user_ticketing_content);
        ViewGroup summary = block.findViewById(R.id.recycler_view);
        // The summary texts come in row order: value before label for the client id and the PIN,
        // then the My tickets action.
        assertTrue(MainRun.await(() -> AppRun.texts(summary).equals(List.of("CL-0042", "Client id", "1234", "PIN", "My tickets"))));

        summary.getChildAt(1).findViewById(R.id.item_refresh).performClick();
        // The refresh is done once the PIN differs from the seeded "1234".
        assertTrue(MainRun.await(() -> !"1234".equals(pin(summary))));
        String pin = pin(summary);
        // The server's profile for the fan now carries the new PIN as a block text, so the refresh
        // was stored on the server and not only shown.
        assertTrue(TicketsRun.server("/profile/lourugby?integration_ids=int-lea").contains("\"block_text\":\"" + pin + "\""));

        ((View) block.findViewById(R.id.item_sub_title).getParent()).performClick();
        Activity ticketing = TicketsRun.openNext();
        ViewGroup blocks = ticketing.findViewById(R.id.item_container);
        assertTrue(MainRun.await(() -> AppRun.texts(blocks).containsAll(List.of("Account", "Client id", "CL-0042", "PIN", pin, "Seasons", "Season", "2024", "Pass", "Stand", "East"))));

        // The third block is the seasons one, and its spinner switches the season shown.
        Spinner seasons = blocks.getChildAt(2).findViewById(R.id.item_select_options);
        seasons.setSelection(1);
        // Selecting the second season shows 2025 with the North stand and drops the 2024 East one.
        assertTrue(MainRun.await(() -> AppRun.texts(blocks).containsAll(List.of("2025", "North")) && !AppRun.texts(blocks).contains("East")));

        // The PIN row is the parent of the view that shows the "PIN" label.
        View pinRow = (View) MainRun.find(blocks, "PIN").getParent();
        pinRow.findViewById(R.id.item_refresh).performClick();
        assertTrue(MainRun.await(() -> !AppRun.texts(pinRow).contains(pin)));
        String newPin = ((TextView) pinRow.findViewById(R.id.item_value)).getText().toString();
        // A refreshed PIN is four digits.
        assertTrue(newPin.matches("\\d{4}"));
        ticketing.onBackPressed();
        // Back returns to the same profile, which then shows the PIN refreshed on the ticketing
        // screen.
        assertEquals(profile, TicketsRun.back());
        assertTrue(MainRun.await(() -> newPin.equals(pin(summary))));
    }

    @Test
    public void theProfileOpensMyTickets() throws Exception {
        TicketsRun.startServer();
        Activity profile = openProfile(TicketsRun.start());
        ViewGroup summary = profile.findViewById(R.id.info_user_ticketing_content).findViewById(R.id.recycler_view);
        // Three summary rows mean the block has loaded.
        assertTrue(MainRun.await(() -> summary.getChildCount() == 3));

        summary.getChildAt(2).findViewById(R.id.item_action).performClick();
        GeneralScreen tickets = (GeneralScreen) TicketsRun.openNext();
        View content = tickets.findViewById(R.id.general_content);
        // My tickets opens the general screen with the tickets fragment, which shows the fan's
        // ticket data.
        assertTrue(MainRun.await(() -> tickets.getSupportFragmentManager().findFragmentById(R.id.general_content) instanceof TicketsFragment
                && AppRun.texts(content).containsAll(List.of("lea@fans.example", "Clermont", "Léa Martin"))));
    }

    @Test
    public void aPinThatTheServerCannotRefreshShowsWhy() throws Exception {
        JsonObject data = TicketsRun.data();
        // The fan's ticketing integration id is set to "ui-9" before the server starts, and for
        // this id the PIN refresh fails.
        TicketsRun.lea(data).getAsJsonObject("integration_ids").addProperty("ticketing", "ui-9");
        TicketsRun.startServer(data);
        Activity profile = openProfile(TicketsRun.start());
        ViewGroup summary = profile.findViewById(R.id.info_user_ticketing_content).findViewById(R.id.recycler_view);
        assertTrue(MainRun.await(() -> summary.getChildCount() == 3));

        summary.getChildAt(1).findViewById(R.id.item_refresh).performClick();
        assertTrue(MainRun.await(() -> TicketsRun.dialog() != null && AppRun.texts(TicketsRun.dialog()).contains("Refresh pin failed")));
        // After the failure, the profile keeps the seeded PIN.
        assertEquals("1234", pin(summary));
    }

    @Test
    public void withoutTheTicketingProfileTheProfileHasNoTicketingBlock() throws Exception {
        JsonObject data = TicketsRun.data();
        // Turning ticketing_profile_enabled off in the integrations hides the whole block.
        TicketsRun.integrations(data).addProperty("ticketing_profile_enabled", false);
        TicketsRun.startServer(data);
        Activity profile = openProfile(TicketsRun.start());

        assertTrue(MainRun.await(() -> profile.findViewById(R.id.info_user_ticketing_content).getVisibility() == View.GONE));
    }

    private static Activity openProfile(MainScreen main) throws Exception {
        ViewGroup[] toolbar = new ViewGroup[1];
        assertTrue(MainRun.await(() -> (toolbar[0] = (ViewGroup) BusinessRun.find(main.getWindow().getDecorView(), ToolbarContentMain.class)) != null));
        // The third child of the main toolbar opens the profile.
        toolbar[0].getChildAt(2).performClick();
        return TicketsRun.openNext();
    }

    private static String pin(ViewGroup summary) {
        // The PIN is the info text of the second summary row.
        return ((TextView) summary.getChildAt(1).findViewById(R.id.item_info)).getText().toString();
    }
}
