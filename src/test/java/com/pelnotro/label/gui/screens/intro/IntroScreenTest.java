/*
 * Tests the onboarding pages shown after the splash screen, built either from the club's
 * onboarding screens or, when there are none, from default pages. A single next button takes each
 * page's button text and moves on. On the language and favorites pages, a choice is ticked with
 * check, which waits until the pick is stored in the global segments. After the last page the app
 * starts sign-in, and a later splash goes straight there.
 */
package com.pelnotro.label.gui.screens.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.signin.SignInScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class IntroScreenTest {

    /** The JVM's locale, which choosing a language changes and the next test of the class would start with. */
    private final Locale locale = Locale.getDefault();

    @After
    public void stop() {
        AppRun.stopServer();
        // JUnit makes a new instance for each test, so the field holds the locale from before this
        // test ran.
        Locale.setDefault(locale);
    }

    @Test
    public void onboardingPagesTakeTheFanToTheSignIn() throws Exception {
        // Seven screens are served and five remain after filtering. By position, their buttons are
        // Choose, Follow, Locate me, Alerts and Start.
        AppRun.startServerWith("{\"onboarding\": [{\"org_id\": \"lourugby\", \"screens\": ["
                + "{\"type\": \"languages\", \"title\": \"Your language\", \"button_text\": \"Choose\", \"enabled\": true, \"position\": 1},"
                + " {\"type\": \"favorites\", \"title\": \"Your teams\", \"button_text\": \"Follow\", \"enabled\": true, \"position\": 2},"
                + " {\"type\": \"geolocation\", \"title\": \"At the stadium\", \"button_text\": \"Locate me\", \"enabled\": true, \"position\": 3},"
                + " {\"type\": \"notifications\", \"title\": \"Stay tuned\", \"button_text\": \"Alerts\", \"enabled\": true, \"position\": 4},"
                + " {\"type\": \"custom\", \"title\": \"Old news\", \"button_text\": \"Skip\", \"enabled\": false}, {\"type\": \"quiz\", \"button_text\": \"Play\"},"
                + " {\"type\": \"custom\", \"title\": \"Welcome\", \"description\": \"The club in your pocket\", \"button_text\": \"Start\", \"enabled\": true, \"position\": 5}]}]}");
        Robolectric.buildActivity(SplashScreen.class).setup();
        Activity intro = AppRun.open(AppRun.nextStarted());
        View screen = intro.getWindow().getDecorView();
        TextView next = intro.findViewById(R.id.item_next);

        // each page's own button shows while it is the current page; a page turned off or of an unknown type is left out
        assertTrue(MainRun.await(() -> "Choose".contentEquals(next.getText()) && AppRun.texts(screen).contains("Français")));
        next.performClick();
        // Pressing the button before a language is picked keeps the page and shows a toast asking
        // for one.
        assertEquals(intro.getString(R.string.favorites_no_language_selected_info), ShadowToast.getTextOfLatestToast());
        check(screen, "Français", "lang_fr");
        // Each pair is the current page's button and the button expected after pressing it. A
        // favorite is ticked while the Follow page is current.
        for (String[] page : new String[][]{{"Choose", "Follow"}, {"Follow", "Locate me"}, {"Locate me", "Alerts"}, {"Alerts", "Start"}}) {
            if ("Follow".equals(page[0])) {
                check(screen, "Supporters' club", "supporters");
            }
            next.performClick();
            assertTrue(page[0], MainRun.await(() -> page[1].contentEquals(next.getText())));
        }
        // Pressing Start on the last page leaves the onboarding for sign-in.
        next.performClick();

        assertEquals(SignInScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // A second splash skips the onboarding and goes straight to sign-in.
        Robolectric.buildActivity(SplashScreen.class).setup();
        assertEquals(SignInScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutScreensFromTheClubItsDefaultPagesShow() throws Exception {
        AppRun.startServerWith("{\"onboarding\": []}");
        Robolectric.buildActivity(SplashScreen.class).setup();
        Activity intro = AppRun.open(AppRun.nextStarted());
        View screen = intro.getWindow().getDecorView();
        TextView next = intro.findViewById(R.id.item_next);

        // the club's languages and favorites, then the location and the notifications
        assertTrue(MainRun.await(() -> MainRun.inOrder(AppRun.texts(screen), "Français", "Supporters' club", "Intro location info", "Intro notifications info")));
        // The default language page's button reads the start string, and the following pages read
        // validate, next and start again, so there are four pages in all.
        assertEquals(intro.getString(R.string.button_start), next.getText().toString());
        check(screen, "Français", "lang_fr");
        for (int button : new int[]{R.string.button_validate, R.string.button_next, R.string.button_start}) {
            next.performClick();
            assertTrue(MainRun.await(() -> intro.getString(button).contentEquals(next.getText())));
        }
        next.performClick();
        assertEquals(SignInScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** Ticks the box laid over the card that shows the label, as a tap on the card does, and waits for the choice to be kept. */
    private static void check(View screen, String label, String segment) {
        ((View) MainRun.find(screen, label).getParent()).findViewById(R.id.item_check_box).performClick();
        // The wait ends only once the segment id, for example "lang_fr" for "Français", is among
        // the selected segments.
        assertTrue(MainRun.await(() -> GlobalSegments.getInstance().getFavoritesSettings().getSelectedSegments().contains(segment)));
    }
}
