/*
 * Builds the Pinpoint event named "Screen" with page, type, source and value attributes. getEvent
 * reads the params from a JSON string stored under "EXTRA_ANALITYC_PARAMS" in a Bundle and
 * rebuilds them with Gson, while getCustomEvent takes already built AwsAnalyticsParams. After
 * that, both follow the same steps. Either method returns null instead of an event when the page
 * label is empty, so callers must check for null before recording.
 */
package com.pelnotro.label.logic.services.analitycs.types;

import android.os.Bundle;
import android.text.TextUtils;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.pelnotro.label.logic.services.amazon.AmazonPinPointService;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;

public enum AwsAnalyticScreen {
    SCREEN {
        @Override
        public String getType() {
            return "Screen";
        }

        @Override
        public AnalyticsEvent getEvent(Bundle bundle) {
            final AwsAnalyticsParams analyticsParams;
            // A null Bundle or an absent key leaves the params null, which makes the page empty
            // and the method return null.
            if (bundle != null && bundle.containsKey("EXTRA_ANALITYC_PARAMS")) {
                // Gson restores enum fields from their constant names and fills final fields by
                // reflection, so the JSON must match the AwsAnalyticsParams field names.
                analyticsParams = AppGson.getInstance().getGson().fromJson(
                        bundle.getString("EXTRA_ANALITYC_PARAMS"),
                        AwsAnalyticsParams.class);
            } else {
                analyticsParams = null;
            }
            final String page = analyticsParams != null && analyticsParams.getPage() != null ?
                    analyticsParams.getPage().getPage() : "";
            final String type = analyticsParams != null && analyticsParams.getType() != null ?
                    analyticsParams.getType().getType() : "";
            final String source = analyticsParams != null && analyticsParams.getSource() != null ?
                    analyticsParams.getSource().getSource() : "";
            final String value = analyticsParams != null && analyticsParams.getValue() != null ?
                    analyticsParams.getValue().getValue() : "";
            // Page is the only required attribute. For example, params with a type but no page
            // produce no event, while a page alone produces an event whose other three attributes
            // are empty.
            if (!TextUtils.isEmpty(page)) {
                final AnalyticsEvent event = AmazonPinPointService.getInstance().getAnalyticsClient().createEvent(SCREEN.getType());
                event.addAttribute("page", page);
                event.addAttribute("type", type);
                event.addAttribute("source", source);
                event.addAttribute("value", value);
                return event;
            }
            return null;
        }

        @Override
        public AnalyticsEvent getCustomEvent(AwsAnalyticsParams analyticsParams) {
            final String page = analyticsParams != null && analyticsParams.getPage() != null ?
                    analyticsParams.getPage().getPage() : "";
            final String type = analyticsParams != null && analyticsParams.getType() != null ?
                    analyticsParams.getType().getType() : "";
            final String source = analyticsParams != null && analyticsParams.getSource() != null ?
                    analyticsParams.getSource().getSource() : "";
            final String value = analyticsParams != null && analyticsParams.getValue() != null ?
                    analyticsParams.getValue().getValue() : "";
            // Same rule as getEvent: an empty page label means no event is created.
            if (!TextUtils.isEmpty(page)) {
                final AnalyticsEvent event = AmazonPinPointService.getInstance().getAnalyticsClient().createEvent(SCREEN.getType());
                event.addAttribute("page", page);
                event.addAttribute("source", source);
                event.addAttribute("type", type);
                event.addAttribute("value", value);
                return event;
            }
            return null;
        }
    };

    public abstract String getType();

    public abstract AnalyticsEvent getEvent(Bundle bundle);

    public abstract AnalyticsEvent getCustomEvent(AwsAnalyticsParams analyticsParams);
}
