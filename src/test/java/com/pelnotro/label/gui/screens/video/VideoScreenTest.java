/*
 * Checks the web TV screens. webTv signs in the test user with three videos (an asset stream, a
 * YouTube one and a Dailymotion one), opens the webtv menu and waits for all three rows. Tapping a
 * row only records an intent under Robolectric, so each test launches the started activity itself.
 */
package com.pelnotro.label.gui.screens.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {

    /**
     * Three videos of one organization. The asset one has a stream path and source, and the other
     * two only name a social network. The tests expect them in rows 0, 1 and 2 in this order.
     */
    private static final String VIDEOS = "{\"videos\": ["
            + "{\"id\": \"as-3\", \"org_id\": \"lourugby\", \"title\": \"Training\", \"asset_url\": \"videos/training.m3u8\", \"source\": \"assets\", \"timestamp\": 1735300000},"
            + "{\"id\": \"yt-9\", \"org_id\": \"lourugby\", \"title\": \"Highlights\", \"social\": \"youtube\", \"timestamp\": 1735200000},"
            + "{\"id\": \"dm-4\", \"org_id\": \"lourugby\", \"title\": \"Press talk\", \"social\": \"dailymotion\", \"timestamp\": 1735100000}]}";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * Playing the asset video once adds 2 points, taking the balance from 150 to 152. Pausing
     * stops playback and resuming restarts it. A second viewing with the same intent leaves the
     * balance at 152.
     */
    @Test
    public void anAssetVideoPlaysCountsAsWatchedOnceAndGoesOnAfterAPause() throws Exception {
        RecyclerView list = webTv();
        list.getChildAt(0).performClick();
        Intent intent = AppRun.nextStarted();
        // setup drives the activity through create, start and resume, as a real launch would.
        ActivityController<VideoScreen> controller = Robolectric.buildActivity(VideoScreen.class, intent).setup();
        VideoView player = controller.get().findViewById(R.id.video_view);
        assertTrue(AppRun.await(player::isPlaying));
        // The watch earns Léa the organization's 2 points for it.
        assertTrue(AppRun.await(() -> GlobalUser.getInstance().getAWSUser().getPoints().getRemainingPoints() == 152));

        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
        // The first screen is fully destroyed before a second one is built from the same intent.
        controller.pause().stop().destroy();

        // Watching it again earns nothing more.
        Robolectric.buildActivity(VideoScreen.class, intent).setup();
        MenuRun.settle();
        assertEquals(152, (int) GlobalUser.getInstance().getAWSUser().getPoints().getRemainingPoints());
    }

    @Test
    public void youtubeAndDailymotionVideosOpenTheirPlayers() throws Exception {
        RecyclerView list = webTv();
        // Row 1 is the YouTube video and row 2 the Dailymotion one. Each must open its own player
        // screen, and that screen must stay open.
        list.getChildAt(1).performClick();
        VideoYoutubeScreen youtube = (VideoYoutubeScreen) AppRun.open(AppRun.nextStarted());
        MenuRun.settle();
        assertFalse(youtube.isFinishing());
        list.getChildAt(2).performClick();
        VideoDailyMotionScreen dailymotion = (VideoDailyMotionScreen) AppRun.open(AppRun.nextStarted());
        assertFalse(dailymotion.isFinishing());
    }

    private static RecyclerView webTv() throws Exception {
        MainScreen main = MenuRun.main(MenuRun.LEA, VIDEOS);
        RecyclerView list = MenuRun.open(main, "webtv").getView().findViewById(R.id.recycler_view);
        assertTrue(AppRun.await(() -> list.getChildCount() == 3));
        return list;
    }
}
