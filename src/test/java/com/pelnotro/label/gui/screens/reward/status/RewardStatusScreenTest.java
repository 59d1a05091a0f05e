/*
 * Checks the status screen that opens from the rewards history. Three redeems are seeded straight
 * into the server: an expired experience, an active voucher whose reward has no QR code type, and
 * an active e-shop code. The status helper opens one entry by its title, collects the texts of the
 * screen's content and checks that the title comes first. It then closes the screen, so the
 * history is showing again for the next call.
 */
package com.pelnotro.label.gui.screens.reward.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.history.RewardsHistoryFragment;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardStatusScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void statusTellsAUsedRewardFromAnExpiredOneAndShowsTheCodeInPlace() throws Exception {
        // All three redeems are filed under history, so the history tab counts 3. Removing
        // code_type from the scarf changes how its active redeem is shown.
        MainScreen main = RewardsRun.start(RewardsRun.REWARDS, "{\"redeems\": [" + RewardsRun.redeem("rd-visit", RewardsRun.VISIT, "expired", "history") + ", "
                + RewardsRun.redeem("rd-scarf", RewardsRun.SCARF.replace("\"code_type\": \"qrcode\", ", ""), "active", "history") + ", "
                + RewardsRun.redeem("rd-code", RewardsRun.CODE, "active", "history") + "]}");
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);
        RewardsRun.shows(rewards.getView(), "Rewards history (3)");
        MainRun.tap(rewards.getView(), "Rewards history (3)");
        View history = RewardsRun.page(rewards, RewardsHistoryFragment.class);

        List<String> expired = status(history, "Stadium tour");
        // Index 1 is the status line and index 2 is the dated line. The time of day varies, so
        // only the prefix is compared.
        assertEquals("Reward status experience expired", expired.get(1));
        assertTrue(expired.get(2), expired.get(2).startsWith("Expired on Dec 24, 2024 at "));

        List<String> used = status(history, "Club scarf");
        // Without its QR code type, the active voucher is shown as used.
        assertEquals("Reward status voucher used", used.get(1));
        assertTrue(used.get(2), used.get(2).startsWith("Used on Dec 24, 2024 at "));

        // The e-shop entry shows only its title and its code, with no status line or date line.
        assertEquals(List.of("Shop discount", "RD-CODE"), status(history, "Shop discount"));
    }

    /** The texts of the status screen that the reward of this title opens from the history. */
    static List<String> status(View history, String title) throws Exception {
        MainRun.tap(history, title);
        Activity status = RewardsRun.next();
        assertEquals(RewardStatusScreen.class, status.getClass());
        // Texts are taken from the container's parent, so the title that leads the list is
        // included.
        List<String> texts = AppRun.texts((View) status.findViewById(R.id.item_container).getParent());
        assertEquals(title, texts.get(0));
        // Closing the screen brings the history back for the next call.
        status.finish();
        return texts;
    }
}
