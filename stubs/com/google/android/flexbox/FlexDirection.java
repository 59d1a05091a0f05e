// Stand-in for com.google.android.flexbox.FlexDirection (library Flexbox): the direction that flex
// items are laid out in.
package com.google.android.flexbox;

public @interface FlexDirection {
    int ROW = 0;
    int COLUMN = 2;
}
