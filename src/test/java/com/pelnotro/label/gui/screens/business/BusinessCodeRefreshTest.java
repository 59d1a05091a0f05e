/*
 * A Robolectric test of the business sign-in's code refresh. After reaching the business tab's
 * sign-in steps, the option item asks for an email. An unknown address is refused with a
 * business_code_not_found toast. A known one shows a dialog confirming that a new code was sent.
 * Going back to login and entering the old code is then refused as well. ShadowToast.reset clears
 * the earlier toast, so the final check reads only the toast the old code produced.
 */
package com.pelnotro.label.gui.screens.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The business sign-in's code refresh, for an invited fan who lost the code. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCodeRefreshTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aRefreshedCodeReplacesTheOldOneAndAnUnknownEmailIsRefused() throws Exception {
        Activity steps = BusinessSignInTest.signInOnTheBusinessTab();
        steps.findViewById(R.id.item_option).performClick();
        EditText email = steps.findViewById(R.id.profile_business_email);
        email.setText("nobody@weber.example");
        steps.findViewById(R.id.item_next).performClick();
        assertTrue(AppRun.await(() -> steps.getString(R.string.business_code_not_found).equals(ShadowToast.getTextOfLatestToast())));

        email.setText("nina@weber.example");
        steps.findViewById(R.id.item_next).performClick();
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != null && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(steps.getString(R.string.business_login_resend_code_sent))));
        BusinessRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), steps.getString(R.string.business_login_resend_back_login));
        ShadowToast.reset();
        BusinessSignInTest.enterCode(steps, "73051");
        assertEquals(steps.getString(R.string.business_code_not_found), ShadowToast.getTextOfLatestToast());
    }
}
