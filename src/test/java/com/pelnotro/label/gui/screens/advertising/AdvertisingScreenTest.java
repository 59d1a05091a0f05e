/*
 * A Robolectric test of the intro ad that the app shows on start. The organization's branding
 * gives an image and a link. After privacy is accepted, each restart goes through SplashScreen and
 * then the main screen, which starts AdvertisingScreen. Tapping the ad opens its link in a viewer
 * and closes the ad. Once the server's organization document has a new image and no link, the next
 * start on the same day shows the ad again, and a tap only closes it.
 */
package com.pelnotro.label.gui.screens.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void itsTapOpensTheAdsLinkAndANewAdShowsTheSameDay() throws Exception {
        String organization = MainRun.organization("branding.ad_intro", "\"branding/ad-1.png\"", "branding.ad_intro_link", "\"club/offer\"");
        AppRun.startServerWith(organization);
        MainScreen main = MainRun.start();
        MainRun.acceptPrivacy(main);

        // First restart after the first start, so the ad is shown.
        Activity ad = restart();
        assertTrue(ad instanceof AdvertisingScreen);
        ad.findViewById(R.id.image_source).performClick();
        Intent offer = MainRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, offer.getAction());
        assertEquals(Uri.parse("http://club/offer"), offer.getData());
        assertTrue(ad.isFinishing());

        // the club puts up another ad: it shows at the next start, the same day; without a link its tap only closes it
        JsonObject changed = JsonParser.parseString(organization).getAsJsonObject().getAsJsonArray("organizations").get(0).getAsJsonObject();
        changed.getAsJsonObject("branding").addProperty("ad_intro", "branding/ad-2.png");
        changed.getAsJsonObject("branding").remove("ad_intro_link");
        StandInServer.firestore("organizations/lourugby", changed);
        ad = restart();
        assertTrue(ad instanceof AdvertisingScreen);
        ad.findViewById(R.id.image_source).performClick();
        assertTrue(ad.isFinishing());
        // No intent was started, because an ad without a link has nothing to open.
        assertNull(MainRun.nextStarted());
    }

    /** Starts the app again and opens the screen that its main screen starts after it. */
    private static Activity restart() throws Exception {
        // Builds SplashScreen and opens the screen it starts, which is the main screen, then
        // returns the screen that one starts. Returns null when nothing follows.
        Robolectric.buildActivity(SplashScreen.class).setup();
        AppRun.open(AppRun.nextStarted());
        Intent next = MainRun.nextStarted();
        return next == null ? null : AppRun.open(next);
    }

}
