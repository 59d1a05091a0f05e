/*
 * Covers registration through the form opened by the first screen's create action. The happy path
 * registers, confirms the success dialog and lands on SignInEmailScreen with the email prefilled.
 * Connecting from there opens the fan profile update, since the new account has no profile yet.
 * The refusal test submits the same screen three times, changing one field each time: mismatched
 * passwords, then the unchecked policy, then a pooled email that is already taken.
 */
package com.pelnotro.label.gui.screens.signin.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.signin.SignInEmailScreen;
import com.pelnotro.label.gui.screens.signin.Ui;
import com.pelnotro.label.gui.screens.signin.update.SignInFanUpdateScreen;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterScreenTest {

    /**
     * Both tests need the sample server running before fill calls Ui.start.
     */
    @Before
    public void start() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * Fills both password fields and the policy box, then submits. It returns the register screen
     * so a test can read its dialog or toast, or change a field and submit again.
     */
    private static Activity fill(String email, String password, String confirmation, boolean policy) throws Exception {
        Activity register = Ui.tapOpen(Ui.start(), R.id.action_create);
        Ui.type(register, R.id.register_input_email, email);
        Ui.type(register, R.id.register_input_password, password);
        Ui.type(register, R.id.register_input_conf_password, confirmation);
        ((CheckBox) register.findViewById(R.id.register_policy_checkbox)).setChecked(policy);
        register.findViewById(R.id.register_button).performClick();
        return register;
    }

    @Test
    public void aNewFanRegistersThenSignsInWithTheNewAccountAndCompletesTheProfile() throws Exception {
        Activity register = fill("new.fan@fans.example", "Secret-123", "Secret-123", true);

        assertTrue(Ui.awaitDialog(register.getString(R.string.register_success)));
        Ui.tapDialog(register.getString(R.string.button_ok));
        Intent signInIntent = AppRun.nextStarted();
        assertEquals(SignInEmailScreen.class.getName(), signInIntent.getComponent().getClassName());
        Activity signIn = AppRun.open(signInIntent);
        assertEquals("new.fan@fans.example", Ui.text(signIn, R.id.sign_in_email));
        signIn.findViewById(R.id.sign_in_connect_button).performClick();
        // Connecting a just-registered account goes to SignInFanUpdateScreen rather than back to
        // SplashScreen.
        Intent update = AppRun.nextStarted();
        assertEquals(SignInFanUpdateScreen.class.getName(), update.getComponent().getClassName());
    }

    @Test
    public void registeringIsRefusedForUnmatchedPasswordsTheUncheckedPolicyAndATakenEmail() throws Exception {
        Activity register = fill("new.fan@fans.example", "Secret-123", "Secret-456", true);
        // Read without waiting, so the mismatch toast is already shown when the click returns.
        assertEquals(register.getString(R.string.general_field_password_match_error), ShadowToast.getTextOfLatestToast());

        Ui.type(register, R.id.register_input_conf_password, "Secret-123");
        ((CheckBox) register.findViewById(R.id.register_policy_checkbox)).setChecked(false);
        register.findViewById(R.id.register_button).performClick();
        // With matching passwords but the policy unchecked, the policy toast shows and no success
        // dialog is up.
        assertEquals(register.getString(R.string.register_policy_info), ShadowToast.getTextOfLatestToast());
        assertFalse(Ui.dialog().contains(register.getString(R.string.register_success)));

        // Pooling this email makes it taken, so the third submission reaches the already-exists
        // dialog. The passwords still match from the earlier retype.
        SignedIn.poolUser("lea@fans.example", "eu-west-1:00000000-0000-4000-8000-000000000001");
        Ui.type(register, R.id.register_input_email, "lea@fans.example");
        ((CheckBox) register.findViewById(R.id.register_policy_checkbox)).setChecked(true);
        register.findViewById(R.id.register_button).performClick();
        assertTrue(Ui.awaitDialog(register.getString(R.string.register_already_exist)));
    }
}
