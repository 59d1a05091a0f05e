/*
 * Checks email sign-in starting from the splash screen. typeCredentials walks from the splash to
 * the sign-in screen, picks the fan or business tab, opens the email form and submits it. A
 * successful sign-in restarts the app at the splash. The tests then read the signed-in user, the
 * organization's business mode or the error dialog. The login-wall test swaps in an organization
 * whose email field checks each address against the club's list when focus leaves the field.
 */
package com.pelnotro.label.gui.screens.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInEmailScreenTest {
    /**
     * The identity id registered for the sample fan and expected back after sign-in.
     */
    private static final String LEA = "eu-west-1:00000000-0000-4000-8000-000000000001";

    @Before
    public void start() throws Exception {
        // The server and a pool user with the sample email are in place before any screen starts.
        // Onboarding is turned off so the splash goes straight to sign-in.
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.poolUser("lea@fans.example", LEA);
        AppPreferences.getInstance().setShowOnboard(false);
    }

    @After
    public void stop() {
        // Signing out and waiting until it takes effect keeps the signed-in user from carrying
        // over into the next test.
        GlobalUser.getInstance().signOutAction(false);
        AppRun.await(() -> !GlobalUser.getInstance().isLogged(false));
        AppRun.stopServer();
    }

    /** From the start to the sign-in screen, on the given tab, then to the email sign-in with the typed credentials. */
    private static Activity typeCredentials(int tab, String email, String password) throws Exception {
        // The splash starts the sign-in screen. The next started intent is then opened as that
        // screen.
        Robolectric.buildActivity(SplashScreen.class).setup();
        Activity signIn = AppRun.open(AppRun.nextStarted());
        TabLayout tabs = signIn.findViewById(R.id.sign_in_table_layout);
        // Tab 0 is the fan sign-in and tab 1 the business one, as the two success tests show.
        tabs.selectTab(tabs.getTabAt(tab));
        signIn.findViewById(R.id.action_email).performClick();
        Activity screen = AppRun.open(AppRun.nextStarted());
        ((TextView) screen.findViewById(R.id.sign_in_email)).setText(email);
        ((TextView) screen.findViewById(R.id.sign_in_password)).setText(password);
        screen.findViewById(R.id.sign_in_connect_button).performClick();
        // Returns the email screen so callers can type into it again or read its errors.
        return screen;
    }

    @Test
    public void fanSignsInWithEmailAndPasswordAndTheAppRestartsOnTheMainScreen() throws Exception {
        typeCredentials(0, "lea@fans.example", SignedIn.PASSWORD);

        // Success doesn't open the main screen directly. It relaunches the splash, and the test
        // then runs the splash with that same intent.
        Intent relaunch = AppRun.nextStarted();
        assertEquals(SplashScreen.class.getName(), relaunch.getComponent().getClassName());
        assertTrue(GlobalUser.getInstance().isLogged(false));
        assertEquals(LEA, GlobalUser.getInstance().getIdentityId());
        // The user record comes back from the server during sign-in, so its login count is filled
        // in before the relaunch.
        assertEquals(5, GlobalUser.getInstance().getAWSUser().login_count.intValue());
        assertFalse(GlobalOrganization.getInstance().isBusinessModeEnabled());
        Robolectric.buildActivity(SplashScreen.class, relaunch).setup();
        Activity main = AppRun.open(AppRun.nextStarted());
        assertTrue(main instanceof MainScreen);
        // The points view appears asynchronously. Once present, it shows the seeded balance of
        // 150.
        assertTrue(AppRun.await(() -> main.findViewById(R.id.item_points) != null));
        assertEquals("150", ((TextView) main.findViewById(R.id.item_points)).getText().toString());
    }

    @Test
    public void aBusinessUserSignsInFromTheBusinessTabIntoBusinessMode() throws Exception {
        // The same credentials on the business tab turn business mode on and load the user's
        // business data.
        typeCredentials(1, "lea@fans.example", SignedIn.PASSWORD);

        assertEquals(SplashScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(GlobalOrganization.getInstance().isBusinessModeEnabled());
        assertEquals("Martin Conseil", GlobalUser.getInstance().geUserBusinessData().getCompany());
    }

    @Test
    public void aWrongPasswordOrAnUnknownEmailShowsTheErrorAndSignsNobodyIn() throws Exception {
        Activity screen = typeCredentials(0, "lea@fans.example", "Wrong-password");
        // The error arrives in a dialog. dialogTexts returns an empty list until one exists, so
        // await can poll before any dialog is shown.
        assertTrue(AppRun.await(() -> dialogTexts().contains(screen.getString(R.string.sign_in_bad_credentials_err))));

        ((TextView) screen.findViewById(R.id.sign_in_email)).setText("nobody@fans.example");
        ((TextView) screen.findViewById(R.id.sign_in_password)).setText(SignedIn.PASSWORD);
        // The same screen is reused, and a second submit with an unknown email gets its own error.
        // Nobody is signed in after either attempt.
        screen.findViewById(R.id.sign_in_connect_button).performClick();
        assertTrue(AppRun.await(() -> dialogTexts().contains(screen.getString(R.string.sign_in_user_not_found_err))));
        assertFalse(GlobalUser.getInstance().isLogged(false));
    }

    @Test
    public void behindTheLoginWallOnlyAnEmailOfTheClubsListMaySignIn() throws Exception {
        // Replaces the sample data with an organization whose login_wall module is on.
        AppRun.startServerWith("{\"organizations\": [{\"id\": \"lourugby\", \"info\": {\"org_name\": \"Lou Rugby\","
                + " \"org_type\": {\"selection\": \"fans\"}}, \"settings\": {\"org_type\": \"fans\", \"modules\": {\"login_wall\": true}}, \"integrations\": {}}]}");
        Robolectric.buildActivity(SplashScreen.class).setup();
        // For this organization, the sign-in screen is opened straight from the splash, and the
        // email form from its button.
        Activity screen = Ui.tapOpen(AppRun.open(AppRun.nextStarted()), R.id.action_email);
        TextView email = screen.findViewById(R.id.sign_in_email);

        email.requestFocus();
        email.setText("lea@fans.example");
        // Moving focus to the password field starts the check on the email. Ui.later then lets
        // time pass so the check can run.
        screen.findViewById(R.id.sign_in_password).requestFocus();
        Ui.later(400);
        // The check's loader comes and goes, and the address stays.
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("lea@fans.example", email.getText().toString());

        email.requestFocus();
        email.setText("intruder@elsewhere.example");
        screen.findViewById(R.id.sign_in_password).requestFocus();
        Ui.later(400);
        // An address that isn't on the list gets the restricted message naming that address, and
        // the field is emptied.
        assertTrue(Ui.awaitDialog(screen.getString(R.string.email_auth_sign_in_restricted, "intruder@elsewhere.example")));
        assertEquals("", email.getText().toString());
    }

    /**
     * Returns the texts of the latest dialog's whole window, or an empty list when no dialog has
     * been shown.
     */
    private static List<String> dialogTexts() {
        return ShadowDialog.getLatestDialog() == null ? List.of() : AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
