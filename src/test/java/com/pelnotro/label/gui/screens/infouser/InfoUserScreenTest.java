/*
 * Tests the fan's info page, opened from the rankings while the fan's transactions are served.
 * With the loyalty program on, the page shows a level ladder and achievements summed from the
 * transactions. It leads to three screens (transactions, levels and rules), each read through
 * shown. With the module off, only the account part of the page stays. A level past the ladder's
 * last one drops the title texts, and with favorites on, a prompt leads to the favorites list on
 * the general screen.
 */
package com.pelnotro.label.gui.screens.infouser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.fragments.ranking.RankingsFragmentTest;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.infouser.levels.UserLevelsScreen;
import com.pelnotro.label.gui.screens.infouser.rules.UserRulesScreen;
import com.pelnotro.label.gui.screens.infouser.transactions.UserTransactionsScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoUserScreenTest {

    /**
     * These are four rows with rising updated values, so their order is fixed: two check-ins of
     * 50, one share of 10, then a spend of -100.
     */
    private static final String TRANSACTIONS = "{\"transactions\": ["
            + transaction("Check in at the stadium", 50, 1735000000000L) + "," + transaction("Share a photo", 10, 1735100000000L) + ","
            + transaction("Check in at the stadium", 50, 1735200000000L) + "," + transaction("Team scarf", -100, 1735300000000L) + "]}";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aFansPageShowsLevelRankPointsAndAchievementsAndLeadsToTransactionsLevelsAndRules() throws Exception {
        Activity info = RankingsFragmentTest.info(MenuRun.main(MenuRun.LEA, TRANSACTIONS));
        View ladder = info.findViewById(R.id.info_user_ladder_content);
        assertTrue(AppRun.await(() -> AppRun.texts(ladder).contains("Legend")));
        // Level 2 of the ladder, first of the season, 150 of 300 points spent, 300 of the 500 for Legend.
        assertEquals(Arrays.asList("Fan", "#1", "Ranking", info.getString(R.string.info_user_level, 2), "150", "300", "150", "300/500", "Legend"), AppRun.texts(ladder));

        // Achievements add up what each kind of action earned; spending earns none.
        View achievements = info.findViewById(R.id.info_user_achievements_content);
        // Achievements sum per label: the two check-ins of 50 give 100, and the single share gives
        // 10.
        assertTrue(AppRun.await(() -> AppRun.texts(achievements).containsAll(Arrays.asList("Check in at the stadium", "100", "Share a photo", "10"))));
        assertTrue(!AppRun.texts(achievements).contains("Team scarf"));
        ((View) achievements.findViewById(R.id.item_sub_title).getParent()).performClick();
        List<String> transactions = shown(UserTransactionsScreen.class);
        // Earnings show as "+50 pts" and "+10 pts", while the spend shows as a plain "-100".
        assertTrue(transactions.containsAll(Arrays.asList("Team scarf", "-100", "Check in at the stadium", "+50 pts", "Share a photo", "+10 pts")));
        // The spend has the latest updated value and comes before the earlier share, so the list
        // runs newest first.
        assertTrue(transactions.indexOf("Team scarf") < transactions.indexOf("Share a photo"));

        info.findViewById(R.id.info_user_levels).performClick();
        // The screen's first text is skipped; the six that follow pair each level's threshold with
        // its title.
        assertEquals(Arrays.asList("+99", "Rookie", "+499", "Fan", "+1000000", "Legend"), shown(UserLevelsScreen.class).subList(1, 7));
        info.findViewById(R.id.info_user_rules).performClick();
        // The first text is skipped here too. Each rule shows its points before its label, and the
        // list includes an action that has no transaction.
        assertEquals(Arrays.asList("50", "Check in at the stadium", "10", "Share a photo", "2", "Watch a video"), shown(UserRulesScreen.class).subList(1, 7));
    }

    @Test
    public void withoutALoyaltyProgramThePageKeepsToTheFansAccount() throws Exception {
        Activity info = RankingsFragmentTest.info(MenuRun.main(MenuRun.LEA, TRANSACTIONS,
                MenuRun.organization("{\"settings\": {\"modules\": {\"loyalty_program\": false}}}")));
        // Waiting for this block to go gone makes sure the organization settings have applied
        // before the other blocks are checked.
        assertTrue(AppRun.await(() -> info.findViewById(R.id.info_user_rules_levels).getVisibility() == View.GONE));
        assertEquals(View.GONE, info.findViewById(R.id.info_user_ladder_content).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.info_user_achievements_content).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.info_user_rules_levels).getVisibility());
        // The sign-out item stays on screen, so the account part of the page is kept.
        assertTrue(info.findViewById(R.id.item_sign_out).isShown());
    }

    @Test
    public void aFanAboveTheLastLevelOfTheLadderSeesHerLevelWithoutATitle() throws Exception {
        // Léa has reached level 4 of a ladder of three levels
        Activity info = RankingsFragmentTest.info(MenuRun.main(MenuRun.LEA, TRANSACTIONS,
                BusinessRun.with("users").replace("\"current_level\":2", "\"current_level\":4")));
        View ladder = info.findViewById(R.id.info_user_ladder_content);
        assertTrue(AppRun.await(() -> AppRun.texts(ladder).contains(info.getString(R.string.info_user_level, 4))));
        // Compared with the first test, the "Fan" title and the next level's "Legend" are gone,
        // while the level, rank and point texts stay.
        assertEquals(Arrays.asList("#1", "Ranking", info.getString(R.string.info_user_level, 4), "150", "300", "150", "300/500"), AppRun.texts(ladder));
    }

    @Test
    public void withFavoritesOnTheFanIsToldToPickThemAndLedToTheirList() throws Exception {
        Activity info = RankingsFragmentTest.info(MenuRun.main(MenuRun.LEA, MenuRun.organization("{\"settings\": {\"modules\": {\"favorites\": true}}}")));
        View favorites = info.findViewById(R.id.info_user_favorites_content);
        // The header leads on once the favorites have loaded into their list.
        assertTrue(AppRun.await(() -> ((RecyclerView) favorites.findViewById(R.id.recycler_view)).getAdapter() != null));
        // With no favorites picked yet, the prompt asking the fan to pick them is visible.
        assertTrue(favorites.findViewById(R.id.item_no_favorites_selected).isShown());
        favorites.findViewById(R.id.item_header_parent).performClick();
        Intent opened = AppRun.nextStarted();
        // Tapping the header opens the general screen.
        assertEquals(GeneralScreen.class.getName(), opened.getComponent().getClassName());
    }

    /** The texts of the screen of this class that was started last, once it has them. */
    private static List<String> shown(Class<? extends Activity> screen) throws Exception {
        Activity opened = AppRun.open(AppRun.nextStarted());
        assertEquals(screen, opened.getClass());
        // Callers take subList(1, 7), which needs at least seven texts; that is why the wait is
        // for more than six.
        AppRun.await(() -> AppRun.texts(opened.getWindow().getDecorView()).size() > 6);
        return AppRun.texts(opened.getWindow().getDecorView());
    }

    private static String transaction(String label, int points, long updated) {
        // The label is put in unescaped, so labels must not contain quotes or backslashes. Each
        // row is tied to the fan's identity and the test organization, with its points stored as
        // last_delta.
        return "{\"identity_id\": \"" + MenuRun.LEA + "\", \"org_id\": \"lourugby\", \"label\": \"" + label + "\", \"last_delta\": " + points + ", \"updated\": " + updated + "}";
    }
}
