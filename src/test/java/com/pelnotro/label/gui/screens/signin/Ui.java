/*
 * Static helpers that the account tests share to drive Robolectric screens the way a user would.
 * Most follow one pattern: a click makes the app start an activity, AppRun.nextStarted takes that
 * intent, and AppRun.open builds the screen so the next helper can act on it. The dialog helpers
 * read and tap ShadowDialog's latest dialog by the texts it shows. serverUser reads back what the
 * app stored, through the same API client the app uses.
 */
package com.pelnotro.label.gui.screens.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.support.AppRun;
import com.telranor.sdk.model.User;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** What the tests of the user's account do on screens: start, type, read and tap dialogs, read the server's user. */
public final class Ui {

    /**
     * Not instantiable; every member is static.
     */
    private Ui() {
    }

    /** Runs the start (onboarding already seen) and opens the screen it chooses. */
    public static Activity start() throws Exception {
        // Turning onboarding off first lets SplashScreen skip the intro, so the screen opened is
        // the one that follows it.
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        return AppRun.open(AppRun.nextStarted());
    }

    /** Taps the user icon of the main screen's toolbar: the profile of a signed-in user, else the sign-in. */
    public static Activity profileOrSignIn(Activity main) throws Exception {
        // The toolbar icon may only appear after the screen's asynchronous setup, so its presence
        // is awaited. The click is then performed on the icon's parent view, not on the icon
        // itself.
        AppRun.await(() -> main.findViewById(R.id.item_logo) != null);
        ((View) main.findViewById(R.id.item_logo).getParent()).performClick();
        return AppRun.open(AppRun.nextStarted());
    }

    /** Clicks the view and opens the screen that the click starts. */
    public static Activity tapOpen(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return AppRun.open(AppRun.nextStarted());
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets the main looper's clock run on, for what the app posts with a delay. */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts of the dialog shown last, empty when none shows. */
    public static List<String> dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest, so isShowing is checked too. For example,
        // after OK closes a dialog, dialog() returns an empty list. Otherwise the texts are
        // gathered from the dialog's decor view.
        return dialog == null || !dialog.isShowing() ? List.of() : AppRun.texts(dialog.getWindow().getDecorView());
    }

    /** Waits for the dialog shown last to hold the text. */
    public static boolean awaitDialog(String text) {
        return AppRun.await(() -> dialog().contains(text));
    }

    /** Taps the view of the dialog shown last that shows the text. */
    public static void tapDialog(String text) {
        // Unlike dialog(), this assumes a dialog has been shown; with none, getLatestDialog gives
        // null and the chain fails.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Searches depth first for the first TextView whose text equals the given text exactly, clicks
     * it and returns the click's result. A true result stops the walk, so at most one view is
     * clicked. When nothing matches it returns false, which tapDialog ignores.
     */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The signed-in user as the server keeps it, read through the app's API client. */
    public static User serverUser() {
        // Asks for the current identity id within the current organization, so a user must be
        // signed in and the organization loaded; the third argument is passed as null.
        return AmazonSwitchManager.getInstance().getAuthBFanApiClient().usersGet(GlobalUser.getInstance().getIdentityId(),
                GlobalOrganization.getInstance().getOrganizationId(), null);
    }
}
