package com.pelnotro.label.gui.fragments.menu.nav_rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.history.RewardsHistoryFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.offers.RewardsOffersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.purchased.RewardsPurchasedFragment;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.reward.status.RewardStatusScreen;
import com.pelnotro.label.gui.screens.reward.types.voucher.RewardVoucherBoughtScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardsFragmentTest {

    /**
     * Runs after every test, failed ones included, so the next test starts its own server.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void rewardsMenuShowsTheOffersByCategoryAndLeasPurchasedAndUsedRewards() throws Exception {
        // The scarf redeem sits on the purchased tab as an activatable voucher and the ball redeem
        // on the history tab as a received order, which gives the counts 1 and 1 checked below.
        MainScreen main = RewardsRun.start(RewardsRun.REWARDS, "{\"redeems\": [" + RewardsRun.redeem("rd-scarf", RewardsRun.SCARF, "activatable", "purchased")
                + ", " + RewardsRun.redeem("rd-ball", RewardsRun.BALL, "received", "history") + "]}");
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);

        // Scarf and ball share the category "1- Goodies", shown as "Goodies" with "2 rewards". Léa
        // has 150 points: the tour costs 1000, so 150/1000 and 1000 - 150 = 850 more points. The
        // scarf costs 100 and shows 100/100, so the progress stops at the cost.
        assertTrue(MainRun.await(() -> AppRun.texts(rewards.getView()).containsAll(List.of("Rewards offers (4)", "Rewards purchased (1)", "Rewards history (1)",
                "Goodies", "2 rewards", "Online", "Experiences", "Club scarf", "100/100", "Rewards offers for you", "Stadium tour", "150/1000", "850 more pts to buy"))));

        // The tab title switches the pager; page then finds the shown child fragment by its class.
        MainRun.tap(rewards.getView(), "Rewards purchased (1)");
        View purchased = RewardsRun.page(rewards, RewardsPurchasedFragment.class);
        assertTrue(AppRun.texts(purchased).containsAll(List.of("Club scarf", "Reward voucher status activatable")));
        MainRun.tap(purchased, "Club scarf");
        // A voucher-type redeem opens the voucher screen; next takes the next started intent and
        // opens it.
        assertEquals(RewardVoucherBoughtScreen.class, RewardsRun.next().getClass());

        MainRun.tap(rewards.getView(), "Rewards history (1)");
        View history = RewardsRun.page(rewards, RewardsHistoryFragment.class);
        assertTrue(AppRun.texts(history).containsAll(List.of("Signed ball", "Reward order status received")));
        MainRun.tap(history, "Signed ball");
        // The order-type ball opens the status screen instead.
        assertEquals(RewardStatusScreen.class, RewardsRun.next().getClass());
    }

    @Test
    public void activatingAPurchasedRewardReopensTheRewardsOnTheHistoryTab() throws Exception {
        MainScreen main = RewardsRun.start(RewardsRun.REWARDS, "{\"redeems\": [" + RewardsRun.redeem("rd-scarf", RewardsRun.SCARF, "activatable", "purchased") + "]}");
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);
        // The tap itself is awaited because the tab title with its count exists only once the
        // redeems have loaded.
        assertTrue(MainRun.await(() -> MainRun.tap(rewards.getView(), "Rewards purchased (1)")));
        MainRun.tap(RewardsRun.page(rewards, RewardsPurchasedFragment.class), "Club scarf");
        Activity bought = RewardsRun.next();
        assertEquals(RewardVoucherBoughtScreen.class, bought.getClass());

        // Activation sits behind a slider; sliding it to its end brings up a confirm dialog.
        slide(bought.findViewById(R.id.item_activate));
        MainRun.tap(RewardsRun.dialog("Reward voucher activate pop title"), "Reward voucher activate");
        assertEquals(RewardStatusScreen.class, RewardsRun.next().getClass());
        // After activation the redeem has moved from the purchased tab to the history tab.
        assertTrue(MainRun.await(() -> AppRun.texts(rewards.getView()).containsAll(List.of("Rewards purchased (0)", "Rewards history (1)"))));
        // The pager must also be left on the history page, not on the tab it was on.
        assertEquals(RewardsFragment.REWARD_HISTORY, ((ViewPager2) rewards.getView().findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void anOfferWithoutAPictureIsListedWithTheOthers() throws Exception {
        // Removing the thumbnail field leaves the scarf without a picture, while the other three
        // offers keep theirs.
        MainScreen main = RewardsRun.start(RewardsRun.REWARDS.replace("\"thumbnail\": {\"key\": \"rewards/scarf.png\"}, ", ""));
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);

        RewardsRun.shows(rewards.getView(), "Rewards offers (4)", "Club scarf", "Stadium tour");
    }

    @Test
    public void anOfferPastItsEndShowsNoTimeLeftToBuy() throws Exception {
        // The expiry is in epoch seconds, hence the division of milliseconds by 1000; minus 3600
        // puts it one hour in the past.
        long past = System.currentTimeMillis() / 1000 - 3600;
        // The replace inserts the expiry right after the cost inside the scarf's details; only the
        // scarf is seeded.
        MainScreen main = RewardsRun.start("{\"rewards\": [" + RewardsRun.SCARF.replace("\"cost\": 100,", "\"cost\": 100, \"expires\": " + past + ",") + "]}");
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);

        RewardsRun.shows(rewards.getView(), "Club scarf");
        assertFalse(AppRun.texts(rewards.getView()).contains("Rewards offers time left to buy"));
    }

    @Test
    public void leavingTheRewardsStopsTheOffersCountdown() throws Exception {
        // Two hours ahead, so the countdown is shown and runs.
        long soon = System.currentTimeMillis() / 1000 + 7200;
        MainScreen main = RewardsRun.start("{\"rewards\": [" + RewardsRun.SCARF.replace("\"cost\": 100,", "\"cost\": 100, \"expires\": " + soon + ",") + "]}");
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);
        RewardsRun.shows(rewards.getView(), "Rewards offers time left to buy");
        TextView seconds = RewardsRun.page(rewards, RewardsOffersFragment.class).findViewById(R.id.item_seconds);
        // Proves the countdown runs before leaving, so that a still countdown afterwards means it
        // was stopped.
        RewardsRun.ticks(seconds);

        MainRun.tap(main.findViewById(R.id.bottom_navigation), "Home");
        // A null view means the rewards fragment's view has been destroyed.
        assertTrue(MainRun.await(() -> rewards.getView() == null));
        // Advances the main looper three seconds; a timer still posting would change the detached
        // seconds text.
        RewardsRun.stopped(seconds);
    }

    @Test
    public void leavingTheRewardsStopsThePurchasedCountdown() throws Exception {
        long soon = System.currentTimeMillis() / 1000 + 7200;
        // The activation time, inside the redeem's reward, drives the purchased page's countdown
        // to activate.
        MainScreen main = RewardsRun.start(RewardsRun.REWARDS, "{\"redeems\": [" + RewardsRun.redeem("rd-scarf",
                RewardsRun.SCARF.replace("\"cost\": 100,", "\"cost\": 100, \"activation_time\": " + soon + ","), "activatable", "purchased") + "]}");
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);
        assertTrue(MainRun.await(() -> MainRun.tap(rewards.getView(), "Rewards purchased (1)")));
        View purchased = RewardsRun.page(rewards, RewardsPurchasedFragment.class);
        RewardsRun.shows(purchased, "Rewards offers time left to activate");
        TextView seconds = purchased.findViewById(R.id.item_seconds);
        RewardsRun.ticks(seconds);

        MainRun.tap(main.findViewById(R.id.bottom_navigation), "Home");
        assertTrue(MainRun.await(() -> rewards.getView() == null));
        RewardsRun.stopped(seconds);
    }

    /** Slides the slider's cursor from its start to its end, as a finger does. */
    private static void slide(View slider) {
        // All three events share one timestamp and the vertical middle; the finger goes down at x
        // = 1, moves to the full width and lifts there.
        long time = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
    }
}
