// Stand-in for com.google.android.material.internal.ViewUtils (library Material components): view
// helpers shared by the components.
package com.google.android.material.internal;

import android.util.AttributeSet;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** The index in the set of the app attribute of that name (as layouts write it), or -1. */
    public static int attribute(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }
}
