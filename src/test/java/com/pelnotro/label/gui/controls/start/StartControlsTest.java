/*
 * Drives the main screen's start-up sequence against the test server and checks which screen, if
 * any, it starts next. Each test seeds the server with one organization setting, starts the main
 * screen through MainRun, then reads the next started intent. The privacy test repeats start-ups
 * with restart() to follow the consent, the first ad and the same-day suppression in that order.
 * It also reads server rows directly to check what the consent sent.
 */
package com.pelnotro.label.gui.controls.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.advertising.AdvertisingScreen;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.signin.update.SignInFanUpdateScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartControlsTest {

    /**
     * Runs after every test, pass or fail, so the next test starts with a fresh server.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void afterThePrivacyConsentTheAdShowsOnceADayAndTheDevicePreferencesReachTheServer() throws Exception {
        AppRun.startServerWith(MainRun.organization("branding.ad_intro", "\"branding/ad.png\""));
        MainScreen main = MainRun.start();

        // the first start on the device asks for the privacy consent, and shows no ad
        MainRun.acceptPrivacy(main);
        // Null means nothing was started after the consent, so the ad configured for this
        // organization is held back on the very first start.
        assertNull(MainRun.nextStarted());
        // The consent wrote a device row tied to the organization id and the test identity; get(0)
        // takes it as the only row.
        JsonObject device = StandInServer.rows("devices").get(0);
        assertEquals("lourugby", device.get("org_id").getAsString());
        assertEquals(MainRun.IDENTITY, device.get("identity_id").getAsString());

        // the next start shows the ad
        restart();
        Activity ad = AppRun.open(MainRun.nextStarted());
        assertTrue(ad instanceof AdvertisingScreen);
        // Tapping the close icon must finish the ad screen itself.
        ad.findViewById(R.id.close_icon).performClick();
        assertTrue(ad.isFinishing());

        // and the start after it, the same day, none
        restart();
        assertNull(MainRun.nextStarted());
    }

    @Test
    public void aMandatoryFieldMissingFromTheProfileIsAskedBeforeAnythingElse() throws Exception {
        // The organization requires a phone number that the test profile lacks.
        AppRun.startServerWith(MainRun.organization("settings.mandatory_fields", "[\"phone\"]"));
        MainRun.start();

        // Only the class name is compared, so the intent's extras may change without breaking this
        // check.
        assertEquals(SignInFanUpdateScreen.class.getName(), MainRun.nextStarted().getComponent().getClassName());
    }

    /**
     * Starts the app again from the launcher and opens the screen it chose, so the main screen
     * runs its start-up checks afresh while the server keeps the rows from earlier starts.
     * MainRun.nextStarted then reports what this new start launched.
     */
    private static void restart() throws Exception {
        Robolectric.buildActivity(SplashScreen.class).setup();
        AppRun.open(AppRun.nextStarted());
    }
}
