/*
 * Shows an intro advertisement as a full-window image that the user dismisses by tapping the
 * image, tapping a close icon or sliding the screen up or down. onScreenReady sizes the window and
 * image, attaches two Slidr slide handlers and logs an analytics VIEW event. It then wires the
 * close icon and the image's click handler. The ad link is read from the GlobalOrganization
 * branding only at click time, so the screen keeps no state of its own. The bottom slide handler
 * reuses the image click path, so that swipe also opens the link and logs OPEN.
 */
package com.pelnotro.label.gui.screens.advertising;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sdk.model.User;
import com.pelnotro.label.databinding.AdvertisingScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsAction;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticAd;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.firebase.firestore.ListenerRegistration;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;

import java.util.List;

public class AdvertisingScreen extends BaseScreen<AdvertisingScreenBinding> {

    /**
     * Inflate screen content
     */
    @Override
    public AdvertisingScreenBinding getContent() { return AdvertisingScreenBinding.inflate(getLayoutInflater()); }

    /**
     * Open screen
     */
    public static void openScreen() {
        // Starts this screen as a new activity, using the context from getIntentContext in
        // BaseScreen.
        ActivityUtils.startActivity(new Intent(getIntentContext(), AdvertisingScreen.class));
    }

    /////////////////////////
    // Overridden methods //
    /////////////////////////

    @Override
    public void onScreenReady(AdvertisingScreenBinding binding) {
        // The bottom slide handler calls the image's click listener, which is only set by
        // addOnImageClick here. That is fine because the slide can only finish after onScreenReady
        // returns.
        setupScreenView();
        addOnCloseAction();
        addOnImageClick();
    }

    /**
     * Setup screen view
     */
    private void setupScreenView() {
        // The top handler has no extra behaviour. Its onSlideClosed returns false, leaving the
        // close to Slidr itself. A slide must pass a quarter of the screen or a velocity of 2400
        // to count, and edge(false) lets it start anywhere.
        SlidrConfig topConfig = new SlidrConfig.Builder()
                .position(SlidrPosition.TOP)
                .sensitivity(1f)
                .scrimColor(Color.TRANSPARENT)
                .scrimStartAlpha(0f)
                .scrimEndAlpha(0f)
                .velocityThreshold(2400)
                .distanceThreshold(.25f)
                .edge(false)
                .edgeSize(0.18f) // The % of the screen that counts as the edge
                .listener(new SlidrListener() {
                    @Override
                    public void onSlideStateChanged(int state) {
                    }

                    @Override
                    public void onSlideChange(float percent) {
                    }

                    @Override
                    public void onSlideOpened() {
                    }

                    @Override
                    public boolean onSlideClosed() {
                        return false;
                    }
                })
                .build();

        // This handler has the same thresholds as the top one but is anchored at the bottom. Its
        // close also triggers the ad link.
        SlidrConfig bottomConfig = new SlidrConfig.Builder()
                .position(SlidrPosition.BOTTOM)
                .sensitivity(1f)
                .scrimColor(Color.TRANSPARENT)
                .scrimStartAlpha(0f)
                .scrimEndAlpha(0f)
                .velocityThreshold(2400)
                .distanceThreshold(.25f)
                .edge(false)
                .edgeSize(0.18f) // The % of the screen that counts as the edge
                .listener(new SlidrListener() {
                    @Override
                    public void onSlideStateChanged(int state) {
                    }

                    @Override
                    public void onSlideChange(float percent) {
                    }

                    @Override
                    public void onSlideOpened() {
                    }

                    @Override
                    public boolean onSlideClosed() {
                        // Runs the full image click path: it opens the link when one exists, logs
                        // OPEN and calls finish().
                        getBinding().imageSource.callOnClick();
                        return false;
                    }
                })
                .build();

        // Both configs are attached so a slide in either vertical direction can dismiss the
        // screen.
        Slidr.attach(this, topConfig);
        Slidr.attach(this, bottomConfig);

        // Forces the window to full height and to the device's pixel screen width, whatever size
        // the theme gives it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = ScreenUtils.getScreenWidth();
        getWindow().setAttributes(layoutParams);

        // Taps outside the window bounds do not close the screen; only the slides, the image and
        // the close icon do.
        setFinishOnTouchOutside(false);

        // Stretches the image to fill the enlarged window.
        ViewGroup.LayoutParams params = getBinding().imageSource.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getBinding().imageSource.setLayoutParams(params);

        // Logs an INTRO/VIEW ad event each time the screen becomes ready.
        AwsAnalyticsTracker.getInstance().createEvent(
                AwsAnalyticAd.AD.getEvent(
                        new AwsAnalyticsParams.Builder()
                                .withType(AwsAnalyticsType.INTRO)
                                .withAction(AwsAnalyticsAction.VIEW)
                                .build()
                )
        );
    }

    /**
     * Add on image click action
     */
    private void addOnImageClick() {
        getBinding().imageSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The branding may be null, and its link null or empty. In either case no tab
                // opens and no OPEN event is sent, but the screen still finishes.
                OrganizationBranding orgBranding = GlobalOrganization.getInstance().getBranding();
                if (orgBranding != null && !TextUtils.isEmpty(orgBranding.getAdIntroLink())) {
                    // The OPEN event is logged after the custom tab is requested, and only when a
                    // link is present.
                    CustomTabs.getInstance().openCustomTab(orgBranding.getAdIntroLink());
                    AwsAnalyticsTracker.getInstance().createEvent(
                            AwsAnalyticAd.AD.getEvent(
                                    new AwsAnalyticsParams.Builder()
                                            .withType(AwsAnalyticsType.INTRO)
                                            .withAction(AwsAnalyticsAction.OPEN)
                                            .build()
                            )
                    );
                }

                // This runs whether or not a link was opened, so any tap on the image leaves the
                // ad.
                finish();
            }
        });
    }

    /**
     * Add on close action
     */
    private void addOnCloseAction() {
        getBinding().closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the normal back handling, so closing this way never opens the link or logs
                // OPEN.
                onBackPressed();
            }
        });
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // The screen registers no Firestore listeners.
        return null;
    }

    /**
     * The screen takes no intent extras. It ignores user, organization and login updates because
     * the branding is read fresh on each click.
     */
    @Override
    public void onBundle(Bundle bundle) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }
}
