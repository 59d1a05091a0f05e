/*
 * Runs the multi-step business update that an invited user meets after signing in by email,
 * against a server that holds one business invitation. Step 1 looks up the typed code: an unknown
 * one gives a toast, and the invitation's code loads its data into the later steps. The steps are
 * advanced by clicking item_next, waiting on a field of the next step where loading is
 * asynchronous. The first test ends on a consents step. The second removes the organization's
 * consents, so step 7 finishes instead. Both end with SplashScreen relaunched and the company
 * saved on the server user.
 */
package com.pelnotro.label.gui.screens.signin.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.google.android.material.tabs.TabLayout;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.screens.signin.Ui;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;
import com.telranor.sdk.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInBusinessUpdateScreenTest {
    /**
     * One invitation for the lourugby organization. Its code is what step 1 must accept, and its
     * names, work email and company are what the later steps show and the server keeps.
     */
    private static final String INVITATION = "{\"business_invitations\": [{\"org_id\": \"lourugby\", \"code\": \"73051\","
            + " \"email_pro\": \"nina@weber.example\", \"firstname\": \"Nina\", \"lastname\": \"Weber\", \"company\": \"Weber SA\","
            + " \"job_title\": \"CEO\", \"goals\": [\"bg-1\"]}]}";

    /**
     * Unlike the other classes, this one signs out and waits until that has finished before
     * stopping the server, so no session carries into the next test.
     */
    @After
    public void stop() {
        GlobalUser.getInstance().signOutAction(false);
        AppRun.await(() -> !GlobalUser.getInstance().isLogged(false));
        AppRun.stopServer();
    }

    @Test
    public void anInvitedUserEntersTheCodeGoesThroughTheStepsAndBecomesABusinessUser() throws Exception {
        AppRun.startServerWith(INVITATION);
        Activity update = signInAsNina();
        assertTrue(update instanceof SignInBusinessUpdateScreen);

        // Step 1: an unknown code is refused, the invitation's code brings its data.
        Ui.type(update, R.id.profile_business_code, "99999");
        update.findViewById(R.id.item_next).performClick();
        // The refusal is a toast, awaited because the lookup is asynchronous. With the right code,
        // the test only moves on once step 2's username field exists.
        assertTrue(AppRun.await(() -> update.getString(R.string.business_code_not_found).equals(ShadowToast.getTextOfLatestToast())));
        Ui.type(update, R.id.profile_business_code, "73051");
        update.findViewById(R.id.item_next).performClick();
        assertTrue(AppRun.await(() -> update.findViewById(R.id.profile_business_username) != null));

        // Steps 2 to 7 keep the invitation's data; step 8 takes the consents.
        update.findViewById(R.id.item_next).performClick();
        // Step 3 shows the invitation's last name and work email, not the email the user signed in
        // with.
        assertTrue(AppRun.await(() -> update.findViewById(R.id.profile_business_last_name) != null));
        assertEquals("Weber", Ui.text(update, R.id.profile_business_last_name));
        assertEquals("nina@weber.example", Ui.text(update, R.id.profile_business_email));
        // Five clicks run through steps 3 to 7 unchecked; then the cgu box is ticked on the
        // consents step before the last click.
        for (int step = 3; step <= 7; step++) {
            update.findViewById(R.id.item_next).performClick();
        }
        ((CheckBox) update.findViewById(R.id.item_container).findViewWithTag("cgu")).setChecked(true);
        update.findViewById(R.id.item_next).performClick();

        // Finishing relaunches SplashScreen, turns business mode on and stores the company, the
        // org id and the first name on the server user.
        assertEquals(SplashScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(GlobalOrganization.getInstance().isBusinessModeEnabled());
        User saved = Ui.serverUser();
        assertEquals("Weber SA", saved.getBusinessData().getCompany());
        assertTrue(saved.getBusinessOrgIds().contains("lourugby"));
        assertEquals("Nina", saved.getFirstname());
    }

    @Test
    public void withoutConsentsTheSeventhStepFinishes() throws Exception {
        // Besides the invitation, the server gets a sample built by RewardsRun for the first
        // organization that sets its consents version and its consents to null.
        AppRun.startServerWith(INVITATION,
                RewardsRun.sample("organizations", 0, "{\"info.consents_last_version\": null, \"org_consents\": null}"));
        Activity update = signInAsNina();
        Ui.type(update, R.id.profile_business_code, "73051");
        update.findViewById(R.id.item_next).performClick();
        assertTrue(AppRun.await(() -> update.findViewById(R.id.profile_business_username) != null));

        update.findViewById(R.id.item_next).performClick();
        assertTrue(AppRun.await(() -> update.findViewById(R.id.profile_business_last_name) != null));
        // The same five clicks; with no consents, the seventh click finishes, so nothing is ticked
        // and SplashScreen is the next start.
        for (int step = 3; step <= 7; step++) {
            update.findViewById(R.id.item_next).performClick();
        }

        assertEquals(SplashScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertEquals("Weber SA", Ui.serverUser().getBusinessData().getCompany());
    }

    /** Nina, invited as a business user, signs in with her email and reaches the update screen. */
    private static Activity signInAsNina() throws Exception {
        // The sign-in email differs from the invitation's work email; step 1's code is what links
        // the two.
        SignedIn.poolUser("nina@fans.example", "eu-west-1:00000000-0000-4000-8000-0000000000f2");
        Activity signInScreen = Ui.start();
        TabLayout tabs = signInScreen.findViewById(R.id.sign_in_table_layout);
        // Selects the tab at index 1 of the sign-in tabs before opening email sign-in.
        tabs.selectTab(tabs.getTabAt(1));
        Activity signIn = Ui.tapOpen(signInScreen, R.id.action_email);
        Ui.type(signIn, R.id.sign_in_email, "nina@fans.example");
        // SignedIn.PASSWORD is the password that pooled users sign in with.
        Ui.type(signIn, R.id.sign_in_password, SignedIn.PASSWORD);
        return Ui.tapOpen(signIn, R.id.sign_in_connect_button);
    }
}
