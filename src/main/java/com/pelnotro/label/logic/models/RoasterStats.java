/*
 * Immutable row of two strings and an int icon, all fixed in the constructor; only the label and
 * value have getters here.
 */
package com.pelnotro.label.logic.models;

/**
 * One row of a player's stats: its label, value and icon.
 */
public class RoasterStats {
    private final String label;
    private final String value;
    private final int icon;

    public RoasterStats(String label, String value, int icon) {
        this.label = label;
        this.value = value;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
