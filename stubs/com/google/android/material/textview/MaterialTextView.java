// Stand-in for com.google.android.material.textview.MaterialTextView (library Material components):
// a plain AppCompatTextView; a style given to it is applied as its text appearance.
package com.google.android.material.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MaterialTextView extends AppCompatTextView {
    public MaterialTextView(Context context) {
        super(context);
    }

    public MaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaterialTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // The library uses this style only to look up a line height; here its whole text
        // appearance applies.
        if (defStyleRes != 0) {
            setTextAppearance(defStyleRes);
        }
    }
}
