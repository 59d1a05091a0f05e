/*
 * Signs an invited user in through the business tab of the sign-in and checks how the business
 * steps end. The shared helper builds a server with one user row and one business invitation on
 * the same email and organization, then drives the splash, sign-in, email form and connect button
 * in order. It returns the steps screen that opens after connecting. enterCode fills the code step
 * and waits for the step to either move on or refuse the code. Both helpers are package-visible so
 * that other business tests can reuse this sign-in.
 */
package com.pelnotro.label.gui.screens.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.signin.update.SignInBusinessUpdateScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The business sign-in of an invited fan, signed in on the business tab of the sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BusinessSignInTest {

    /**
     * Identity id shared by the server's user row and the pooled sign-in credentials; both must
     * carry the same value for the server lookups to find this user.
     */
    private static final String NINA = "eu-west-1:00000000-0000-4000-8000-000000000005";

    @After
    public void stop() {
        // Each test starts its own server, so stopping it after every test keeps one test's tables
        // out of the next.
        AppRun.stopServer();
    }

    /** Nina, a fan invited as a business user, signs in on the business tab of the sign-in; returns the steps screen. */
    static Activity signInOnTheBusinessTab() throws Exception {
        // The invitation matches the user row on email and organization, and its code "73051" is
        // the one the test later enters at the code step.
        AppRun.startServerWith(BusinessRun.with("users", "{\"identity_id\": \"" + NINA + "\", \"org_id\": \"lourugby\", \"username\": \"nina\","
                        + " \"firstname\": \"Nina\", \"lastname\": \"Weber\", \"email\": \"nina@weber.example\", \"login_count\": 3}"),
                "{\"business_invitations\": [{\"org_id\": \"lourugby\", \"code\": \"73051\", \"email_pro\": \"nina@weber.example\","
                        + " \"firstname\": \"Nina\", \"lastname\": \"Weber\", \"company\": \"Weber SA\", \"job_title\": \"CEO\", \"goals\": [\"bg-1\"]}]}");
        SignedIn.poolUser("nina@weber.example", NINA);
        // With onboarding turned off, the first screen the splash starts is the sign-in, which the
        // next line opens.
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Activity signIn = AppRun.open(AppRun.nextStarted());
        ((TabLayout) signIn.findViewById(R.id.sign_in_table_layout)).getTabAt(1).select();
        signIn.findViewById(R.id.action_email).performClick();
        Activity email = AppRun.open(AppRun.nextStarted());
        ((EditText) email.findViewById(R.id.sign_in_email)).setText("nina@weber.example");
        ((EditText) email.findViewById(R.id.sign_in_password)).setText(SignedIn.PASSWORD);
        email.findViewById(R.id.sign_in_connect_button).performClick();
        // After connecting, an invited user lands on the business steps screen rather than the
        // main screen, and the assertion fails otherwise.
        Activity steps = AppRun.open(AppRun.nextStarted());
        assertTrue(steps instanceof SignInBusinessUpdateScreen);
        return steps;
    }

    static void enterCode(Activity steps, String code) {
        ((EditText) steps.findViewById(R.id.profile_business_code)).setText(code);
        steps.findViewById(R.id.item_next).performClick();
        // Waits until the code field leaves the view tree, meaning the step moved on, or a toast
        // appears, meaning the code was refused. Either outcome ends the wait, so a wrong code
        // does not hang it.
        AppRun.await(() -> steps.findViewById(R.id.profile_business_code) == null || ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * The steps themselves and what they save are SignInBusinessUpdateScreenTest's; here, their
     * end: no finish without the mandatory consent, and the relaunched app in business mode.
     */
    @Test
    public void theStepsEndOnlyWithTheMandatoryConsentAndTheAppRelaunchesInBusinessMode() throws Exception {
        Activity steps = signInOnTheBusinessTab();
        enterCode(steps, "73051");
        // The code was step 1; six more taps through steps 2 to 7 reach the consents step that the
        // next assertion reads.
        for (int step = 2; step <= 7; step++) {
            steps.findViewById(R.id.item_next).performClick();
        }
        assertTrue(AppRun.texts(steps.getWindow().getDecorView()).containsAll(List.of("Terms of use", "Club newsletter")));
        steps.findViewById(R.id.item_next).performClick();
        // With the mandatory box unticked, next only shows the toast and leaves the screen open.
        assertEquals(steps.getString(R.string.consents_mandatory_info), ShadowToast.getTextOfLatestToast());
        assertFalse(steps.isFinishing());

        ((CheckBox) steps.findViewById(R.id.item_check_box)).setChecked(true);
        steps.findViewById(R.id.item_next).performClick();
        assertTrue(AppRun.await(steps::isFinishing));
        // The intent started by the finished steps is fed to a fresh splash, which must then start
        // the main screen in business mode.
        Robolectric.buildActivity(SplashScreen.class, AppRun.nextStarted()).setup();
        assertEquals(MainScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(AppRun.await(() -> GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser()));
        assertTrue(GlobalOrganization.getInstance().isBusinessModeEnabled());
    }
}
