/*
 * Mutable holder for a single Bitmap, set by the constructor and replaceable through its setter,
 * with no other behaviour.
 */
package com.pelnotro.label.gui.screens.camera.model;

import android.graphics.Bitmap;

public class CameraStickerResult {
    private Bitmap resource;

    public CameraStickerResult(Bitmap resource) {
        this.resource = resource;
    }

    public Bitmap getResource() {
        return resource;
    }

    public void setResource(Bitmap resource) {
        this.resource = resource;
    }
}
