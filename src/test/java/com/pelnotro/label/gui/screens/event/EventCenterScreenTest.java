/*
 * Opens events from the calendar and checks the event screen's tabs, its action bar and its back
 * handling. The events are built with EventRun from offsets relative to now, and each one is
 * opened by tapping its name in the calendar list. The tabs helper reads the tab titles in order.
 * The first test compares a live game with every feature on against a non-game event with chat and
 * live turned off. The second places one game ahead of the check-in window and one just after it.
 */
package com.pelnotro.label.gui.screens.event;

import static com.pelnotro.label.gui.screens.event.EventRun.DAY;
import static com.pelnotro.label.gui.screens.event.EventRun.event;
import static com.pelnotro.label.gui.screens.event.EventRun.game;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.tabs.TabLayout;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventCenterScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void tabsAndActionsFollowTheEventAndBackGoesToTheOverviewFirst() throws Exception {
        // The live game has stats, check-in, photos and a prediction, which brings up all five
        // tabs. The party is not a game and has chat and live turned off.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + String.join(", ",
                event("ev-501", "Lou - Pau", -1800, 3600, game("rugby", "Lou", 7, "Pau", 3, "\"stats\": \"https://stats.example/lou\"") + ", \"enable_checkin\": true, \"photos_enabled\": true,"
                        + " \"engagement\": {\"autoPredict\": [\"g-501\"], \"autoPredictCount\": 1}"),
                event("ev-502", "Fan party", DAY, DAY + 3600, "\"game\": false, \"show_chat_tab\": false, \"show_live_tab\": false")) + "]}")).getView();

        // The live game is opened by tapping "Pau" in the calendar list.
        EventCenterScreen live = EventRun.open(EventRun.list(calendar), "Pau");
        assertEquals(List.of(live.getString(R.string.event_center_tab_info), live.getString(R.string.event_center_tab_stats),
                live.getString(R.string.event_center_tab_games), live.getString(R.string.event_center_tab_chat),
                live.getString(R.string.event_center_tab_timeline)), tabs(live));
        View actions = live.findViewById(R.id.item_actions);
        assertEquals(View.VISIBLE, actions.findViewById(R.id.item_action_location).getVisibility());
        assertEquals(View.VISIBLE, actions.findViewById(R.id.item_action_picture).getVisibility());

        actions.findViewById(R.id.item_action_chat).performClick();
        ViewPager pager = live.findViewById(R.id.view_pager);
        // The chat action moves the pager to index 3, the chat tab in the order compared above,
        // and hides the actions bar.
        assertTrue(MainRun.await(() -> pager.getCurrentItem() == 3));
        assertTrue(((HideBottomViewOnScrollBehavior<?>) ((CoordinatorLayout.LayoutParams) actions.getLayoutParams()).getBehavior()).isScrolledDown());
        // The first back returns to the info tab at index 0 and keeps the screen open; the second
        // back finishes it.
        live.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(live.isFinishing());
        live.onBackPressed();
        assertTrue(live.isFinishing());

        EventCenterScreen party = EventRun.open(EventRun.list(calendar), "Fan party");
        assertEquals(List.of(party.getString(R.string.event_center_tab_info)), tabs(party));
        // With only the info tab left, the action bar is hidden.
        assertEquals(View.GONE, party.findViewById(R.id.item_actions).getVisibility());
    }

    @Test
    public void checkInOpensTwoHoursBeforeKickOffUntilTwoHoursAfterTheEndAndPhotosUntilOneHourAfter() throws Exception {
        String actions = ", \"enable_checkin\": true, \"photos_enabled\": true";
        // The first game runs from 3 h to 5 h ahead, past the 2 h check-in lead. The second ended
        // 1.5 h ago, inside the 2 h check-in tail but past the 1 h photo tail.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + String.join(", ",
                event("ev-511", "Lou - Brive", 3 * 3600, 5 * 3600, game("rugby", "Lou", 0, "Brive", 0) + actions),
                event("ev-512", "Lou - Agen", -3 * 3600, -5400, game("rugby", "Lou", 20, "Agen", 6) + actions)) + "]}")).getView();

        // Before check-in opens, location and picture are hidden, but chat stays visible.
        EventCenterScreen coming = EventRun.open(EventRun.list(calendar), "Brive");
        assertEquals(View.GONE, coming.findViewById(R.id.item_action_location).getVisibility());
        assertEquals(View.GONE, coming.findViewById(R.id.item_action_picture).getVisibility());
        assertEquals(View.VISIBLE, coming.findViewById(R.id.item_action_chat).getVisibility());
        // The first screen is finished before the list changes, so the second lookup works on the
        // calendar alone.
        coming.finish();

        ((TabLayout) calendar.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 of the calendar lists the ended game, which loads asynchronously and is awaited
        // before opening.
        MainRun.await(() -> AppRun.texts(EventRun.list(calendar)).contains("Agen"));
        EventCenterScreen ended = EventRun.open(EventRun.list(calendar), "Agen");
        assertEquals(View.VISIBLE, ended.findViewById(R.id.item_action_location).getVisibility());
        // At 1.5 h after the end, check-in still shows but the picture action is gone.
        assertEquals(View.GONE, ended.findViewById(R.id.item_action_picture).getVisibility());
    }

    private static List<String> tabs(EventCenterScreen screen) {
        TabLayout tabs = screen.findViewById(R.id.item_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab without text into the string "null" rather than failing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }
}
