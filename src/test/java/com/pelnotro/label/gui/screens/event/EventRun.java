/*
 * Builds JSON table rows for events, games and the organization, and walks the app from a
 * signed-in start through the main screen's Events tab to an event center and its tabs. main must
 * come first, since it starts the server with the test's tables and opens the main screen.
 * calendar, list, open and tab then follow in that order, and each waits until its screen has
 * loaded before it returns. Event times are offsets added to NOW, which is read once when the
 * class loads, so all rows of one run share one clock.
 */
package com.pelnotro.label.gui.screens.event;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.CalendarFragment;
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
 * The calendar and event center tests' way in: the stand-in server on the sample data with some
 * tables replaced, Léa signed in, the main screen that the start opens, its Events menu, and the
 * event center that a calendar row opens; events are written relative to now.
 */
public final class EventRun {

    /**
     * The identity id that main signs in with, so tests can match server rows against the
     * signed-in fan.
     */
    public static final String LEA = "eu-west-1:00000000-0000-4000-8000-000000000001";
    /**
     * Seconds since the epoch, matching the starts_at and ends_at fields; an offset of -1800 in
     * event means half an hour before this value.
     */
    public static final long NOW = System.currentTimeMillis() / 1000;
    public static final long DAY = 86400;

    private EventRun() {
    }

    /** An event row of the organization, starting and ending at these seconds from now, with these extra fields. */
    public static String event(String id, String title, long start, long end, String fields) {
        // id and title are pasted in without escaping, so they must hold no quote or backslash.
        // For example, event("ev-1", "A", -1800, 3600, "") gives starts_at NOW - 1800 and ends_at
        // NOW + 3600, and the empty fields string adds no trailing comma.
        return "{\"id\": \"" + id + "\", \"org_id\": \"lourugby\", \"title\": \"" + title + "\", \"starts_at\": " + (NOW + start)
                + ", \"ends_at\": " + (NOW + end) + (fields.isEmpty() ? "" : ", " + fields) + "}";
    }

    /** The game fields of a match of this sport between two teams, the first being the club's. */
    public static String game(String sport, String team1, int score1, String team2, int score2) {
        // An empty config leaves out the data_config object.
        return game(sport, team1, score1, team2, score2, "");
    }

    /** The same, with these fields of the club team's data provider config. */
    public static String game(String sport, String team1, int score1, String team2, int score2, String config) {
        // Only team1 carries org_id, which marks it as the club's team; each team's team_id and
        // name take the same string. A non-empty config becomes a data_config object inside team1,
        // after its score.
        return "\"game\": true, \"game_info\": {\"sport\": \"" + sport + "\", \"championship_id\": \"top14\", \"team1\": {\"team_id\": \""
                + team1 + "\", \"org_id\": \"lourugby\", \"name\": \"" + team1 + "\", \"score\": " + score1
                + (config.isEmpty() ? "" : ", \"data_config\": {" + config + "}") + "}, \"team2\": {\"team_id\": \""
                + team2 + "\", \"name\": \"" + team2 + "\", \"score\": " + score2 + "}}";
    }

    /** The organizations table: the sample's organization with these settings fields set. */
    public static String organization(String settings) throws Exception {
        // Reads the sample data file as UTF-8 and takes the first entry of its organizations
        // array, so the sample must hold at least one organization with a settings object.
        JsonObject organization = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(AppRun.SAMPLE_DATA)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("organizations").get(0).getAsJsonObject();
        // settings is a list of "key": value pairs without braces; wrapping it in braces makes one
        // object.
        JsonObject fields = JsonParser.parseString("{" + settings + "}").getAsJsonObject();
        // JsonObject.add replaces a setting of the same key and keeps every other sample setting.
        fields.keySet().forEach(key -> organization.getAsJsonObject("settings").add(key, fields.get(key)));
        return "{\"organizations\": [" + organization + "]}";
    }

