/*
 * Renders the layer's text into a bitmap with a StaticLayout, and the base class then draws and
 * hit-tests that bitmap. The constructor renders once; after the text or font changes,
 * updateEntity must be called again to replace the bitmap.
 */
package com.brasator.photo.editor.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;

import com.brasator.photo.editor.font.Font;
import com.brasator.photo.editor.layers.TextLayer;

/**
 * A text on the editor, drawn with its layer's font over at most the editor's width.
 */
public class TextEntity extends BaseEntity {
    /**
     * Text size as a fraction of the editor's width.
     */
    private static final float TEXT_SIZE_RATIO = 0.08f;

    public TextEntity(TextLayer layer, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        updateEntity();
    }

    @Override
    public TextLayer getBaseLayer() {
        return (TextLayer) super.getBaseLayer();
    }

    /**
     * Draws the text again after its text or font changed
     */
    public void updateEntity() {
        // Null text or font fall back to an empty string and a default Font, which is white and
        // centered.
        String text = getBaseLayer().getText() != null ? getBaseLayer().getText() : "";
        Font font = getBaseLayer().getFont() != null ? getBaseLayer().getFont() : new Font();
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(font.getColor());
        paint.setTypeface(font.getTypeface());
        // On a 1080 px wide editor the text is 86.4 px; a width of 0 is treated as 1 so the size
        // is never 0.
        paint.setTextSize(Math.max(canvasWidth, 1) * TEXT_SIZE_RATIO);
        // Only the horizontal part of the gravity is used: center, end or right, and anything else
        // aligns to the start.
        int horizontal = font.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        Layout.Alignment alignment = horizontal == Gravity.CENTER_HORIZONTAL ? Layout.Alignment.ALIGN_CENTER
                : horizontal == Gravity.END || horizontal == Gravity.RIGHT ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        // The width is the text's natural width, limited to between 1 and the editor width; text
        // measuring 1500 px on a 1080 px editor wraps at 1080, and empty text gets width 1.
        int width = (int) Math.max(1, Math.min(Math.max(canvasWidth, 1), Math.ceil(StaticLayout.getDesiredWidth(text, paint))));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(alignment).build();
        // The height has a floor of 1 because Bitmap.createBitmap rejects zero sizes.
        Bitmap textBitmap = Bitmap.createBitmap(width, Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        // Cleared to transparent so only the glyphs are visible when the entity is drawn over the
        // photo.
        textBitmap.eraseColor(Color.TRANSPARENT);
        layout.draw(new Canvas(textBitmap));
        // The old bitmap is replaced; getMatrix uses the new size, so the entity stays centered on
        // its layer position.
        this.bitmap = textBitmap;
    }
}
