/*
 * Gson fills two independent Segment lists from the JSON "languages" and "favorites" arrays; each
 * getter returns its list itself, so either may be null when the JSON lacks it.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The language and favorite segments that the user can choose.
 */
public class SpecialSegments {

    @SerializedName("languages")
    public List<Segment> languages;

    @SerializedName("favorites")
    public List<Segment> favorites;

    public List<Segment> getLanguages() {
        return languages;
    }

    public List<Segment> getFavorites() {
        return favorites;
    }
}
