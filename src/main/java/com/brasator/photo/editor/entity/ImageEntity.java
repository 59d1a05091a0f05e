/*
 * Keeps the given bitmap and shrinks an image wider than half the editor so that it starts at half
 * the editor's width.
 */
package com.brasator.photo.editor.entity;

import android.graphics.Bitmap;

import com.brasator.photo.editor.layers.ImageLayer;

/**
 * An image (sticker) on the editor, at first half as wide as the editor at most.
 */
public class ImageEntity extends BaseEntity {

    public ImageEntity(ImageLayer layer, Bitmap bitmap, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
        // On a 1080 px wide editor, an 800 px bitmap is more than 540, so its scale becomes 540 /
        // 800 = 0.675; narrower bitmaps keep the layer's scale.
        if (bitmap != null && canvasWidth > 0 && bitmap.getWidth() > canvasWidth / 2)
            layer.setScale(canvasWidth / 2f / bitmap.getWidth());
    }
}
