/*
 * Tests the partners menu together with rewards. The server is started with PARTNERS and two
 * rewards, one of which is tied to the bank partner as its sponsor. The partners page must group
 * the logos under their type titles. Tapping the first logo under a type opens
 * PartnerDetailsScreen, which must show the partner's details, its non-empty custom sections and
 * only the rewards it sponsors. From that screen, the call-to-action opens a link and the
 * sponsored reward opens its order screen.
 */
package com.pelnotro.label.gui.fragments.menu.nav_partners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.partner.PartnerDetailsScreen;
import com.pelnotro.label.gui.screens.reward.types.order.RewardOrderScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PartnersFragmentTest {

    /**
     * Two partners of different types. Their type strings carry a numbered prefix that the page
     * must strip, since the test looks for Major partners and Suppliers. The first partner has a
     * phone, an address, a call to action and two custom sections, one with an empty body. The
     * second partner has details only.
     */
    static final String PARTNERS = "{\"partners\": ["
            + "{\"id\": \"pa-bank\", \"org_id\": \"lourugby\", \"thumb_square\": {\"key\": \"partners/bank.png\"}, \"details\": {\"name\": \"Banque du Rhône\", \"type\": \"1- Major partners\","
            + " \"category\": \"bank\", \"index\": 1, \"site\": \"partners/bank\", \"phone\": \"+33478000000\", \"address\": {\"formatted_address\": \"5 place Bellecour, Lyon\"},"
            + " \"cta\": {\"title\": \"Open an account\", \"action\": \"partners/bank/account\"}},"
            + " \"custom_sections\": [{\"title\": \"About\", \"body\": \"<p>The bank of the club since 1990</p>\"}, {\"title\": \"Empty\", \"body\": \"\"}]},"
            + "{\"id\": \"pa-brew\", \"org_id\": \"lourugby\", \"details\": {\"name\": \"Brasserie de Lyon\", \"type\": \"2- Suppliers\", \"category\": \"bars\", \"index\": 2}}]}";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void partnersAreListedByTypeAndOpenWithTheirDetailsAndRewards() throws Exception {
        // The ball is tied to the bank by inserting a sponsor field at the start of its details
        // object. The scarf gets no sponsor, so the partner screen must list the ball and not the
        // scarf.
        MainScreen main = RewardsRun.start(PARTNERS, "{\"rewards\": [" + RewardsRun.SCARF + ", " + RewardsRun.BALL.replace("\"details\": {", "\"details\": {\"sponsor\": {\"id\": \"pa-bank\"}, ") + "]}");
        PartnersFragment partners = RewardsRun.open(main, "Partners", PartnersFragment.class);
        assertTrue(MainRun.await(() -> AppRun.texts(partners.getView()).containsAll(List.of("Major partners", "Suppliers"))));

        logo(partners.getView(), "Major partners").performClick();
        Activity details = RewardsRun.next();
        assertEquals(PartnerDetailsScreen.class, details.getClass());
        View screen = details.getWindow().getDecorView();
        assertTrue(MainRun.await(() -> AppRun.texts(screen).containsAll(List.of("Banque du Rhône", "bank", "Open an account", "5 place Bellecour, Lyon",
                "Rewards offers", "About", "Signed ball"))));
        // Texts are joined with | so that a failed assertion prints everything on screen. The HTML
        // body must show as plain text, while the unsponsored scarf and the section with an empty
        // body must not show.
        String shown = String.join("|", AppRun.texts(screen));
        assertTrue(shown, shown.contains("The bank of the club since 1990") && !shown.contains("Club scarf") && !shown.contains("Empty"));
        // The bank defines a phone, and the call action must be visible for it.
        assertEquals(View.VISIBLE, details.findViewById(R.id.item_action_call).getVisibility());

        MainRun.tap(screen, "Open an account");
        // The cta action is opened with http put in front of its relative path.
        assertEquals("http://partners/bank/account", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        MainRun.tap(screen, "Signed ball");
        // The ball is an order-type reward, and tapping it from the partner screen opens the order
        // screen.
        assertEquals(RewardOrderScreen.class, RewardsRun.next().getClass());
    }

    /** The first logo shown under the category with this title. */
    static View logo(View root, String category) {
        // The category title's parent is taken as the section. Its first RecyclerView child holds
        // the logos, and child 0 of that list is the first logo laid out.
        ViewGroup section = (ViewGroup) MainRun.find(root, category).getParent();
        for (int i = 0; i < section.getChildCount(); i++) {
            if (section.getChildAt(i) instanceof RecyclerView) {
                return ((RecyclerView) section.getChildAt(i)).getChildAt(0);
            }
        }
        // Reached only when the section has no RecyclerView child.
        throw new AssertionError("no logos under " + category);
    }
}
