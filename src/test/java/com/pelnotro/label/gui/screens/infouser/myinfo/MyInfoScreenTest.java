/*
 * Deletes a signed-in fan's account through my info. A warning dialog comes first, then a code
 * dialog whose confirm button is enabled only when the typed code matches the one shown. Success
 * signs the fan out, and finishing sends the app back to the splash screen. The server is then
 * queried directly to check that the user is gone.
 */
package com.pelnotro.label.gui.screens.infouser.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MyInfoScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aFanDeletesTheAccountAfterTypingTheCodeShown() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.as("lea@fans.example", "eu-west-1:00000000-0000-4000-8000-000000000001");
        Activity myInfo = Ui.tapOpen(Ui.profileOrSignIn(Ui.start()), R.id.item_my_info);

        myInfo.findViewById(R.id.delete_account).performClick();
        assertTrue(Ui.awaitDialog(myInfo.getString(R.string.delete_account_legacy_message)));
        Ui.tapDialog(myInfo.getString(R.string.delete_account_positive_button));
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.item_code) != null));
        // The shown code is pulled from the dialog's joined texts as the six digits between "type"
        // and "below".
        Matcher shown = Pattern.compile("type (\\d{6}) below").matcher(String.join(" ", Ui.dialog()));
        assertTrue(shown.find());
        String code = shown.group(1);
        TextView typed = ShadowDialog.getLatestDialog().findViewById(R.id.item_code);
        // This picks a wrong code that always differs from the shown one: "000001" when the shown
        // code is "000000", and "000000" otherwise.
        typed.setText(code.equals("000000") ? "000001" : "000000");
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).isEnabled());
        typed.setText(code);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).isEnabled());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();

        assertTrue(Ui.awaitDialog(myInfo.getString(R.string.delete_account_success_message)));
        assertFalse(GlobalUser.getInstance().isLogged(false));
        Ui.tapDialog(myInfo.getString(R.string.button_finish));
        assertEquals(SplashScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // A direct users call for the deleted identity must fail with status 404. AssertionError
        // is not an ApiClientException, so a call that succeeds fails the test instead of being
        // caught.
        try {
            com.pelnotro.label.logic.services.amazon.AmazonSwitchManager.getInstance().getAuthBFanApiClient()
                    .usersGet("eu-west-1:00000000-0000-4000-8000-000000000001", "lourugby", null);
            throw new AssertionError("the server still has the user");
        } catch (ApiClientException gone) {
            assertEquals(404, gone.getStatusCode());
        }
    }
}
