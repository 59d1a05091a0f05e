/*
 * Drives the roster screen from the main screen on the PLAYERS data and reads back what it draws
 * as text. It checks that the team and position prefixes set the order of the tabs and rows and
 * are not shown, and that players within a position come out by last name. It also checks that
 * tapping a player opens a details pager over the whole team at that player, and that the other
 * tab redraws the rows for its team. Every view that fills later is read only after a wait through
 * AppRun.await.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rosters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.roster.details.RosterDetailsScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RostersFragmentTest {

    /** Two teams, given out of order; positions and names out of order too. */
    public static final String PLAYERS = "{\"players\": ["
            + player("pl-5", "Tom", "Moreau", "2- Espoirs", "13", "3- Centre") + ","
            + player("pl-1", "Pierre-Louis", "Barassi", "1- Pro team", "12", "3- Centre") + ","
            + player("pl-2", "Baptiste", "Couilloud", "1- Pro team", "9", "2- Scrum-half") + ","
            + player("pl-3", "Jordan", "Taufua", "1- Pro team", "8", "1- Number 8") + ","
            + player("pl-4", "Léo", "Berthet", "1- Pro team", "21", "2- Scrum-half") + "]}";

    /**
     * Runs after every test, pass or fail, so the server started with one test's data does not
     * carry into the next.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void rosterShowsATabPerTeamItsPlayersByPositionAndThenNameAndTheDetailsOfOne() throws Exception {
        MainScreen main = MenuRun.main(MenuRun.LEA, PLAYERS);
        Fragment rosters = MenuRun.open(main, "roster");
        ViewGroup rows = rosters.getView().findViewById(R.id.item_container);
        // Three rows, one per position of the first team: its four players share three positions,
        // and the other team's player is on another tab.
        assertTrue(AppRun.await(() -> rows.getChildCount() == 3));

        List<String> tabs = AppRun.texts(rosters.getView().findViewById(R.id.tab_layout));
        assertEquals(Arrays.asList("Pro team", "Espoirs"), tabs);
        assertEquals(Arrays.asList("Number 8", "Taufua"), position(rows.getChildAt(0)));
        // The two scrum-halves come out by last name, the reverse of their order in PLAYERS.
        assertEquals(Arrays.asList("Scrum-half", "Berthet", "Couilloud"), position(rows.getChildAt(1)));
        assertEquals(Arrays.asList("Centre", "Barassi"), position(rows.getChildAt(2)));

        // The details open at the player tapped, among all the players of the team.
        ((RecyclerView) rows.getChildAt(1).findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // A one-element array lets the lambda below store the fragment it finds, since a lambda
        // can only capture effectively final locals.
        RosterDetailsScreen[] details = new RosterDetailsScreen[1];
        assertTrue(AppRun.await(() -> (details[0] = (RosterDetailsScreen) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RosterDetailsScreen).findFirst().orElse(null)) != null && details[0].getView() != null));
        RecyclerView pages = details[0].getView().findViewById(R.id.recycler_view);
        // Four pages, one per first-team player, not only the two scrum-halves of the tapped row.
        assertEquals(4, pages.getAdapter().getItemCount());
        View shown = pages.getLayoutManager().findViewByPosition(((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        // The page on screen is the tapped player, the second scrum-half by last name, whose
        // number is 9; the first and last names are matched with the trailing space the page shows
        // them with.
        assertTrue(AppRun.texts(shown).containsAll(Arrays.asList("9", "Baptiste ", "Couilloud ", "Scrum-half")));
        // Closes the details so that the tab tap below reaches the roster screen.
        details[0].dismiss();

        MenuRun.click(rosters.getView().findViewById(R.id.tab_layout), "Espoirs");
        // The second team has a single player, so there is a single position row.
        assertTrue(AppRun.await(() -> rows.getChildCount() == 1));
        assertEquals(Arrays.asList("Centre", "Moreau"), position(rows.getChildAt(0)));
    }

    /** A position's row: its name, then the last names of its players. */
    private static List<String> position(View row) {
        List<String> shown = new ArrayList<>();
        shown.add(AppRun.texts(row.findViewById(R.id.item_category)).get(0));
        RecyclerView players = row.findViewById(R.id.recycler_view);
        // Reads only the player rows that the inner list has laid out, and trims each last name so
        // padding in the view does not matter.
        for (int i = 0; i < players.getChildCount(); i++) {
            shown.add(AppRun.texts(players.getChildAt(i).findViewById(R.id.item_last_name)).get(0).trim());
        }
        return shown;
    }

    /**
     * Values go into the JSON unescaped, so none may hold a quote or a backslash; every player
     * gets the same org_id.
     */
    private static String player(String id, String first, String last, String team, String number, String position) {
        return "{\"id\": \"" + id + "\", \"org_id\": \"lourugby\", \"personal\": {\"first_name\": \"" + first + "\", \"last_name\": \"" + last
                + "\"}, \"team\": {\"name\": \"" + team + "\", \"number\": \"" + number + "\", \"position\": \"" + position + "\"}}";
    }
}