    /** Starts the server with these tables, signs Léa in and opens the main screen from the start. */
    public static MainScreen main(String... tables) throws Exception {
        // The server must hold the tables before sign-in and the splash screen read from it.
        AppRun.startServerWith(tables);
        SignedIn.as("lea@fans.example", LEA);
        // Set before the splash screen is built, so its setup sees onboarding as already shown.
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The splash's setup starts the next activity; its intent is taken from the started ones
        // and opened, and the cast throws if that screen is not MainScreen.
        return (MainScreen) AppRun.open(AppRun.nextStarted());
    }

    /** Taps Events in the bottom bar and returns the calendar once its list is loaded. */
    public static CalendarFragment calendar(MainScreen main) {
        View bar = main.findViewById(R.id.bottom_navigation);
        // The server's fan menu (the sample's has News), not the default one that an organization update can show before it and that it replaces with Home.
        if (!GlobalOrganization.getInstance().isBusinessModeEnabled()
                && StandInServer.rows("firestore").stream().anyMatch(doc -> doc.get("path").getAsString().endsWith("/menus/build"))) {
            MainRun.await(() -> MainRun.find(bar, "News") != null);
        }
        // A one-slot array lets the lambda keep the last fragment it saw, as a lambda can only
        // capture effectively final locals.
        Fragment[] shown = new Fragment[1];
        // Taps again while another tab is shown, as a switch of mode brings the home tab back.
        if (!MainRun.await(() -> ((shown[0] = main.getSupportFragmentManager().findFragmentById(R.id.main_app_content)) instanceof CalendarFragment
                || !MainRun.tap(bar, "Events")) && shown[0] instanceof CalendarFragment && list(shown[0].getView()).getChildCount() > 0)) {
            // Reached when the wait ends without a calendar whose list has rows. Until the
            // fragment is a CalendarFragment, every poll taps Events and then fails the later
            // checks; once it is one, polling continues until the list has at least one child.
            throw new AssertionError("no calendar list: " + shown[0]);
        }
        return (CalendarFragment) shown[0];
    }

    /** The calendar's list now shown, upcoming or past. */
    public static RecyclerView list(View calendar) {
        RecyclerView upcoming = calendar.findViewById(R.id.recycler_view_upcoming);
        // The upcoming list when visible, otherwise the past one; the past list's visibility is
        // not checked.
        return upcoming.getVisibility() == View.VISIBLE ? upcoming : calendar.findViewById(R.id.recycler_view_past);
    }

    /** Taps the row that shows the text and opens the event center that it starts. */
    public static EventCenterScreen open(View root, String text) throws Exception {
        // tap returns false when no view shows the text, and the error then lists every text on
        // the screen.
        if (!MainRun.tap(root, text)) {
            throw new AssertionError("no row shows " + text + ": " + AppRun.texts(root));
        }
        EventCenterScreen screen = (EventCenterScreen) AppRun.open(AppRun.nextStarted());
        // Page 0 is the first pager page; the wait below holds until its list has an adapter, so
        // callers find the overview built. The wait's result is not checked.
        Fragment overview = page(screen, 0);
        MainRun.await(() -> overview.getView() != null && ((RecyclerView) overview.getView().findViewById(R.id.recycler_view)).getAdapter() != null);
        return screen;
    }

    /** Selects the event center's tab of this title and returns its page. */
    public static Fragment tab(EventCenterScreen screen, String title) {
        TabLayout tabs = screen.findViewById(R.id.item_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The tab text must equal the title exactly; the first matching tab is the one
            // selected.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                Fragment page = page(screen, i);
                // Selecting a tab does not give its page a view at once, so this waits before
                // handing the page back.
                MainRun.await(() -> page.getView() != null);
                return page;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Asks the pager's adapter for the fragment at the position; the cast fails unless the pager
     * uses a FragmentPagerAdapter.
     */
    private static Fragment page(EventCenterScreen screen, int position) {
        return ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter()).getItem(position);
    }
}
