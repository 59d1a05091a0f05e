/*
 * Robolectric tests of where the splash activity leads at start-up. When the organization serves
 * onboarding screens, it opens IntroScreen with their texts. For a signed-in user with onboarding
 * off, a link opens GeneralScreen with the fragment chosen by the link's type. Without a network,
 * its start dialog stays up when back is pressed. Robolectric records started activities instead
 * of launching them, so each test reads them with AppRun.nextStarted and opens them itself.
 */
package com.pelnotro.label.gui.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import com.brasator.fancydialogs.FancyDialog;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.fragments.menu.nav_news.NewsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_pictures.PhotosFragment;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.intro.IntroScreen;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @After
    public void stop() {
        // Runs after every test so that each test's server is stopped, whether the test passed or
        // not.
        AppRun.stopServer();
    }

    @Test
    public void startOpensTheOnboardingThatTheOrganizationGives() throws Exception {
        // One organization with one enabled custom screen; its title and description are the texts
        // looked for on the intro screen.
        AppRun.startServerWith("{\"onboarding\": [{\"org_id\": \"lourugby\", \"screens\": [{\"type\": \"custom\","
                + " \"title\": \"Hello fans\", \"description\": \"Season tickets are open\", \"enabled\": true, \"position\": 1}]}]}");

        // setup() drives the splash through create, start and resume, which runs its start-up
        // chain.
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent next = AppRun.nextStarted();

        assertNotNull("the start-up chain opened no screen", next);
        assertEquals(IntroScreen.class.getName(), next.getComponent().getClassName());
        Activity intro = AppRun.open(next);
        // The description is waited for through AppRun.await; once it shows, the title is checked
        // directly.
        assertTrue(AppRun.await(() -> AppRun.texts(intro.getWindow().getDecorView()).contains("Season tickets are open")));
        assertTrue(AppRun.texts(intro.getWindow().getDecorView()).contains("Hello fans"));
    }

    @Test
    public void aLinkThatOpensTheAppOpensItsScreenOverTheMainScreen() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        // Signing in and switching onboarding off keep the splash from choosing the intro, so it
        // follows the link instead.
        SignedIn.as("lea@fans.example", BusinessRun.LEA);
        AppPreferences.getInstance().setShowOnboard(false);

        Intent link = new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class)
                .setData(Uri.parse("https://fans.example/open?type=news&id=1735000000"));
        Robolectric.buildActivity(SplashScreen.class, link).setup();
        Intent deepLink = AppRun.nextStarted();
        assertEquals(GeneralScreen.class.getName(), deepLink.getComponent().getClassName());
        // Two activities are started in this order: first the linked GeneralScreen, then
        // MainScreen.
        assertEquals(MainScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        GeneralScreen screen = (GeneralScreen) AppRun.open(deepLink);
        // The linked GeneralScreen must end up holding a NewsFragment in its general_content
        // container.
        assertTrue(AppRun.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.general_content) instanceof NewsFragment));
    }

    @Test
    public void aPhotosLinkOpensThePhotos() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.as("lea@fans.example", BusinessRun.LEA);
        AppPreferences.getInstance().setShowOnboard(false);

        Robolectric.buildActivity(SplashScreen.class, new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class)
                .setData(Uri.parse("https://fans.example/open?type=photos"))).setup();
        GeneralScreen screen = (GeneralScreen) AppRun.open(AppRun.nextStarted());
        assertTrue(AppRun.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.general_content) instanceof PhotosFragment));
    }

    @Test
    public void withoutAConnectionTheStartDialogCannotBeCancelled() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow reports a Wi-Fi network in the DISCONNECTED state as the active one, so the
        // app sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // A one-element array lets the lambda below store the dialog it finds, since a lambda may
        // only capture effectively final locals.
        FancyDialog[] dialog = new FancyDialog[1];
        // The dialog is found by its class name used as the fragment tag, and it must have a
        // Dialog that is showing.
        assertTrue(AppRun.await(() -> (dialog[0] = (FancyDialog) splash.getSupportFragmentManager().findFragmentByTag(FancyDialog.class.getName())) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing()));

        dialog[0].getDialog().onBackPressed();
        // Idling the main looper runs any work the back press posted before the dialog is checked
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is still showing, so back did not cancel it.
        assertTrue(dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
    }
}
