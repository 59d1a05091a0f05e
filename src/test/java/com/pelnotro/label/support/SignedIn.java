/*
 * as and poolUser are the two entry points; as calls poolUser itself, so poolUser is called alone
 * only to add a pool user without signing in. Both depend on AppRun, whose polling waits out the
 * sign-in and takes the screens the app starts off the queue.
 */
package com.pelnotro.label.support;

import android.content.Intent;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.signin.SignInEmailScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.telranor.sdk.model.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Signs a test in as a user of the stand-in server's data through the app's own email sign-in: adds
 * the user to the Cognito pool stand-in under the row's email, with the UUID of the row's identity
 * id as its sub (so its Cognito identity is that id), runs the app's start, signs in on
 * {@link SignInEmailScreen} and takes the relaunch that follows. The server must be running; the
 * test then opens the screen it needs, from {@link SplashScreen} or directly.
 */
public final class SignedIn {

    /**
     * Used both for signUp and in the sign-in intent, so the two always match.
     */
    public static final String PASSWORD = "Password1";

    private SignedIn() {
    }

    /** Signs in as the user row with this email and identity id; returns the user the app keeps. */
    public static User as(String email, String identityId) throws Exception {
        poolUser(email, identityId);
        // The splash start runs and its next screen is taken off the queue, so a later nextStarted
        // in the test cannot mistake it for the screen it waits for.
        Robolectric.buildActivity(SplashScreen.class).setup();
        AppRun.nextStarted();
        // SignInEmailScreen is built directly with the credentials as extras, not reached from the
        // screen the splash started.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInEmailScreen.class)
                .putExtra("EXTRA_USER_POOL_USERNAME", email).putExtra("EXTRA_USER_POOL_PASSWORD", PASSWORD);
        Robolectric.buildActivity(SignInEmailScreen.class, intent).setup().get().findViewById(R.id.sign_in_connect_button).performClick();
        // Fails after the 20 s of AppRun.await if the app never reports a logged-in user.
        if (!AppRun.await(() -> GlobalUser.getInstance().isLogged(false))) {
            throw new AssertionError("sign-in as " + email + " did not finish");
        }
        // Takes the relaunch that follows sign-in off the queue, leaving the queue empty for the
        // test.
        AppRun.nextStarted();
        return GlobalUser.getInstance().getAWSUser();
    }

    /** Adds the user to the Cognito pool stand-in (kept by the tests of a class), with the password {@link #PASSWORD}. */
    public static void poolUser(String email, String identityId) {
        try {
            // The sub is the identity id after its first ':', so
            // "eu-west-1:00000000-0000-4000-8000-000000000003" gives
            // "00000000-0000-4000-8000-000000000003". An id with no ':' gives indexOf -1 and so
            // keeps the whole id. If the email is already in the pool, UsernameExistsException is
            // swallowed and the earlier entry stays as it was.
            new CognitoUserPool(RuntimeEnvironment.getApplication(), null, null, null, null).signUp(email, PASSWORD,
                    Map.of("email", email, "sub", identityId.substring(identityId.indexOf(':') + 1)));
        } catch (UsernameExistsException added) {
            // added by an earlier test of the class
        }
    }
}
