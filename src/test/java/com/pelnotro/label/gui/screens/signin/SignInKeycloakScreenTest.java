/*
 * Checks sign-in and sign-out through the club's hosted Keycloak pages, set up by an organization
 * seeded with the keycloak integration. The app opens the login page in a custom-tab browser and
 * gets the user back through a deep link to SignInKeycloakScreen. On sign-out it opens the logout
 * page with the ID token, and a second deep link to SignOutKeycloakScreen ends the session.
 * installBrowser supplies the browser package the flow needs. Without it, the app only offers to
 * install one.
 */
package com.pelnotro.label.gui.screens.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.signout.SignOutKeycloakScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.services.auth.integrations.KeycloakIntegration;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInKeycloakScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /** A browser that shows custom tabs, as the hosted pages need. */
    static void installBrowser() {
        // Registers the browser package with Robolectric's package manager. Its applicationInfo
        // carries the same package name.
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        chrome.applicationInfo = new ApplicationInfo();
        chrome.applicationInfo.packageName = chrome.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chrome);
    }

    @Test
    public void aFanSignsInAndOutThroughTheClubsKeycloakPages() throws Exception {
        // The keycloak config supplies two pages: the login page, and a logout page whose URL ends
        // with an id_token_hint parameter for the app to complete.
        AppRun.startServerWith("{\"organizations\": [{\"id\": \"lourugby\", \"info\": {\"org_name\": \"Lou Rugby\","
                + " \"org_type\": {\"selection\": \"fans\"}, \"consents_last_version\": 1}, \"settings\": {\"org_type\": \"fans\", \"modules\": {}},"
                + " \"integrations\": {\"keycloak\": true, \"keycloak_config\": {\"domain\": \"sso.club.example/realms/fans\","
                + " \"login_url\": \"https://sso.club.example/login\", \"logout_url\": \"https://sso.club.example/logout?id_token_hint=\"}}}]}");
        Activity main = Ui.start();

        // Without a browser the page can't be shown: the app says so.
        Activity keycloak = Ui.profileOrSignIn(main);
        // With the integration on, the profile entry leads to the Keycloak sign-in screen, which
        // first checks whether a browser exists.
        assertTrue(keycloak instanceof SignInKeycloakScreen);
        assertTrue(Ui.awaitDialog(keycloak.getString(R.string.browser_missing_title)));
        Ui.tapDialog(keycloak.getString(R.string.button_ok));
        // OK sends the user to the store page of that browser package.
        assertEquals("https://play.google.com/store/apps/details?id=com.android.chrome", AppRun.nextStarted().getDataString());

        installBrowser();
        // Once a browser exists, the same entry opens the login page in that package.
        Ui.profileOrSignIn(main);
        Intent page = AppRun.nextStarted();
        assertEquals("https://sso.club.example/login", page.getDataString());
        assertEquals("com.android.chrome", page.getPackage());

        // The page sends the user back with the code; a return without one signs nobody in.
        Robolectric.buildActivity(SignInKeycloakScreen.class, new Intent(Intent.ACTION_VIEW, Uri.parse("labelapp://keycloak-signin"))).setup();
        Robolectric.buildActivity(SignInKeycloakScreen.class, new Intent(Intent.ACTION_VIEW, Uri.parse("labelapp://keycloak-signin?code=sso-code-lea"))).setup();
        // A completed sign-in relaunches the splash. The locally loaded user and the one on the
        // server both carry the first name from the identity provider.
        Intent relaunch = AppRun.nextStarted();
        assertEquals(SplashScreen.class.getName(), relaunch.getComponent().getClassName());
        assertEquals("Léa", GlobalUser.getInstance().getAWSUser().getFirstname());
        assertEquals("keycloak", GlobalUser.getInstance().getAWSUser().getProvider());
        assertEquals("Léa", Ui.serverUser().getFirstname());

        // Signing out goes through the page too, then forgets the tokens.
        Robolectric.buildActivity(SplashScreen.class, relaunch).setup();
        Activity profile = Ui.profileOrSignIn(AppRun.open(AppRun.nextStarted()));
        profile.findViewById(R.id.item_sign_out).performClick();
        assertTrue(Ui.awaitDialog(profile.getString(R.string.sign_out_title)));
        Ui.tapDialog(profile.getString(R.string.button_ok));
        Activity signOut = AppRun.open(AppRun.nextStarted());
        assertTrue(signOut instanceof SignOutKeycloakScreen);
        // The ID token is read before the sign-out deep link, because the cached token is gone
        // afterwards.
        String idToken = KeycloakIntegration.getInstance().getRefreshTokenFromLocalCache().getIdToken();
        assertEquals("https://sso.club.example/logout?id_token_hint=" + idToken, AppRun.nextStarted().getDataString());
        // The deep link back from the logout page relaunches the splash with nobody signed in and
        // the cached token cleared.
        Robolectric.buildActivity(SignOutKeycloakScreen.class, new Intent(Intent.ACTION_VIEW, Uri.parse("labelapp://keycloak-signout"))).setup();
        assertEquals(SplashScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertFalse(GlobalUser.getInstance().isLogged(false));
        assertNull(KeycloakIntegration.getInstance().getRefreshTokenFromLocalCache());
    }
}
