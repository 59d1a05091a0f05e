/*
 * Checks the business directory. Of the users table, only the business users are listed, sorted by
 * first name with their company and role texts. A search on company text narrows the list, and
 * tapping a member opens that member's screen.
 */
package com.pelnotro.label.gui.fragments.menu.nav_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.users.BusinessUsersFragment;
import com.pelnotro.label.gui.screens.business.user.BusinessUserScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessUsersFragmentTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void directoryListsTheBusinessUsersByFirstNameSearchesThemAndOpensOne() throws Exception {
        // The added user has no business fields, and the expected list below never shows that
        // user, so such rows must be left out.
        Fragment directory = BusinessRun.open(BusinessRun.main(BusinessRun.with("users", "{\"identity_id\": \"eu-west-1:00000000-0000-4000-8000-000000000004\","
                + " \"org_id\": \"lourugby\", \"firstname\": \"Zoé\", \"lastname\": \"Roux\", \"email\": \"zoe@fans.example\"}")), "Directory");
        assertTrue(directory instanceof BusinessUsersFragment);
        assertTrue(AppRun.await(() -> AppRun.texts(directory.getView()).contains("Léa Martin")));
        // Each row contributes its texts in order, so the whole list is compared as one flat list,
        // with the HUGO member's row first.
        assertEquals(List.of("Hugo Bernard", "Bernard & Fils", "Sales director", "Business users contact", "Léa Martin", "Martin Conseil", "Founder"),
                AppRun.texts(directory.getView().findViewById(R.id.recycler_view)));

        ((EditText) directory.getView().findViewById(R.id.item_search_input)).setText("fils");
        // Lets delayed search work on the main looper run before the polling assertion. "fils"
        // matches company text only, in another case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(AppRun.await(() -> AppRun.texts(directory.getView().findViewById(R.id.recycler_view))
                .equals(List.of("Hugo Bernard", "Bernard & Fils", "Sales director", "Business users contact"))));

        BusinessRun.click(directory.getView(), "Hugo Bernard");
        Intent opened = AppRun.nextStarted();
        assertEquals(BusinessUserScreen.class.getName(), opened.getComponent().getClassName());
        // Only the presence of the HUGO id in the string extra is checked.
        assertTrue(opened.getStringExtra("EXTRA_USER").contains(BusinessRun.HUGO));
    }
}
