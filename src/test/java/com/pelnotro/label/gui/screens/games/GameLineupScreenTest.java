/*
 * Checks a finished paid lineup game that the fan has already played. The server holds the game
 * with three options, two of which are the answers, and the fan's saved picks pl-1 and pl-2. The
 * lineup screen must show that the match ended, its score, and how many of the fan's picks were
 * right.
 */
package com.pelnotro.label.gui.screens.games;

import static com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun.card;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameLineupScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aPaidLineupCountsThePicksThatWereInTheTeam() throws Exception {
        // numPlayers is 2 and the answers are pl-1 and pl-3; the linked match is finished with a
        // score of 2 to 1.
        GamesRun.startServer("{\"games\": [{\"id\": \"l-paid\", \"org_id\": \"lourugby\", \"type\": \"lineup\", \"details\": {\"numPlayers\": 2, \"isPaid\": true,"
                        + " \"startsAt\": 1700000000, \"endsAt\": 1700003600, \"eventInfo\": {\"id\": \"ev-past\", \"starts_at\": 1700000000, \"ends_at\": 1700007200,"
                        + " \"finished\": true, \"game\": true, \"game_info\": {\"team1\": {\"name\": \"Lou\", \"score\": 2}, \"team2\": {\"name\": \"Pau\", \"score\": 1}}},"
                        + " \"options\": [{\"id\": \"pl-1\"}, {\"id\": \"pl-2\"}, {\"id\": \"pl-3\"}], \"answers\": [{\"id\": \"pl-1\"}, {\"id\": \"pl-3\"}]}}]}",
                "{\"answers\": [{\"identity_id\": \"" + GamesRun.LEA + "\", \"game_id\": \"l-paid\", \"players\": [\"pl-1\", \"pl-2\"]}]}");
        Activity main = GamesRun.openGames();

        card(main, main.getString(R.string.game_type_lineup)).performClick();
        Activity lineup = GamesRun.openStarted().get();
        String played = main.getString(R.string.game_lineup_played, "1", "2");
        // The played text appears only after loading, so the wait comes first; its result is not
        // checked, and the assertion below decides the test.
        AppRun.await(() -> AppRun.texts(lineup.getWindow().getDecorView()).contains(played));
        List<String> shown = AppRun.texts(lineup.getWindow().getDecorView());
        // "2" and "1" are the match's team scores.
        assertTrue(shown.toString(), shown.containsAll(List.of(main.getString(R.string.game_match_ended), "2", "1",
                played, "Barassi", "Couilloud")));
    }
}
