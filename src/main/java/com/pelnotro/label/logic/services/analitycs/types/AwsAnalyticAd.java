/*
 * Builds the Pinpoint event named "Ad" with type, action and value attributes taken from
 * AwsAnalyticsParams. It follows the Action event but has no id attribute, and with null params
 * every attribute is an empty string.
 */
package com.pelnotro.label.logic.services.analitycs.types;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.pelnotro.label.logic.services.amazon.AmazonPinPointService;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;

public enum AwsAnalyticAd {
    AD {
        @Override
        public String getType() {
            return "Ad";
        }

        @Override
        public AnalyticsEvent getEvent(AwsAnalyticsParams analyticsParams) {
            final String type = analyticsParams != null && analyticsParams.getType() != null ?
                    analyticsParams.getType().getType() : "";
            // The action text comes from the params' AwsAnalyticsAction through getAction; page,
            // source, url and provider fields are not read by this event.
            final String action = analyticsParams != null && analyticsParams.getAction() != null ?
                    analyticsParams.getAction().getAction() : "";
            final String value = analyticsParams != null && analyticsParams.getValue() != null ?
                    analyticsParams.getValue().getValue() : "";
            // Created through the shared AmazonPinPointService client and returned without being
            // recorded here.
            final AnalyticsEvent event = AmazonPinPointService.getInstance().getAnalyticsClient().createEvent(AD.getType());
            event.addAttribute("type", type);
            event.addAttribute("action", action);
            event.addAttribute("value", value);
            return event;
        }
    };

    public abstract String getType();

    public abstract AnalyticsEvent getEvent(AwsAnalyticsParams analyticsParams);
}
