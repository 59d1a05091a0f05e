/*
 * Checks the score prediction game. Two finished club matches on the server give the screen its
 * last results: one win and one loss, with their scores. A prediction is typed and saved, and the
 * card then shows it as played. Opening the card again shows the edit state; a changed score is
 * saved, and the card shows it after the games menu reloads.
 */
package com.pelnotro.label.gui.screens.games;

import static com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamePredictionScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aPredictionIsSavedAndChangedBeforeTheMatchBesideTheLastResults() throws Exception {
        // ev-a is a home win, 24 to 17; in ev-b the club is team2 and loses 13 to 10. Only the
        // club's team carries org_id.
        GamesRun.startServer("{\"events\": ["
                + "{\"id\": \"ev-a\", \"org_id\": \"lourugby\", \"starts_at\": 1700600000, \"ends_at\": 1700607200, \"finished\": true, \"game\": true, \"game_info\":"
                + " {\"team1\": {\"team_id\": \"lou\", \"org_id\": \"lourugby\", \"name\": \"Lou\", \"score\": 24}, \"team2\": {\"team_id\": \"toulon\", \"name\": \"Toulon\", \"score\": 17}}},"
                + "{\"id\": \"ev-b\", \"org_id\": \"lourugby\", \"starts_at\": 1700000000, \"ends_at\": 1700007200, \"finished\": true, \"game\": true, \"game_info\":"
                + " {\"team1\": {\"team_id\": \"pau\", \"name\": \"Pau\", \"score\": 13}, \"team2\": {\"team_id\": \"lou\", \"org_id\": \"lourugby\", \"name\": \"Lou\", \"score\": 10}}}]}");
        Activity main = GamesRun.openGames();

        card(main, main.getString(R.string.game_type_prediction)).findViewById(R.id.item_tap_team_1).performClick();
        ActivityController<? extends Activity> screen = GamesRun.openStarted();
        Activity prediction = screen.get();
        // Waits until the second result's score is filled, then idles one more second so the win
        // and loss marks are laid out.
        AppRun.await(() -> text(prediction, R.id.item_game_2_score).length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first result's win container holds one mark and the second result's loss container
        // holds one. Scores read team1:team2, so the loss shows as 13:10.
        assertEquals(1, ((ViewGroup) prediction.findViewById(R.id.item_game_1_w)).getChildCount());
        assertEquals("24:17", text(prediction, R.id.item_game_1_score));
        assertEquals(1, ((ViewGroup) prediction.findViewById(R.id.item_game_2_l)).getChildCount());
        assertEquals("13:10", text(prediction, R.id.item_game_2_score));
        // The score fields are set directly instead of through taps; the confirm click then saves
        // whatever they show.
        score(prediction, "2", "1");
        prediction.findViewById(R.id.item_confirm).performClick();
        GamesRun.settle();
        GamesRun.back(screen);
        List<String> predicted = AppRun.texts(card(main, main.getString(R.string.game_type_prediction)));
        assertTrue(predicted.toString(), predicted.containsAll(List.of(main.getString(R.string.game_status_played), "2", "1")));

        // Opening from the team-2 side of the card also opens the prediction, which now shows edit
        // because a prediction is saved.
        card(main, main.getString(R.string.game_type_prediction)).findViewById(R.id.item_tap_team_2).performClick();
        screen = GamesRun.openStarted();
        Activity change = screen.get();
        assertTrue(change.findViewById(R.id.item_edit).isShown());
        score(change, "1", "1");
        // A changed score shows the confirm button again.
        assertTrue(change.findViewById(R.id.item_confirm).isShown());
        change.findViewById(R.id.item_confirm).performClick();
        GamesRun.settle();
        GamesRun.back(screen);

        GamesRun.reopenGames(main);
        TextView team1 = card(main, main.getString(R.string.game_type_prediction)).findViewById(R.id.item_tap_team_1_score);
        TextView team2 = card(main, main.getString(R.string.game_type_prediction)).findViewById(R.id.item_tap_team_2_score);
        // After the reload, the card's two scores read 1 and 1.
        assertEquals("1 - 1", team1.getText() + " - " + team2.getText());
    }

    /**
     * Sets the two score fields that confirm reads.
     */
    private static void score(Activity prediction, String team1, String team2) {
        ((TextView) prediction.findViewById(R.id.item_tap_team_1_score)).setText(team1);
        ((TextView) prediction.findViewById(R.id.item_tap_team_2_score)).setText(team2);
    }

    /**
     * The text of a TextView by id; the cast throws if the view is of another type.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
