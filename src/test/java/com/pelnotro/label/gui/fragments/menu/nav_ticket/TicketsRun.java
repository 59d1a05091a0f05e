/*
 * Helpers for the ticketing tests, used in the order a test calls them. data() builds the server
 * data, startServer runs the server on it and empties the screen stacks, and start or
 * openMyTickets drive the app from the splash to the main screen and then to the tickets fragment.
 * Later screens go through open, openNext and back, which keep SCREENS and INTENTS in step. card,
 * openDetails and openOption find a ticket's card by its owner, and server and ticket read the
 * ticketing API straight from the server for comparison with the screens.
 */
package com.pelnotro.label.gui.fragments.menu.nav_ticket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_home.HomeFragment;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;
import com.telranor.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The ticketing tests' way in, from the app's start: the stand-in server on the sample data with the
 * ticketing tables of {@code tickets/ticketing.json}, the organization's ticketing profile on, Léa's
 * ticketing account (int-lea) in her profile and "My tickets" in the side menu; then Léa signed in
 * on the main screen. The screens that a test opens are kept as a stack: the one below pauses while
 * the one on top shows, and gets its result and resumes when it closes, as on a device.
 */
public final class TicketsRun {

    /**
     * The two stacks are pushed and popped together, so the intent on top is the one that opened
     * the screen on top. Both are static, so they outlive a test, and startServer empties them.
     */
    private static final Deque<ActivityController<? extends Activity>> SCREENS = new ArrayDeque<>();
    private static final Deque<Intent> INTENTS = new ArrayDeque<>();

    private TicketsRun() {
    }

    /** That data: the sample data with the ticketing tables and settings above. */
    public static JsonObject data() throws IOException {
        // The ticketing tables come from the test resources and are read as UTF-8.
        JsonObject data = JsonParser.parseReader(new InputStreamReader(TicketsRun.class.getResourceAsStream(
                "/com/pelnotro/label/tickets/ticketing.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject sample = JsonParser.parseString(Files.readString(new File(AppRun.SAMPLE_DATA).toPath())).getAsJsonObject();
        // These three tables come whole from the sample data, replacing any table of the same name
        // in the ticketing file.
        for (String table : new String[]{"organizations", "users", "firestore"}) {
            data.add(table, sample.get(table));
        }
        integrations(data).addProperty("ticketing_profile_enabled", true);
        // One ticketing integration for the user, marked last_used; tests that need more accounts
        // replace this array.
        lea(data).add("integrations", JsonParser.parseString("[{\"id\": \"ui-1\", \"integration_id\": \"int-lea\", \"email\": \"lea@fans.example\","
                + " \"system\": \"ticketing\", \"last_used\": true}]"));
        // Ties the ticketing system to that integration by its id, ui-1.
        lea(data).add("integration_ids", JsonParser.parseString("{\"ticketing\": \"ui-1\"}"));
        for (JsonElement document : data.getAsJsonArray("firestore")) {
            // Every document whose path ends with /menus/build gets the My tickets entry, of type
            // m_ticket, at the end of its side menu.
            if (document.getAsJsonObject().get("path").getAsString().endsWith("/menus/build")) {
                JsonArray side = document.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("menus").getAsJsonArray("side");
                side.add(JsonParser.parseString("{\"id\": \"s9\", \"type\": \"m_ticket\"}"));
            }
        }
        return data;
    }

    /** Léa's user row in the data. */
    public static JsonObject lea(JsonObject data) {
        return data.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** The organization's integration settings in the data. */
    public static JsonObject integrations(JsonObject data) {
        return data.getAsJsonArray("organizations").get(0).getAsJsonObject().getAsJsonObject("integrations");
    }

    /** Starts the server on that data, with the given tables replaced. */
    public static void startServer(String... tables) throws IOException {
        JsonObject data = data();
        for (String table : tables) {
            JsonParser.parseString(table).getAsJsonObject().entrySet().forEach(t -> data.add(t.getKey(), t.getValue()));
        }
        startServer(data);
    }

    public static void startServer(JsonObject data) throws IOException {
        AppRun.startServerWith(data.toString());
        // Clears the stacks so that no screen from an earlier test sits below the new ones.
        SCREENS.clear();
        INTENTS.clear();
    }

    /** Signs Léa in and runs the start, past the onboarding, to the main screen. */
    public static MainScreen start() throws Exception {
        // The sign-in comes before the splash starts, so the start runs signed in.
        SignedIn.as(MainRun.EMAIL, MainRun.IDENTITY);
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The splash starts the onboarding next; it is opened and stepped past by tapping Next
        // once that shows.
        Activity intro = AppRun.open(AppRun.nextStarted());
        if (!MainRun.await(() -> MainRun.tap(intro.getWindow().getDecorView(), "Next"))) {
            throw new AssertionError("the onboarding shows no Next");
        }
        return (MainScreen) open(AppRun.nextStarted());
    }

    /** {@link #start}, then "My tickets" from the main screen's side menu. */
    public static MainScreen openMyTickets() throws Exception {
        MainScreen main = start();
        // the home page's first data, fetched off the main thread, is in before the menu replaces it,
        // so that none of it is handed to the main thread after the test
        MainRun.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_app_content) instanceof HomeFragment
                && main.findViewById(R.id.item_load).getVisibility() == View.GONE);
        View drawer = main.findViewById(R.id.main_right_navigation);
        // The drawer is opened again on each try until My tickets can be tapped; the second wait,
        // for the tickets fragment, runs only if the tap worked.
        if (!MainRun.await(() -> {
            main.getSecondaryMenu().onDrawerOpen();
            return MainRun.tap(drawer, "My tickets");
        }) || !MainRun.await(() -> content(main) != null)) {
            throw new AssertionError("My tickets did not open");
        }
        return main;
    }

    /** The tickets fragment that the main screen shows, or null. */
    public static TicketsFragment content(MainScreen main) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.main_app_content);
        // Null when the content area holds any other fragment or none.
        return fragment instanceof TicketsFragment ? (TicketsFragment) fragment : null;
    }

