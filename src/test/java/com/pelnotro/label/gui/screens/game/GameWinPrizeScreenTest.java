/*
 * Checks a raffle win pushed over Firebase messaging while the app's process is only cached. The
 * win must not show at the first start, which asks for the data notice, and must show as the win
 * screen at the next start. The win screen's button then opens the bought voucher and finishes the
 * win screen. The server holds an active redeem of the prize for the fan, and the push data names
 * that redeem and prize.
 */
package com.pelnotro.label.gui.screens.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun;
import com.pelnotro.label.gui.screens.reward.types.voucher.RewardVoucherBoughtScreen;
import com.pelnotro.label.logic.services.notifications.fcm.FireBaseFCMService;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameWinPrizeScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aRaffleWinToldByPushIsShownAtTheNextStartAndLeadsToThePrize() throws Exception {
        // The redeem is active and in the purchased tab, with a voucher reward; the user row sets
        // consents_last_version to 1 and the username that the win text shows.
        GamesRun.startServer("{\"redeems\": [{\"id\": \"rd-win\", \"identity_id\": \"" + GamesRun.LEA + "\", \"org_id\": \"lourugby\", \"code\": \"AB12CD34\","
                + " \"status\": \"active\", \"tab\": \"purchased\", \"update_time\": 1700000000, \"reward\": {\"id\": \"rw-jersey\","
                + " \"details\": {\"type\": \"voucher\", \"title\": \"Signed jersey\"}, \"thumbnail\": {\"key\": \"rewards/jersey.png\"}}}]}",
                "{\"users\": [{\"identity_id\": \"" + GamesRun.LEA + "\", \"org_id\": \"lourugby\", \"username\": \"lea\", \"firstname\": \"Léa\","
                + " \"lastname\": \"Martin\", \"email\": \"lea@fans.example\", \"provider\": \"email\", \"consents_last_version\": 1}]}");
        SignedIn.as("lea@fans.example", GamesRun.LEA);
        Bundle push = new Bundle();
        // Both push parts are JSON strings. The clickAction marks a raffle win, and the prize and
        // redeem ids match the server rows.
        push.putString("notification", "{\"title\": \"You won\", \"clickAction\": \"winner_raffle\"}");
        push.putString("data", "{\"prize_id\": \"rw-jersey\", \"prize_name\": \"Signed jersey\", \"redeem_id\": \"rd-win\"}");
        // the push comes while the app is closed
        RunningAppProcessInfo closed = new RunningAppProcessInfo(RuntimeEnvironment.getApplication().getPackageName(), 1, null);
        // A cached importance makes the app's single listed process a background one.
        closed.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        // The app reads its process state from this process list.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(List.of(closed));
        // The service is built and given the message directly, so it handles the push as it would
        // on delivery.
        Robolectric.buildService(FireBaseFCMService.class).create().get().onMessageReceived(new RemoteMessage(push));

        // the first start asks for the data notice, which Léa accepts; the next start tells of the win
        GamesRun.openMain();
        // Seven seconds of main-looper time let delayed start-up tasks run before the dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Accepting the data notice lets the next start go on to the win.
        ShadowDialog.getLatestDialog().findViewById(R.id.rgpd_accept_button).performClick();
        GamesRun.settle();

        GamesRun.openMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // The next activity started must be the win screen.
        Intent won = AppRun.nextStarted();
        assertEquals(GameWinPrizeScreen.class.getName(), won.getComponent().getClassName());
        Activity screen = AppRun.open(won);
        List<String> shown = AppRun.texts(screen.getWindow().getDecorView());
        // The win text carries the username from the user row, and the prize title must show too.
        assertTrue(shown.toString(), shown.containsAll(List.of(screen.getString(R.string.game_raffle_won_user, "lea"), "Signed jersey")));

        screen.findViewById(R.id.raffle_see_button).performClick();
        assertEquals(RewardVoucherBoughtScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // Opening the voucher also finishes the win screen.
        assertTrue(screen.isFinishing());
    }
}
