/*
 * Checks the stats tab of the event center. It holds one web page per stats link the game carries,
 * and it is left out for an event far from kick-off. The first event is under way with a stats
 * link and a compositions link; the second starts two days after NOW with a stats link only.
 * tabs() turns a TabLayout into its list of titles so whole tab sets can be compared at once.
 */
package com.pelnotro.label.gui.fragments.event.stats;

import static com.pelnotro.label.gui.screens.event.EventRun.DAY;
import static com.pelnotro.label.gui.screens.event.EventRun.event;
import static com.pelnotro.label.gui.screens.event.EventRun.game;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.web.AppCompactWebFragment;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.event.EventRun;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventStatsFragmentTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * String.valueOf turns a tab without text into the word null instead of failing.
     */
    private static List<String> tabs(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    @Test
    public void theStatsTabShowsTheProvidersPagesAndStatsAloneOpenOnlySixHoursBeforeKickOff() throws Exception {
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + String.join(", ",
                event("ev-1101", "Lou - Pau", -1800, 3600, game("rugby", "Lou", 7, "Pau", 3, "\"stats\": \"https://stats.example/live\","
                        + " \"compositions\": \"https://stats.example/teams\"")),
                event("ev-1102", "Lou - Brive", 2 * DAY, 2 * DAY + 7200, game("rugby", "Lou", 0, "Brive", 0, "\"stats\": \"https://stats.example/brive\"")))
                + "]}")).getView();

        EventCenterScreen live = EventRun.open(EventRun.list(calendar), "Pau");
        View stats = EventRun.tab(live, live.getString(R.string.event_center_tab_stats)).getView();
        // The two links give two tabs, stats first and then compositions.
        assertEquals(List.of(live.getString(R.string.event_stats_stats), live.getString(R.string.event_stats_compositions)),
                tabs(stats.findViewById(R.id.tab_layout)));
        // The pager's first page is the web fragment, and it has loaded the game's stats link.
        AppCompactWebFragment page = (AppCompactWebFragment) ((FragmentPagerAdapter) ((ViewPager) stats.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        assertEquals("https://stats.example/live", shadowOf(page.getWebView()).getLastLoadedUrl());
        // Finished so that the next open builds a new event screen.
        live.finish();

        EventCenterScreen coming = EventRun.open(EventRun.list(calendar), "Brive");
        // Two days before kick-off, the event screen's tab row has no stats tab even though the
        // game has a stats link.
        assertFalse(tabs(coming.findViewById(R.id.item_tabs)).contains(coming.getString(R.string.event_center_tab_stats)));
    }
}
