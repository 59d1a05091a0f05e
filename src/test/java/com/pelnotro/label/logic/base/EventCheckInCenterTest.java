/*
 * Tests the location check-in of a live match. match builds a calendar holding one check-in event
 * with stadium coordinates, turns on the location feature and permissions, and opens the event's
 * center screen. at sets the position the fused location client reports. checkedIn asks the
 * server, through the authenticated fan API, whether the event is marked as checked in.
 */
package com.pelnotro.label.logic.base;

import static com.pelnotro.label.gui.screens.event.EventRun.event;
import static com.pelnotro.label.gui.screens.event.EventRun.game;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.view.View;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.card.MaterialCardView;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.event.EventRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventCheckInCenterTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /** Opens the live match of the stadium from the calendar, on a phone with location granted. */
    private static EventCenterScreen match() throws Exception {
        // This is the only event, with check-in turned on and stadium coordinates given.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + event("ev-601", "Lou - Pau", -1800, 3600, game("rugby", "Lou", 7, "Pau", 3)
                + ", \"enable_checkin\": true, \"coordinates\": {\"lat\": 45.7236, \"lng\": 4.8325}") + "]}")).getView();
        // The location feature and both location permissions are granted before the event center
        // opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return EventRun.open(EventRun.list(calendar), "Pau");
    }

    /**
     * Sets the last location the fused client returns. The accuracy is in metres, as Location
     * defines it.
     */
    private static void at(double lat, double lng, float accuracy) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        FusedLocationProviderClient.setLastLocation(location);
    }

    /**
     * Fetches the event from the server for the current organization, with the other filters left
     * null. The answer therefore reflects what the check-in sent, not the screen's own state.
     */
    private static boolean checkedIn() {
        return AmazonSwitchManager.getInstance().getAuthBFanApiClient().eventsEventIdGet("ev-601", GlobalOrganization.getInstance().getOrganizationId(),
                null, null, null).getCheckedIn();
    }

    @Test
    public void checkInAtTheStadiumReachesTheServerAndTurnsTheActionGreen() throws Exception {
        EventCenterScreen screen = match();
        // This position is about 0.0004 degrees from the stadium with 12 m accuracy, and it checks
        // in.
        at(45.7240, 4.8330, 12);
        MaterialCardView action = screen.findViewById(R.id.item_action_location);

        action.performClick();
        MainRun.tap(RewardsRun.dialog(screen.getString(R.string.event_location_check_in_success)), screen.getString(R.string.button_ok));

        assertTrue(checkedIn());
        // After check-in, the action card's background turns to the success colour.
        assertEquals(screen.getColor(R.color.success_700), ((GradientDrawable) action.getBackground()).getColor().getDefaultColor());
    }

    /**
     * A position in another city gets the failure dialog. A position near the stadium with 120 m
     * accuracy leads to the location service failure dialog after repeated imprecise fixes. In
     * both cases the server records no check-in.
     */
    @Test
    public void aPositionFarFromTheStadiumOrNoPreciseFixChecksNothingIn() throws Exception {
        EventCenterScreen screen = match();
        at(48.8566, 2.3522, 10);
        screen.findViewById(R.id.item_action_location).performClick();
        MainRun.tap(RewardsRun.dialog(screen.getString(R.string.checkin_failed)), screen.getString(R.string.button_ok));

        at(45.7240, 4.8330, 120);
        screen.findViewById(R.id.item_action_location).performClick();
        // Each of the eleven rounds sets the same imprecise fix again and lets one await pass run.
        // After the last round, the location service failure dialog is expected.
        for (int i = 0; i < 11; i++) {
            at(45.7240, 4.8330, 120);
            MainRun.await(() -> true);
        }
        RewardsRun.dialog(screen.getString(R.string.location_service_failed));
        assertFalse(checkedIn());
    }
}
