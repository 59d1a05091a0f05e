/*
 * Bundles the data for an event overview: events, photos, RSVP status and participants, moods and
 * rating details, all set together through the constructor. The list getters and the RSVP status
 * getter never return null and hand out an empty default instead. Moods and rating details are
 * returned as stored and may be null.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.MoodsList;
import com.telranor.sdk.model.RateDetails;
import com.telranor.sdk.model.RsvpStatusResponse;
import com.telranor.sdk.model.User;

import java.util.ArrayList;
import java.util.List;

public class EventOverviewData {
    private List<Event> results;
    private List<Asset> photos;
    private RsvpStatusResponse rsvpStatusResponse;
    private List<User> rsvpParticipants;
    private MoodsList moods;
    private RateDetails rateDetails;

    public EventOverviewData(
            final List<Event> results,
            final List<Asset> photos,
            final RsvpStatusResponse rsvpStatusResponse,
            final List<User> rsvpParticipants,
            final MoodsList moods,
            final RateDetails rateDetails
    ) {
        this.results = results;
        this.photos = photos;
        this.rsvpStatusResponse = rsvpStatusResponse;
        this.rsvpParticipants = rsvpParticipants;
        this.moods = moods;
        this.rateDetails = rateDetails;
    }

    /**
     * When results is null, each call returns a new empty list that is not stored, so items added
     * to it are lost; use setResults to keep them. Photos and participants behave the same way.
     */
    public List<Event> getResults() {
        return results == null ? new ArrayList<>() : results;
    }

    public void setResults(List<Event> results) {
        this.results = results;
    }

    public List<Asset> getPhotos() {
        return photos == null ? new ArrayList<>() : photos;
    }

    public void setPhotos(List<Asset> photos) {
        this.photos = photos;
    }

    /**
     * A missing status yields a fresh default RsvpStatusResponse on each call, and it is not saved
     * back, so edits to it do not persist.
     */
    public RsvpStatusResponse getRsvpStatusResponse() {
        return rsvpStatusResponse == null ? new RsvpStatusResponse() : rsvpStatusResponse;
    }

    public void setRsvpStatusResponse(RsvpStatusResponse rsvpStatusResponse) {
        this.rsvpStatusResponse = rsvpStatusResponse;
    }

    public List<User> getRsvpParticipants() {
        return rsvpParticipants == null ? new ArrayList<>() : rsvpParticipants;
    }

    public void setRsvpParticipants(List<User> rsvpParticipants) {
        this.rsvpParticipants = rsvpParticipants;
    }

    /**
     * Unlike the list getters, this has no default, so callers must handle null.
     */
    public MoodsList getMoods() {
        return moods;
    }

    public void setMoods(MoodsList moods) {
        this.moods = moods;
    }

    public RateDetails getRateDetails() {
        return rateDetails;
    }

    public void setRateDetails(RateDetails rateDetails) {
        this.rateDetails = rateDetails;
    }
}
