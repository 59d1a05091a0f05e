/*
 * Robolectric tests of the rankings reached from the signed-in fan's own info page. SEASONS gives
 * a season that has ended and one still under way, plus points for both fans in each. The test
 * opens UserRankingScreen, then switches tabs so that the ViewPager2 creates the current, past and
 * all-seasons pages in that order. rows reads each page by its creation index. On the all-seasons
 * page points add up: HUGO has 40 + 500 = 540 and LEA has 300 + 100 = 400, so HUGO ranks first
 * there. Clicking a row opens InfoUserScreen for that fan, which hides the own-account items.
 */
package com.pelnotro.label.gui.fragments.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.screens.infouser.InfoUserScreen;
import com.pelnotro.label.gui.screens.infouser.ranking.UserRankingScreen;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RankingsFragmentTest {

    /** A season before the one under way: Hugo won it, Léa leads the one under way. */
    public static final String[] SEASONS = {"{\"seasons\": [{\"id\": \"season-2024\", \"org_id\": \"lourugby\", \"title\": \"Last season\", \"start\": 1672531200, \"end\": 1704067200},"
            + " {\"id\": \"season-2025\", \"org_id\": \"lourugby\", \"title\": \"Season\", \"start\": 1704067200, \"end\": 4102444800}]}",
            "{\"rankings\": [" + rank("season-2025", MenuRun.LEA, 300) + "," + rank("season-2025", MenuRun.HUGO, 40) + ","
                    + rank("season-2024", MenuRun.HUGO, 500) + "," + rank("season-2024", MenuRun.LEA, 100) + "]}"};

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void theSeasonUnderWayThePastOneAndAllOfThemRankTheFansByTheirPoints() throws Exception {
        Activity info = info(MenuRun.main(MenuRun.LEA, SEASONS));
        // The ranking item only gets its click listener once the page's data has loaded. Clicking
        // earlier would start nothing.
        assertTrue(AppRun.await(() -> info.findViewById(R.id.item_see_ranking).hasOnClickListeners()));
        info.findViewById(R.id.item_see_ranking).performClick();
        Activity ranking = AppRun.open(AppRun.nextStarted());
        assertEquals(UserRankingScreen.class, ranking.getClass());
        ViewPager2 pages = ranking.findViewById(R.id.view_pager);

        // The current season's page is created first, at pager child 0. Each row yields rank, name
        // and points text.
        assertEquals(Arrays.asList("1", "lea", "300 pts", "2", "hugo", "40 pts"), rows(pages, 0));
        // Each tab click makes the pager create the next page, so child 1 is the past season and
        // child 2 is all seasons.
        MenuRun.click(ranking.findViewById(R.id.tab_layout), ranking.getString(R.string.ranking_past_season_tab));
        assertEquals(Arrays.asList("1", "hugo", "500 pts", "2", "lea", "100 pts"), rows(pages, 1));
        MenuRun.click(ranking.findViewById(R.id.tab_layout), ranking.getString(R.string.ranking_all_season_tab));
        assertEquals(Arrays.asList("1", "hugo", "540 pts", "2", "lea", "400 pts"), rows(pages, 2));
        // Léa's own row is in sight on each, so no bar at the bottom repeats it.
        for (int i = 0; i < 3; i++) {
            // The signed-in fan's row is visible on every page, so the bottom bar that repeats
            // that row stays GONE.
            assertEquals("page " + i, View.GONE, pages.getChildAt(i).findViewById(R.id.ranking_bottom_parent).getVisibility());
        }

        // Another fan's row opens that fan's page, which shows nothing of Léa's own.
        ((RecyclerView) pages.getChildAt(2).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Activity hugo = AppRun.open(AppRun.nextStarted());
        assertEquals(InfoUserScreen.class, hugo.getClass());
        assertTrue(AppRun.await(() -> AppRun.texts(hugo.getWindow().getDecorView()).contains("hugo")));
        // On another fan's page the sign-out and my-info items must be hidden.
        assertEquals(View.GONE, hugo.findViewById(R.id.item_sign_out).getVisibility());
        assertEquals(View.GONE, hugo.findViewById(R.id.item_my_info).getVisibility());
    }

    /** Léa's own page, from the side menu's header. */
    public static Activity info(MainScreen main) throws Exception {
        // Opens the secondary menu through its "More" entry. The drawer must be open before the
        // header's "lea" text can be clicked.
        MenuRun.click(main.getWindow().getDecorView(), "More");
        AppRun.await(() -> main.getSecondaryMenu().isDrawerOpen());
        MenuRun.click(main.findViewById(R.id.secondary_menu_header), "lea");
        Activity info = AppRun.open(AppRun.nextStarted());
        assertEquals(InfoUserScreen.class, info.getClass());
        // Waits until the page shows the fan's full name, which means the profile has loaded.
        assertTrue(AppRun.await(() -> AppRun.texts(info.getWindow().getDecorView()).contains("Léa Martin")));
        return info;
    }

    /** The texts of the ranking page made in this order, once it shows its rows. */
    private static List<String> rows(ViewPager2 pages, int made) {
        // Polls until the pager has created page `made` and its list shows both fans. The await
        // result is ignored, so on a timeout the caller's equality check fails instead.
        AppRun.await(() -> pages.getChildCount() > made && ((RecyclerView) pages.getChildAt(made).findViewById(R.id.recycler_view)).getChildCount() == 2);
        return AppRun.texts(pages.getChildAt(made).findViewById(R.id.recycler_view));
    }

    private static String rank(String season, String identityId, int points) {
        // Builds one rankings row for the org used throughout, linking a fan's identity_id to a
        // season_id with its points.
        return "{\"org_id\": \"lourugby\", \"season_id\": \"" + season + "\", \"identity_id\": \"" + identityId + "\", \"points\": " + points + "}";
    }
}
