/*
 * Every listener passes through the overridden setter and is kept in a field. This lets the
 * two-argument setChecked detach the listener, change the state and attach the same listener
 * again.
 */
package com.pelnotro.label.gui.view.switchsilent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Switch whose state can be set without telling its checked-change listener.
 */
public class AppSwitchBox extends SwitchCompat {
    /**
     * The listener last set through this class, or null. It is what the silent path puts back.
     */
    private OnCheckedChangeListener listener;

    public AppSwitchBox(Context context) {
        super(context);
    }

    public AppSwitchBox(Context context, AttributeSet attrs) {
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
            // Detaching through super leaves the stored field untouched, so the listener can be
            // restored right after. Calling this class's setter with null would also clear the
            // stored copy, and the old listener would be lost.
            super.setOnCheckedChangeListener(null);
            setChecked(checked);
            super.setOnCheckedChangeListener(listener);
        }
    }
}
