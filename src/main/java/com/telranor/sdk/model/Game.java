/*
 * Game record mapped by Gson or Firestore, with extra Firestore fields ignored. The type field
 * names the kind of game, and details is an untyped Object so that one class can hold every type's
 * payload. Callers inspect it by type and may swap the raw value for a converted one through
 * setDetails. The hide flag reads as false when missing, and both segment lists can be replaced
 * through setters.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Game of an event; details holds the type's own payload (Question, Poll, MVP, Prediction, Raffle,
 * Lineup) as a map or as JSON text.
 */
@IgnoreExtraProperties
public class Game {

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    /**
     * Declared as Object: a JSON object parsed by Gson into this field becomes a map-like tree, a
     * Firestore read gives a Map, and the value may also be JSON text. Consumers must therefore
     * check the runtime type before converting it to a typed model.
     */
    @SerializedName("details")
    public Object details;

    @SerializedName("metadata")
    public GameMetadata metadata;

    @SerializedName("hide")
    public Boolean hide;

    @SerializedName("segments_visibility")
    public List<String> segments_visibility;

    @SerializedName("segments_accessibility")
    public List<String> segments_accessibility;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Object getDetails() {
        return details;
    }

    public void setDetails(Object details) {
        this.details = details;
    }

    public GameMetadata getMetadata() {
        return metadata;
    }

    public Boolean isHide() {
        return hide != null ? hide : false;
    }

    public List<String> getSegmentsVisibility() {
        return segments_visibility;
    }

    public void setSegmentsVisibility(List<String> segments_visibility) {
        this.segments_visibility = segments_visibility;
    }

    public List<String> getSegmentsAccessibility() {
        return segments_accessibility;
    }

    public void setSegmentsAccessibility(List<String> segments_accessibility) {
        this.segments_accessibility = segments_accessibility;
    }
}
