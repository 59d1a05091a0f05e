package com.pelnotro.label.gui.fragments.menu.nav_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brasator.fancydialogs.FancyDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_news.NewsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void homeShowsTheNextMatchAndTheBlocksOfTheHomepage() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        MainScreen main = MainRun.start();

        // the homepage document's blocks in order, each with its data; Léa's segment shows her the supporters' news
        assertTrue(MainRun.await(() -> MainRun.inOrder(blocks(main), "Next matches", "Lou", "Clermont", "News", "Squad for Clermont",
                "Supporters' trip", "Win against Toulon", "Season", "Season tickets", "Videos", "Training", "Highlights Lou - Toulon",
                "Rewards", "Club scarf", "Store", "Home jersey", "90.00 EUR", "Renew your season ticket", "Results", "Lou", "24", "17", "Toulon")));
        // The header shows the next match's weekday, date and teams in that order, and tapping the
        // opponent opens EventCenterScreen.
        assertTrue(MainRun.inOrder(AppRun.texts(main.findViewById(R.id.item_header)), "Friday", "01 Jan 2038", "Lou", "Clermont"));
        MainRun.tap(main.findViewById(R.id.item_header), "Clermont");
        assertEquals(EventCenterScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());

        // Tapping the News block's title starts GeneralScreen, which must host NewsFragment in its
        // content frame.
        assertTrue(MainRun.tap(main.findViewById(R.id.item_blocks), "News"));
        Intent next = AppRun.nextStarted();
        assertEquals(GeneralScreen.class.getName(), next.getComponent().getClassName());
        GeneralScreen news = (GeneralScreen) AppRun.open(next);
        assertTrue(news.getSupportFragmentManager().findFragmentById(R.id.general_content) instanceof NewsFragment);
    }

    @Test
    public void withoutAGameToComeNoHeaderAndBlocksFollowTheSegmentsTheDatesTheirDataAndTheHomepagesChanges() throws Exception {
        // Block dates are compared in seconds here. The rewards block starts an hour from now, the
        // videos block ended an hour ago, and the results block's range spans now.
        long now = System.currentTimeMillis() / 1000;
        // The shop has no products, so the store block has no data. The only event is a past
        // finished game, so there is no match to come for the header.
        AppRun.startServerWith("{\"shop_products\": [], \"events\": [{\"id\": \"ev-past\", \"org_id\": \"lourugby\", \"starts_at\": 1700000000, \"ends_at\": 1700007200,"
                + " \"finished\": true, \"game\": true, \"game_info\": {\"team1\": {\"name\": \"Lou\", \"score\": 24}, \"team2\": {\"name\": \"Toulon\", \"score\": 17}}}]}");
        StandInServer.firestore("organizations/lourugby/homepages/build", JsonParser.parseString("{\"blocks\": ["
                + "{\"type\": \"news\", \"label\": \"VIP news\", \"display_block_title\": true, \"segments_visibility\": [\"vip\"]},"
                + " {\"type\": \"news\", \"label\": \"Supporters' news\", \"display_block_title\": true, \"segments_visibility\": [\"supporters\"]},"
                + " {\"type\": \"rewards\", \"label\": \"Coming rewards\", \"display_block_title\": true, \"date_start\": " + (now + 3600) + "},"
                + " {\"type\": \"videos\", \"label\": \"Past videos\", \"display_block_title\": true, \"date_end\": " + (now - 3600) + "},"
                + " {\"type\": \"store\", \"label\": \"Store\", \"display_block_title\": true},"
                + " {\"type\": \"last_results\", \"label\": \"Results\", \"display_block_title\": true, \"date_start\": " + (now - 3600) + ", \"date_end\": " + (now + 3600) + "}]}").getAsJsonObject());
        MainScreen main = MainRun.start();

        // another segment's block, one not yet or no more in its dates and a store without products don't show
        assertTrue(MainRun.await(() -> MainRun.inOrder(blocks(main), "Supporters' news", "Squad for Clermont", "Results", "24", "17")));
        // Checks that none of the filtered labels reach the screen, not just that the shown ones
        // are in order.
        assertTrue(Collections.disjoint(blocks(main), List.of("VIP news", "Coming rewards", "Past videos", "Store")));
        // with no game to come the header leaves the branded bar alone
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_image).getVisibility());
        // The header view exists but has no children.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.item_header)).getChildCount());

        // the club changes the homepage: the blocks follow
        StandInServer.firestore("organizations/lourugby/homepages/build", JsonParser.parseString("{\"blocks\": ["
                + "{\"type\": \"rewards\", \"label\": \"Rewards\", \"display_block_title\": true}]}").getAsJsonObject());
        assertTrue(MainRun.await(() -> MainRun.inOrder(blocks(main), "Rewards", "Club scarf") && !blocks(main).contains("Supporters' news")));
    }

    @Test
    public void theHeaderListsMatchesWeeksApartNearestFirst() throws Exception {
        // start times in milliseconds, the second match 40 days after the first
        long soon = System.currentTimeMillis() + 24 * 3600_000L, later = soon + 40 * 24 * 3600_000L;
        AppRun.startServerWith("{\"events\": [{\"id\": \"ev-soon\", \"org_id\": \"lourugby\", \"starts_at\": " + soon + ", \"ends_at\": " + (soon + 7200_000L)
                + ", \"game\": true, \"game_info\": {\"team1\": {\"name\": \"Lou\"}, \"team2\": {\"name\": \"Clermont\"}}},"
                + " {\"id\": \"ev-later\", \"org_id\": \"lourugby\", \"starts_at\": " + later + ", \"ends_at\": " + (later + 7200_000L)
                + ", \"game\": true, \"game_info\": {\"team1\": {\"name\": \"Lou\"}, \"team2\": {\"name\": \"Toulon\"}}}]}");
        MainScreen main = MainRun.start();

        // the header lists the matches by start time, the nearest first
        assertTrue(MainRun.await(() -> main.findViewById(R.id.item_header) != null
                && AppRun.texts(main.findViewById(R.id.item_header)).containsAll(List.of("Clermont", "Toulon"))));
        assertTrue(MainRun.inOrder(AppRun.texts(main.findViewById(R.id.item_header)), "Clermont", "Toulon"));
    }

    @Test
    public void theHeadersBellSetsTheMatchNotificationsOnTheServer() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        MainScreen main = MainRun.start();
        assertTrue(MainRun.await(() -> main.findViewById(R.id.item_notifications) != null));
        main.findViewById(R.id.item_notifications).performClick();

        // The one-element array lets the lambda keep the dialog it found, since a lambda can only
        // capture effectively final locals.
        FancyDialog[] dialog = new FancyDialog[1];
        assertTrue(MainRun.await(() -> (dialog[0] = (FancyDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FancyDialog).findFirst().orElse(null)) != null && dialog[0].getDialog() != null));
        View filters = dialog[0].getDialog().getWindow().getDecorView();
        CompoundButton score = filters.findViewById(R.id.match_score);
        // The score filter starts checked. Unchecking it and pressing OK must write filters to the
        // first endpoints row with score_update false, while start stays true.
        assertTrue(score.isChecked());
        score.performClick();
        MainRun.tap(filters, main.getString(R.string.button_ok));

        JsonObject endpoint = StandInServer.rows("endpoints").get(0);
        assertTrue(MainRun.await(() -> endpoint.has("filters")
                && !endpoint.getAsJsonObject("filters").getAsJsonObject("event").get("score_update").getAsBoolean()));
        assertEquals(true, endpoint.getAsJsonObject("filters").getAsJsonObject("event").get("start").getAsBoolean());
    }

    @Test
    public void aRewardPastItsEndShowsNoTimeLeftToBuy() throws Exception {
        // The reward expired an hour ago (in seconds). The rewards block still shows the item, but
        // without the time-left text.
        long past = System.currentTimeMillis() / 1000 - 3600;
        AppRun.startServerWith(RewardsRun.sample("rewards", 0, "{\"details.expires\": " + past + "}"));
        MainScreen main = MainRun.start();

        assertTrue(MainRun.await(() -> MainRun.inOrder(blocks(main), "Rewards", "Club scarf")));
        assertFalse(blocks(main).contains("Rewards offers time left to buy"));
    }

    @Test
    public void aRewardsBlockTakenOffTheHomepageStopsItsCountdown() throws Exception {
        // The reward expires two hours from now, so a countdown is shown. RewardsRun.ticks checks
        // that it runs before the homepage drops the block.
        long soon = System.currentTimeMillis() / 1000 + 7200;
        AppRun.startServerWith(RewardsRun.sample("rewards", 0, "{\"details.expires\": " + soon + "}"));
        MainScreen main = MainRun.start();
        assertTrue(MainRun.await(() -> blocks(main).contains("Rewards offers time left to buy")));
        TextView seconds = main.findViewById(R.id.item_blocks).findViewById(R.id.item_seconds);
        RewardsRun.ticks(seconds);

        // Once the new homepage has replaced the rewards block, RewardsRun.stopped checks that the
        // countdown on the removed view no longer updates.
        StandInServer.firestore("organizations/lourugby/homepages/build", JsonParser.parseString("{\"blocks\": ["
                + "{\"type\": \"news\", \"label\": \"Supporters' news\", \"display_block_title\": true}]}").getAsJsonObject());
        assertTrue(MainRun.await(() -> blocks(main).contains("Supporters' news") && !blocks(main).contains("Club scarf")));
        RewardsRun.stopped(seconds);
    }

    /**
     * Returns the texts of the block list, or an empty list while the view doesn't exist yet, so
     * awaits can poll before the home tab is laid out.
     */
    static List<String> blocks(MainScreen main) {
        View blocks = main.findViewById(R.id.item_blocks);
        return blocks == null ? List.of() : AppRun.texts(blocks);
    }
}
