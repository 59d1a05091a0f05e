/*
 * Holds the placement that BaseEntity turns into a draw matrix: a center point, a scale and a
 * rotation.
 */
package com.brasator.photo.editor.layers;

/**
 * Placement of an entity on the editor: its center, scale and rotation in degrees.
 */
public class ImageLayer {
    private float x;
    private float y;
    /**
     * 1 draws the bitmap at its natural size; ImageEntity lowers it for wide images.
     */
    private float scale = 1f;
    /**
     * Degrees, applied about the center after scaling.
     */
    private float rotation;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
