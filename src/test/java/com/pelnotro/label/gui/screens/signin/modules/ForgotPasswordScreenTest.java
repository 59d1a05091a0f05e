/*
 * Walks the forgotten-password flow end to end. An unknown email gets the not-found dialog, while
 * a pooled user's email gets the success dialog and the reset screen. There a wrong code is
 * refused and the right one is accepted. The code is never read from a screen; it is taken from
 * the last log line under the CognitoUser tag. After the reset, the sign-in screen arrives
 * prefilled, and its connect button relaunches SplashScreen signed in as the pooled user.
 */
package com.pelnotro.label.gui.screens.signin.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.signin.Ui;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aFanResetsAForgottenPasswordWithTheMailedCodeAndSignsInWithTheNewOne() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        // Only this email is put in the pool, so the first attempt, with another address, reaches
        // the not-found dialog.
        SignedIn.poolUser("lea@fans.example", "eu-west-1:00000000-0000-4000-8000-000000000001");
        Activity forgot = Ui.tapOpen(Ui.tapOpen(Ui.start(), R.id.action_email), R.id.sign_in_forgot_action);

        Ui.type(forgot, R.id.forgot_password_input_email, "nobody@fans.example");
        forgot.findViewById(R.id.forgot_password_send).performClick();
        assertTrue(Ui.awaitDialog(forgot.getString(R.string.forgot_password_user_not_found_err)));

        Ui.type(forgot, R.id.forgot_password_input_email, "lea@fans.example");
        forgot.findViewById(R.id.forgot_password_send).performClick();
        assertTrue(Ui.awaitDialog(forgot.getString(R.string.forgot_password_success)));
        Ui.tapDialog(forgot.getString(R.string.button_ok));
        Activity reset = AppRun.open(AppRun.nextStarted());
        assertTrue(reset instanceof ResetPasswordScreen);

        // The code is the last space-separated word of the newest log line. For example, a line
        // ending in a space then six digits yields those six digits.
        List<ShadowLog.LogItem> mails = ShadowLog.getLogsForTag("CognitoUser");
        String message = mails.get(mails.size() - 1).msg;
        String code = message.substring(message.lastIndexOf(' ') + 1);
        // Picks a code that cannot match: 000001 when the real code is 000000, else 000000.
        Ui.type(reset, R.id.reset_code, code.equals("000000") ? "000001" : "000000");
        Ui.type(reset, R.id.reset_password, "New-secret-1");
        Ui.type(reset, R.id.reset_conf_password, "New-secret-1");
        reset.findViewById(R.id.reset_confirm).performClick();
        assertTrue(Ui.awaitDialog(reset.getString(R.string.reset_password_code_mismatch_err)));

        // The password fields keep what was typed before the refusal, so only the code is retyped.
        Ui.type(reset, R.id.reset_code, code);
        reset.findViewById(R.id.reset_confirm).performClick();
        assertTrue(Ui.awaitDialog(reset.getString(R.string.reset_password_success)));
        Ui.tapDialog(reset.getString(R.string.button_ok));
        Activity signIn = AppRun.open(AppRun.nextStarted());
        // The sign-in screen opens with the reset account's email and the new password already
        // filled in, so connecting needs no typing.
        assertEquals("lea@fans.example", Ui.text(signIn, R.id.sign_in_email));
        assertEquals("New-secret-1", Ui.text(signIn, R.id.sign_in_password));
        signIn.findViewById(R.id.sign_in_connect_button).performClick();
        assertEquals(SplashScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertEquals("lea", GlobalUser.getInstance().getAWSUser().getUsername());
    }
}
