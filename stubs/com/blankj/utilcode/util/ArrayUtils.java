// Stand-in for com.blankj.utilcode.util.ArrayUtils (library Blankj utilcode): array joining and
// viewing.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A new array with the elements of the first, then those of the second (either may be null). */
    public static <T> T[] add(T[] array1, T[] array2) {
        if (array1 == null) return array2 == null ? null : array2.clone();
        if (array2 == null) return array1.clone();
        T[] joined = Arrays.copyOf(array1, array1.length + array2.length);
        System.arraycopy(array2, 0, joined, array1.length, array2.length);
        return joined;
    }

    public static <T> List<T> asList(T... array) {
        return array == null ? new ArrayList<>() : Arrays.asList(array);
    }
}
