// Stand-in for com.google.android.flexbox.FlexWrap (library Flexbox): whether flex items go on to a
// new line when a line is full.
package com.google.android.flexbox;

public @interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
