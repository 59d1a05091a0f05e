/*
 * Builds the Pinpoint events "SignUp" and "SignIn", which differ only in their event name. Both
 * carry the params' provider and external provider strings as "provider" and "external_provider".
 * Each is empty when the params or that field is null, and no other params field is read.
 */
package com.pelnotro.label.logic.services.analitycs.types;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.pelnotro.label.logic.services.amazon.AmazonPinPointService;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;

public enum AwsAnalyticSign {
    SIGN_UP {
        @Override
        public String getType() {
            return "SignUp";
        }

        @Override
        public AnalyticsEvent getEvent(AwsAnalyticsParams analyticsParams) {
            // Provider and external provider are plain strings, not enums, so whatever text the
            // caller set is logged unchanged.
            final String provider = analyticsParams != null && analyticsParams.getProvider() != null ?
                    analyticsParams.getProvider() : "";
            final String externalProvider = analyticsParams != null && analyticsParams.getExternalProvider() != null ?
                    analyticsParams.getExternalProvider() : "";
            // The event name comes from SIGN_UP.getType(), so changing that string renames the
            // event in analytics.
            final AnalyticsEvent event = AmazonPinPointService.getInstance().getAnalyticsClient().createEvent(SIGN_UP.getType());
            event.addAttribute("provider", provider);
            event.addAttribute("external_provider", externalProvider);
            return event;
        }
    },
    SIGN_IN {
        @Override
        public String getType() {
            return "SignIn";
        }

        @Override
        public AnalyticsEvent getEvent(AwsAnalyticsParams analyticsParams) {
            final String provider = analyticsParams != null && analyticsParams.getProvider() != null ?
                    analyticsParams.getProvider() : "";
            final String externalProvider = analyticsParams != null && analyticsParams.getExternalProvider() != null ?
                    analyticsParams.getExternalProvider() : "";
            // Same steps as SIGN_UP; any change to the attributes there must be repeated here to
            // keep both events alike.
            final AnalyticsEvent event = AmazonPinPointService.getInstance().getAnalyticsClient().createEvent(SIGN_IN.getType());
            event.addAttribute("provider", provider);
            event.addAttribute("external_provider", externalProvider);
            return event;
        }
    };

    public abstract String getType();

    public abstract AnalyticsEvent getEvent(AwsAnalyticsParams analyticsParams);
}
