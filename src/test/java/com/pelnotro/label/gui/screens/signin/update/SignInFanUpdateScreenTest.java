/*
 * Signs a pooled user without a profile in by email and completes the three-step fan update. Step
 * 1 shows the account email and a prefilled username; the server refuses a taken username while
 * the screen stays on step 1. Step 2 takes a phone number. Step 3 lists consents and will not
 * finish until the mandatory cgu box is ticked. The test then reads back both the user and the
 * organization's consents through the app's API client.
 */
package com.pelnotro.label.gui.screens.signin.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.signin.Ui;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;
import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInFanUpdateScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aNewFanCompletesTheProfileInThreeStepsAndTheServerKeepsItWithTheConsents() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.poolUser("new.fan@fans.example", "eu-west-1:00000000-0000-4000-8000-0000000000f1");
        Activity signIn = Ui.tapOpen(Ui.start(), R.id.action_email);
        Ui.type(signIn, R.id.sign_in_email, "new.fan@fans.example");
        Ui.type(signIn, R.id.sign_in_password, SignedIn.PASSWORD);
        Activity update = Ui.tapOpen(signIn, R.id.sign_in_connect_button);
        assertTrue(update instanceof SignInFanUpdateScreen);

        // Step 1: the email is the account's and locked; a taken username is refused by the server.
        assertEquals("new.fan@fans.example", Ui.text(update, R.id.item_email));
        // The username arrives prefilled and starts with "fan", so a user who types nothing still
        // has one.
        assertTrue(Ui.text(update, R.id.item_username).startsWith("fan"));
        Ui.type(update, R.id.item_username, "LEA");
        Ui.type(update, R.id.item_firstname, "Nina");
        Ui.type(update, R.id.item_lastname, "Petit");
        update.findViewById(R.id.item_next).performClick();
        // The refusal comes from the server as a toast, so it is awaited. The first-name field
        // still being present shows step 1 did not advance.
        assertTrue(AppRun.await(() -> update.getString(R.string.username_exists).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(update.findViewById(R.id.item_firstname) != null);
        Ui.type(update, R.id.item_username, "nina");
        update.findViewById(R.id.item_next).performClick();
        assertTrue(AppRun.await(() -> update.findViewById(R.id.item_phone) != null));

        // Step 2, then step 3: the mandatory terms must be accepted.
        Ui.type(update, R.id.item_phone, "0612345678");
        update.findViewById(R.id.item_next).performClick();
        assertTrue(update.findViewById(R.id.item_container) != null);
        update.findViewById(R.id.item_next).performClick();
        // Submitting the consents without cgu ticked shows the mandatory toast at once, and the
        // flow stays on step 3.
        assertEquals(update.getString(R.string.consents_mandatory_info), ShadowToast.getTextOfLatestToast());
        ((CheckBox) update.findViewById(R.id.item_container).findViewWithTag("cgu")).setChecked(true);
        update.findViewById(R.id.item_next).performClick();

        // Finishing relaunches SplashScreen, and the local and server users both carry the chosen
        // username.
        Intent relaunch = AppRun.nextStarted();
        assertEquals(SplashScreen.class.getName(), relaunch.getComponent().getClassName());
        assertEquals("nina", GlobalUser.getInstance().getAWSUser().getUsername());
        User saved = Ui.serverUser();
        assertEquals("nina", saved.getUsername());
        assertEquals("Nina", saved.getFirstname());
        assertEquals("0612345678", saved.getPhone());
        List<OrganizationConsent> consents = com.pelnotro.label.logic.services.amazon.AmazonSwitchManager.getInstance()
                .getAuthBFanApiClient().userConsentsGet("lourugby", null).getItems();
        // The first consent was ticked. The second was never touched and is stored as an explicit
        // FALSE; assertEquals tells that apart from null.
        assertTrue(consents.get(0).getAccepted());
        assertEquals(Boolean.FALSE, consents.get(1).getAccepted());
    }
}
