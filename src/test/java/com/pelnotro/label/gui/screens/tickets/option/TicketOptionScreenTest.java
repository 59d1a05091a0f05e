package com.pelnotro.label.gui.screens.tickets.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TicketOptionScreenTest {

    /**
     * Stops the server after each test, whether or not the test passed.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * Only the first ticket can be amended. Renaming it stores a spectator with just firstname and
     * lastname. The same form on Ticket 2 gets a failure dialog, stays open and leaves that server
     * ticket without any spectator.
     */
    @Test
    public void renameSetsTheSpectatorOfAnAmendableTicketOnly() throws Exception {
        MainScreen main = start();
        Activity rename = TicketsRun.openOption("Léa Martin", "Rename");
        // The rename form shows the event heading, the row and seat, and the spectator's current
        // first and last names prefilled in their fields.
        assertEquals(List.of("Rename", "00:00", "Friday", "01 Jan 2100", "Lou", "Clermont", "Tickets row", "Tickets seat", "12", "7", "Ticket option rename to",
                "Léa", "Martin", "Rename"),
                AppRun.texts(rename.getWindow().getDecorView()));
        type(rename, R.id.item_first_name, "Paul");
        save(rename);
        TicketsRun.back();
        // The list refreshes after back, so the new full name is polled for rather than read at
        // once.
        assertTrue(MainRun.await(() -> AppRun.texts(TicketsRun.content(main).getView()).contains("Paul Martin")));
        assertEquals("{\"firstname\":\"Paul\",\"lastname\":\"Martin\"}", TicketsRun.ticket("int-lea", "t-1").get("spectator").toString());

        Activity refused = TicketsRun.openOption("Ticket 2", "Rename");
        type(refused, R.id.item_first_name, "Hugo");
        type(refused, R.id.item_last_name, "Bernard");
        save(refused);
        assertTrue(shows("Amend ticket failed"));
        assertFalse(refused.isFinishing());
        assertFalse(TicketsRun.ticket("int-lea", "t-2").has("spectator"));
    }

    /**
     * Lend prefills the account's email and refuses an invalid one with an error on the field
     * itself, without any dialog. Once the email is valid, the spectator is stored with the email
     * as a third member.
     */
    @Test
    public void lendSetsTheSpectatorOnceTheFormIsValid() throws Exception {
        MainScreen main = start();
        Activity lend = TicketsRun.openOption("Léa Martin", "Lend");
        assertEquals("lea@fans.example", text(lend, R.id.item_email));
        type(lend, R.id.item_first_name, "Hugo");
        type(lend, R.id.item_last_name, "Bernard");
        type(lend, R.id.item_email, "hugo@");
        // Save is tapped directly here, not through save(), because no confirmation dialog may
        // appear for the incomplete address.
        lend.findViewById(R.id.item_save).performClick();
        assertNull(TicketsRun.dialog());
        assertTrue(((TextView) lend.findViewById(R.id.item_email)).getError() != null);

        type(lend, R.id.item_email, "hugo@fans.example");
        save(lend);
        TicketsRun.back();
        assertEquals("{\"firstname\":\"Hugo\",\"lastname\":\"Bernard\",\"email\":\"hugo@fans.example\"}", TicketsRun.ticket("int-lea", "t-1").get("spectator").toString());
    }

    /**
     * Transfer starts with empty name fields. The email given belongs to another account,
     * int-lea-club, so the ticket leaves int-lea and is found under that account with the new
     * spectator.
     */
    @Test
    public void transferHandsTheTicketToTheAccountOfTheEmail() throws Exception {
        MainScreen main = start();
        Activity transfer = TicketsRun.openOption("Léa Martin", "Transfer");
        assertEquals("", text(transfer, R.id.item_first_name));
        type(transfer, R.id.item_first_name, "Paul");
        type(transfer, R.id.item_last_name, "Martin");
        type(transfer, R.id.item_email, "lea@club.example");
        save(transfer);
        TicketsRun.back();

        assertNull(TicketsRun.ticket("int-lea", "t-1"));
        assertEquals("Paul", TicketsRun.ticket("int-lea-club", "t-1").getAsJsonObject("spectator").get("firstname").getAsString());
    }

    /**
     * Donate needs no input, and confirming it removes the ticket from its owner's account.
     */
    @Test
    public void donateGivesTheTicketUp() throws Exception {
        MainScreen main = start();
        Activity donate = TicketsRun.openOption("Léa Martin", "Donate");
        save(donate);
        TicketsRun.back();

        assertNull(TicketsRun.ticket("int-lea", "t-1"));
    }

    /**
     * Ticket 2 has no code, and going digital makes the server give it a barcode of exactly twelve
     * digits.
     */
    @Test
    public void dematerializeGivesTheTicketItsCode() throws Exception {
        MainScreen main = start();
        Activity digital = TicketsRun.openOption("Ticket 2", "Go digital");
        save(digital);
        TicketsRun.back();

        assertTrue(TicketsRun.ticket("int-lea", "t-2").get("barcode").getAsString().matches("\\d{12}"));
    }

    /**
     * Prices are typed as cents: 500 is €5.00, below the €10.00 minimum, and 2500 is €25.00, whose
     * fees of €1.25 are 5 percent. Selling is then refused until bank details exist. The final
     * confirmation repeats the amount with a question mark.
     */
    @Test
    public void sellListsTheTicketAtAPriceInItsRangeWithBankDetails() throws Exception {
        MainScreen main = start();
        Activity sell = TicketsRun.openOption("Léa Martin", "Sell");
        assertTrue(MainRun.await(() -> AppRun.texts(sell.getWindow().getDecorView()).containsAll(List.of("Prices recorded: €25.00 to €25.00", "Min €10.00, max €60.00"))));
        type(sell, R.id.item_price, "500");
        sell.findViewById(R.id.item_save).performClick();
        assertTrue(shows("The price must be between €10.00 and €60.00."));
        TicketsRun.tapDialog("OK");

        type(sell, R.id.item_price, "2500");
        // The save button's label follows the typed price before any tap.
        assertEquals("Sell for €25.00 (fees €1.25)", text(sell, R.id.item_save));
        sell.findViewById(R.id.item_save).performClick();
        assertTrue(shows("Ticket option sell bank error message"));
        TicketsRun.tapDialog("OK");

        sell.findViewById(R.id.item_bank_edit).performClick();
        assertTrue(shows("Add"));
        View bank = TicketsRun.dialog();
        ((TextView) bank.findViewById(R.id.item_name)).setText("Léa Martin");
        ((TextView) bank.findViewById(R.id.item_email)).setText("lea@fans.example");
        ((TextView) bank.findViewById(R.id.item_iban)).setText("fr7630006000011234567890189");
        ((TextView) bank.findViewById(R.id.item_bic)).setText("AGRIFRPP");
        // The IBAN field upper-cases the typed text and groups it by four characters. The sell
        // screen then shows the same IBAN without spaces.
        assertEquals("FR76 3000 6000 0112 3456 7890 189", ((TextView) bank.findViewById(R.id.item_iban)).getText().toString());
        TicketsRun.tapDialog("Add");
        assertEquals("FR7630006000011234567890189", text(sell, R.id.item_bank_iban));
        sell.findViewById(R.id.item_save).performClick();
        assertTrue(shows("Sell for €25.00 (fees €1.25)?"));
        TicketsRun.tapDialog("Validate");
        TicketsRun.back();

        // Reads the resale data straight from the server for the ticket's event and category. The
        // recorded price stats now count 2 tickets at 25.
        String init = TicketsRun.server("/dt_resell_init/lourugby?integration_id=int-lea&event_id=tev-clermont&category_id=cat-1");
        assertTrue(init, init.contains("\"pricing_stats\":[{\"min_price\":25.0,\"max_price\":25.0,\"average_price\":25.0,\"number_of_tickets\":2}]"));
        // After the sale is confirmed, the ticket itself carries an active listing.
        assertTrue(TicketsRun.ticket("int-lea", "t-1").getAsJsonObject("listing_info").get("is_listing_active").getAsBoolean());
    }

    /**
     * In the French locale the price field reformats on every digit. Each digit is inserted at the
     * current cursor, as a keyboard would insert it. The four digits of 2500 must end as the
     * French currency format of 25.
     */
    @Test
    public void aPriceTypedDigitByDigitInFrenchIsKept() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            MainScreen main = start();
            Activity sell = TicketsRun.openOption("Léa Martin", "Sell");
            // Waits for the range line, which appears only after loading, before typing into the
            // price field.
            assertTrue(MainRun.await(() -> text(sell, R.id.item_min_max).startsWith("Min 10")));
            EditText price = sell.findViewById(R.id.item_price);
            for (char digit : "2500".toCharArray()) {
                price.getText().insert(price.getSelectionStart(), String.valueOf(digit));
            }
            assertEquals(NumberFormat.getCurrencyInstance(Locale.FRANCE).format(25), text(sell, R.id.item_price));
        } finally {
            // The default locale is process-wide, so it is restored even when an assertion fails,
            // keeping later tests on the locale they expect.
            Locale.setDefault(locale);
        }
    }

    /**
     * Ticket 3 is already listed at €25.00, and save stays disabled until something changes. After
     * the price is raised to €30.00, the confirmation shows €28.50 to receive, which is 30 minus
     * €1.50 in fees. The server listing then has the new price and still names bank-1.
     */
    @Test
    public void modifyingAListingSendsOnlyWhatChangedAndCancellingEndsIt() throws Exception {
        MainScreen main = start();
        Activity modify = TicketsRun.openOption("Ticket 3", "Modify");
        assertTrue(MainRun.await(() -> "€25.00".equals(text(modify, R.id.item_price))));
        assertEquals("Léa Martin", text(modify, R.id.item_bank_beneficiary));
        assertFalse(modify.findViewById(R.id.item_save).isEnabled());
        type(modify, R.id.item_price, "3000");
        save(modify, "Price €30.00: you get €28.50 after €1.50 fees.");
        TicketsRun.back();
        JsonObject listed = JsonParser.parseString(TicketsRun.server("/dt_resell_init/lourugby?integration_id=int-lea&event_id=tev-clermont&listing_id=lst-1"))
                .getAsJsonObject().getAsJsonArray("listing").get(0).getAsJsonObject();
        assertEquals(30, listed.get("price").getAsDouble(), 0);
        assertEquals("bank-1", listed.getAsJsonObject("banking_informations").get("banking_info_id").getAsString());

        // A second Modify screen opens on the updated listing. Its price is polled but not
        // asserted; Cancel followed by Validate then ends the listing, leaving is_listing_active
        // false.
        Activity cancel = TicketsRun.openOption("Ticket 3", "Modify");
        MainRun.await(() -> "€30.00".equals(text(cancel, R.id.item_price)));
        cancel.findViewById(R.id.item_cancel).performClick();
        assertTrue(TicketsRun.tapDialog("Validate"));
        TicketsRun.back();
        assertFalse(TicketsRun.ticket("int-lea", "t-3").getAsJsonObject("listing_info").get("is_listing_active").getAsBoolean());
    }

    /**
     * Pushing a changed organization document restyles the open Lend screen. The form view is
     * replaced by a new one, yet the container still holds exactly one form and the first name is
     * still prefilled.
     */
    @Test
    public void anUpdateOfTheOrganizationRestylesTheOptionWithoutAddingAForm() throws Exception {
        start();
        Activity lend = TicketsRun.openOption("Léa Martin", "Lend");
        ViewGroup options = lend.findViewById(R.id.item_option_container);
        View form = options.getChildAt(0);
        // The organization is taken from the server data and given a new primary colour. It is
        // then written back through StandInServer.firestore, and the running app picks up the
        // change.
        JsonObject organization = TicketsRun.data().getAsJsonArray("organizations").get(0).getAsJsonObject();
        organization.getAsJsonObject("branding").getAsJsonObject("colors").addProperty("primary", "#8B0000");
        StandInServer.firestore("organizations/lourugby", organization);

        // Both conditions are needed. The colour shows the update reached GlobalOrganization, and
        // a different first child shows the form was rebuilt.
        assertTrue(MainRun.await(() -> "#8B0000".equals(GlobalOrganization.getInstance().getAWSOrganization().getBranding().getColors().getPrimary())
                && options.getChildAt(0) != form));
        assertEquals(1, options.getChildCount());
        assertEquals("Léa", text(lend, R.id.item_first_name));
    }

    /**
     * Starts the default server data and opens the tickets list, where every option test begins.
     */
    private static MainScreen start() throws Exception {
        TicketsRun.startServer();
        return TicketsRun.openMyTickets();
    }

    /** Taps the option's button and validates the dialog that asks to confirm. */
    private static void save(Activity option, String... confirmation) {
        option.findViewById(R.id.item_save).performClick();
        // With no confirmation texts, shows receives an empty list, and containsAll of an empty
        // list is always true, so this waits for any dialog at all.
        assertTrue(shows(confirmation));
        assertTrue(TicketsRun.tapDialog("Validate"));
    }

    /** Waits for a dialog that shows the texts. */
    private static boolean shows(String... texts) {
        return MainRun.await(() -> TicketsRun.dialog() != null && AppRun.texts(TicketsRun.dialog()).containsAll(List.of(texts)));
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
