/*
 * Sets up the business tests and acts as the other chat member. main starts the server with the
 * given tables, stores a bottom business menu, signs in as LEA and follows the splash screen to
 * the main screen. It then taps the toolbar into business mode and waits for the "Chat" entry.
 * open, click, text and find work on the view tree. with builds tables, and call sends raw HTTP
 * requests to the server under any identity, which is how chat plays the other member.
 */
package com.pelnotro.label.gui.fragments.menu.nav_business;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.gui.view.toolbar.content.ToolbarContentMain;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;
import com.telranor.standin.StandInServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The business tests' way in: the stand-in server on the sample data (some tables replaced) with a
 * business menu, Léa signed in, the main screen that the app's start opens switched to business
 * mode from its toolbar, and the menu's entries tapped as a user does; and the other member's side
 * of the chat, sent to the server as that member.
 */
public final class BusinessRun {

    public static final String LEA = "eu-west-1:00000000-0000-4000-8000-000000000001";
    public static final String HUGO = "eu-west-1:00000000-0000-4000-8000-000000000002";

    private BusinessRun() {
    }

    /** Starts the server with these tables, signs Léa in and opens the main screen in business mode. */
    public static MainScreen main(String... tables) throws Exception {
        AppRun.startServerWith(tables);
        // Only a bottom menu is stored: an untitled homepage entry, plus "Chat" and "Directory"
        // entries whose titles are what open taps.
        StandInServer.firestore("organizations/lourugby/menus/build_business", JsonParser.parseString("{\"menus\": {\"bottom\": ["
                + "{\"id\": \"b1\", \"type\": \"homepage\"}, {\"id\": \"b2\", \"type\": \"chat\", \"title\": \"Chat\"},"
                + " {\"id\": \"b3\", \"type\": \"business_directory\", \"title\": \"Directory\"}]}}").getAsJsonObject());
        // Unlike the side-menu setup, this signs in on every call and is always LEA.
        SignedIn.as("lea@fans.example", LEA);
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        MainScreen main = (MainScreen) AppRun.open(AppRun.nextStarted());
        // The toolbar content view is found by class, visible or not, and its first child is
        // tapped. The next check expects this tap to turn business mode on.
        AppRun.await(() -> find(main.getWindow().getDecorView(), ToolbarContentMain.class) != null);
        ((ViewGroup) find(main.getWindow().getDecorView(), ToolbarContentMain.class)).getChildAt(0).performClick();
        // Both conditions are needed: business mode must be on, and the "Chat" entry must be
        // shown. Otherwise the failure lists every text on screen.
        if (!AppRun.await(() -> GlobalOrganization.getInstance().isBusinessModeEnabled() && text(main.getWindow().getDecorView(), "Chat") != null)) {
            throw new AssertionError("no business menu: " + AppRun.texts(main.getWindow().getDecorView()));
        }
        return main;
    }

    /** Taps the main screen's menu entry of this title and returns the fragment that it shows. */
    public static Fragment open(MainScreen main, String title) {
        Fragment before = main.getSupportFragmentManager().findFragmentById(R.id.main_app_content);
        click(main.getWindow().getDecorView(), title);
        Fragment[] shown = new Fragment[1];
        AppRun.await(() -> (shown[0] = main.getSupportFragmentManager().findFragmentById(R.id.main_app_content)) != before
                && shown[0].getView() != null);
        return shown[0];
    }

    /** A table of the sample data with these rows added, for {@link #main}. */
    public static String with(String table, String... rows) throws Exception {
        // Rereads the sample file on each call and appends the parsed rows to the named table. For
        // example, with("users", row) gives {"users": [...the sample's users..., row]}, one table
        // for main.
        JsonArray all = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(AppRun.SAMPLE_DATA)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray(table);
        for (String row : rows) {
            all.add(JsonParser.parseString(row));
        }
        return "{\"" + table + "\": " + all + "}";
    }

    /** Runs a chat operation as this member, as the member's app would; returns its answer. */
    public static JsonObject chat(String identityId, String operation, String variables) {
        // The variables text is inserted into the body as it is, so it must itself be valid JSON.
        // getAsJsonObject throws if the answer is not an object.
        return call(identityId, "POST", "/appsync.api.sportsapp.example/graphql",
                "{\"operationName\": \"" + operation + "\", \"variables\": " + variables + "}").getAsJsonObject();
    }

    /** Waits until a chat subscription of the app is held open by the server, so that it hears what comes next. */
    public static boolean listening() {
        // Scans every JVM thread for one whose top frame is a method named wait... and whose stack
        // passes through com.telranor.standin.Chat.poll. That is a thread blocked inside a chat
        // poll. Returns await's result for the caller to assert.
        return AppRun.await(() -> Thread.getAllStackTraces().values().stream().anyMatch(stack -> stack.length > 0 && stack[0].getMethodName().startsWith("wait")
                && Arrays.stream(stack).anyMatch(frame -> frame.getClassName().equals("com.telranor.standin.Chat") && frame.getMethodName().equals("poll"))));
    }

    /** Calls the server as this user (a host and path as the app's clients send them); returns its answer. */
    public static JsonElement call(String identityId, String method, String path, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(StandInServer.baseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            // The identity travels only in the Credential part of the Authorization header, and no
            // signature is computed.
            connection.setRequestProperty("Authorization", "AWS4-HMAC-SHA256 Credential=" + identityId + "/");
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // For an error status, HttpURLConnection's getInputStream throws IOException, which
            // surfaces as UncheckedIOException rather than as a JSON answer.
            return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Clicks the nearest clickable view that holds a visible text view showing this text. */
    public static void click(View root, String text) {
        View view = text(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to click shows \"" + text + "\" in " + AppRun.texts(root));
        }
        view.performClick();
    }

    /** The visible text view under root that shows this text, or null. */
    public static TextView text(View root, String text) {
        return MainRun.find(root, text);
    }

    /** The first view of this class under root, visible or not. */
    public static View find(View root, Class<? extends View> type) {
        // Depth-first search with the root checked first and children in index order, so the first
        // match in that order wins. A view that is not a ViewGroup ends the loop at once.
        if (type.isInstance(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
