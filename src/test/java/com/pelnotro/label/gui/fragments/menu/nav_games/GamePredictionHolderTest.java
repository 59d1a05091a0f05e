package com.pelnotro.label.gui.fragments.menu.nav_games;

import static com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnotro.label.R;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamePredictionHolderTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aFinishedMatchPaysTheBestTierThePredictionReached() throws Exception {
        // Every game is a 2-1 win for team1. The answers give the exact score (30 points), 3-2
        // with the same one-goal spread (20), 4-1 with only the winner right (10), and 1-2 with
        // the wrong winner (0). Each card must show those points and that tier's message.
        GamesRun.startServer("{\"games\": [" + prediction("exact") + ", " + prediction("spread") + ", " + prediction("winner") + ", " + prediction("lost") + "]}",
                "{\"answers\": [" + answer("exact", 2, 1) + ", " + answer("spread", 3, 2) + ", " + answer("winner", 4, 1) + ", " + answer("lost", 1, 2) + "]}");
        Activity main = GamesRun.openGames();

        assertTrue(AppRun.texts(card(main, "Lou exact")).containsAll(List.of("+30", main.getString(R.string.game_prediction_info_right_score))));
        assertTrue(AppRun.texts(card(main, "Lou spread")).containsAll(List.of("+20", main.getString(R.string.game_prediction_info_right_spread))));
        assertTrue(AppRun.texts(card(main, "Lou winner")).containsAll(List.of("+10", main.getString(R.string.game_prediction_info_right_winner))));
        assertTrue(AppRun.texts(card(main, "Lou lost")).containsAll(List.of("0", main.getString(R.string.game_prediction_info_lost))));
    }

    @Test
    public void aFinishedMatchWonByTheOtherSideGreysTheCardOfAWinPrediction() throws Exception {
        // A finished game lost 1-2 by team1, with an answer of 2-1, so the prediction named the
        // wrong side.
        GamesRun.startServer("{\"games\": [{\"id\": \"upset\", \"org_id\": \"lourugby\", \"type\": \"prediction\", \"details\": {\"startsAt\": 1700000000,"
                + " \"eventInfo\": {\"id\": \"ev-upset\", \"starts_at\": 1700000000, \"ends_at\": 2000007200, \"finished\": true, \"game\": true,"
                + " \"game_info\": {\"team1\": {\"name\": \"Lou upset\", \"score\": 1}, \"team2\": {\"name\": \"Pau\", \"score\": 2}}}}}]}",
                "{\"answers\": [" + answer("upset", 2, 1) + "]}");
        Activity main = GamesRun.openGames();

        // the card is drawn at once, and greyed once the game's listener has merged in Léa's answer
        TextView type = (TextView) ((ViewGroup) card(main, "Lou upset").findViewById(R.id.item_type)).getChildAt(0);
        // neutral_500 is the grey that the card's type label must take.
        AppRun.await(() -> type.getCurrentTextColor() == main.getColor(R.color.neutral_500));
        assertEquals(main.getColor(R.color.neutral_500), type.getCurrentTextColor());
    }

    /** A prediction on a finished match that Lou won 2-1. */
    private static String prediction(String id) {
        // The id is reused as the game id, inside the event id "ev-" plus id, and in the team1
        // name "Lou " plus id, so card(main, "Lou exact") finds each game's card. The score,
        // spread and winner points are 30, 20 and 10.
        return "{\"id\": \"" + id + "\", \"org_id\": \"lourugby\", \"type\": \"prediction\", \"details\": {\"startsAt\": 1700000000, \"winByScorePoints\": 30,"
                + " \"winBySpreadPoints\": 20, \"winByTeamPoints\": 10, \"eventInfo\": {\"id\": \"ev-" + id + "\", \"starts_at\": 1700000000, \"ends_at\": 1700007200,"
                + " \"finished\": true, \"game\": true, \"game_info\": {\"team1\": {\"name\": \"Lou " + id + "\", \"score\": 2}, \"team2\": {\"name\": \"Pau\", \"score\": 1}}}}}";
    }

    private static String answer(String id, int team1, int team2) {
        // The stored answer of the user GamesRun.LEA to the game with this id, with the two
        // predicted scores.
        return "{\"identity_id\": \"" + GamesRun.LEA + "\", \"game_id\": \"" + id + "\", \"team1_score\": " + team1 + ", \"team2_score\": " + team2 + "}";
    }
}
