/*
 * Tests the news menu against the server's news posts for the default user. The first test opens
 * news from the main screen and waits for three rows. It checks their titles in date order, that
 * only the first row uses the large holder, and that clicking a row starts a view intent. The
 * second test replaces the news table with LOCKED. Clicking that single post must start no
 * activity and must instead show a dialog carrying the segment_restricted_title string.
 */
package com.pelnotro.label.gui.fragments.menu.nav_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.fragments.menu.nav_news.holder.NewsLargePostHolder;
import com.pelnotro.label.gui.fragments.menu.nav_news.holder.NewsSmallPostHolder;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    /**
     * A single post whose segments_accessibility lists only season_ticket. It replaces the news
     * table, so the user sees the post but cannot open it.
     */
    private static final String LOCKED = "{\"news_posts\": [{\"org_id\": \"lourugby\", \"title\": \"Members' briefing\", \"provider_name\": \"Lou Rugby\","
            + " \"original_url\": \"news/briefing\", \"timestamp\": 1735000000, \"segments_accessibility\": [\"season_ticket\"]}]}";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void newsShowsTheLatestPostLargeTheOthersSmallAndOpensOne() throws Exception {
        MainScreen main = MenuRun.main(MenuRun.LEA);
        Fragment news = MenuRun.open(main, "news");
        RecyclerView list = news.getView().findViewById(R.id.recycler_view);
        // Titles are read only after three children exist, since title reads laid-out children and
        // would fail on a missing one.
        assertTrue(AppRun.await(() -> list.getChildCount() == 3));

        // Léa is a supporter, so the supporters' post is among hers, in date order.
        assertEquals(Arrays.asList("Squad for Clermont", "Supporters' trip", "Win against Toulon"),
                Arrays.asList(title(list, 0), title(list, 1), title(list, 2)));
        // Only position 0, the latest post, is bound to the large holder. The later posts use the
        // small one.
        assertTrue(list.getChildViewHolder(list.getChildAt(0)) instanceof NewsLargePostHolder);
        assertTrue(list.getChildViewHolder(list.getChildAt(1)) instanceof NewsSmallPostHolder);
        assertTrue(list.getChildViewHolder(list.getChildAt(2)) instanceof NewsSmallPostHolder);

        // The third row must open its post's url as a view intent, with http put in front of the
        // relative path.
        list.getChildAt(2).performClick();
        Intent opened = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://news/win", opened.getDataString());
    }

    @Test
    public void aPostForOtherSegmentsStaysLockedAndOpensNothing() throws Exception {
        MainScreen main = MenuRun.main(MenuRun.LEA, LOCKED);
        Fragment news = MenuRun.open(main, "news");
        RecyclerView list = news.getView().findViewById(R.id.recycler_view);
        assertTrue(AppRun.await(() -> list.getChildCount() == 1));
        assertEquals("Members' briefing", title(list, 0));

        list.getChildAt(0).performClick();
        // The result of this wait is not asserted. The assertion that follows fails if no dialog
        // has appeared by then.
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.segment_restricted_title)));
    }

    /**
     * Reads the item_title text of the laid-out child at this index, so the row must already be on
     * screen.
     */
    private static String title(RecyclerView list, int position) {
        return ((android.widget.TextView) list.getChildAt(position).findViewById(R.id.item_title)).getText().toString();
    }
}
