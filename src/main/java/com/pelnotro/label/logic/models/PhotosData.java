/*
 * Immutable holder whose list is kept as given, not copied. The position is an index into that
 * list and is not checked against its size. The event may be null.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;

import java.util.List;

/**
 * What the photo gallery opens on: the event (or none), its photos and the one shown first.
 */
public class PhotosData {
    private final Event event;
    private final List<Asset> data;
    private final int position;

    public PhotosData(Event event, List<Asset> data, int position) {
        this.event = event;
        this.data = data;
        this.position = position;
    }

    public Event getEvent() {
        return event;
    }

    public List<Asset> getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }
}
