package com.pelnotro.label.gui.screens.tickets.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.pelnotro.label.R;
import com.pelnotro.label.config.AppConfig;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TicketDetailsScreenTest {

    /**
     * JUnit runs this after every test, including a failing one, so the server a test started does
     * not outlive that test.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * Ticket 3 is the one that may not open. Tapping its card starts no activity, and the details
     * pager leaves it out entirely. The pager opened from Ticket 2 shows the openable tickets
     * only.
     */
    @Test
    public void aTicketOpensOnItsCodeAndSeatingAmongTheTicketsThatMayOpen() throws Exception {
        TicketsRun.startServer();
        MainScreen main = TicketsRun.openMyTickets();
        assertTrue(MainRun.await(() -> TicketsRun.card(main.getWindow().getDecorView(), "Ticket 3") != null));
        TicketsRun.card(main.getWindow().getDecorView(), "Ticket 3").performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity details = TicketsRun.openDetails("Ticket 2");
        RecyclerView pager = details.findViewById(R.id.recycler_view);
        // The pager scrolls to the chosen ticket only after layout, so the test polls until
        // position 1 is the first fully visible item rather than reading it once.
        assertTrue(MainRun.await(() -> ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1));
        View lea = awaitCard(details, "Léa Martin");

        // The code line under the image spaces out every digit, so 300000000001 shows as twelve
        // digits separated by single spaces. decode must read the same twelve digits back from the
        // image itself.
        assertEquals(List.of("Léa Martin", "Category 1", "Tickets stand", "North", "Tickets row", "12", "Tickets seat", "7", "Tickets more info", "Actions",
                "3 0 0 0 0 0 0 0 0 0 0 1"), AppRun.texts(lea));
        assertEquals("300000000001", decode(lea.findViewById(R.id.item_code)));
        // More info opens a dialog with the event time, category and gate. It is closed with OK
        // before the next card is checked.
        lea.findViewById(R.id.item_more_info).performClick();
        assertTrue(MainRun.await(() -> TicketsRun.dialog() != null && AppRun.texts(TicketsRun.dialog()).containsAll(List.of("01 Jan 2100 : 12 00",
                "Tickets category", "Category 1", "Tickets gate", "G4"))));
        TicketsRun.tapDialog("OK");
        View second = TicketsRun.card(details.getWindow().getDecorView(), "Ticket 2");
        // The value is INVISIBLE, not GONE, so the code area keeps its space on a ticket whose
        // code is not shown, and the card shows the dematerialize message instead.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.item_code_value).getVisibility());
        assertTrue(AppRun.texts(second).contains("Ticketing label ticket code message display code dematerialize"));
        assertNull(TicketsRun.card(details.getWindow().getDecorView(), "Ticket 3"));

        // Back from the details must land on the very same MainScreen instance, not a new one.
        details.onBackPressed();
        assertEquals(main, TicketsRun.back());
    }

    /**
     * Zoom opens a dialog with the owner, the category and the spaced digits, plus a bare code
     * image that decodes to the same value as the card's.
     */
    @Test
    public void theZoomShowsTheCodeFullScreen() throws Exception {
        TicketsRun.startServer();
        TicketsRun.openMyTickets();
        View lea = awaitCard(TicketsRun.openDetails("Léa Martin"), "Léa Martin");

        lea.findViewById(R.id.item_zoom).performClick();
        assertTrue(MainRun.await(() -> TicketsRun.dialog() != null));
        View dialog = TicketsRun.dialog();
        assertTrue(AppRun.texts(dialog).containsAll(List.of("Léa Martin", "Category 1", "3 0 0 0 0 0 0 0 0 0 0 1", "OK")));
        assertEquals("300000000001", decode(dialog.findViewById(R.id.item_bare_code)));
    }

    /**
     * Saving needs the media permission. The first tap, made before the permission is granted,
     * must leave no file, and the second tap writes t-1.jpg in the tickets folder.
     */
    @Test
    public void savingATicketWritesItsPictureInTheTicketsFolderOnceAllowed() throws Exception {
        TicketsRun.startServer();
        TicketsRun.openMyTickets();
        View lea = awaitCard(TicketsRun.openDetails("Léa Martin"), "Léa Martin");
        // The status icon sits inside the clickable save control, so its parent is what the test
        // taps and later expects to be disabled.
        View save = (View) lea.findViewById(R.id.item_download_status).getParent();
        File picture = new File(AppConfig.STORAGE_TICKETS_LOCATION, "t-1.jpg");

        save.performClick();
        assertFalse(picture.exists());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        save.performClick();
        assertTrue(MainRun.await(() -> TicketsRun.dialog() != null && AppRun.texts(TicketsRun.dialog()).contains("Tickets save message")));
        byte[] jpeg = Files.readAllBytes(picture.toPath());
        // A JPEG file always begins with the bytes FF D8, so this checks that real JPEG data was
        // written, not only a file with that name.
        assertEquals(List.of((byte) 0xFF, (byte) 0xD8), List.of(jpeg[0], jpeg[1]));
        // The control turns disabled once the picture is saved. This is polled because the change
        // may come after the dialog shows.
        assertTrue(MainRun.await(() -> !save.isEnabled()));
    }

    /**
     * Five tickets share barcode 400000000000 and differ only in display_code_type. The first
     * shows the code and hides the status line, while the others show a status text and hide the
     * code digits.
     */
    @Test
    public void theCodeStatusFollowsTheTicketsDisplayCodeType() throws Exception {
        // The event and each ticket are built as raw JSON. ticket() supplies the ids, the owner
        // account and the barcode, and each call adds its own options after can_open_ticket.
        TicketsRun.startServer("{\"ticket_events\": [{\"org_id\": \"lourugby\", \"id\": \"tev-1\", \"label\": \"Lou - Clermont\", \"start_time\": 4102444800, \"tickets\": ["
                + ticket("a", "\"display_code_type\": \"display_code\", \"display_barcode\": true")
                + "," + ticket("b", "\"display_code_type\": \"display_code_date\", \"display_code_date\": 4102401600000")
                + "," + ticket("c", "\"display_code_type\": \"display_code_dematerialize_date\", \"display_code_dematerialize_date\": 4102401600")
                + "," + ticket("d", "\"display_code_type\": \"display_code_amend_required\"")
                + "," + ticket("e", "\"display_code_type\": \"nothing\"") + "]}]}");
        TicketsRun.openMyTickets();
        Activity details = TicketsRun.openDetails("Ticket 1");
        View a = awaitCard(details, "Ticket 1");

        assertEquals("400000000000", decode(a.findViewById(R.id.item_code)));
        assertEquals(View.GONE, a.findViewById(R.id.item_code_state).getVisibility());
        Map<String, String> status = Map.of("Ticket 2", "Your code shows on Dec 31, 2099.",
                "Ticket 3", "Your ticket goes digital on Dec 31, 2099.",
                "Ticket 4", "Ticketing label ticket code message display code amend required",
                "Ticket 5", "Ticketing label ticket code message nothing");
        for (Map.Entry<String, String> ticket : status.entrySet()) {
            View card = TicketsRun.card(details.getWindow().getDecorView(), ticket.getKey());
            // The key is passed as the failure message because Map.of gives no fixed iteration
            // order, so a failure must name its ticket itself.
            assertEquals(ticket.getKey(), ticket.getValue(), ((TextView) card.findViewById(R.id.item_code_state)).getText().toString());
            assertEquals(View.INVISIBLE, card.findViewById(R.id.item_code_value).getVisibility());
        }
    }

    /**
     * A rename done from the details returns to that same details screen, which then shows the new
     * name. Backing out from there returns to the list, which must show the new name too.
     */
    @Test
    public void anOptionDoneFromTheDetailsComesBackToTheDetailsAndTheList() throws Exception {
        TicketsRun.startServer();
        MainScreen main = TicketsRun.openMyTickets();
        Activity details = TicketsRun.openDetails("Léa Martin");
        awaitCard(details, "Léa Martin");
        Activity rename = TicketsRun.openOption("Léa Martin", "Rename");
        ((TextView) rename.findViewById(R.id.item_first_name)).setText("Paul");
        rename.findViewById(R.id.item_save).performClick();
        // tapDialog reports whether a button with that text was found and tapped, so a missing
        // Validate button fails here.
        assertTrue(TicketsRun.tapDialog("Validate"));

        assertEquals(details, TicketsRun.back());
        awaitCard(details, "Paul Martin");
        details.onBackPressed();
        TicketsRun.back();
        assertTrue(MainRun.await(() -> TicketsRun.card(main.getWindow().getDecorView(), "Paul Martin") != null));
    }

    /**
     * Builds one ticket object. options is spliced in as raw text after can_open_ticket, so it
     * must be one or more JSON members with no leading comma. Every ticket built here is openable
     * and owned by int-lea.
     */
    private static String ticket(String id, String options) {
        return "{\"ticket_id\": \"" + id + "\", \"product_id\": \"p-" + id + "\", \"user_integration_id\": \"int-lea\", \"barcode\": \"400000000000\","
                + " \"options\": {\"can_open_ticket\": true, " + options + "}}";
    }

    private static View awaitCard(Activity screen, String owner) {
        // A one-element array lets the lambda keep the card it found, since a lambda cannot assign
        // a local variable.
        View[] card = new View[1];
        // Waits for both the card and its code drawable, because decode casts that drawable to
        // BitmapDrawable and would fail on null. The owner name is used as the failure message.
        assertTrue(owner, MainRun.await(() -> (card[0] = TicketsRun.card(screen.getWindow().getDecorView(), owner)) != null
                && ((ImageView) card[0].findViewById(R.id.item_code)).getDrawable() != null));
        return card[0];
    }

    /** The text of the code that the image shows, read with a quiet zone around it. */
    private static String decode(ImageView image) throws Exception {
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // A 16 px white margin is added on every side as the reader's quiet zone, so a 200 by 100
        // bitmap becomes 232 by 132 pixels.
        int margin = 16, width = code.getWidth() + 2 * margin, height = code.getHeight() + 2 * margin;
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Color.WHITE);
        for (int y = 0; y < code.getHeight(); y++) {
            // Copies one source row at a time into the padded buffer. Offset (y + 16) * width + 16
            // places row y inside the margin, and stride width moves each write to the next padded
            // row.
            code.getPixels(pixels, (y + margin) * width + margin, width, 0, y, code.getWidth(), 1);
        }
        // TRY_HARDER makes the reader search more thoroughly, and MultiFormatReader tries every
        // format it supports, so the test does not depend on which barcode type the card draws.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                Map.of(DecodeHintType.TRY_HARDER, true)).getText();
    }
}
