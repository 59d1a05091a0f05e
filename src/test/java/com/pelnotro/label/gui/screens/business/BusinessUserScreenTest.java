/*
 * Opens business user profiles from the Directory tab of the main screen and checks what they
 * show. The helper builds the main screen on the given tables, waits for the named entry, taps it
 * and opens the started profile. It then lets the main looper run briefly so the profile can load.
 * One test edits the users table to give an entry a description and a goal, then checks the labels
 * and the chat button. The other checks a profile that has neither and that hides the chat.
 */
package com.pelnotro.label.gui.screens.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessUserScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /** Opens the profile of this user from the directory of the main screen. */
    private static Activity openFromDirectory(String name, String... tables) throws Exception {
        // The directory loads its entries asynchronously, so the helper waits for the name to
        // appear before clicking it.
        View directory = BusinessRun.open(BusinessRun.main(tables), "Directory").getView();
        AppRun.await(() -> BusinessRun.text(directory, name) != null);
        BusinessRun.click(directory, name);
        Activity profile = AppRun.open(AppRun.nextStarted());
        // Gives the profile 300 ms of main-looper time to post its loaded data before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return profile;
    }

    @Test
    public void profileShowsTheUsersDataAndOwnGoalsAndOpensAChat() throws Exception {
        // The replace only works if the table's JSON holds exactly this compact job_title text; if
        // the text is absent, nothing is added and the later assertions fail.
        String users = BusinessRun.with("users").replace("\"job_title\":\"Sales director\"",
                "\"job_title\":\"Sales director\",\"description\":\"Wines for events\",\"goals\":[\"bg-2\"]");
        Activity profile = openFromDirectory("Hugo Bernard", users);
        View screen = profile.getWindow().getDecorView();
        assertTrue(AppRun.await(() -> AppRun.texts(screen).contains("Find partners")));
        assertTrue(AppRun.texts(screen).containsAll(List.of("Hugo Bernard", "Bernard & Fils", "Sales director", "Wines for events")));
        // Goal bg-2 must show as "Find partners" and nothing else, so the other goal's label must
        // be missing.
        assertFalse(AppRun.texts(screen).contains("Find clients"));

        profile.findViewById(R.id.expanded_chat).performClick();
        assertEquals(BusinessConversationScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void ownProfileOffersNoChatAndHidesMissingGoalsAndDescription() throws Exception {
        Activity profile = openFromDirectory("Léa Martin");
        assertTrue(AppRun.await(() -> AppRun.texts(profile.getWindow().getDecorView()).contains("Martin Conseil")));
        assertEquals(View.GONE, profile.findViewById(R.id.expanded_chat).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.parent_description).getVisibility());
        // The goals section hides only after its data arrives, so it is awaited, while the chat
        // and description visibility are read at once.
        assertTrue(AppRun.await(() -> profile.findViewById(R.id.goals_parent).getVisibility() == View.GONE));
    }
}
