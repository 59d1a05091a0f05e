/*
 * Immutable holder for one help step, set once in the constructor and read through getters; the
 * flag tells the view whether the int icon should be shown as an animation or as an image.
 */
package com.pelnotro.label.logic.models;

/**
 * One step of a reward's help: an icon (an animation or an image) and its text.
 */
public class RewardHelp {
    private final int resourceIcon;
    private final String resourceString;
    private final boolean animation;

    public RewardHelp(int resourceIcon, String resourceString, boolean animation) {
        this.resourceIcon = resourceIcon;
        this.resourceString = resourceString;
        this.animation = animation;
    }

    public int getResourceIcon() {
        return resourceIcon;
    }

    public String getResourceString() {
        return resourceString;
    }

    public boolean isAnimation() {
        return animation;
    }
}
