/*
 * Checks the games list built from the games data plus two tables: Léa's poll answer and another
 * fan's vote, and a partner marked as event sponsor. Each card must show the label and action of
 * its state, and sponsor cards sit at fixed rows. A cancelled match's game is left out. The pools
 * tab shows the poll without the man-of-the-match card.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games;

import static com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.GameType;
import com.pelnotro.label.support.AppRun;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamesFragmentTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void theGamesMenuShowsEachGameInItsState() throws Exception {
        // The other identity's vote for m2 gives the man-of-the-match card its 1 vote. Léa's p1
        // answer makes the poll count as played.
        GamesRun.startServer("{\"answers\": [{\"identity_id\": \"" + GamesRun.LEA + "\", \"game_id\": \"g-poll\", \"answer_id\": \"p1\"},"
                        + " {\"identity_id\": \"eu-west-1:00000000-0000-4000-8000-000000000002\", \"game_id\": \"g-mvp\", \"answer_id\": \"m2\"}]}",
                "{\"partners\": [{\"id\": \"pa-bank\", \"org_id\": \"lourugby\", \"is_event_sponsor\": true, \"thumb_banner\": {\"key\": \"partners/bank.png\"},"
                        + " \"details\": {\"name\": \"Bank\", \"site\": \"https://bank.example\"}}]}");
        Activity main = GamesRun.openGames();
        RecyclerView list = GamesRun.list(main);

        // Rows 0 and 5 use the sponsor view type, since view type ids are GameType ordinals.
        assertEquals(GameType.SPONSOR.ordinal(), list.getAdapter().getItemViewType(0));
        assertEquals(GameType.SPONSOR.ordinal(), list.getAdapter().getItemViewType(5));
        List<String> quiz = AppRun.texts(card(main, "Who scored the first try?"));
        // An open quiz shows the play status, its top reward and the play button.
        assertTrue(quiz.toString(), quiz.containsAll(List.of(main.getString(R.string.game_status_play), "Up to 30 pts", main.getString(R.string.game_action_play))));
        List<String> closed = AppRun.texts(card(main, "Who won the last derby?"));
        assertTrue(closed.toString(), closed.containsAll(List.of(main.getString(R.string.game_status_closed), main.getString(R.string.game_action_see_result))));
        List<String> poll = AppRun.texts(card(main, "Best player of the season?"));
        // The played poll names Léa's choice through the game_poll_played text and shows +5.
        assertTrue(poll.toString(), poll.containsAll(List.of(main.getString(R.string.game_status_played), "+5",
                main.getString(R.string.game_poll_played, "Barassi"), main.getString(R.string.game_action_see_result))));
        List<String> mvp = AppRun.texts(card(main, "Man of the match?"));
        assertTrue(mvp.toString(), mvp.containsAll(List.of("Geraci Killian", "1 vote", main.getString(R.string.game_action_pick))));
        assertTrue(AppRun.texts(card(main, "Signed jersey")).contains(main.getString(R.string.game_raffle_participate)));
        // card returns null when no laid-out card holds the text.
        assertNull("a game of a cancelled match is not listed", card(main, "Who will win the called-off match?"));

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(5).select();
        // Switching tabs swaps the pager page, so the new list is awaited before it is read.
        AppRun.await(() -> card(main, "Best player of the season?") != null);

        assertEquals(main.getString(R.string.games_tab_pools), tabs.getTabAt(5).getText());
        assertTrue(AppRun.texts(GamesRun.list(main)).contains("Best player of the season?"));
        // The man-of-the-match card is not on the pools tab.
        assertNull(card(main, "Man of the match?"));
    }
}
