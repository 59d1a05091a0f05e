/*
 * Maps an ordinal from a push message to a marker type and its icon drawable, with DEFAULT as the
 * fallback.
 */
package com.braderel.playerlib;

/**
 * Kinds of marker that a push message can announce, by the ordinal it sends, with the icon shown
 * for each. This build holds the player logo only, so every marker shows it.
 */
public enum MarkerType {
    DEFAULT(R.drawable.vogo);

    private final int iconResId;

    MarkerType(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * The type of the ordinal; DEFAULT for one that none has.
     */
    public static MarkerType fromOrdinal(int ordinal) {
        // Negative or too-large ordinals fall back to DEFAULT instead of throwing; with the one
        // constant, only 0 selects by index.
        return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : DEFAULT;
    }
}
