/*
 * Sets up the app state that side-menu tests start from, then drives the side menu as a user
 * would. main starts the server with the given tables, stores a side menu of six entries, signs in
 * once, skips onboarding and follows the splash screen to the main screen. open then goes through
 * "More" and the drawer to the entry that replaces the main content fragment. organization builds
 * a replacement organizations table, and settle drains the main looper.
 */
package com.pelnotro.label.gui.fragments.menu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;
import com.telranor.standin.StandInServer;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The media and community tests' way in: the stand-in server on the sample data (some tables
 * replaced) with a side menu that holds the media entries, a fan signed in who has seen the
 * onboarding, the main screen that the app's start opens, and the side menu's entries opened from
 * "More" as a user does.
 */
public final class MenuRun {

    /**
     * Identity ids for main. LEA selects the first of the two sign-in emails, and any other id
     * selects the second.
     */
    public static final String LEA = "eu-west-1:00000000-0000-4000-8000-000000000001";
    public static final String HUGO = "eu-west-1:00000000-0000-4000-8000-000000000002";

    private MenuRun() {
    }

    /**
     * Starts the server with these tables, signs in as the user of this identity (once a JVM: the
     * tests of a class share one user) and opens the main screen from the start.
     */
    public static MainScreen main(String identityId, String... tables) throws Exception {
        AppRun.startServerWith(tables);
        StringBuilder side = new StringBuilder();
        // Each entry's id, type and title are all the type name, so open(main, "news") finds it by
        // that text. The first two give {"id": "news", "type": "news", "title": "news"},{"id":
        // "social", ...}, and the comma is written only once side is non-empty.
        for (String type : new String[]{"news", "social", "webtv", "photos", "ranking", "roster"}) {
            side.append(side.length() > 0 ? "," : "").append("{\"id\": \"").append(type).append("\", \"type\": \"").append(type)
                    .append("\", \"title\": \"").append(type).append("\"}");
        }
        StandInServer.firestore("organizations/lourugby/menus/build", JsonParser.parseString("{\"menus\": {\"side\": [" + side + "]}}").getAsJsonObject());
        // Sign-in runs only while nobody is logged in, so the first call in a JVM fixes the user
        // and a later identityId is ignored.
        if (!GlobalUser.getInstance().isLogged(false)) {
            SignedIn.as(identityId.equals(LEA) ? "lea@fans.example" : "hugo@fans.example", identityId);
        }
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent next = AppRun.nextStarted();
        MainScreen main = (MainScreen) AppRun.open(next);
        AppRun.await(() -> main.getSecondaryMenu().getCurrentMenu() != null);
        return main;
    }

    /** The organizations table: the sample's organization with these fields set (objects merged into its own). */
    public static String organization(String fields) throws Exception {
        // The sample file is parsed afresh on each call and only its first organization is kept,
        // so earlier merges never leak into later tables.
        JsonObject organization = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(AppRun.SAMPLE_DATA)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("organizations").get(0).getAsJsonObject();
        merge(organization, JsonParser.parseString(fields).getAsJsonObject());
        return "{\"organizations\": [" + organization + "]}";
    }

    /**
     * Deep-merges fields into the given object in place. Objects present on both sides merge key
     * by key, and anything else replaces the old value. For {"a": {"x": 1, "y": 2}} merged with
     * {"a": {"y": 3}, "b": [4]}, the result is {"a": {"x": 1, "y": 3}, "b": [4]}, and arrays are
     * replaced whole.
     */
    private static void merge(JsonObject into, JsonObject fields) {
        for (String key : fields.keySet()) {
            if (fields.get(key).isJsonObject() && into.has(key) && into.get(key).isJsonObject()) {
                merge(into.getAsJsonObject(key), fields.getAsJsonObject(key));
            } else {
                into.add(key, fields.get(key));
            }
        }
    }

    /** Lets the main looper run the work that the last action started (about a second). */
    public static void settle() {
        // Twenty rounds of idling, each followed by a 50 ms sleep, come to about one second, in
        // which other threads can post results for the next idle to run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop goes on, so the remaining sleeps
                // throw at once and those rounds only idle the looper.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Opens the side menu from "More", picks the entry of this menu type and returns the fragment it shows. */
    public static Fragment open(MainScreen main, String type) {
        // The current content fragment is kept so the wait below ends only when a different
        // fragment with a created view is shown.
        Fragment before = main.getSupportFragmentManager().findFragmentById(R.id.main_app_content);
        click(main.getWindow().getDecorView(), "More");
        AppRun.await(() -> main.getSecondaryMenu().isDrawerOpen());
        click(main.findViewById(R.id.secondary_menu_view), type);
        Fragment[] shown = new Fragment[1];
        AppRun.await(() -> (shown[0] = main.getSupportFragmentManager().findFragmentById(R.id.main_app_content))
                != before && shown[0].getView() != null);
        return shown[0];
    }

    /** Clicks the nearest clickable view that holds a visible text view showing this text. */
    public static void click(View root, String text) {
        View view = MainRun.find(root, text);
        // Climbs from the matching text view, itself included, to the first view with a click
        // listener, so a row whose listener sits on its container still gets the tap.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to click shows \"" + text + "\" in " + AppRun.texts(root));
        }
        view.performClick();
    }
}
