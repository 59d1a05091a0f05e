/*
 * Builds the Pinpoint event named "Action", which carries the params' id, type, action and value
 * as four string attributes. Each falls back to an empty string when the params object or that
 * field is null, so all four attributes are always added.
 */
package com.pelnotro.label.logic.services.analitycs.types;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.pelnotro.label.logic.services.amazon.AmazonPinPointService;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;

public enum AwsAnalyticAction {
    ACTION {
        @Override
        public String getType() {
            return "Action";
        }

        @Override
        public AnalyticsEvent getEvent(AwsAnalyticsParams analyticsParams) {
            final String id = analyticsParams != null && analyticsParams.getId() != null ? analyticsParams.getId() : "";
            final String type = analyticsParams != null && analyticsParams.getType() != null ?
                    analyticsParams.getType().getType() : "";
            final String action = analyticsParams != null && analyticsParams.getAction() != null ?
                    analyticsParams.getAction().getAction() : "";
            final String value = analyticsParams != null && analyticsParams.getValue() != null ?
                    analyticsParams.getValue().getValue() : "";
            // The event is created through the shared AmazonPinPointService analytics client and
            // only returned here; the caller records it.
            final AnalyticsEvent event = AmazonPinPointService.getInstance().getAnalyticsClient().createEvent(ACTION.getType());
            event.addAttribute("id", id);
            event.addAttribute("type", type);
            event.addAttribute("action", action);
            event.addAttribute("value", value);
            return event;
        }
    };

    public abstract String getType();

    public abstract AnalyticsEvent getEvent(AwsAnalyticsParams analyticsParams);
}
