/*
 * Creates the attribute-less Pinpoint events "StartSession" and "StopSession" from the shared
 * AmazonPinPointService client. Each call yields a new event that is only returned, so the caller
 * records it and decides when a session starts or ends.
 */
package com.pelnotro.label.logic.services.analitycs.types;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.pelnotro.label.logic.services.amazon.AmazonPinPointService;

public enum AwsAnalyticSession {
    SESSION_START {
        @Override
        public String getType() {
            return "StartSession";
        }

        @Override
        public AnalyticsEvent getEvent() {
            return AmazonPinPointService.getInstance().getAnalyticsClient().createEvent(SESSION_START.getType());
        }
    },
    SESSION_END {
        @Override
        public String getType() {
            return "StopSession";
        }

        @Override
        public AnalyticsEvent getEvent() {
            return AmazonPinPointService.getInstance().getAnalyticsClient().createEvent(SESSION_END.getType());
        }
    };

    public abstract String getType();

    public abstract AnalyticsEvent getEvent();
}
