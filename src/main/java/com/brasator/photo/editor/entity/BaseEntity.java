/*
 * Pairs a bitmap, set by subclasses, with a layer that holds its position, scale and rotation.
 * getMatrix derives one transform from the layer, and both draw and contains use it, so hit
 * testing always matches what is drawn. An entity without a bitmap is never drawn and never hit.
 */
package com.brasator.photo.editor.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.brasator.photo.editor.layers.ImageLayer;

/**
 * Something drawn over the edited photo: a bitmap placed, scaled and rotated by its layer.
 */
public abstract class BaseEntity {
    private final ImageLayer layer;
    protected final int canvasWidth;
    protected final int canvasHeight;
    /**
     * Set by subclasses; while it is null, draw does nothing and contains returns false.
     */
    protected Bitmap bitmap;
    private boolean selected;

    protected BaseEntity(ImageLayer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        // Overwrites any position the layer already had; on a 1080x1920 canvas the entity starts
        // at (540, 960).
        layer.setPosition(canvasWidth / 2f, canvasHeight / 2f);
    }

    public ImageLayer getBaseLayer() {
        return layer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void moveBy(float dx, float dy) {
        layer.setPosition(layer.getX() + dx, layer.getY() + dy);
    }

    /**
     * Maps the bitmap onto the editor: centered on the layer position, scaled and rotated.
     */
    private Matrix getMatrix() {
        Matrix matrix = new Matrix();
        // The order matters: the bitmap is moved so its center sits at the origin, then scaled and
        // rotated about that center, then moved to the layer position; for a 200x100 bitmap at
        // scale 2 with no rotation at (540, 960), the corner (0, 0) ends at (340, 860).
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(layer.getScale(), layer.getScale());
        // Rotation is in degrees and is passed straight to Matrix.postRotate.
        matrix.postRotate(layer.getRotation());
        matrix.postTranslate(layer.getX(), layer.getY());
        return matrix;
    }

    public void draw(Canvas canvas, Paint paint) {
        if (bitmap == null) return;
        Matrix matrix = getMatrix();
        canvas.drawBitmap(bitmap, matrix, paint);
        if (selected) {
            // A frame around the selected entity.
            canvas.save();
            // Drawing inside the entity's own matrix makes the frame follow its scale and
            // rotation.
            canvas.concat(matrix);
            Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
            frame.setStyle(Paint.Style.STROKE);
            frame.setColor(Color.WHITE);
            // Dividing by the scale keeps the frame about 2 px wide on screen; at scale 4 the
            // stroke is 0.5 in bitmap units.
            frame.setStrokeWidth(2f / layer.getScale());
            canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), frame);
            canvas.restore();
        }
    }

    /**
     * Whether the point of the editor falls on the entity
     */
    public boolean contains(float x, float y) {
        if (bitmap == null) return false;
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one with scale 0, makes the entity impossible
        // to hit.
        if (!getMatrix().invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        // The point is mapped back into bitmap coordinates, and the edges count as inside.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }
}
