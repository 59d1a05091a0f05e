/*
 * Validates its trimmed text and shows the result as the field's own error. isValid() checks only
 * that a mandatory field is filled; isValid(FieldsType) also checks the text against the type.
 * Both end in showError, which sets or clears the error and returns the verdict, so every call
 * refreshes the shown error. Mandatory comes from the input_isMandatory attribute or from
 * setIsMandatory.
 */
package com.pelnotro.label.gui.view.inputview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Patterns;

import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Input field that checks its own text: a mandatory field must not be empty and a typed field
 * must match its type. An invalid field shows an error on itself.
 */
public class AppTextInputEditText extends TextInputEditText {
    /**
     * Example: 'abcdefg' (7 characters) fails and 'abcdefgh' (8) passes; spaces at the ends don't
     * count, since the text is trimmed first.
     */
    private static final int PASSWORD_MIN_LENGTH = 8;
    private boolean isMandatory;

    public AppTextInputEditText(Context context) {
        super(context);
    }

    public AppTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public AppTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The one-argument constructor never calls this, so such a field is mandatory only after
        // setIsMandatory(true).
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppTextInputEditText);
        try {
            isMandatory = a.getBoolean(R.styleable.AppTextInputEditText_input_isMandatory, false);
        } finally {
            // recycle sits in finally, so the TypedArray is returned even if a lookup throws.
            a.recycle();
        }
    }

    public void setIsMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * Valid unless the field is mandatory and empty
     */
    public boolean isValid() {
        return showError(!isMandatory || !getValue().isEmpty(), getHint());
    }

    /**
     * Valid when the text matches the type; an empty field is valid only if neither the field nor
     * the type is mandatory.
     */
    public boolean isValid(FieldsType fieldsType) {
        String value = getValue();
        // Example: an empty optional field still fails, with its hint as the error, when
        // FieldsType.isMandatory says its type must be filled.
        if (value.isEmpty())
            return showError(!isMandatory && !FieldsType.isMandatory(fieldsType), getHint());
        if (fieldsType == FieldsType.EMAIL)
            return showError(RegexUtils.isEmail(value), getHint());
        if (fieldsType == FieldsType.PHONE)
            return showError(Patterns.PHONE.matcher(value).matches(), getHint());
        if (fieldsType == FieldsType.PASSWORD)
            return showError(value.length() >= PASSWORD_MIN_LENGTH, getContext().getString(R.string.register_invalid_pass));
        // Types without a rule here accept any non-empty text and clear the error.
        return showError(true, null);
    }

    private String getValue() {
        return getText() != null ? getText().toString().trim() : "";
    }

    private boolean showError(boolean valid, CharSequence message) {
        // A null message becomes an empty string so the field still shows an error; passing null
        // would clear it instead.
        setError(valid ? null : (message != null ? message : ""));
        return valid;
    }
}
