/*
 * Creates one PinpointManager per process on the first request and then hands out its analytics
 * client. The manager combines the app context, the credentials provider that AmazonSwitchManager
 * picks, and a JSON configuration built in code. The provider in effect at that first call is the
 * one kept from then on.
 */
package com.pelnotro.label.logic.services.amazon;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Pinpoint analytics of the app. The manager is built on first use, with the credentials of
 * the Amazon service in use, so it must not be asked for before the app start has run.
 */
public class AmazonPinPointService {
    private PinpointManager pinpointManager;

    /**
     * Holder idiom: the JVM builds INSTANCE once, on the first getInstance call, and serializes
     * class initialization.
     */
    private static class Loader {
        static volatile AmazonPinPointService INSTANCE = new AmazonPinPointService();
    }

    public static AmazonPinPointService getInstance() {
        return Loader.INSTANCE;
    }

    private AmazonPinPointService() {
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a manager; after the
     * first build the same manager's client is returned.
     */
    public synchronized AnalyticsClient getAnalyticsClient() {
        if (pinpointManager == null) {
            pinpointManager = new PinpointManager(new PinpointConfiguration(
                    AppApplication.getContext(),
                    AmazonSwitchManager.getInstance().getAuthCredentialsProvider(),
                    new AWSConfiguration(getConfiguration())));
        }
        return pinpointManager.getAnalyticsClient();
    }

    /**
     * The Pinpoint section of the awsconfiguration.json layout; null if it can't be built.
     */
    private JSONObject getConfiguration() {
        try {
            return new JSONObject().put("PinpointAnalytics", new JSONObject().put("Default", new JSONObject()
                    .put("AppId", "YOUR_PINPOINT_APP_ID")
                    .put("Region", AppConfig.REGION.getName())));
        } catch (JSONException e) {
            return null;
        }
    }
}
