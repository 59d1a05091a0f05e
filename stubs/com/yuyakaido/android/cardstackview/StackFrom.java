// Stand-in for com.yuyakaido.android.cardstackview.StackFrom (library CardStackView): the side on
// which the cards under the top one show.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    /**
     * The library has more values, such as Left and Right.
     */
    None, Top, Bottom
}
