/*
 * Tests the ranking menu, which shows web pages in tabs. Without a ranking url in the
 * organization, the secondary menu has no ranking entry. With one, the ranking page has a single
 * menu_ranking tab that loads that url. With the stats module enabled, its two urls each get a
 * tab, stats_ranking then stats_top_players, and these replace the plain ranking url. The loaded
 * helper reads, from the Robolectric shadow of each tab's WebView, the url it loaded.
 */
package com.pelnotro.label.gui.fragments.menu.nav_ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RankingFragmentTest {

    private static final String RANKING = "https://stats.club.example/ranking";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void theRankingEntryIsThereOnlyWithARankingPageAndShowsIt() throws Exception {
        MainScreen main = MenuRun.main(MenuRun.LEA);
        MenuRun.click(main.getWindow().getDecorView(), "More");
        AppRun.await(() -> main.getSecondaryMenu().isDrawerOpen());
        // The default organization has no ranking url, so no ranking entry is in the secondary
        // menu.
        assertNull(MainRun.find(main.findViewById(R.id.secondary_menu_view), "ranking"));
        // The first server is stopped before a second main screen starts on a server whose
        // organization has the ranking url.
        AppRun.stopServer();

        MainScreen withPage = MenuRun.main(MenuRun.LEA, MenuRun.organization("{\"urls\": {\"ranking\": \"" + RANKING + "\"}}"));
        Fragment ranking = MenuRun.open(withPage, "ranking");
        assertEquals(Arrays.asList(main.getString(R.string.menu_ranking)), AppRun.texts(ranking.getView().findViewById(R.id.tab_layout)));
        assertEquals(RANKING, loaded(ranking, 0));
    }

    @Test
    public void theStatsModuleGivesATabToEachOfItsPages() throws Exception {
        // Both a ranking url and the stats settings are present. The tabs must come from the stats
        // urls, with the table first and the players page second.
        MainScreen main = MenuRun.main(MenuRun.LEA, MenuRun.organization("{\"urls\": {\"ranking\": \"" + RANKING + "\"},"
                + " \"settings\": {\"modules\": {\"stats\": true, \"stats_ranking_url\": \"https://stats.club.example/table\","
                + " \"stats_players_url\": \"https://stats.club.example/players\"}}}"));
        Fragment ranking = MenuRun.open(main, "ranking");
        assertEquals(Arrays.asList(main.getString(R.string.stats_ranking), main.getString(R.string.stats_top_players)),
                AppRun.texts(ranking.getView().findViewById(R.id.tab_layout)));
        assertEquals("https://stats.club.example/table", loaded(ranking, 0));
        // Clicking the second tab makes the pager lay out its page, so loaded can find that page's
        // web view at position 1.
        MenuRun.click(ranking.getView().findViewById(R.id.tab_layout), main.getString(R.string.stats_top_players));
        assertEquals("https://stats.club.example/players", loaded(ranking, 1));
    }

    /** The page that the web view of the tab at this position loaded. */
    private static String loaded(Fragment ranking, int position) {
        ViewPager2 pager = ranking.getView().findViewById(R.id.view_pager);
        // A one-element array lets the lambda hand out the web view it finds, since a lambda can
        // only capture effectively final locals.
        WebView[] web = new WebView[1];
        // Waits until the pager has a child at this position, that child contains a WebView, and
        // the web view has loaded something.
        assertTrue(AppRun.await(() -> pager.getChildCount() > position && (web[0] = (WebView) BusinessRun.find(pager.getChildAt(position), WebView.class)) != null
                && shadowOf(web[0]).getLastLoadedUrl() != null));
        return shadowOf(web[0]).getLastLoadedUrl();
    }
}
