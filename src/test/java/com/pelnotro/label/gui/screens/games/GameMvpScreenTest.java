/*
 * Robolectric tests of the man-of-the-match vote games, opened from the games list through
 * GamesRun. The first votes for a player, expects that player at the top with the user's answer
 * label, then checks the played card and a closed game's winner. The second opens a closed game
 * with no players and expects its question to stay shown.
 */
package com.pelnotro.label.gui.screens.games;

import static com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun.card;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameMvpScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aVoteMakesItsPlayerTheLeaderAndAClosedVoteShowsItsWinner() throws Exception {
        // A single stored answer, m1 on g-mvp-past; the closed vote checked at the end expects "1
        // vote" for its winner.
        GamesRun.startServer("{\"answers\": [{\"identity_id\": \"eu-west-1:00000000-0000-4000-8000-000000000002\", \"game_id\": \"g-mvp-past\", \"answer_id\": \"m1\"}]}");
        Activity main = GamesRun.openGames();

        card(main, "Man of the match?").findViewById(R.id.item_action).performClick();
        ActivityController<? extends Activity> screen = GamesRun.openStarted();
        RecyclerView players = screen.get().findViewById(R.id.recycler_view);
        // Tapping the second row selects its player; settle lets the row show its confirm button
        // before it is pressed.
        players.getChildAt(1).performClick();
        GamesRun.settle();
        players.getChildAt(1).findViewById(R.id.item_confirm).performClick();
        GamesRun.settle();
        // After the vote the chosen player has moved to the first row, labelled as the user's only
        // answer.
        assertTrue(AppRun.texts(players.getChildAt(0)).containsAll(List.of("Geraci Killian", main.getString(R.string.game_mvp_only_your_answer))));
        GamesRun.back(screen);

        // Reopening the list reloads the cards, so the played card shows its status, the +15
        // answer points, the chosen player and one vote.
        GamesRun.reopenGames(main);
        List<String> voted = AppRun.texts(card(main, "Man of the match?"));
        assertTrue(voted.toString(), voted.containsAll(List.of(main.getString(R.string.game_status_played), "+15", "Geraci Killian", "1 vote")));

        card(main, "Man of the derby?").findViewById(R.id.item_action).performClick();
        screen = GamesRun.openStarted();
        List<String> result = AppRun.texts(screen.get().getWindow().getDecorView());
        assertTrue(result.toString(), result.containsAll(List.of("Couilloud Baptiste", "The fans have chosen", "1 vote")));
    }

    @Test
    public void aClosedVoteWithoutPlayersKeepsItsQuestion() throws Exception {
        // A closed game whose answers list is empty, so there is no player to show as winner.
        GamesRun.startServer("{\"games\": [{\"id\": \"g-mvp-empty\", \"org_id\": \"lourugby\", \"type\": \"mvp\", \"details\": {\"questionText\": \"Man of the cup?\","
                + " \"answerPoints\": 15, \"startsAt\": 1700000000, \"endsAt\": 1700003600, \"answers\": []}}]}");
        Activity main = GamesRun.openGames();

        card(main, "Man of the cup?").findViewById(R.id.item_action).performClick();
        ActivityController<? extends Activity> screen = GamesRun.openStarted();
        assertTrue(AppRun.texts(screen.get().getWindow().getDecorView()).contains("Man of the cup?"));
    }
}
