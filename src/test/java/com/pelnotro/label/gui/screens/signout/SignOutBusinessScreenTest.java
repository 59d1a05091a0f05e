/*
 * Checks the two-stage sign-out of a business user. The first sign-out dialog offers to leave the
 * business space only. That opens SignOutBusinessScreen, which drops the organization from the
 * server user and relaunches SplashScreen while keeping the user logged in. Once the user is a
 * plain fan, sign-out asks for a plain confirmation and really signs out, after which SplashScreen
 * goes to SignInScreen.
 */
package com.pelnotro.label.gui.screens.signout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.signin.SignInScreen;
import com.pelnotro.label.gui.screens.signin.Ui;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignOutBusinessScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aBusinessUserLeavesTheBusinessSpaceThenSignsOutOfTheApp() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        // Signs in directly, with no sign-in screens, so Ui.start lands on the main screen.
        SignedIn.as("lea@fans.example", "eu-west-1:00000000-0000-4000-8000-000000000001");
        Activity profile = Ui.profileOrSignIn(Ui.start());

        // The business user's sign-out first offers to leave the business space only.
        profile.findViewById(R.id.item_sign_out).performClick();
        assertTrue(Ui.awaitDialog(profile.getString(R.string.profile_business_logout_title)));
        // action_1 of the business logout dialog is the choice that leaves the business space
        // only.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_1).performClick();
        Activity businessSignOut = AppRun.open(AppRun.nextStarted());
        assertTrue(businessSignOut instanceof SignOutBusinessScreen);
        // This relaunch is read through MainRun rather than AppRun. Business mode is then off and
        // the org id is gone from the server user, yet the user is still logged in.
        Intent relaunch = MainRun.nextStarted();
        assertEquals(SplashScreen.class.getName(), relaunch.getComponent().getClassName());
        assertFalse(GlobalOrganization.getInstance().isBusinessModeEnabled());
        assertFalse(Ui.serverUser().getBusinessOrgIds().contains("lourugby"));
        assertTrue(GlobalUser.getInstance().isLogged(false));

        // Once a fan only, sign-out asks to confirm and signs out of the app.
        Robolectric.buildActivity(SplashScreen.class, relaunch).setup();
        profile = Ui.profileOrSignIn(AppRun.open(AppRun.nextStarted()));
        profile.findViewById(R.id.item_sign_out).performClick();
        assertTrue(Ui.awaitDialog(profile.getString(R.string.sign_out_title)));
        Ui.tapDialog(profile.getString(R.string.button_ok));
        // Sign-out completes asynchronously, hence the await; the SplashScreen it starts then
        // opens SignInScreen.
        assertTrue(AppRun.await(() -> !GlobalUser.getInstance().isLogged(false)));
        Robolectric.buildActivity(SplashScreen.class, AppRun.nextStarted()).setup();
        assertEquals(SignInScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
