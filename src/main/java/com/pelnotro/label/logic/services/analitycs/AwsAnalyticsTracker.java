/*
 * Single entry point for analytics. Each event is recorded on the Pinpoint client and submitted
 * straight away, so events are sent one at a time rather than batched here.
 */
package com.pelnotro.label.logic.services.analitycs;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.amazon.AmazonPinPointService;

/**
 * Records the analytics events that the app builds (see the types package) and sends them.
 */
public class AwsAnalyticsTracker {

    private static class Loader {
        static volatile AwsAnalyticsTracker INSTANCE = new AwsAnalyticsTracker();
    }

    public static AwsAnalyticsTracker getInstance() {
        return Loader.INSTANCE;
    }

    private AwsAnalyticsTracker() {
    }

    /**
     * A null event (the builders give one when the params lack what the event needs) is dropped.
     * A failure is logged, never thrown, so analytics never break a screen.
     */
    public void createEvent(AnalyticsEvent event) {
        if (event == null) {
            return;
        }
        // getAnalyticsClient is called twice, but after the first build both calls reach the same
        // manager. A failure while building that manager is caught and logged here as well.
        try {
            AmazonPinPointService.getInstance().getAnalyticsClient().recordEvent(event);
            AmazonPinPointService.getInstance().getAnalyticsClient().submitEvents();
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }
    }
}
