// Stand-in for com.google.android.material.bottomnavigation.LabelVisibilityMode (library Material
// components): when the items of a navigation bar show their labels.
package com.google.android.material.bottomnavigation;

public @interface LabelVisibilityMode {
    /** Labels on all items when there are three or fewer, else on the selected item only. */
    int LABEL_VISIBILITY_AUTO = -1;
    int LABEL_VISIBILITY_SELECTED = 0;
    int LABEL_VISIBILITY_LABELED = 1;
    int LABEL_VISIBILITY_UNLABELED = 2;
}
