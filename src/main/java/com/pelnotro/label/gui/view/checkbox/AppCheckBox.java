/*
 * Check box that keeps its own copy of the checked-change listener, so setChecked(checked, false)
 * can detach it, change the state and attach it again. The copy changes only through
 * setOnCheckedChangeListener, so the silent path restores the latest listener.
 */
package com.pelnotro.label.gui.view.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Check box whose state can be set without telling its checked-change listener.
 */
public class AppCheckBox extends MaterialCheckBox {
    private OnCheckedChangeListener listener;

    public AppCheckBox(Context context) {
        super(context);
    }

    public AppCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * @param notify false sets the state silently, without calling the listener
     */
    public void setChecked(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
        } else {
            // Detaching through super leaves the stored copy untouched for the restore two lines
            // down.
            super.setOnCheckedChangeListener(null);
            setChecked(checked);
            super.setOnCheckedChangeListener(listener);
        }
    }
}
