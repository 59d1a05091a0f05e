/*
 * Immutable holder of the event that got the photo. The event is stored without a null check.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Event;

/**
 * Bus event: a photo was uploaded to an event.
 */
public class EventPhotoUploaded {
    private final Event event;

    public EventPhotoUploaded(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
