/*
 * Gives every games test the same path. startServer seeds the local server, openGames signs in and
 * drives the app from its splash screen to the games tab, and the lookup helpers find the visible
 * list and its cards by text. openMain keeps the main screen's controller in a static field.
 * openStarted and back then use that field to pause, resume and pass results to the main screen,
 * so openGames or openMain must run before them.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.main.menu.config.MenuOption;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.gui.view.navigation.BottomNavigation;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;
import com.telranor.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The games tests' way in: the server on the games data (src/test/resources/.../games.json, with
 * tables of a test's own), Léa signed in, the app started from its launcher, and the games menu of
 * the main screen's bottom bar tapped.
 */
public final class GamesRun {

    /**
     * Léa's identity id. The sign-in and the answers and winners in the tests' tables use it to
     * mark her rows.
     */
    public static final String LEA = "eu-west-1:00000000-0000-4000-8000-000000000001";

    /**
     * Controller of the main screen last opened by openMain, shared by the static helpers below.
     */
    private static ActivityController<? extends Activity> main;

    private GamesRun() {
    }

    /** Starts the server on the games data and the tables given, the bottom menu holding the games. */
    public static void startServer(String... tables) throws Exception {
        // One slot more than the test's tables: games.json comes first and the test's own tables
        // follow in their given order.
        String[] all = new String[tables.length + 1];
        all[0] = new String(Files.readAllBytes(Paths.get("src/test/resources/com/pelnotro/label/games/games.json")), StandardCharsets.UTF_8);
        System.arraycopy(tables, 0, all, 1, tables.length);
        AppRun.startServerWith(all);
        // A bottom menu of home and games only, so the games entry exists once the menu is loaded.
        StandInServer.firestore("organizations/lourugby/menus/build", JsonParser.parseString(
                "{\"menus\": {\"bottom\": [{\"id\": \"b1\", \"type\": \"homepage\"}, {\"id\": \"b2\", \"type\": \"games\"}]}}").getAsJsonObject());
        // A homepage that holds only a header block.
        StandInServer.firestore("organizations/lourugby/homepages/build",
                JsonParser.parseString("{\"id\": \"build\", \"blocks\": [{\"type\": \"header\"}]}").getAsJsonObject());
    }

    /** Signs Léa in, starts the app and opens the games from the main screen; returns the main screen. */
    public static Activity openGames() throws Exception {
        SignedIn.as("lea@fans.example", LEA);
        Activity main = openMain();
        // The server's menu (home, games, More), not the default one that an organization update can show before it and that it replaces with Home.
        BottomNavigation bar = main.findViewById(R.id.bottom_navigation);
        AppRun.await(() -> bar.getMenu().findItem(MenuOption.MENU_GAMES.getMenuItemId()) != null && bar.getMenu().size() == 3);
        tap(main, MenuOption.MENU_GAMES);
        return main;
    }

    /** Starts the app from its launcher, past the onboarding, and opens the main screen it reaches. */
    public static Activity openMain() throws Exception {
        // With onboarding off, the splash screen starts the main screen next.
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The splash screen only asks for the next activity. Building it from that intent gives
        // the main screen, whose controller is kept.
        return (main = build(AppRun.nextStarted())).get();
    }

    /** Reads the games again as a user does: home, then the games menu. */
    public static void reopenGames(Activity main) {
        // Going home first makes the games tab load again on the second tap.
        tap(main, MenuOption.MENU_HOME);
        tap(main, MenuOption.MENU_GAMES);
    }

    private static void tap(Activity main, MenuOption option) {
        BottomNavigation bar = main.findViewById(R.id.bottom_navigation);
        // Finds the item's index in the menu and clicks the view at that same index in the bar's
        // first child, the row of item views.
        for (int i = 0; i < bar.getMenu().size(); i++) {
            if (bar.getMenu().getItem(i).getItemId() == option.getMenuItemId()) {
                ((ViewGroup) bar.getChildAt(0)).getChildAt(i).performClick();
            }
        }
        // Only the games option waits, until the visible list has at least one card. Any other
        // option returns at once.
        AppRun.await(() -> option != MenuOption.MENU_GAMES || list(main) != null && list(main).getChildCount() > 0);
    }

    /** Opens the screen that the app started over the main screen, which is paused under it. */
    public static ActivityController<? extends Activity> openStarted() throws Exception {
        Intent started = AppRun.nextStarted();
        // The main screen is paused before the started screen is built on top of it.
        main.pause();
        return build(started);
    }

    /** Leaves a screen opened by {@link #openStarted} with back; the main screen takes its result. */
    public static void back(ActivityController<? extends Activity> screen) {
        screen.get().onBackPressed();
        // The order matters: the screen is paused, its result code and data go to the main screen,
        // and the main screen resumes. Only then is the screen stopped and destroyed.
        screen.pause();
        Shadows.shadowOf(main.get()).receiveResult(screen.get().getIntent(),
                Shadows.shadowOf(screen.get()).getResultCode(), Shadows.shadowOf(screen.get()).getResultIntent());
        main.resume();
        screen.stop().destroy();
        // Lets any reload that the result triggers finish.
        settle();
    }

    /** Lets the main looper and the requests to the local server run for half a second. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        // The condition turns true only after the deadline, so await keeps the looper running
        // until then.
        AppRun.await(() -> System.currentTimeMillis() > end);
    }

    /** Whether a dialog showing the text comes up, waiting for it. */
    public static boolean dialogShows(String text) {
        // True only if the newest dialog is showing and its texts contain the text; an older
        // dialog doesn't count.
        return AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    private static ActivityController<? extends Activity> build(Intent intent) throws ClassNotFoundException {
        // Builds whatever activity the intent names, so the caller gets the real screen class; an
        // unknown class name throws ClassNotFoundException.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /** The games list of the tab shown: the page of the pager laid out in its place. */
    public static RecyclerView list(Activity screen) {
        ViewGroup pager = screen.findViewById(R.id.view_pager);
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            // Pager pages sit side by side. The page on screen is the one whose left edge is at
            // the pager's left padding, for example left 0 with no padding.
            if (pager.getChildAt(i).getLeft() == pager.getPaddingLeft()) {
                return pager.getChildAt(i).findViewById(R.id.recycler_view);
            }
        }
        // There is no pager yet, or no page is laid out in place.
        return null;
    }

    /** The card of the list whose texts hold the text, or null. */
    public static View card(Activity screen, String text) {
        RecyclerView list = list(screen);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Cards are matched on any text they hold, and the first match wins. Cards that are
            // not laid out are not children, so they are not found.
            if (AppRun.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
