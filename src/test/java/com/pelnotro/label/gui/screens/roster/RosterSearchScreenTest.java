/*
 * Checks the roster search. The rosters menu page opens with seeded players, and its search button
 * starts the search screen. Typing filters the results across every team by first or last name,
 * ignoring case. Choosing a result opens a details fragment inside the search screen that holds
 * only that player. names reads the visible result rows in their on-screen order.
 */
package com.pelnotro.label.gui.screens.roster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.RostersFragmentTest;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.roster.details.RosterDetailsScreen;
import com.pelnotro.label.gui.screens.roster.search.RosterSearchScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RosterSearchScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void searchFindsPlayersOfEveryTeamByFirstOrLastNameAndOpensTheOneChosenAlone() throws Exception {
        MainScreen main = MenuRun.main(MenuRun.LEA, RostersFragmentTest.PLAYERS);
        Fragment rosters = MenuRun.open(main, "roster");
        // The search button and the roster rows appear only after the players load, so both are
        // awaited before the click.
        assertTrue(AppRun.await(() -> rosters.getView().findViewById(R.id.item_search).getVisibility() == android.view.View.VISIBLE
                && ((android.view.ViewGroup) rosters.getView().findViewById(R.id.item_container)).getChildCount() > 0));
        rosters.getView().findViewById(R.id.item_search).performClick();
        Activity search = AppRun.open(AppRun.nextStarted());
        assertEquals(RosterSearchScreen.class, search.getClass());
        RecyclerView results = search.findViewById(R.id.recycler_view);
        // All five seeded players are listed before anything is typed.
        assertEquals(5, results.getChildCount());

        EditText input = search.findViewById(R.id.search_input);
        // "ou" matches one player by last name and another by first name, and excludes the rest.
        input.setText("ou");
        assertTrue(AppRun.await(() -> names(results).equals(Arrays.asList("Baptiste Couilloud", "Pierre-Louis Barassi"))));
        // An upper-case query with an accent still finds the player whose first name is written in
        // mixed case.
        input.setText("LÉO");
        assertTrue(AppRun.await(() -> names(results).equals(Arrays.asList("Léo Berthet"))));

        results.getChildAt(0).performClick();
        // A one-slot array lets the awaited lambda hand back the fragment it finds, since a lambda
        // can't assign to a local variable.
        RosterDetailsScreen[] details = new RosterDetailsScreen[1];
        // The details open as a fragment of the search screen, not as a new activity. Their view
        // exists only once created, so both conditions are awaited.
        assertTrue(AppRun.await(() -> (details[0] = (RosterDetailsScreen) ((FragmentActivity) search).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RosterDetailsScreen).findFirst().orElse(null)) != null && details[0].getView() != null));
        RecyclerView pages = details[0].getView().findViewById(R.id.recycler_view);
        // A single page: the details hold the chosen player alone, not the whole team.
        assertEquals(1, pages.getAdapter().getItemCount());
        // Number, last name and first name, the two names each with a trailing space.
        assertTrue(AppRun.texts(pages).containsAll(Arrays.asList("21", "Berthet ", "Léo ")));
    }

    /**
     * Reads the name of each row the RecyclerView has attached, top to bottom. Rows that aren't
     * laid out are not counted.
     */
    private static List<String> names(RecyclerView results) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            names.add(((android.widget.TextView) results.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
        }
        return names;
    }
}
