// Stand-in for com.yuyakaido.android.cardstackview.Direction (library CardStackView): the way a
// card is dragged or swiped.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    /**
     * The library also defines VERTICAL and FREEDOM lists.
     */
    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
