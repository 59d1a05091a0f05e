/*
 * Adds the text and its font to the placement; either may be null, and TextEntity then uses an
 * empty text or a default Font.
 */
package com.brasator.photo.editor.layers;

import com.brasator.photo.editor.font.Font;

/**
 * Placement of a text entity, with its text and font.
 */
public class TextLayer extends ImageLayer {
    private Font font;
    private String text;

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
