/*
 * Builds the Pinpoint event named "Web" with a single "page" attribute, taken from the label of
 * the params' AwsAnalyticsUrl. With no params or no url set, the page attribute is an empty
 * string, but the event is still created and returned.
 */
package com.pelnotro.label.logic.services.analitycs.types;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.pelnotro.label.logic.services.amazon.AmazonPinPointService;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;

public enum AwsAnalyticWeb {
    WEB {
        @Override
        public String getType() {
            return "Web";
        }

        @Override
        public AnalyticsEvent getEvent(AwsAnalyticsParams analyticsParams) {
            final String page = analyticsParams != null && analyticsParams.getUrl() != null ?
                    analyticsParams.getUrl().getPage() : "";
            final AnalyticsEvent event = AmazonPinPointService.getInstance().getAnalyticsClient().createEvent(WEB.getType());
            event.addAttribute("page", page);
            return event;
        }
    };

    public abstract String getType();

    public abstract AnalyticsEvent getEvent(AwsAnalyticsParams analyticsParams);
}
