/*
 * Checks the deals menu against a server with three partners, two of them flagged for match day.
 * The brewery sponsors two rewards but features only one. The test opens Good deals and checks the
 * category chips and partner cards. It then filters by two categories and opens the brewery's
 * details screen, which must list only the featured reward.
 */
package com.pelnotro.label.gui.fragments.menu.nav_deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.partner.PartnerDetailsScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DealsFragmentTest {

    @After
    public void stop() {
        // Stops the local server after each test so the next test starts on its own data.
        AppRun.stopServer();
    }

    @Test
    public void matchDayPartnersAreListedByCategoryWithTheirFeaturedOffers() throws Exception {
        // The organization has the match-day partner module on. The bank has no match_day flag,
        // the scarf is featured, and both rewards name pa-brew as their sponsor.
        MainScreen main = RewardsRun.start(RewardsRun.sample("organizations", 0, "{\"settings.modules.match_day_partner\": true}"), "{\"partners\": ["
                + "{\"id\": \"pa-bank\", \"org_id\": \"lourugby\", \"details\": {\"name\": \"Banque du Rhône\", \"category\": \"bank\", \"index\": 1}},"
                + "{\"id\": \"pa-brew\", \"org_id\": \"lourugby\", \"match_day\": true, \"details\": {\"name\": \"Brasserie de Lyon\", \"category\": \"bars\", \"index\": 2},"
                + " \"custom_sections\": [{\"title\": \"Match day\", \"body\": \"<b>Happy hour</b> after the game\"}]},"
                + "{\"id\": \"pa-bouchon\", \"org_id\": \"lourugby\", \"match_day\": true, \"details\": {\"name\": \"Le Bouchon\", \"category\": \"restaurants\", \"index\": 3}}]}",
                "{\"rewards\": [" + RewardsRun.SCARF.replace("\"details\": {", "\"details\": {\"featured\": true, \"sponsor\": {\"id\": \"pa-brew\"}, ")
                        + ", " + RewardsRun.BALL.replace("\"details\": {", "\"details\": {\"sponsor\": {\"id\": \"pa-brew\"}, ") + "]}");
        DealsFragment deals = RewardsRun.open(main, "Good deals", DealsFragment.class);
        View list = deals.getView().findViewById(R.id.recycler_view);
        // The all chip counts 2, the brewery and the bouchon. The brewery's card counts 1 offer,
        // the featured scarf only, and shows its custom section body as plain text with a trailing
        // space.
        RewardsRun.shows(deals.getView(), "Partners category all (2)", "Partners category bars (1)", "Partners category restaurants (1)",
                "Brasserie de Lyon", "1 offer", "Happy hour after the game ", "Le Bouchon");
        // Without the match_day flag the bank is left out of every category.
        assertFalse(AppRun.texts(deals.getView()).contains("Banque du Rhône"));

        MainRun.tap(deals.getView(), "Partners category restaurants (1)");
        // Chips filter the list after the tap, so the list is awaited; restaurants leaves only Le
        // Bouchon.
        assertTrue(MainRun.await(() -> AppRun.texts(list).equals(List.of("Le Bouchon"))));
        MainRun.tap(deals.getView(), "Partners category bars (1)");
        // The bars filter lists the offer count, then the name, then the section text.
        assertTrue(MainRun.await(() -> AppRun.texts(list).equals(List.of("1 offer", "Brasserie de Lyon", "Happy hour after the game "))));

        MainRun.tap(list, "Brasserie de Lyon");
        // Takes the activity that the tap on the brewery started.
        Activity details = RewardsRun.next();
        assertEquals(PartnerDetailsScreen.class, details.getClass());
        View screen = details.getWindow().getDecorView();
        RewardsRun.shows(screen, "Brasserie de Lyon", "Rewards offers", "Match day", "Club scarf");
        // The ball is sponsored but not featured, so it stays off the details screen.
        assertFalse(AppRun.texts(screen).contains("Signed ball"));
    }
}
