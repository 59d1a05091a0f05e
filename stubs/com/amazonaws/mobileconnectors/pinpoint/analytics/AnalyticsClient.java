// Stand-in for com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient (library
// aws-android-sdk-pinpoint): keeps the recorded events, and on submit moves them to the list of
// sent events, in memory.
package com.amazonaws.mobileconnectors.pinpoint.analytics;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsClient {
    private final List<AnalyticsEvent> recorded = new ArrayList<>();
    private final List<AnalyticsEvent> submitted = new ArrayList<>();

    public AnalyticsEvent createEvent(String eventType) {
        return new AnalyticsEvent(eventType);
    }

    public synchronized void recordEvent(AnalyticsEvent event) {
        recorded.add(event);
    }

    public synchronized void submitEvents() {
        // Runs at once on the calling thread, where the SDK delivers events in the background.
        submitted.addAll(recorded);
        recorded.clear();
    }

    /** Stand-in only, for tests: the events sent so far. */
    public synchronized List<AnalyticsEvent> getSubmittedEvents() {
        return new ArrayList<>(submitted);
    }
}
