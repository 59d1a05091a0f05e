// Stand-in for com.google.android.material.textfield.TextInputLayout (library Material components):
// a vertical LinearLayout whose first child is a FrameLayout holding the EditText, with a box
// stroke drawn around the field and an error text below it. The hint shows in the field; the
// start and end icons are the field's own start and end drawables.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private final FrameLayout inputFrame;
    private final TextView errorView;
    private final GradientDrawable box = new GradientDrawable();
    private EditText editText;
    private CharSequence hint;
    private ColorStateList hintTextColor;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hint = attrs != null ? attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint") : null;
        inputFrame = new FrameLayout(context);
        box.setColor(Color.TRANSPARENT);
        box.setStroke(Math.round(getResources().getDisplayMetrics().density), Color.GRAY);
        inputFrame.setForeground(box);
        inputFrame.setAddStatesFromChildren(true);
        errorView = new TextView(context);
        errorView.setTextColor(0xFFB00020);
        errorView.setTextSize(12);
        errorView.setVisibility(GONE);
        super.addView(inputFrame, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(errorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** An EditText goes into the input frame, and takes the hint if it has none. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText becomes a plain child of this layout; the library throws
        // IllegalArgumentException.
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            inputFrame.addView(child, 0, new FrameLayout.LayoutParams(params));
            if (TextUtils.isEmpty(editText.getHint())) setHint(hint);
            if (hintTextColor != null) editText.setHintTextColor(hintTextColor);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (editText != null) editText.setHint(hint);
    }

    public void setHintTextColor(ColorStateList color) {
        hintTextColor = color;
        if (editText != null) editText.setHintTextColor(color);
    }

    /** The box stroke takes the colour of the field's state (focused or not). */
    public void setBoxStrokeColorStateList(ColorStateList color) {
        // One dp wide in every state; the library widens the stroke to two dp when focused.
        box.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        inputFrame.setForeground(box);
    }

    /** Shows the error below the field, or hides it when empty. */
    public void setError(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
    }

    public void setStartIconTintList(ColorStateList tint) {
        tintIcon(0, tint);
    }

    public void setEndIconTintList(ColorStateList tint) {
        tintIcon(2, tint);
    }

    private void tintIcon(int index, ColorStateList tint) {
        // The tint is not kept, so icons or fields set later stay untinted; the library stores it
        // for them.
        Drawable icon = editText != null ? editText.getCompoundDrawablesRelative()[index] : null;
        if (icon != null) icon.mutate().setTintList(tint);
    }
}
