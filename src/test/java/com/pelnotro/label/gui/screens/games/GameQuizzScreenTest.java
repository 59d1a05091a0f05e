/*
 * Robolectric tests that play quiz games from the games list against a test server started through
 * GamesRun. Each quiz is opened by tapping a card's action button, and its answers are tapped and
 * confirmed in the quiz screen's RecyclerView. The test then goes back and reads the card's texts
 * for the points earned and the answers played. The server is stopped after every test.
 */
package com.pelnotro.label.gui.screens.games;

import static com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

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
public class GameQuizzScreenTest {

    /**
     * Runs after every test, pass or fail, so a server started by one test does not outlive it.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aRightAnswerEarnsTheCorrectPointsAndAWrongOneOnlyTheAnswerPoints() throws Exception {
        // The no-argument form must serve both quiz cards looked up below by their question text.
        GamesRun.startServer();
        Activity main = GamesRun.openGames();

        card(main, "Who scored the first try?").findViewById(R.id.item_action).performClick();
        // Tapping the card's action starts the quiz screen, and openStarted hands back a
        // controller for that started screen.
        ActivityController<? extends Activity> screen = GamesRun.openStarted();
        RecyclerView answers = screen.get().findViewById(R.id.recycler_view);
        // Taps the second answer row, then lets GamesRun.settle run pending work before the row's
        // views are read again; every tap below is followed the same way.
        answers.getChildAt(1).performClick();
        GamesRun.settle();
        answers.getChildAt(1).findViewById(R.id.item_confirm).performClick();
        GamesRun.settle();
        // After confirming, the info line of the chosen row shows the game_quizz_only_your_answer
        // text.
        assertEquals(main.getString(R.string.game_quizz_only_your_answer), ((TextView) answers.getChildAt(1).findViewById(R.id.item_info)).getText().toString());
        GamesRun.back(screen);
        List<String> right = AppRun.texts(card(main, "Who scored the first try?"));
        // The card must show the points earned, the played status and the chosen answer formatted
        // into game_quizz_played.
        assertTrue(right.toString(), right.containsAll(List.of("+30", main.getString(R.string.game_status_played), main.getString(R.string.game_quizz_played, "Barassi"))));

        card(main, "Which of them are forwards?").findViewById(R.id.item_action).performClick();
        screen = GamesRun.openStarted();
        // The game_quizz_answers plural with a count of 2 tells the player that this question
        // needs two answers.
        assertTrue(AppRun.texts(screen.get().getWindow().getDecorView()).contains(main.getResources().getQuantityString(R.plurals.game_quizz_answers, 2, 2)));
        RecyclerView forwards = screen.get().findViewById(R.id.recycler_view);
        forwards.getChildAt(0).performClick();
        GamesRun.settle();
        // With only one of the two answers picked, the first row's confirm button stays hidden.
        assertFalse(forwards.getChildAt(0).findViewById(R.id.item_confirm).isShown());
        forwards.getChildAt(1).performClick();
        GamesRun.settle();
        forwards.getChildAt(1).findViewById(R.id.item_confirm).performClick();
        GamesRun.settle();
        GamesRun.back(screen);
        List<String> wrong = AppRun.texts(card(main, "Which of them are forwards?"));
        // The wrong pair earns only +10, and game_quizz_played lists both picked answers joined by
        // a comma and a space.
        assertTrue(wrong.toString(), wrong.containsAll(List.of("+10", main.getString(R.string.game_quizz_played, "Geraci, Couilloud"))));

        // Reopening the games list checks that both scores still show on freshly loaded cards.
        GamesRun.reopenGames(main);
        assertTrue(AppRun.texts(card(main, "Who scored the first try?")).contains("+30"));
        assertTrue(AppRun.texts(card(main, "Which of them are forwards?")).contains("+10"));
    }

    @Test
    public void oneRightPictureIsEnoughWhenNotAllAreRequired() throws Exception {
        // One question with three picture answers, where t1 and t3 are correct and t2 has no
        // correct field; nothing requires all answers, so a single right pick can be confirmed.
        GamesRun.startServer("{\"games\": [{\"id\": \"g-quiz-img\", \"org_id\": \"lourugby\", \"type\": \"question\", \"details\": {\"questionText\": \"Which tries were scored at Gerland?\","
                + " \"answerPoints\": 10, \"correctPoints\": 20, \"startsAt\": 1700000000, \"endsAt\": 2000000000, \"answers\": ["
                + "{\"id\": \"t1\", \"text\": \"Barassi\", \"correct\": true, \"image\": {\"key\": \"games/t1.png\"}},"
                + " {\"id\": \"t2\", \"text\": \"Dupont\", \"image\": {\"key\": \"games/t2.png\"}},"
                + " {\"id\": \"t3\", \"text\": \"Geraci\", \"correct\": true, \"image\": {\"key\": \"games/t3.png\"}}]}}]}");
        Activity main = GamesRun.openGames();

        card(main, "Which tries were scored at Gerland?").findViewById(R.id.item_action).performClick();
        ActivityController<? extends Activity> screen = GamesRun.openStarted();
        RecyclerView tries = screen.get().findViewById(R.id.recycler_view);
        tries.getChildAt(0).performClick();
        GamesRun.settle();
        // Unlike the forwards quiz, the confirm button shows after a single pick here.
        assertTrue(tries.getChildAt(0).findViewById(R.id.item_confirm).isShown());
        tries.getChildAt(0).findViewById(R.id.item_confirm).performClick();
        GamesRun.settle();
        GamesRun.back(screen);
        // A right answer earns answerPoints 10 plus correctPoints 20, so the card shows +30.
        assertTrue(AppRun.texts(card(main, "Which tries were scored at Gerland?")).contains("+30"));
    }
}
