/*
 * Checks the user settings screen reached from the profile. It covers three things: the label
 * counting club notifications, a dialog switch that turns club news off both on screen and on the
 * server, and a location switch that can only stay on once the app holds the location permissions.
 */
package com.pelnotro.label.gui.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.CompoundButton;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.signin.Ui;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aFanTurnsOffTheClubNewsForTheServerAndTheLocationSwitchFollowsThePermission() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        // Signs the sample fan in before any screen opens, so the profile entry leads to the
        // settings.
        SignedIn.as("lea@fans.example", "eu-west-1:00000000-0000-4000-8000-000000000001");
        Activity settings = Ui.tapOpen(Ui.profileOrSignIn(Ui.start()), R.id.item_settings);
        // The label comes from a plural resource. With two club notifications on, the quantity-2
        // string is expected.
        String two = settings.getResources().getQuantityString(R.plurals.notifications_activated, 2, 2);
        assertTrue(AppRun.await(() -> two.equals(Ui.text(settings, R.id.notifications_club_info))));

        settings.findViewById(R.id.notifications_club).performClick();
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.club_news) != null));
        CompoundButton news = ShadowDialog.getLatestDialog().findViewById(R.id.club_news);
        assertTrue(news.isChecked());
        // The change is applied by the dialog's OK. Afterwards the label uses the quantity-1 form.
        news.setChecked(false);
        Ui.tapDialog(settings.getString(R.string.button_ok));
        String one = settings.getResources().getQuantityString(R.plurals.notifications_activated, 1, 1);
        assertEquals(one, Ui.text(settings, R.id.notifications_club_info));
        // Reads the server's notification filters for lourugby back through the app's API client,
        // waiting until club news is false.
        assertTrue(AppRun.await(() -> Boolean.FALSE.equals(AmazonSwitchManager.getInstance().getAuthBFanApiClient()
                .usersNotificationFiltersGet("lourugby", null).getClub().getNews())));

        // The location switch follows the device's permission.
        CompoundButton location = settings.findViewById(R.id.user_settings_location_switch);
        // Robolectric denies permissions until they are granted, so the switch starts off and
        // turns itself back off when checked.
        assertFalse(location.isChecked());
        location.setChecked(true);
        assertFalse(location.isChecked());

        // Both fine and coarse location are granted. After that, the same change keeps the switch
        // on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        location.setChecked(true);
        assertTrue(location.isChecked());
    }
}
