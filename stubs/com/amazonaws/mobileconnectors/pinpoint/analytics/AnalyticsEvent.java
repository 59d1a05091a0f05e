// Stand-in for com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent (library
// aws-android-sdk-pinpoint): an analytics event with its attributes.
package com.amazonaws.mobileconnectors.pinpoint.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsEvent {
    private final String eventType;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    AnalyticsEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    /**
     * Keeps all pairs unchecked; the library drops nulls and limits attributes.
     */
    public void addAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public Map<String, String> getAllAttributes() {
        return attributes;
    }
}
