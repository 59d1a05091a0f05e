/*
 * Opens the Snack tab from the rewards screens on three food and drink products. It checks the
 * full listing, the category filter and the product dialog, each read back as the texts the views
 * show.
 */
package com.pelnotro.label.gui.fragments.menu.nav_snack;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SnackBarFragmentTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void snackBarShowsTheFoodAndDrinksAndWhereAProductIsSold() throws Exception {
        // Three products in two categories: only the sausage has homepage set, only the lager has
        // a description, and the crêpe has no sales location.
        MainScreen main = RewardsRun.start("{\"food_drinks\": ["
                + "{\"id\": \"fd-1\", \"org_id\": \"lourugby\", \"title\": \"Lyonnaise sausage\", \"price\": 6.5, \"price_currency\": \"EUR\", \"category\": \"1- Food\", \"homepage\": true,"
                + " \"sales_locations\": [\"Gate A\"]},"
                + "{\"id\": \"fd-2\", \"org_id\": \"lourugby\", \"title\": \"Lager\", \"description\": \"<p>Brewed in Lyon</p>\", \"price\": 5.0, \"price_currency\": \"EUR\", \"category\": \"2- Drinks\","
                + " \"sales_locations\": [\"Gate A\", \"North stand bar\"]},"
                + "{\"id\": \"fd-3\", \"org_id\": \"lourugby\", \"title\": \"Crêpe\", \"price\": 3.0, \"price_currency\": \"EUR\", \"category\": \"1- Food\", \"sales_locations\": []}]}");
        SnackBarFragment snack = RewardsRun.open(main, "Snack", SnackBarFragment.class);
        // Prices keep two decimals, with the currency code right after them, so 6.5 shows as
        // 6.50EUR.
        RewardsRun.shows(snack.getView(), "Food and drinks all", "Food", "Drinks", "Food and drinks highlight", "Lyonnaise sausage", "6.50EUR", "Crêpe", "3.00EUR",
                "Lager", "5.00EUR");

        MainRun.tap(snack.getView(), "Drinks");
        View products = snack.getView().findViewById(R.id.item_container);
        // The list is compared exactly, so after choosing Drinks any food text still shown fails
        // the check.
        assertTrue(MainRun.await(() -> AppRun.texts(products).equals(List.of("Lager", "5.00EUR"))));

        MainRun.tap(products, "Lager");
        // The dialog is found by its description: the HTML paragraph turned into its text followed
        // by two line breaks.
        View product = RewardsRun.dialog("Brewed in Lyon\n\n");
        // The two sales locations are joined with a comma and a space.
        assertTrue(AppRun.texts(product).containsAll(List.of("Lager", "5.00EUR", "Gate A, North stand bar")));
    }
}
