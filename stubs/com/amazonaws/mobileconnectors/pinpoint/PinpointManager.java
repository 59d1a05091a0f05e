// Stand-in for com.amazonaws.mobileconnectors.pinpoint.PinpointManager (library
// aws-android-sdk-pinpoint): holds the analytics client.
package com.amazonaws.mobileconnectors.pinpoint;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient;

public class PinpointManager {
    private final AnalyticsClient analyticsClient = new AnalyticsClient();

    /**
     * Ignores the configuration, which the SDK uses to build its clients.
     */
    public PinpointManager(PinpointConfiguration configuration) {
    }

    public AnalyticsClient getAnalyticsClient() {
        return analyticsClient;
    }
}
