/*
 * Covers the privacy sheet and the club's consents, and checks that each choice reaches the
 * server. The first test signs in on the sample data, taps "More" on the sheet, and changes a
 * switch and the newsletter box on the consents screen. The helper builds a server whose
 * organization is at consents version 2, with the user at a given version. It accepts the sheet
 * and restarts, so the start-up consents dialog appears. Server consents are read through the API
 * client, in the order the server lists them.
 */
package com.pelnotro.label.gui.screens.consents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.signin.Ui;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;
import com.telranor.sdk.model.OrganizationConsent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentsScreenTest {
    /**
     * Identity id used in both the users row and the signed-in session, so the server lookups find
     * this user.
     */
    private static final String LEA = "eu-west-1:00000000-0000-4000-8000-000000000001";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    private static List<OrganizationConsent> serverConsents() {
        // Fetches the user's consents for the organization from the server; the tests read them by
        // their index in that list.
        return AmazonSwitchManager.getInstance().getAuthBFanApiClient().userConsentsGet("lourugby", null).getItems();
    }

    @Test
    public void theRgpdSheetLeadsToTheConsentsScreenWhereEachChangeReachesTheServer() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.as("lea@fans.example", LEA);
        Activity main = Ui.start();
        Ui.later(6000);
        // The privacy sheet only shows after the delayed start-up work has run.
        assertTrue(Ui.dialog().contains(main.getString(R.string.rgpd_info, main.getString(R.string.app_name))));

        // "More" records a refusal of the optional uses and opens the detailed choices.
        ShadowDialog.getLatestDialog().findViewById(R.id.rgpd_more).performClick();
        assertEquals(Boolean.FALSE, AppPreferences.getInstance().getConsentData().personalize);
        // the refusal reaches the server before the switch sends its change
        assertTrue(AppRun.await(() -> Ui.serverUser().getConsent() != null && Boolean.FALSE.equals(Ui.serverUser().getConsent().personalize)));
        // The consents screen opens only after the refusal has been recorded.
        Activity consents = AppRun.open(AppRun.nextStarted());
        assertTrue(((CheckBox) consents.findViewById(R.id.consents_switch_usage)).isChecked());
        CheckBox personalization = consents.findViewById(R.id.consents_switch_personalization);
        assertFalse(personalization.isChecked());
        personalization.setChecked(true);
        assertTrue(AppRun.await(() -> Boolean.TRUE.equals(Ui.serverUser().getConsent().personalize)));

        // The club's consents of the signed-in user: the newsletter is given here.
        LinearLayout clubConsents = consents.findViewById(R.id.user_consents_container);
        // The club's consent rows fill in asynchronously; the newsletter is the second of the two.
        assertTrue(AppRun.await(() -> clubConsents.getChildCount() == 2));
        CheckBox newsletter = clubConsents.getChildAt(1).findViewById(R.id.item_check_box);
        assertEquals("Club newsletter", newsletter.getText().toString());
        newsletter.setChecked(true);
        // Ticking the newsletter box accepts the second server consent and leaves the first
        // refused.
        assertTrue(AppRun.await(() -> serverConsents().get(1).getAccepted()));
        assertFalse(serverConsents().get(0).getAccepted());
    }

    /** Signs in a user who gave the club's consents up to a version (none: null), answers the privacy sheet and starts again. */
    private static Activity startAskingConsents(String lastVersion) throws Exception {
        // The user is at the version passed in, the organization at 2, and the three items are at
        // versions 2, 2 and 1. Only the first item is mandatory.
        AppRun.startServerWith("{\"users\": [{\"identity_id\": \"" + LEA + "\", \"org_id\": \"lourugby\", \"username\": \"lea\","
                + " \"firstname\": \"Léa\", \"lastname\": \"Martin\", \"email\": \"lea@fans.example\", \"consents_last_version\": " + lastVersion + ","
                + " \"points\": {\"lifetime_points\": 0}}], \"organizations\": [{\"id\": \"lourugby\", \"info\": {\"org_name\": \"Lou Rugby\","
                + " \"org_type\": {\"selection\": \"fans\"}, \"consents_last_version\": 2}, \"settings\": {\"org_type\": \"fans\", \"modules\": {}},"
                + " \"integrations\": {}, \"org_consents\": {\"items\": [{\"id\": \"cgu\", \"version\": 2, \"content\": \"Terms of use\","
                + " \"content_update\": \"The terms of use have changed\", \"mandatory\": true, \"is_general_conditions\": true},"
                + " {\"id\": \"newsletter\", \"version\": 2, \"content\": \"Club newsletter\"}, {\"id\": \"partners\", \"version\": 1, \"content\": \"Partner offers\"}]}}]}");
        SignedIn.as("lea@fans.example", LEA);
        Ui.start();
        Ui.later(6000);
        // Accepting the sheet sets the club marketing consent, and the second start then shows the
        // consents dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.rgpd_accept_button).performClick();
        assertEquals(Boolean.TRUE, AppPreferences.getInstance().getConsentData().marketing_club);
        Activity main = Ui.start();
        Ui.later(6000);
        return main;
    }

    @Test
    public void newClubConsentsAreAskedAtStartUntilTheMandatoryOnesAreGiven() throws Exception {
        // With the user at version 1, only the items at version 2 are asked: the terms, shown by
        // their update text, and the newsletter, but not the partner offers at version 1.
        Activity main = startAskingConsents("1");
        assertTrue(Ui.dialog().containsAll(List.of(main.getString(R.string.consents_dialog_title), "The terms of use have changed", "Club newsletter")));
        assertFalse(Ui.dialog().contains("Partner offers"));
        Ui.tapDialog(main.getString(R.string.button_finish));
        assertEquals(main.getString(R.string.consents_mandatory_info), ShadowToast.getTextOfLatestToast());
        ((CheckBox) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("cgu")).setChecked(true);
        Ui.tapDialog(main.getString(R.string.button_finish));
        assertTrue(AppRun.await(() -> serverConsents().get(0).getAccepted()));
        assertFalse(serverConsents().get(1).getAccepted());
        // After the mandatory item is given, the user's consents version rises to the
        // organization's 2.
        assertTrue(AppRun.await(() -> Integer.valueOf(2).equals(GlobalUser.getInstance().getAWSUser().getConsentsLastVersion())));
    }

    @Test
    public void aUserWhoNeverGaveTheClubsConsentsIsAskedForAllOfThem() throws Exception {
        // With no version given, every item is new to the user, including the one at version 1.
        startAskingConsents("null");
        assertTrue(Ui.dialog().containsAll(List.of("The terms of use have changed", "Club newsletter", "Partner offers")));
    }
}
