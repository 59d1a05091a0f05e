/*
 * Mutable holder for a text entry's gravity, typeface, colour int and string, each readable and
 * replaceable through plain getters and setters with no checks.
 */
package com.pelnotro.label.gui.screens.camera.model;

import android.graphics.Typeface;
import android.view.Gravity;

public class CameraTxtResult {
    /**
     * These defaults (start-aligned, vertically centred, default typeface) are overwritten by the
     * only constructor, so a caller passing a null font stores null.
     */
    private int selectedGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private Typeface selectedFont = Typeface.DEFAULT;
    private int selectedColor;
    private String selectedTxt;

    public CameraTxtResult(int selectedGravity, Typeface selectedFont, int selectedColor, String selectedTxt) {
        this.selectedGravity = selectedGravity;
        this.selectedFont = selectedFont;
        this.selectedColor = selectedColor;
        this.selectedTxt = selectedTxt;
    }

    public int getSelectedGravity() {
        return selectedGravity;
    }

    public void setSelectedGravity(int selectedGravity) {
        this.selectedGravity = selectedGravity;
    }

    public Typeface getSelectedFont() {
        return selectedFont;
    }

    public void setSelectedFont(Typeface selectedFont) {
        this.selectedFont = selectedFont;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public String getSelectedTxt() {
        return selectedTxt;
    }

    public void setSelectedTxt(String selectedTxt) {
        this.selectedTxt = selectedTxt;
    }
}
