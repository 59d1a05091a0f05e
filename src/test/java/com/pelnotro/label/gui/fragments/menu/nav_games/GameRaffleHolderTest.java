/*
 * Takes the raffle cards through joining and drawing. There is an affordable raffle, one that
 * costs too much, and two already drawn, one won by Léa and one by someone else. Joins are tapped
 * and their dialogs and counters checked. The games are then reloaded to see that the joins were
 * kept, and the won prize opens its voucher.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games;

import static com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.reward.types.voucher.RewardVoucherScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameRaffleHolderTest {

    /**
     * The opening of a raffle game up to its details. Each game built on it adds a title, cost and
     * end, then closes the details and the game with two braces.
     */
    private static final String RAFFLE = "\"org_id\": \"lourugby\", \"type\": \"raffle\", \"details\": {\"startsAt\": 1700000000, ";
    /**
     * One voucher prize shared by every raffle, so the won raffle has a voucher to open.
     */
    private static final String PRIZE = "\"prizes\": [{\"id\": \"rw-jersey\", \"details\": {\"type\": \"voucher\", \"title\": \"Signed jersey\"}, \"thumbnail\": {\"key\": \"rewards/jersey.png\"}}]";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void joiningARaffleCostsItsPointsAndItsDrawShowsWhoWon() throws Exception {
        // r-open costs 20 points and r-dear 500, both open until 2000000000. r-won and r-lost
        // ended an hour after they started, with Léa and another identity as their winners. Léa
        // holds one entry in each.
        GamesRun.startServer("{\"games\": ["
                + "{\"id\": \"r-open\", " + RAFFLE + "\"title\": \"Signed ball\", \"costPoints\": 20, \"endsAt\": 2000000000, " + PRIZE + "}},"
                + "{\"id\": \"r-dear\", " + RAFFLE + "\"title\": \"Season ticket\", \"costPoints\": 500, \"endsAt\": 2000000000, " + PRIZE + "}},"
                + "{\"id\": \"r-won\", " + RAFFLE + "\"title\": \"Away trip\", \"endsAt\": 1700003600, " + PRIZE + ", \"winnerList\": [{\"identity_id\": \"" + GamesRun.LEA + "\"}]}},"
                + "{\"id\": \"r-lost\", " + RAFFLE + "\"title\": \"Meet the team\", \"endsAt\": 1700003600, " + PRIZE + ", \"winnerList\": [{\"identity_id\": \"eu-west-1:00000000-0000-4000-8000-000000000002\"}]}}]}",
                "{\"answers\": [{\"identity_id\": \"" + GamesRun.LEA + "\", \"game_id\": \"r-won\", \"count\": 1}, {\"identity_id\": \"" + GamesRun.LEA + "\", \"game_id\": \"r-lost\", \"count\": 1}]}");
        Activity main = GamesRun.openGames();

        card(main, "Signed ball").findViewById(R.id.item_action).performClick();
        assertTrue(GamesRun.dialogShows(main.getString(R.string.game_raffle_participate_success_title)));
        List<String> joined = AppRun.texts(card(main, "Signed ball"));
        // After a paid join the card shows that Léa joined, with 1 entry.
        assertTrue(joined.toString(), joined.containsAll(List.of(main.getString(R.string.game_raffle_participated), "1")));

        card(main, "Season ticket").findViewById(R.id.item_action).performClick();
        assertTrue(GamesRun.dialogShows(main.getString(R.string.reward_not_enough_points)));
        List<String> undone = AppRun.texts(card(main, "Season ticket"));
        // A refused join leaves the button as it was and the count at 0.
        assertTrue(undone.toString(), undone.containsAll(List.of(main.getString(R.string.game_raffle_participate), "0")));

        assertTrue(AppRun.texts(card(main, "Away trip")).containsAll(List.of(main.getString(R.string.game_raffle_participate_won), main.getString(R.string.game_raffle_you))));
        TextView lost = card(main, "Meet the team").findViewById(R.id.item_action);
        assertEquals(main.getString(R.string.game_raffle_participate_lost), lost.getText().toString());
        // A lost draw turns the button into a disabled label.
        assertFalse(lost.isEnabled());

        // Reloading shows that the join was kept and the refused one was not.
        GamesRun.reopenGames(main);
        assertTrue(AppRun.texts(card(main, "Signed ball")).contains(main.getString(R.string.game_raffle_participated)));
        assertTrue(AppRun.texts(card(main, "Season ticket")).contains(main.getString(R.string.game_raffle_participate)));
        card(main, "Away trip").findViewById(R.id.item_action).performClick();
        // The won raffle's button leads to its voucher prize.
        assertEquals(RewardVoucherScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
