/*
 * Wraps a LinkedHashMap, whose iteration follows insertion order; that is what keeps the cards in
 * the order they were dismissed. The map is held by reference, and the setter can replace it
 * whole.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.ComCard;

import java.util.LinkedHashMap;

/**
 * The cards that a guest dismissed, by card id, in the order dismissed.
 */
public class TemporaryComCards {
    private LinkedHashMap<String, ComCard> comCardHashMap;

    public TemporaryComCards(LinkedHashMap<String, ComCard> comCardHashMap) {
        this.comCardHashMap = comCardHashMap;
    }

    public LinkedHashMap<String, ComCard> getComCardHashMap() {
        return comCardHashMap;
    }

    public void setComCardHashMap(LinkedHashMap<String, ComCard> comCardHashMap) {
        this.comCardHashMap = comCardHashMap;
    }
}
