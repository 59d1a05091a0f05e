/*
 * Radio button that keeps its own copy of the checked-change listener. setChecked(checked, false)
 * detaches the listener through super, sets the state and attaches the stored copy again. The copy
 * is set only in setOnCheckedChangeListener, so the latest listener is the one restored.
 */
package com.pelnotro.label.gui.view.radiobutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button whose state can be set without telling its checked-change listener.
 */
public class AppRadioButton extends AppCompatRadioButton {
    private OnCheckedChangeListener listener;

    public AppRadioButton(Context context) {
        super(context);
    }

    public AppRadioButton(Context context, AttributeSet attrs) {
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
            // Going through super leaves the stored copy in place for the restore two lines down.
            super.setOnCheckedChangeListener(null);
            setChecked(checked);
            super.setOnCheckedChangeListener(listener);
        }
    }
}
