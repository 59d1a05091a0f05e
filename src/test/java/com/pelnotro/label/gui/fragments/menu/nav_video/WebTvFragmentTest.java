/*
 * Robolectric tests of the Web TV menu page. Each test uses MenuRun.main to sign in MenuRun.LEA
 * with a videos table that the AppRun server serves, then opens the "webtv" entry and reads the
 * fragment's RecyclerView. The first test checks each row's tag chips. It then checks that a click
 * starts the player screen that matches the video's source, with that player's extra. The second
 * test checks paging: 52 videos come as a first page of 50 and then 2 more, and scrolling past the
 * end adds nothing. stop() ends the server after every test so the next one starts from its own
 * tables.
 */
package com.pelnotro.label.gui.fragments.menu.nav_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.video.VideoDailyMotionScreen;
import com.pelnotro.label.gui.screens.video.VideoScreen;
import com.pelnotro.label.gui.screens.video.VideoYoutubeScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebTvFragmentTest {

    /**
     * One video per source. The first has an asset_url and source "assets", the second has source
     * "youtube", and the third has only social "dailymotion" and no tags. The test expects the
     * asset row to show "Exclusive" before its own tag, the YouTube row "YouTube", and the
     * Dailymotion row only "Dailymotion". The timestamps fall in the same order as the rows the
     * test expects.
     */
    static final String VIDEOS = "{\"videos\": ["
            + "{\"id\": \"as-3\", \"org_id\": \"lourugby\", \"title\": \"Training\", \"asset_url\": \"videos/training.m3u8\", \"source\": \"assets\", \"timestamp\": 1735300000, \"tags\": [\"Squad\"]},"
            + "{\"id\": \"yt-9\", \"org_id\": \"lourugby\", \"title\": \"Highlights\", \"source\": \"youtube\", \"social\": \"youtube\", \"timestamp\": 1735200000, \"tags\": [\"Top 14\"]},"
            + "{\"id\": \"dm-4\", \"org_id\": \"lourugby\", \"title\": \"Press talk\", \"social\": \"dailymotion\", \"timestamp\": 1735100000}]}";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void webTvListsTheVideosWithTheirTagsAndOpensEachInItsPlayer() throws Exception {
        MainScreen main = MenuRun.main(MenuRun.LEA, VIDEOS);
        Fragment webTv = MenuRun.open(main, "webtv");
        RecyclerView list = webTv.getView().findViewById(R.id.recycler_view);
        // The list fills asynchronously, so the test polls until all three rows are laid out
        // before reading them.
        assertTrue(AppRun.await(() -> list.getChildCount() == 3));
        assertEquals(Arrays.asList("Exclusive", "Squad"), tags(list.getChildAt(0)));
        assertEquals(Arrays.asList("YouTube", "Top 14"), tags(list.getChildAt(1)));
        assertEquals(Arrays.asList("Dailymotion"), tags(list.getChildAt(2)));

        // Rows are clicked in order, and each AppRun.nextStarted call returns the intent of the
        // screen that click started. The asset row passes its asset_url as EXTRA_VIDEO_URL, and
        // the other two pass the video id.
        list.getChildAt(0).performClick();
        Intent asset = AppRun.nextStarted();
        assertEquals(VideoScreen.class.getName(), asset.getComponent().getClassName());
        assertEquals("videos/training.m3u8", asset.getStringExtra("EXTRA_VIDEO_URL"));
        list.getChildAt(1).performClick();
        Intent youtube = AppRun.nextStarted();
        assertEquals(VideoYoutubeScreen.class.getName(), youtube.getComponent().getClassName());
        assertEquals("yt-9", youtube.getStringExtra("EXTRA_YOUTUBE_VIDEO_ID"));
        list.getChildAt(2).performClick();
        Intent dailymotion = AppRun.nextStarted();
        assertEquals(VideoDailyMotionScreen.class.getName(), dailymotion.getComponent().getClassName());
        assertEquals("dm-4", dailymotion.getStringExtra("EXTRA_DAILYMOTION_VIDEO_ID"));
    }

    @Test
    public void pagesFollowTheServersTokenAndRedrawnRowsKeepOneBadge() throws Exception {
        // Builds 52 asset videos, v1 to v52, all tagged "Squad". Their timestamps are 1735300000 -
        // i, so v1 is the newest and v52 the oldest.
        StringBuilder videos = new StringBuilder();
        for (int i = 1; i <= 52; i++) {
            videos.append(i > 1 ? "," : "").append("{\"id\": \"v").append(i).append("\", \"org_id\": \"lourugby\", \"title\": \"Video ").append(i)
                    .append("\", \"asset_url\": \"v.m3u8\", \"tags\": [\"Squad\"], \"timestamp\": ").append(1735300000 - i).append("}");
        }
        MainScreen main = MenuRun.main(MenuRun.LEA, "{\"videos\": [" + videos + "]}");
        Fragment webTv = MenuRun.open(main, "webtv");
        RecyclerView list = webTv.getView().findViewById(R.id.recycler_view);
        // The adapter is created late, so it is null-checked. 50 is the size of the first page the
        // test expects.
        assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 50));
        // Scrolling far past the end makes the page ask for the next page. That adds the last 2
        // videos: 50 + 2 = 52.
        list.scrollBy(0, 1_000_000);
        assertTrue(AppRun.await(() -> list.getAdapter().getItemCount() == 52));
        // A second scroll at the end must not load anything more. settle() lets pending work
        // finish so the count of 52 is checked after any late page would have arrived.
        list.scrollBy(0, 1_000_000);
        MenuRun.settle();
        assertEquals(52, list.getAdapter().getItemCount());
        // The second page redrew the rows: the first keeps its one badge.
        assertEquals(Arrays.asList("Exclusive", "Squad"), tags(list.getChildAt(0)));
    }

    /**
     * Returns the texts under a row's tags container, in view order, which is the order of the
     * chips.
     */
    private static List<String> tags(View row) {
        return AppRun.texts(row.findViewById(R.id.item_container_tags));
    }
}
