/*
 * Drives the lineup game from its card in the games menu. Players are picked on the pick screen
 * until the lineup's size of two is reached. The pick screen's result is handed to the lineup
 * screen by hand through the shadow's receiveResult. The saved lineup is then changed, and the
 * change is checked after the games menu is reloaded.
 */
package com.pelnotro.label.gui.screens.game;

import static com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameLineupPickScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aLineupIsPickedUpToItsSizeSavedAndChanged() throws Exception {
        GamesRun.startServer();
        Activity main = GamesRun.openGames();

        card(main, main.getString(R.string.game_type_lineup)).performClick();
        ActivityController<? extends Activity> lineup = GamesRun.openStarted();
        // The lineup screen states its size of two players.
        assertTrue(AppRun.texts(lineup.get().getWindow().getDecorView()).contains(main.getString(R.string.game_lineup_pick_nr_players, "2")));
        // Three taps on a lineup of two leave the subtitle at 2/2, so a pick past the size is not
        // counted.
        Activity pick = pick(lineup.get(), 0, 2, 1);
        assertEquals("2/2", ((Toolbar) pick.findViewById(R.id.toolbar)).getSubtitle().toString());
        leave(lineup.get(), pick);
        List<String> saved = AppRun.texts(lineup.get().getWindow().getDecorView());
        assertTrue(saved.toString(), saved.containsAll(List.of(main.getString(R.string.game_lineup_completed_players), "Barassi", "Couilloud")));

        // On the saved lineup, a tap on the third group takes its player off and leaves 1/2;
        // picking in the second group then fills the lineup again.
        pick = pick(lineup.get(), 2);
        assertEquals("1/2", ((Toolbar) pick.findViewById(R.id.toolbar)).getSubtitle().toString());
        pick = pick(pick, 1);
        leave(lineup.get(), pick);
        GamesRun.back(lineup);

        // The card is reopened only after the games menu reloads, so the lineup shown is the one
        // the server saved.
        GamesRun.reopenGames(main);
        card(main, main.getString(R.string.game_type_lineup)).performClick();
        lineup = GamesRun.openStarted();
        List<String> changed = AppRun.texts(lineup.get().getWindow().getDecorView());
        // The second saved player must be gone and the replacement present.
        assertTrue(changed.toString(), changed.containsAll(List.of("Barassi", "Taufua", "1")) && !changed.contains("Couilloud"));
    }

    /** Taps the first slot of the lineup screen, or picks on an open pick screen, the players of the groups. */
    private static Activity pick(Activity screen, int... groups) throws Exception {
        Activity pick = screen;
        // On the lineup screen, the first slot row is tapped and the pick screen is built from the
        // intent that the tap started; an open pick screen is reused as it is.
        if (!(screen instanceof GameLineupPickScreen)) {
            ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
            pick = Robolectric.buildActivity(GameLineupPickScreen.class, AppRun.nextStarted()).setup().get();
        }
        RecyclerView players = pick.findViewById(R.id.recycler_view);
        for (int group : groups) {
            ((ViewGroup) players.getChildAt(group).findViewById(R.id.item_container)).getChildAt(0).performClick();
            GamesRun.settle();
        }
        return pick;
    }

    /** Leaves the pick screen with back and hands its result to the lineup screen. */
    private static void leave(Activity lineup, Activity pick) {
        // Back makes the pick screen finish with its result.
        pick.onBackPressed();
        AppRun.await(pick::isFinishing);
        // The pick screen's own intent, result code and result data are delivered to the lineup
        // screen as its activity result.
        shadowOf(lineup).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        GamesRun.settle();
    }
}
