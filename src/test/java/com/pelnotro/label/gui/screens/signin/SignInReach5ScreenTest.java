/*
 * Drives a fan through sign-in and sign-out by the web page flow that one organization configures,
 * against a local server started with that organization's JSON. Each screen change is checked by
 * reading the next started intent from AppRun and, where the test goes on, by opening it or
 * building the target activity. The browser's return to the app is played by building
 * SignInReach5Screen or SignOutReach5Screen with a VIEW intent on the app's redirect scheme. The
 * test ends by checking that the session and the cached refresh token are gone.
 */
package com.pelnotro.label.gui.screens.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.signout.SignOutReach5Screen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.services.auth.integrations.Reach5Integration;
import com.pelnotro.label.support.AppRun;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInReach5ScreenTest {

    /**
     * Runs after each test, pass or fail, so the server a test starts never outlives it.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aFanSignsInAndOutThroughTheReach5Pages() throws Exception {
        // The organization turns the reach5 integration on and gives its config; the url and
        // client_id here are what the page assertions below expect to find.
        AppRun.startServerWith("{\"organizations\": [{\"id\": \"lourugby\", \"info\": {\"org_name\": \"Lou Rugby\","
                + " \"org_type\": {\"selection\": \"fans\"}, \"consents_last_version\": 1}, \"settings\": {\"org_type\": \"fans\", \"modules\": {}},"
                + " \"branding\": {\"colors\": {\"primary\": \"#0A3D91\", \"secondary\": \"#F2C200\"}}, \"integrations\": {\"reach5\": true,"
                + " \"reach5_config\": {\"domain\": \"club.reach5.example\", \"url\": \"https://account.club.example/\", \"client_id\": \"fan-app\"}}}]}");
        // Must run before the toolbar tap, because that tap is what starts the sign-in page.
        SignInKeycloakScreenTest.installBrowser();
        Ui.profileOrSignIn(Ui.start());

        // The page gets the club's parameters, with the address that brings the user back.
        String page = AppRun.nextStarted().getDataString();
        assertTrue(page.startsWith("https://account.club.example/#params="));
        // Everything after the first '=' is Base64, decoded as UTF-8 JSON; the startsWith check
        // above places that '=' at the end of the params marker, so indexOf finds the right one.
        JSONObject params = new JSONObject(new String(Base64.decode(page.substring(page.indexOf('=') + 1), Base64.DEFAULT), "UTF-8"));
        assertEquals("fan-app", params.getString("clientId"));
        assertEquals("prod-labelapp://reach5-signin", params.getString("redirectUrl"));

        // The return from the page carries a code in its query; the screen signs in and relaunches
        // SplashScreen, and the provider and the last name read back from the server confirm it.
        Robolectric.buildActivity(SignInReach5Screen.class, new Intent(Intent.ACTION_VIEW, Uri.parse("prod-labelapp://reach5-signin?code=sso-code-lea"))).setup();
        Intent relaunch = AppRun.nextStarted();
        assertEquals(SplashScreen.class.getName(), relaunch.getComponent().getClassName());
        assertEquals("reach5", GlobalUser.getInstance().getAWSUser().getProvider());
        assertEquals("Martin", Ui.serverUser().getLastname());

        // Feeding the relaunch intent back to SplashScreen opens the main screen signed in, so the
        // toolbar tap now reaches the profile.
        Robolectric.buildActivity(SplashScreen.class, relaunch).setup();
        Activity profile = Ui.profileOrSignIn(AppRun.open(AppRun.nextStarted()));
        profile.findViewById(R.id.item_sign_out).performClick();
        assertTrue(Ui.awaitDialog(profile.getString(R.string.sign_out_title)));
        Ui.tapDialog(profile.getString(R.string.button_ok));
        // Confirming opens SignOutReach5Screen, which in turn starts a page whose data ends with
        // the logout flag.
        assertTrue(AppRun.open(AppRun.nextStarted()) instanceof SignOutReach5Screen);
        assertTrue(AppRun.nextStarted().getDataString().endsWith("&logout"));
        // The return on the sign-out redirect ends the flow: SplashScreen starts again, the user
        // is no longer logged and the cached refresh token is null.
        Robolectric.buildActivity(SignOutReach5Screen.class, new Intent(Intent.ACTION_VIEW, Uri.parse("prod-labelapp://reach5-signout"))).setup();
        assertEquals(SplashScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertFalse(GlobalUser.getInstance().isLogged(false));
        assertNull(Reach5Integration.getInstance().getRefreshTokenFromLocalCache());
    }
}
