/*
 * Immutable holder of one event, set in the constructor and read through its getter.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Event;

/**
 * Bus event: the user checked in to an event.
 */
public class CheckInData {
    private final Event event;

    public CheckInData(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
