/*
 * Holds the user's current selection of segments in two maps keyed by segment id, one for
 * languages and one for favourites. It also keeps the last server response listing the segments on
 * offer. The selection checks look an id up in one map. getSelectedSegments joins the keys of both
 * maps. getUnSelectedSegments walks the server's languages and favourites and returns each id that
 * is absent from the matching map. The map getters create an empty map on first access when none
 * was set, so callers always get a non-null map.
 */
package com.pelnotro.label.gui.fragments.favorites.model;

import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.SpecialSegments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FavoritesSettings {

    private HashMap<String, Segment> languagesMap;
    private HashMap<String, Segment> favoritesMap;
    private SpecialSegments serverResponse;

    public FavoritesSettings(HashMap<String, Segment> languagesMap, HashMap<String, Segment> favoritesMap) {
        this.languagesMap = languagesMap;
        this.favoritesMap = favoritesMap;
    }

    public HashMap<String, Segment> getLanguagesMap() {
        // A LinkedHashMap keeps insertion order, so key lists built from it follow the order of
        // selection.
        if (languagesMap == null) languagesMap = new LinkedHashMap<>();
        return languagesMap;
    }

    public void setLanguagesMap(HashMap<String, Segment> languagesMap) {
        this.languagesMap = languagesMap;
    }

    public boolean isLanguageSelected(Segment segment) {
        // A segment with a null id is never selected.
        return (segment != null && segment.getId() != null && getLanguagesMap() != null && getLanguagesMap().containsKey(segment.getId()));
    }

    public HashMap<String, Segment> getFavoritesMap() {
        if (favoritesMap == null) favoritesMap = new LinkedHashMap<>();
        return favoritesMap;
    }

    public boolean isFavoriteSelected(Segment segment) {
        return (segment != null && segment.getId() != null && getFavoritesMap() != null && getFavoritesMap().containsKey(segment.getId()));
    }

    public void setFavoritesMap(HashMap<String, Segment> favoritesMap) {
        this.favoritesMap = favoritesMap;
    }

    /**
     * Languages come first, then favourites. For example, languages {en} and favourites {a, b}
     * give [en, a, b]. An id present in both maps appears twice.
     */
    public List<String> getSelectedSegments() {
        List<String> segments = new ArrayList<>();
        segments.addAll(getLanguagesMap().keySet());
        segments.addAll(getFavoritesMap().keySet());
        return segments;
    }

    /**
     * With no server response set, the result is an empty list.
     */
    public List<String> getUnSelectedSegments() {
        List<String> segments = new ArrayList<>();
        SpecialSegments response = getServerResponse();

        // Example: server languages [en, fr] with only en in the languages map adds fr.
        if (response != null && response.getLanguages() != null) {
            for (Segment segment : response.getLanguages()) {
                if (!getLanguagesMap().containsKey(segment.getId())) {
                    segments.add(segment.getId());
                }
            }
        }

        if (response != null && response.getFavorites() != null) {
            for (Segment segment : getServerResponse().getFavorites()) {
                if (!getFavoritesMap().containsKey(segment.getId())) {
                    segments.add(segment.getId());
                }
            }
        }

        return segments;
    }

    public SpecialSegments getServerResponse() {
        return serverResponse;
    }

    public void setServerResponse(SpecialSegments serverResponse) {
        this.serverResponse = serverResponse;
    }
}
