/*
 * Tests the My tickets screen. Each test starts the server through TicketsRun on the ticketing
 * data, sometimes with tables or settings changed, and opens the screen from the side menu. The
 * tests cover the default account's events and tickets, and linking a second email by a
 * verification code and then switching to its account. They also cover preselecting the account
 * used last, a sponsor row before each run of five events, the empty state, and the locked account
 * picker when ticketing works through SSO. Views are read back as text only after waiting, since
 * the data arrives after the screen opens.
 */
package com.pelnotro.label.gui.fragments.menu.nav_ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.UserEmailStatus;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class TicketsFragmentTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void myTicketsShowTheEventsAndTicketsOfTheAccountEmail() throws Exception {
        TicketsRun.startServer();
        View content = TicketsRun.content(TicketsRun.openMyTickets()).getView();

        // Only the default account's events show: its email, the match, the ticket count, and the
        // first ticket's owner, category, state and options.
        assertTrue(MainRun.await(() -> AppRun.texts(content).containsAll(List.of("lea@fans.example", "Lou", "Clermont", "01 Jan 2100", "3 tickets",
                "Léa Martin", "Category 1", "Open", "Actions", "Ticket 2", "Ticket 3", "> On sale", "Modify"))));
        // Toulon belongs to the second email's account, which shows only after switching to it in
        // the next test.
        assertFalse(AppRun.texts(content).contains("Toulon"));
    }

    @Test
    public void anEmailLinkedWithItsCodeShowsTheTicketsOfItsAccount() throws Exception {
        TicketsRun.startServer();
        View content = TicketsRun.content(TicketsRun.openMyTickets()).getView();
        assertTrue(MainRun.await(() -> AppRun.texts(content).contains("Clermont")));

        content.findViewById(R.id.tickets_add_email).performClick();
        // The add-email dialog counts as open once its email field exists.
        assertTrue(MainRun.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.item_email) != null));
        Dialog email = ShadowDialog.getLatestDialog();
        ((TextView) email.findViewById(R.id.item_email)).setText("lea@club.example");
        // The verification mail is printed to System.out, so the test catches it in a buffer. The
        // finally puts the real stream back even when the wait fails, and the PrintStream flushes
        // at once so the text reaches the buffer.
        ByteArrayOutputStream mailbox = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(mailbox, true));
        try {
            email.findViewById(R.id.item_next).performClick();
            assertTrue(MainRun.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.item_code) != null));
        } finally {
            System.setOut(out);
        }
        // The six digits after the address are the code to type into the next dialog.
        Matcher mail = Pattern.compile("mail to lea@club.example: verification code (\\d{6})").matcher(mailbox.toString());
        assertTrue(mail.find());
        Dialog code = ShadowDialog.getLatestDialog();
        ((TextView) code.findViewById(R.id.item_code)).setText(mail.group(1));
        code.findViewById(R.id.item_next).performClick();
        // Waits for a dialog other than the code dialog to be showing.
        assertTrue(MainRun.await(() -> ShadowDialog.getLatestDialog() != code && ShadowDialog.getLatestDialog().isShowing()));
        Dialog done = ShadowDialog.getLatestDialog();
        // the server's approval of the email, which rebuilds the picker on the last used email, is in before the fan picks one
        assertTrue(MainRun.await(() -> GlobalUser.getInstance().getAWSUser().getEmails().stream().anyMatch(added -> "lea@club.example".equals(added.getEmail())
                && UserEmailStatus.APPROVED.getStatus().equals(added.getState()))));
        done.findViewById(R.id.item_next).performClick();

        Spinner accounts = content.findViewById(R.id.tickets_accounts_spinner);
        // The picker now holds two accounts, and position 1 is the email just added.
        assertTrue(MainRun.await(() -> accounts.getCount() == 2));
        accounts.setSelection(1);
        assertTrue(MainRun.await(() -> AppRun.texts(content).containsAll(List.of("lea@club.example", "Toulon", "Paul Martin"))));
        // The first account's event is gone once the second account is chosen.
        assertFalse(AppRun.texts(content).contains("Clermont"));
    }

    @Test
    public void theEmailLastUsedForTicketingIsPreselected() throws Exception {
        JsonObject data = TicketsRun.data();
        // The user gets a second approved email and two integrations, which replace the single one
        // that data() set; the club email's integration is marked last_used.
        TicketsRun.lea(data).getAsJsonArray("emails").add(JsonParser.parseString("{\"email\": \"lea@club.example\", \"state\": \"approved\"}"));
        TicketsRun.lea(data).add("integrations", JsonParser.parseString("[{\"id\": \"ui-1\", \"integration_id\": \"int-lea\", \"email\": \"lea@fans.example\","
                + " \"last_used\": false}, {\"id\": \"ui-2\", \"integration_id\": \"int-lea-club\", \"email\": \"lea@club.example\", \"last_used\": true}]"));
        TicketsRun.startServer(data);
        View content = TicketsRun.content(TicketsRun.openMyTickets()).getView();

        assertTrue(MainRun.await(() -> AppRun.texts(content).containsAll(List.of("lea@club.example", "Toulon"))));
        // Position 1 is selected without any tap, because that email was used last.
        assertEquals(1, ((Spinner) content.findViewById(R.id.tickets_accounts_spinner)).getSelectedItemPosition());
    }

    @Test
    public void theSponsorComesBeforeEveryFiveEvents() throws Exception {
        StringBuilder events = new StringBuilder();
        // Six events a day (86400 seconds) apart, each with one ticket on the default account.
        for (int i = 1; i <= 6; i++) {
            events.append(i > 1 ? "," : "").append("{\"org_id\": \"lourugby\", \"id\": \"tev-").append(i).append("\", \"label\": \"Match ").append(i)
                    .append("\", \"start_time\": ").append(4102444800L + i * 86400L).append(", \"tickets\": [{\"ticket_id\": \"t-").append(i)
                    .append("\", \"user_integration_id\": \"int-lea\"}]}");
        }
        TicketsRun.startServer("{\"ticket_events\": [" + events + "], \"ticket_sponsors\": [{\"id\": \"p-1\", \"org_id\": \"lourugby\","
                + " \"details\": {\"name\": \"Brasserie\", \"site\": \"https://brasserie.example/lou\"}}]}");
        View content = TicketsRun.content(TicketsRun.openMyTickets()).getView();
        ViewGroup rows = content.findViewById(R.id.item_container);

        // Eight rows: six events and two sponsor rows, one before events 1 to 5 and one before
        // event 6.
        assertTrue(MainRun.await(() -> rows.getChildCount() == 8));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row with no text starting with Match counts as a sponsor row.
            shown.add(AppRun.texts(rows.getChildAt(i)).stream().filter(text -> text.startsWith("Match")).findFirst().orElse("sponsor"));
        }
        assertEquals(List.of("sponsor", "Match 1", "Match 2", "Match 3", "Match 4", "Match 5", "sponsor", "Match 6"), shown);
        // Row 6 is the second sponsor row; tapping it starts a view of the sponsor's site.
        rows.getChildAt(6).performClick();
        assertEquals("https://brasserie.example/lou", AppRun.nextStarted().getDataString());
    }

    @Test
    public void anAccountWithoutTicketsShowsThatNoneAreThere() throws Exception {
        // Replacing ticket_events with an empty array leaves the account without any event.
        TicketsRun.startServer("{\"ticket_events\": []}");
        View content = TicketsRun.content(TicketsRun.openMyTickets()).getView();

        assertTrue(MainRun.await(() -> content.findViewById(R.id.no_data_content).getVisibility() == View.VISIBLE));
        assertTrue(AppRun.texts(content.findViewById(R.id.no_data_content)).contains(content.getContext().getString(R.string.no_data_tickets_title)));
    }

    @Test
    public void withTicketingThroughSsoTheAccountCannotBeChanged() throws Exception {
        JsonObject data = TicketsRun.data();
        // With ticketing through SSO, the add-email button is hidden and the account picker is
        // disabled, though the tickets still load.
        TicketsRun.integrations(data).addProperty("ticketing_works_with_sso", true);
        TicketsRun.startServer(data);
        View content = TicketsRun.content(TicketsRun.openMyTickets()).getView();

        assertTrue(MainRun.await(() -> AppRun.texts(content).contains("Clermont")));
        assertEquals(View.GONE, content.findViewById(R.id.tickets_add_email).getVisibility());
        assertFalse(content.findViewById(R.id.tickets_accounts_spinner).isEnabled());
    }
}
