/*
 * Pairs a list of events with a map from string keys to game lists; both are returned as stored
 * and may be null.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Game;

import java.util.LinkedHashMap;
import java.util.List;

public class HomeHeaderData {
    private List<Event> events;
    /**
     * LinkedHashMap keeps insertion order, so iterating it returns keys in the order they were
     * put.
     */
    private LinkedHashMap<String, List<Game>> eventsGames;

    public HomeHeaderData(List<Event> events, LinkedHashMap<String, List<Game>> eventsGames) {
        this.events = events;
        this.eventsGames = eventsGames;
    }

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public LinkedHashMap<String, List<Game>> getEventsGames() {
        return eventsGames;
    }

    public void setEventsGames(LinkedHashMap<String, List<Game>> eventsGames) {
        this.eventsGames = eventsGames;
    }
}
