/*
 * Checks a text poll and an image poll. Voting on an answer shows the fan's share and the others'
 * share. After a vote, the image poll leaves its grid layout. After a reload, the text poll's card
 * shows the vote as played, its points and the chosen answer, and the image poll counts one
 * participant.
 */
package com.pelnotro.label.gui.screens.games;

import static com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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
public class GamePollScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aVoteOnATextOrAnImagePollIsCountedAndShown() throws Exception {
        GamesRun.startServer();
        Activity main = GamesRun.openGames();

        card(main, "Best player of the season?").findViewById(R.id.item_action).performClick();
        ActivityController<? extends Activity> screen = GamesRun.openStarted();
        RecyclerView answers = screen.get().findViewById(R.id.recycler_view);
        View fickou = answers.getChildAt(1);
        fickou.performClick();
        GamesRun.settle();
        // Only the tapped answer shows a confirm button; the first answer's stays hidden.
        assertFalse(answers.getChildAt(0).findViewById(R.id.item_confirm).isShown());
        fickou.findViewById(R.id.item_confirm).performClick();
        GamesRun.settle();

        List<String> shown = AppRun.texts(screen.get().getWindow().getDecorView());
        // As the only vote, the chosen answer gets 100% and the other answer 0%.
        assertTrue(shown.toString(), shown.containsAll(List.of(main.getString(R.string.game_status_played), "1",
                main.getString(R.string.game_poll_only_your_answer, "100%"), main.getString(R.string.game_poll_other_answer, "0%"))));
        GamesRun.back(screen);
        // Back on the menu, the card already names the chosen answer, before any reload.
        assertTrue(AppRun.texts(card(main, "Best player of the season?")).contains(main.getString(R.string.game_poll_played, "Fickou")));

        card(main, "Goal of the month?").findViewById(R.id.item_action).performClick();
        screen = GamesRun.openStarted();
        RecyclerView images = screen.get().findViewById(R.id.recycler_view);
        // The image poll starts as a grid.
        assertTrue(images.getLayoutManager() instanceof GridLayoutManager);
        images.getChildAt(0).performClick();
        GamesRun.settle();
        images.getChildAt(0).findViewById(R.id.item_confirm).performClick();
        GamesRun.settle();
        // After the vote, the images are no longer in a grid, and the shares show in the list.
        assertFalse(images.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(AppRun.texts(images).contains(main.getString(R.string.game_poll_only_your_answer, "100%")));
        GamesRun.back(screen);

        GamesRun.reopenGames(main);
        List<String> poll = AppRun.texts(card(main, "Best player of the season?"));
        assertTrue(poll.toString(), poll.containsAll(List.of(main.getString(R.string.game_status_played), "+5", main.getString(R.string.game_poll_played, "Fickou"))));
        // The image poll's card counts one participant after the reload.
        assertEquals("1", ((android.widget.TextView) card(main, "Goal of the month?").findViewById(R.id.item_participants_count)).getText().toString());
    }
}
