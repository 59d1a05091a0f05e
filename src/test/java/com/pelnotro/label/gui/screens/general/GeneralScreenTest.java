/*
 * Checks that the general screen shows whichever fragment it is opened with, and shows its action
 * bar title only when the opener passes one. Two entry points on the main screen are used against
 * the sample data server: the Languages entry of the More menu, and a home block's see-all.
 */
package com.pelnotro.label.gui.screens.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.favorites.FavoritesFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GeneralScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void itShowsTheFragmentItIsOpenedWithAndItsTitleWhenGiven() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        MainScreen main = MainRun.start();

        // the languages entry opens it with its title
        assertTrue(MainRun.await(() -> MainRun.tap(main.findViewById(R.id.bottom_navigation), "More")
                && MainRun.tap(main.findViewById(R.id.main_right_navigation), "Languages")));
        // Opening from the Languages entry puts the favorites fragment in the content area, and
        // the action bar holds just that one title text.
        GeneralScreen languages = (GeneralScreen) AppRun.open(AppRun.nextStarted());
        assertTrue(languages.getSupportFragmentManager().findFragmentById(R.id.general_content) instanceof FavoritesFragment);
        assertEquals(List.of("Languages"), AppRun.texts(languages.findViewById(R.id.general_screen_action_bar)));
        // Back finishes the screen with RESULT_OK, so the opener gets a success result.
        languages.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(languages).getResultCode());
        assertTrue(languages.isFinishing());

        // a home block's "see all" opens it without one
        assertTrue(MainRun.await(() -> MainRun.tap(main.findViewById(R.id.item_blocks), "Rewards")));
        GeneralScreen rewards = (GeneralScreen) AppRun.open(AppRun.nextStarted());
        assertTrue(rewards.getSupportFragmentManager().findFragmentById(R.id.general_content) instanceof RewardsFragment);
        // Without a title, the action bar is gone entirely rather than shown empty.
        assertEquals(View.GONE, rewards.findViewById(R.id.general_screen_action_bar).getVisibility());
    }
}
