/*
 * Checks that a raffle with requirements asks for what is missing before the join goes through.
 * The requirements are profile fields, enabled notifications, and a check-in at the raffle's
 * event, which must be running. Each join taps the card and waits for a dialog with the expected
 * title. A final reload checks that only the raffle whose requirement was met counted the join.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games;

import static com.pelnotro.label.gui.fragments.menu.nav_games.GamesRun.card;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;

import com.pelnotro.label.R;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameRequirementsTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aGameWithRequirementsAsksForWhatIsMissingBeforeTakingPart() throws Exception {
        // Seconds, the unit of the event times below.
        long now = System.currentTimeMillis() / 1000;
        // ev-now started an hour ago and ends in an hour, and ev-later starts in two days. Both
        // allow check-in, and two raffles point at them.
        GamesRun.startServer("{\"games\": [" + raffle("r-profile", "Profile prize", "\"address\": true, \"birthday\": true", null)
                        + ", " + raffle("r-notify", "Notified prize", "\"notifications\": true", null)
                        + ", " + raffle("r-stadium", "Stadium prize", "\"checkedIn\": true", "ev-now")
                        + ", " + raffle("r-later", "Next match prize", "\"checkedIn\": true", "ev-later") + "]}",
                "{\"events\": [{\"id\": \"ev-now\", \"org_id\": \"lourugby\", \"title\": \"Lou - Racing\", \"starts_at\": " + (now - 3600)
                        + ", \"ends_at\": " + (now + 3600) + ", \"enable_checkin\": true},"
                        + " {\"id\": \"ev-later\", \"org_id\": \"lourugby\", \"title\": \"Lou - Brive\", \"starts_at\": " + (now + 2 * 86400)
                        + ", \"ends_at\": " + (now + 2 * 86400 + 7200) + ", \"enable_checkin\": true}]}");
        Activity main = GamesRun.openGames();

        assertTrue(join(main, "Profile prize", R.string.game_required_profile_title));
        // The latest dialog lists the missing items: address and birthday, which are asked for,
        // but not name, which this raffle doesn't require.
        String missing = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(missing, missing.contains(main.getString(R.string.game_required_address)) && missing.contains(main.getString(R.string.game_required_birthday)));
        assertFalse(missing, missing.contains(main.getString(R.string.game_required_name)));

        // With notifications off the join is refused. Turning them back on lets the same raffle
        // accept it.
        shadowOf(main.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertTrue(join(main, "Notified prize", R.string.game_required_notifications_title));
        shadowOf(main.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        assertTrue(join(main, "Notified prize", R.string.game_raffle_participate_success_title));

        // The running event asks for a check-in first.
        assertTrue(join(main, "Stadium prize", R.string.game_required_check_in_title));
        // For the event two days away, the dialog shown is the 2h-before one instead.
        assertTrue(join(main, "Next match prize", R.string.game_required_2h_before));

        GamesRun.reopenGames(main);
        // The three refused joins leave their cards unjoined after the reload.
        for (String title : List.of("Profile prize", "Stadium prize", "Next match prize")) {
            assertTrue(title, AppRun.texts(card(main, title)).contains(main.getString(R.string.game_raffle_participate)));
        }
        assertTrue(AppRun.texts(card(main, "Notified prize")).contains(main.getString(R.string.game_raffle_participated)));
    }

    private static String raffle(String id, String title, String requirements, String event) {
        // The requirements text goes inside the requirements object as given, and a null event
        // leaves out eventInfo.
        return "{\"id\": \"" + id + "\", \"org_id\": \"lourugby\", \"type\": \"raffle\", \"details\": {\"title\": \"" + title + "\", \"startsAt\": 1700000000,"
                + " \"endsAt\": 2000000000, \"requirements\": {" + requirements + "}" + (event == null ? "" : ", \"eventInfo\": {\"id\": \"" + event + "\"}") + "}}";
    }

    /** Taps the raffle's join button; returns whether a dialog with the title follows. */
    private static boolean join(Activity main, String raffle, int title) {
        // Clears earlier dialogs so that a dialog from a previous join can't satisfy the wait.
        ShadowDialog.reset();
        card(main, raffle).findViewById(R.id.item_action).performClick();
        return GamesRun.dialogShows(main.getString(title));
    }
}