    /** Opens the screen that an intent names on top of the others. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The order follows a device: the screen below pauses, setup creates and resumes the new
        // one, and only then does the screen below stop.
        ActivityController<? extends Activity> below = SCREENS.peek();
        if (below != null) {
            below.pause();
        }
        SCREENS.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        INTENTS.push(intent);
        if (below != null) {
            below.stop();
        }
        return SCREENS.peek().get();
    }

    /** Opens the screen that the shown screen starts next. */
    public static Activity openNext() throws ClassNotFoundException {
        return open(AppRun.nextStarted());
    }

    /** Waits for the screen on top to close, hands its result to the one below and resumes that one. */
    public static Activity back() {
        Activity screen = SCREENS.peek().get();
        if (!MainRun.await(screen::isFinishing)) {
            throw new AssertionError(screen.getClass().getSimpleName() + " did not close");
        }
        ActivityController<? extends Activity> closed = SCREENS.pop().pause();
        // The result goes to the screen below, together with the intent that opened the closed
        // screen, popped from INTENTS in step with SCREENS.
        shadowOf(SCREENS.peek().get()).receiveResult(INTENTS.pop(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The screen below restarts and resumes only after it gets the result, as on a device; the
        // closed screen is stopped and destroyed after that.
        SCREENS.peek().restart().resume();
        closed.stop().destroy();
        return SCREENS.peek().get();
    }

    /** The innermost card under root that shows the ticket owner's name, or null. */
    public static View card(View root, String owner) {
        // Searches depth first, children before the view itself, so the innermost matching card
        // wins; the loop walks only groups that are visible.
        for (int i = 0; root instanceof ViewGroup && root.getVisibility() == View.VISIBLE && i < ((ViewGroup) root).getChildCount(); i++) {
            View card = card(((ViewGroup) root).getChildAt(i), owner);
            if (card != null) {
                return card;
            }
        }
        TextView name = root instanceof MaterialCardView ? root.findViewById(R.id.item_owner) : null;
        return name != null && owner.contentEquals(name.getText()) ? root : null;
    }

    /** Opens the details of the ticket, by tapping its card in the list. */
    public static Activity openDetails(String owner) throws Exception {
        View root = SCREENS.peek().get().getWindow().getDecorView();
        // Fails when no card shows within the wait, or when the card has no click handler, since
        // performClick then returns false.
        if (!MainRun.await(() -> card(root, owner) != null) || !card(root, owner).performClick()) {
            throw new AssertionError("no ticket of " + owner);
        }
        return openNext();
    }

    /** Opens an option of the ticket on the shown screen, from its card or its "Actions", and returns the option's screen. */
    public static Activity openOption(String owner, String option) throws Exception {
        View root = SCREENS.peek().get().getWindow().getDecorView();
        // Since && binds tighter than ||, the option is tapped on the card if it is there;
        // otherwise Actions is tapped and the option is picked from the dialog it opens.
        if (!MainRun.await(() -> card(root, owner) != null)
                || !MainRun.tap(card(root, owner), option) && !(MainRun.tap(card(root, owner), "Actions") && tapDialog(option))) {
            throw new AssertionError("no option " + option + " on the ticket of " + owner);
        }
        return openNext();
    }

    /** The server's answer to a ticketing API call (a path under the API, e.g. {@code /tickets/lourugby?integration_ids=int-lea}). */
    public static String server(String path) throws IOException {
        // Appends the path to the server's base url and a fixed API prefix; the whole body is read
        // as UTF-8, and the try closes the stream.
        try (InputStream in = new URL(StandInServer.baseUrl() + "/prod.ticketing.api.sportsapp.example/stage/1" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The ticket as the server lists it for the account, or null when the account holds no such ticket. */
    public static JsonObject ticket(String integrationId, String ticketId) throws IOException {
        // The answer's Items array holds events, each with its tickets; the first ticket with a
        // matching ticket_id is returned.
        for (JsonElement event : JsonParser.parseString(server("/tickets/lourugby?integration_ids=" + integrationId)).getAsJsonObject().getAsJsonArray("Items")) {
            for (JsonElement ticket : event.getAsJsonObject().getAsJsonArray("tickets")) {
                if (ticketId.equals(ticket.getAsJsonObject().get("ticket_id").getAsString())) {
                    return ticket.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Taps the text in the dialog shown last, once it shows. */
    public static boolean tapDialog(String text) {
        // The wait retries both finding the dialog and tapping the text, so a dialog that shows
        // late still works.
        return MainRun.await(() -> dialog() != null && MainRun.tap(dialog(), text));
    }

    /** The dialog shown last, while it shows. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }
}
