package com.pelnotro.label.gui.fragments.menu.nav_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_home.HomeFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void storeShowsTheHighlightsAndCategoriesAndAProductWithItsDiscount() throws Exception {
        // Home jersey is a highlight, Cap has a 10 percent discount and a url, Away jersey has no
        // description.
        MainScreen main = RewardsRun.start("{\"shop_products\": ["
                + "{\"id\": \"sp-1\", \"org_id\": \"lourugby\", \"position\": 1, \"title\": \"Home jersey\", \"description\": \"Season 2025\", \"price\": 90.0, \"price_currency\": \"EUR\","
                + " \"category\": \"1- Jerseys\", \"homepage\": true},"
                + "{\"id\": \"sp-2\", \"org_id\": \"lourugby\", \"position\": 2, \"title\": \"Cap\", \"description\": \"One size\", \"price\": 20.0, \"price_currency\": \"EUR\","
                + " \"category\": \"2- Accessories\", \"discount_type\": \"percent\", \"discount_value\": 10.0, \"url\": \"shop/cap\"},"
                + "{\"id\": \"sp-3\", \"org_id\": \"lourugby\", \"position\": 3, \"title\": \"Away jersey\", \"price\": 85.0, \"price_currency\": \"EUR\", \"category\": \"1- Jerseys\"}]}");
        StoreFragment store = RewardsRun.open(main, "Store", StoreFragment.class);
        // Category prefixes such as "1- " are dropped; "Store category all" comes first, alongside
        // the highlight section.
        RewardsRun.shows(store.getView(), "Store category all", "Jerseys", "Accessories", "Store category highlight", "Home jersey", "Season 2025", "90.00 EUR",
                "Away jersey", "85.00 EUR", "Cap", "20.00 EUR", "-10.00 %");

        // Choosing Accessories leaves Cap alone; equals also checks order. The discounted price is
        // 20.00 × (1 - 10/100) = 18.00.
        MainRun.tap(store.getView(), "Accessories");
        View products = store.getView().findViewById(R.id.item_container);
        assertTrue(MainRun.await(() -> AppRun.texts(products).equals(List.of("Cap", "20.00 EUR", "-10.00 %", "18.00 EUR", "Shop product buy now"))));

        MainRun.tap(products, "Cap");
        // The description "One size" identifies the product dialog.
        View product = RewardsRun.dialog("One size");
        assertTrue(AppRun.texts(product).containsAll(List.of("Cap", "20.00 EUR", "-10.00 %", "18.00 EUR")));
        TextView total = product.findViewById(R.id.item_total_price);
        // The total price view is drawn struck through.
        assertTrue((total.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        product.findViewById(R.id.item_buy).performClick();
        assertEquals("http://shop/cap", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void leavingTheStoreWhileItsProductsAreGroupedKeepsTheAppRunning() throws Exception {
        MainScreen main = RewardsRun.start("{\"shop_products\": [{\"id\": \"sp-1\", \"org_id\": \"lourugby\", \"position\": 1, \"title\": \"Cap\", \"price\": 20.0,"
                + " \"price_currency\": \"EUR\", \"category\": \"2- Accessories\"}]}");
        StoreFragment store = RewardsRun.open(main, "Store", StoreFragment.class);
        // The load indicator stays visible until the store's answer comes.
        View load = store.getView().findViewById(R.id.progress_load);
        // the store's answer comes (the load hides) and its products are grouped, their drawing posted
        while (load.getVisibility() == View.VISIBLE) {
            // Runs queued main-looper tasks one at a time, sleeping 5 ms between checks so work
            // off the main thread can post.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            Thread.sleep(5);
        }
        // Gives the grouping time to finish and post its drawing before the store is left.
        Thread.sleep(500);

        MainRun.tap(main.findViewById(R.id.bottom_navigation), "Home");
        // The store is no longer added right after the tap.
        assertFalse(store.isAdded());
        assertTrue(MainRun.await(() -> RewardsRun.content(main) instanceof HomeFragment));
    }
}
