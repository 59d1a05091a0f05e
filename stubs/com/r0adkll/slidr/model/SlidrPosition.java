// Stand-in for com.r0adkll.slidr.model.SlidrPosition (library Slidr): the edge that the screen is
// dragged away from.
package com.r0adkll.slidr.model;

public enum SlidrPosition {
    /** Dragged to the right, from the left edge. */
    LEFT,
    /** Dragged down, from the top edge. */
    TOP,
    /** Dragged up, from the bottom edge. */
    BOTTOM
}
