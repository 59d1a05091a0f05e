// Stand-in for com.google.android.flexbox.JustifyContent (library Flexbox): where the items of a
// line go along it.
package com.google.android.flexbox;

public @interface JustifyContent {
    int FLEX_START = 0;
    int FLEX_END = 1;
    int CENTER = 2;
}
