/*
 * Drives the purchase of each reward type from start to finish under Robolectric. A test starts
 * the app on the rewards list seeded by RewardsRun, taps a reward, walks that screen's numbered
 * pop-up dialogs, and then checks three things: the bought screen, the redeem row the server
 * stored and the balance RewardsRun reads. Vouchers and e-shop codes go on to activation through
 * the slide helper, and orders go on to being marked as received. One test covers the three ways a
 * buy is refused. decor gives every assertion the whole window of a screen.
 */
package com.pelnotro.label.gui.screens.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.purchased.RewardsPurchasedFragment;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.reward.status.RewardStatusScreen;
import com.pelnotro.label.gui.screens.reward.types.eshop.RewardEShopBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.eshop.RewardEShopScreen;
import com.pelnotro.label.gui.screens.reward.types.experience.RewardExperienceBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.experience.RewardExperienceScreen;
import com.pelnotro.label.gui.screens.reward.types.order.RewardOrderBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.order.RewardOrderScreen;
import com.pelnotro.label.gui.screens.reward.types.voucher.RewardVoucherBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.voucher.RewardVoucherScreen;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardRedeemTest {

    /**
     * Runs after every test, whether it passed or failed, so no test's server outlives it.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void voucherIsBoughtThroughItsPopupsForItsPointsAndActivatedToItsQrCode() throws Exception {
        // The balances asserted later all equal 150 minus the price paid, and the refused buy
        // leaves 150. Here a price of 100 leaves 50.
        MainScreen main = RewardsRun.start(RewardsRun.REWARDS);
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);
        // The list fills in asynchronously, so await keeps trying the tap until it reports that a
        // view with this text was found.
        assertTrue(MainRun.await(() -> MainRun.tap(rewards.getView(), "Club scarf")));
        Activity voucher = RewardsRun.next();
        assertEquals(RewardVoucherScreen.class, voucher.getClass());
        // "10" is the stock before the buy. After the buy the list shows "9 left".
        assertTrue(AppRun.texts(decor(voucher)).containsAll(List.of("Club scarf", "Reward type voucher", "Club shop\n", "10")));

        // A voucher buy runs through two pop-ups. The first is only confirmed with Next, and the
        // second is a summary with the account email and the price.
        MainRun.tap(decor(voucher), "Buy for 100 pts");
        MainRun.tap(RewardsRun.dialog("Reward voucher pop 1 title"), "Next");
        View summary = RewardsRun.dialog("Reward voucher pop 2 title");
        assertTrue(AppRun.texts(summary).containsAll(List.of("lea@fans.example", "100 points")));
        MainRun.tap(summary, "Finish");
        MainRun.tap(RewardsRun.dialog("Reward buy success voucher message"), "OK");
        Activity bought = RewardsRun.next();
        assertEquals(RewardVoucherBoughtScreen.class, bought.getClass());
        assertTrue(AppRun.texts(decor(bought)).contains("Reward voucher status details activatable"));

        // The buy stored a single redeem row. Its code is compared with the QR image further down.
        JsonObject redeem = StandInServer.rows("redeems").get(0);
        assertEquals("rw-scarf", redeem.getAsJsonObject("reward").get("id").getAsString());
        // 150 − 100 = 50. The list then shows 50 of the 100 needed for another one, which gives
        // "50/100" and "50 more pts to buy".
        assertEquals(50, RewardsRun.points());
        assertTrue(MainRun.await(() -> AppRun.texts(rewards.getView()).containsAll(List.of("Rewards purchased (1)", "9 left", "50/100", "50 more pts to buy"))));

        // Activating a voucher takes a full slide and then a confirmation pop-up. Only after both
        // is the status screen started.
        slide(bought.findViewById(R.id.item_activate));
        MainRun.tap(RewardsRun.dialog("Reward voucher activate pop title"), "Reward voucher activate");
        Activity status = RewardsRun.next();
        assertEquals(RewardStatusScreen.class, status.getClass());
        // The QR image is set asynchronously, so the test waits for a drawable before
        // RewardsRun.qrCode reads it.
        assertTrue(MainRun.await(() -> ((ImageView) status.findViewById(R.id.item_qr_code)).getDrawable() != null));
        assertEquals(redeem.get("code").getAsString(), RewardsRun.qrCode(status.findViewById(R.id.item_qr_code)));
        assertEquals("active", StandInServer.rows("redeems").get(0).get("status").getAsString());
        // An activated voucher leaves the purchased count and is counted in the history.
        assertTrue(MainRun.await(() -> AppRun.texts(rewards.getView()).containsAll(List.of("Rewards purchased (0)", "Rewards history (1)"))));
    }

    @Test
    public void orderGoesByPostToTheAddressLeaCompletesOnTheWay() throws Exception {
        // User row 0 gets an address1. The order screen shows that address in place of the account
        // email, as the next assertions check.
        MainScreen main = RewardsRun.start(RewardsRun.REWARDS, RewardsRun.sample("users", 0, "{\"address1\": \"12 quai Claude Bernard, Lyon\"}"));
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);
        assertTrue(MainRun.await(() -> MainRun.tap(rewards.getView(), "Signed ball")));
        Activity order = RewardsRun.next();
        assertEquals(RewardOrderScreen.class, order.getClass());
        assertTrue(AppRun.texts(decor(order)).containsAll(List.of("Signed ball", "Reward type order", "12 quai Claude Bernard, Lyon", "3")));
        assertFalse(AppRun.texts(decor(order)).contains("lea@fans.example"));

        // The order flow starts at pop 2 with the stored address. Pop 3 takes the second address
        // line, and pop 4 is the summary.
        MainRun.tap(decor(order), "Buy for 120 pts");
        View address = RewardsRun.dialog("Reward order pop 2 title");
        assertTrue(AppRun.texts(address).contains("12 quai Claude Bernard, Lyon"));
        MainRun.tap(address, "Next");
        View complement = RewardsRun.dialog("Reward order pop 3 title");
        ((TextView) complement.findViewById(R.id.item_address_2)).setText("Apartment 4");
        MainRun.tap(complement, "Next");
        View summary = RewardsRun.dialog("Reward order pop 4 title");
        // The summary lists only the first address line, not the complement typed in pop 3.
        assertEquals(List.of("Reward order pop 4 title", "Reward order pop 4 message", "12 quai Claude Bernard, Lyon", "120 points", "Finish", "Back"), AppRun.texts(summary));
        // The complement is already saved on the user row before Finish is tapped.
        assertEquals("Apartment 4", RewardsRun.lea().get("address2").getAsString());
        MainRun.tap(summary, "Finish");
        MainRun.tap(RewardsRun.dialog("Reward buy success order message"), "OK");
        Activity bought = RewardsRun.next();
        assertEquals(RewardOrderBoughtScreen.class, bought.getClass());
        assertTrue(AppRun.texts(decor(bought)).containsAll(List.of("Signed ball", "Reward order status details pending", "12 quai Claude Bernard, Lyon")));
        // While the order is pending, the mark-as-received slider is hidden.
        assertEquals(View.GONE, bought.findViewById(R.id.item_mark_as_received).getVisibility());
        assertEquals("pending", StandInServer.rows("redeems").get(0).get("status").getAsString());
        // 150 − 120 = 30.
        assertEquals(30, RewardsRun.points());
    }

    @Test
    public void orderThatTheClubSentIsMarkedAsReceived() throws Exception {
        // Seeds a redeem of the ball that is already processed and filed under purchased, so the
        // test starts on the bought side without buying anything.
        MainScreen main = RewardsRun.start(RewardsRun.REWARDS, "{\"redeems\": [" + RewardsRun.redeem("rd-ball", RewardsRun.BALL, "processed", "purchased") + "]}");
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);
        RewardsRun.shows(rewards.getView(), "Rewards purchased (1)");
        MainRun.tap(rewards.getView(), "Rewards purchased (1)");
        View purchased = RewardsRun.page(rewards, RewardsPurchasedFragment.class);
        RewardsRun.shows(purchased, "Signed ball", "Reward order status processed");
        MainRun.tap(purchased, "Signed ball");
        Activity bought = RewardsRun.next();
        assertEquals(RewardOrderBoughtScreen.class, bought.getClass());
        assertTrue(AppRun.texts(decor(bought)).contains("Reward order status details processed"));

        // For an order, a single slide records the receipt and opens the status screen, with no
        // confirmation pop-up in between.
        slide(bought.findViewById(R.id.item_mark_as_received));
        Activity status = RewardsRun.next();
        assertEquals(RewardStatusScreen.class, status.getClass());
        assertTrue(AppRun.texts(decor(status)).containsAll(List.of("Signed ball", "Reward status order used")));
        // The server row moves to received, and the counts move from purchased to history.
        assertEquals("received", StandInServer.rows("redeems").get(0).get("status").getAsString());
        RewardsRun.shows(rewards.getView(), "Rewards purchased (0)", "Rewards history (1)");
    }

    @Test
    public void eshopCodeIsBoughtAndShownOnceActivated() throws Exception {
        MainScreen main = RewardsRun.start(RewardsRun.REWARDS);
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);
        assertTrue(MainRun.await(() -> MainRun.tap(rewards.getView(), "Shop discount")));
        Activity eshop = RewardsRun.next();
        assertEquals(RewardEShopScreen.class, eshop.getClass());
        assertTrue(AppRun.texts(decor(eshop)).containsAll(List.of("Shop discount", "Reward type e-shop", "Club e-shop")));

        // An e-shop buy has a single summary pop-up before Finish.
        MainRun.tap(decor(eshop), "Buy for 50 pts");
        View summary = RewardsRun.dialog("Reward e-shop pop 1 title");
        assertTrue(AppRun.texts(summary).containsAll(List.of("lea@fans.example", "50 points")));
        MainRun.tap(summary, "Finish");
        MainRun.tap(RewardsRun.dialog("Reward buy success e-shop message"), "OK");
        Activity bought = RewardsRun.next();
        assertEquals(RewardEShopBoughtScreen.class, bought.getClass());
        assertTrue(AppRun.texts(decor(bought)).contains("Reward e-shop status details activatable"));
        // 150 − 50 = 100.
        assertEquals(100, RewardsRun.points());

        // Unlike the voucher, this activation goes straight to the status screen. That screen
        // shows the stored code as text instead of as a QR image.
        slide(bought.findViewById(R.id.item_activate));
        Activity status = RewardsRun.next();
        assertEquals(RewardStatusScreen.class, status.getClass());
        assertEquals(StandInServer.rows("redeems").get(0).get("code").getAsString(), ((TextView) status.findViewById(R.id.item_code)).getText().toString());
        assertEquals("active", StandInServer.rows("redeems").get(0).get("status").getAsString());
    }

    @Test
    public void experienceAsksForAPhoneThatIsSavedBeforeTheBuy() throws Exception {
        // Lowering the tour's cost from 1000 to 150 makes it affordable and spends the whole
        // balance, so the final balance is 0.
        MainScreen main = RewardsRun.start(RewardsRun.REWARDS.replace("\"cost\": 1000", "\"cost\": 150"));
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);
        assertTrue(MainRun.await(() -> MainRun.tap(rewards.getView(), "Stadium tour")));
        Activity experience = RewardsRun.next();
        assertEquals(RewardExperienceScreen.class, experience.getClass());

        MainRun.tap(decor(experience), "Buy for 150 pts");
        MainRun.tap(RewardsRun.dialog("Reward experience pop 1 title"), "Next");
        View email = RewardsRun.dialog("Reward experience pop 2 title");
        assertTrue(AppRun.texts(email).contains("lea@fans.example"));
        MainRun.tap(email, "Next");
        View phone = RewardsRun.dialog("Reward experience pop 3 title");
        // Next on the phone pop-up is disabled until a phone number is typed. Setting the text
        // alone enables it, so the check runs whenever the text changes.
        View next = MainRun.find(phone, "Next");
        assertFalse(next.isEnabled());
        ((TextView) phone.findViewById(R.id.item_phone)).setText("+33612345678");
        assertTrue(next.isEnabled());
        MainRun.tap(phone, "Next");
        View summary = RewardsRun.dialog("Reward experience pop 4 title");
        assertTrue(AppRun.texts(summary).containsAll(List.of("lea@fans.example", "+33612345678", "150 points")));
        // The phone number is written to the user row before Finish is tapped.
        assertEquals("+33612345678", RewardsRun.lea().get("phone").getAsString());
        MainRun.tap(summary, "Finish");
        MainRun.tap(RewardsRun.dialog("Reward buy success experience message"), "OK");
        Activity bought = RewardsRun.next();
        assertEquals(RewardExperienceBoughtScreen.class, bought.getClass());
        assertTrue(AppRun.texts(decor(bought)).contains("Reward experience status details pending"));
        assertEquals(0, RewardsRun.points());
    }

    @Test
    public void buyingStopsAtTheUsersLimitAnEmptyStockOrTooFewPoints() throws Exception {
        // Each reward is seeded into one refusal. The scarf's cost is raised to 200, above the
        // balance of 150. The ball is flagged as having reached the user's limit. The e-shop code
        // gets an inventory of 0.
        MainScreen main = RewardsRun.start("{\"rewards\": [" + RewardsRun.SCARF.replace("\"cost\": 100", "\"cost\": 200") + ", "
                + RewardsRun.BALL.replace("\"post\"", "\"post\", \"is_user_limit_reached\": true") + ", " + RewardsRun.CODE.replace("\"cost\": 50", "\"cost\": 50, \"inventory\": 0") + "]}");
        RewardsFragment rewards = RewardsRun.open(main, "Rewards", RewardsFragment.class);
        // The list already marks the sold-out reward and the limit-reached one before anything is
        // tapped.
        assertTrue(MainRun.await(() -> AppRun.texts(rewards.getView()).containsAll(List.of("Shop discount", "Reward sold out", "Rewards offers no more"))));

        MainRun.tap(rewards.getView(), "Signed ball");
        Activity order = RewardsRun.next();
        MainRun.tap(decor(order), "Buy for 120 pts");
        // The limit is reported only after Buy is tapped, in its own dialog.
        MainRun.tap(RewardsRun.dialog("Reward limit title"), "OK");
        order.finish();

        MainRun.tap(rewards.getView(), "Shop discount");
        Activity eshop = RewardsRun.next();
        // A sold-out reward's Buy button is disabled, so the buy can't even begin.
        assertFalse(MainRun.find(decor(eshop), "Buy for 50 pts").isEnabled());
        assertTrue(AppRun.texts(decor(eshop)).contains("Reward sold out"));
        eshop.finish();

        MainRun.tap(rewards.getView(), "Club scarf");
        Activity voucher = RewardsRun.next();
        // With too few points the whole pop-up flow still runs. The refusal comes at Finish, as an
        // error dialog.
        MainRun.tap(decor(voucher), "Buy for 200 pts");
        MainRun.tap(RewardsRun.dialog("Reward voucher pop 1 title"), "Next");
        MainRun.tap(RewardsRun.dialog("Reward voucher pop 2 title"), "Finish");
        View error = RewardsRun.dialog("Reward not enough points");
        assertTrue(AppRun.texts(error).contains("General error title"));
        // Nothing was stored and no points were spent.
        assertEquals(0, StandInServer.rows("redeems").size());
        assertEquals(150, RewardsRun.points());
    }

    /**
     * Returns the window's root view, so text searches and taps reach everything the screen has
     * laid out.
     */
    static View decor(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** Slides the slider's cursor from its start to its end, as a finger does. */
    static void slide(View slider) {
        // One timestamp serves as both the down time and the event time of all three events.
        long time = SystemClock.uptimeMillis();
        // The touch stays on the slider's vertical middle.
        float y = slider.getHeight() / 2f;
        // Down at x = 1, then a move and an up at the full width, so the cursor travels the
        // slider's whole length.
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
    }
}
