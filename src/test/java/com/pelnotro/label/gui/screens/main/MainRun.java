/*
 * Drives the app under Robolectric from sign-in through the splash and the onboarding to the main
 * screen, and gives the tests the tools they use on the way. Waiting always goes through await,
 * which moves the main looper's clock 100 ms before each check, so work the app posts with a delay
 * gets to run. tap builds on find, which searches the view tree depth first, and nextStarted
 * builds on await. organization builds a server data set from the sample file, with some settings
 * changed.
 */
package com.pelnotro.label.gui.screens.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.rgpd.RGPDFragment;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app from its start to the main screen as Léa, a fan of the sample data: signs in,
 * launches the app, passes the onboarding of the first launch and opens the screen that it leads
 * to. Waits with the main looper's clock moving, so that the app's delayed posts run, and taps a
 * shown text as a user does.
 */
public final class MainRun {

    /**
     * The email and identity that start passes to SignedIn.as; MainScreenTest expects this email
     * in the side menu.
     */
    public static final String EMAIL = "lea@fans.example";
    public static final String IDENTITY = "eu-west-1:00000000-0000-4000-8000-000000000001";

    private MainRun() {
    }

    /** The server must be running. */
    public static MainScreen start() throws Exception {
        // the framework's clock, which Robolectric starts at 0, set to the wall clock that the app reads beside it
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()));
        // Signing in comes before the splash is built, since setup runs its create, start and
        // resume at once.
        SignedIn.as(EMAIL, IDENTITY);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Activity intro = AppRun.open(AppRun.nextStarted());
        // tap returns false until a shown "Next" exists and its click is handled, so await keeps
        // retrying it.
        if (!await(() -> tap(intro.getWindow().getDecorView(), "Next"))) {
            throw new AssertionError("the onboarding shows no Next");
        }
        // The cast throws ClassCastException if the onboarding starts any other activity.
        return (MainScreen) AppRun.open(AppRun.nextStarted());
    }

    /** The organizations table: the sample's organization with values (JSON) set at dotted paths, e.g. "settings.modules.offline_mode", "true". */
    public static String organization(String... pathsAndValues) throws Exception {
        // Only the first organization of the sample file is read, so the returned table holds that
        // one organization.
        JsonObject organization = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(AppRun.SAMPLE_DATA)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("organizations").get(0).getAsJsonObject();
        // Arguments come in path and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException at i + 1.
        for (int i = 0; i < pathsAndValues.length; i += 2) {
            String[] path = pathsAndValues[i].split("\\.");
            JsonObject parent = organization;
            // For "settings.modules.offline_mode" this walks settings, then modules, and the last
            // segment gets the value; a missing object on the way yields null and the add throws
            // NullPointerException.
            for (int j = 0; j < path.length - 1; j++) {
                parent = parent.getAsJsonObject(path[j]);
            }
            // The value is parsed as JSON, so "true" becomes a boolean and a string value needs
            // its own quotes.
            parent.add(path[path.length - 1], JsonParser.parseString(pathsAndValues[i + 1]));
        }
        return "{\"organizations\": [" + organization + "]}";
    }

    /** Accepts the privacy consent that the main screen asks for at the first start on the device. */
    public static void acceptPrivacy(MainScreen main) {
        // A one-element array, because the lambda can only capture effectively final locals.
        Fragment[] rgpd = new Fragment[1];
        if (!await(() -> (rgpd[0] = main.getSupportFragmentManager().findFragmentByTag(RGPDFragment.class.getCanonicalName())) != null)) {
            throw new AssertionError("no privacy consent asked");
        }
        rgpd[0].getView().findViewById(R.id.rgpd_accept_button).performClick();
    }

    /** Like {@link AppRun#nextStarted}, with the main looper's clock moving. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Stays null when nothing starts before await gives up. Robolectric's
        // getNextStartedActivity also removes the intent it returns.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Like {@link AppRun#await}, with the main looper's clock moving 100 ms a turn. */
    public static boolean await(BooleanSupplier condition) {
        return AppRun.await(() -> {
            // The clock moves before the check, so each failed check leaves 100 ms more of posted
            // work done.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Taps the first shown view under root that shows the text, through its clickable ancestor; false when none shows it. */
    public static boolean tap(View root, String text) {
        View view = find(root, text);
        // Climbs until it reaches a clickable view or a parent that is not a View, so a text
        // inside a clickable row clicks the row.
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view != null && view.performClick();
    }

    /** Whether the texts hold the expected ones in this order, with others between them. */
    public static boolean inOrder(List<String> texts, String... expected) {
        // For texts [A, x, B, C] and expected A, B: A sets at to 1, x is skipped, B sets it to 2,
        // giving true. Each expected entry takes its own match, so a duplicate must appear twice.
        int at = 0;
        for (String text : texts) {
            if (at < expected.length && text.equals(expected[at])) {
                at++;
            }
        }
        return at == expected.length;
    }

    /** The first shown text view under root that shows the text, or null. */
    public static TextView find(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, even children that are visible
        // themselves.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares with any CharSequence, styled text included.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Children are searched in index order, depth first, so the first match in drawing order
        // wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
