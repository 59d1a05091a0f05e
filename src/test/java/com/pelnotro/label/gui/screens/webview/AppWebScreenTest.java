/*
 * Checks that the club website link falls back to an in-app web screen when no browser can handle
 * it, and that the screen's web fragment loads the site's address.
 */
package com.pelnotro.label.gui.screens.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.web.AppCompactWebFragment;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppWebScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void withoutABrowserTheClubsWebsiteOpensInTheApp() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        MainScreen main = MainRun.start();
        // a device without a browser: starting an activity that nothing handles fails
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Both taps are retried until the bottom bar shows More and the side menu then shows Club
        // website.
        assertTrue(MainRun.await(() -> MainRun.tap(main.findViewById(R.id.bottom_navigation), "More")
                && MainRun.tap(main.findViewById(R.id.main_right_navigation), "Club website")));

        // The activity started after the browser launch fails must be AppWebScreen, and its
        // fragment's WebView holds the last loaded address.
        Activity web = AppRun.open(AppRun.nextStarted());
        assertTrue(web instanceof AppWebScreen);
        AppCompactWebFragment page = (AppCompactWebFragment) ((AppWebScreen) web).getSupportFragmentManager().findFragmentById(R.id.web_content_replace);
        WebView view = page.getWebView();
        assertEquals("http://club/site", shadowOf(view).getLastLoadedUrl());
    }
}
