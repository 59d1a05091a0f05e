package com.pelnotro.label.gui.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnotro.label.R;
import com.google.gson.JsonParser;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.CalendarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_home.HomeFragment;
import com.pelnotro.label.gui.fragments.menu.nav_info.InfoFragment;
import com.pelnotro.label.gui.fragments.menu.nav_news.NewsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_snack.SnackBarFragment;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The server runs only for one test; stopping it here lets the next test start its own data.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void menusFromTheOrganizationOpenTheirContent() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        MainScreen main = MainRun.start();
        View bar = main.findViewById(R.id.bottom_navigation);
        View drawer = main.findViewById(R.id.main_right_navigation);

        // The bar must hold exactly these entries in this order, and home is the first content
        // shown.
        assertTrue(MainRun.await(() -> AppRun.texts(bar).equals(List.of("Home", "Events", "News", "Prizes", "More"))
                && content(main) instanceof HomeFragment));

        MainRun.tap(bar, "News");
        assertTrue(MainRun.await(() -> content(main) instanceof NewsFragment));

        MainRun.tap(bar, "More");
        // "lea" and the email are the signed-in user's, shown in the drawer header along with the
        // menu entries.
        assertTrue(MainRun.await(() -> main.getSecondaryMenu().isDrawerOpen()
                && AppRun.texts(drawer).containsAll(List.of("lea", "lea@fans.example", "The club", "Partners", "Club website"))));
        MainRun.tap(drawer, "The club");
        // Picking a drawer entry both opens its content and closes the drawer.
        assertTrue(MainRun.await(() -> content(main) instanceof InfoFragment && !main.getSecondaryMenu().isDrawerOpen()));
    }

    @Test
    public void stadiumServicesOfTheOrganizationOpenAroundAHomeGame() throws Exception {
        // Seconds since the epoch: the game starts in 1 h (now + 3600) and ends in 3 h (now +
        // 10800).
        long now = System.currentTimeMillis() / 1000;
        // team1 has the event's own org_id, lourugby, while team2 has none.
        AppRun.startServerWith("{\"events\": [{\"id\": \"ev-today\", \"org_id\": \"lourugby\", \"title\": \"Lou - Racing\", \"game\": true,"
                + " \"starts_at\": " + (now + 3600) + ", \"ends_at\": " + (now + 10800) + ", \"stadium_services\": true, \"game_info\": {\"sport\": \"rugby\","
                + " \"team1\": {\"team_id\": \"lou\", \"org_id\": \"lourugby\", \"name\": \"Lou\"}, \"team2\": {\"team_id\": \"racing\", \"name\": \"Racing\"}}}]}");
        MainScreen main = MainRun.start();
        // The services item may not be inflated yet, so the null check comes first.
        assertTrue(MainRun.await(() -> main.findViewById(R.id.item_services) != null
                && AppRun.texts(main.findViewById(R.id.item_services)).equals(List.of("At the stadium", "2 services"))));
        View services = main.findViewById(R.id.item_services);
        // The switch unfolds the list of services.
        services.findViewById(R.id.item_switch).performClick();
        assertTrue(MainRun.await(() -> AppRun.texts(services).containsAll(List.of("Food & drinks", "Cards"))));

        MainRun.tap(services, "Food & drinks");
        Intent next = AppRun.nextStarted();
        assertEquals(GeneralScreen.class.getName(), next.getComponent().getClassName());
        GeneralScreen screen = (GeneralScreen) AppRun.open(next);
        // The GeneralScreen hosts the food and drinks content in general_content.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.general_content) instanceof SnackBarFragment);
    }

    @Test
    public void menuEntriesFollowTheFeaturesSegmentsAndDates() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // The rewards module is off, so entry 2 below is hidden even though the menu lists it.
        AppRun.startServerWith(MainRun.organization("settings.modules.rewards", "false"));
        // Eight entries come out as Home, Partners and Events. Partners shows because Léa's
        // segment is among vip and supporters, though not vip. Events shows because its window
        // runs from now - 3600 to now + 3600. The hologram entry does not appear either.
        StandInServer.firestore("organizations/lourugby/menus/build", JsonParser.parseString("{\"menus\": {\"bottom\": ["
                + "{\"id\": \"1\", \"type\": \"homepage\"}, {\"id\": \"2\", \"type\": \"rewards\"}, {\"id\": \"3\", \"type\": \"news\", \"segments_visibility\": [\"vip\"]},"
                + " {\"id\": \"4\", \"type\": \"partners\", \"segments_visibility\": [\"vip\", \"supporters\"]}, {\"id\": \"5\", \"type\": \"webtv\", \"visibility_date_start\": " + (now + 3600) + "},"
                + " {\"id\": \"6\", \"type\": \"games\", \"visibility_date_end\": " + (now - 3600) + "}, {\"id\": \"7\", \"type\": \"events\", \"visibility_date_start\": " + (now - 3600)
                + ", \"visibility_date_end\": " + (now + 3600) + "}, {\"id\": \"8\", \"type\": \"hologram\"}]}}").getAsJsonObject());
        MainScreen main = MainRun.start();
        View bar = main.findViewById(R.id.bottom_navigation);

        // rewards are off for the club, the news are for another segment than Léa's, the web TV not yet and the games no more shown
        assertTrue(MainRun.await(() -> AppRun.texts(bar).equals(List.of("Home", "Partners", "Events", "More"))));
    }

    @Test
    public void withoutMenusFromTheOrganizationTheDefaultsShowAndBackLeadsHomeThenOut() throws Exception {
        // With an empty firestore list there is no menu document, so the app's default menus show.
        AppRun.startServerWith("{\"firestore\": []}");
        MainScreen main = MainRun.start();
        View bar = main.findViewById(R.id.bottom_navigation);
        assertTrue(MainRun.await(() -> AppRun.texts(bar).equals(List.of("Home", "Events", "Social", "Games", "More"))));
        MainRun.tap(bar, "More");
        // inOrder lets other drawer entries sit between the checked ones.
        assertTrue(MainRun.await(() -> MainRun.inOrder(AppRun.texts(main.findViewById(R.id.main_right_navigation)), "Tickets", "News", "Info", "Partners", "Settings", "Sign out")));
        // With the drawer open, back closes it and stays on the same content.
        main.onBackPressed();
        assertTrue(!main.getSecondaryMenu().isDrawerOpen());

        MainRun.tap(bar, "Events");
        assertTrue(MainRun.await(() -> content(main) instanceof CalendarFragment));
        // Back goes from Events to Home. At Home the first back only shows the close toast, and
        // the second finishes the screen.
        main.onBackPressed();
        assertTrue(MainRun.await(() -> content(main) instanceof HomeFragment));
        main.onBackPressed();
        assertEquals(main.getString(R.string.general_close_app), ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * The fragment currently shown in the main content area, or null when none is there.
     */
    static Fragment content(MainScreen main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_app_content);
    }
}
