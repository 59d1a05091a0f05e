// Stand-in for com.otaliastudios.cameraview.size.SizeSelectors (library CameraView): the size
// selectors and their combinations.
package com.otaliastudios.cameraview.size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public final class SizeSelectors {
    private SizeSelectors() {
    }

    private static SizeSelector filter(Predicate<Size> test) {
        return source -> {
            List<Size> sizes = new ArrayList<>(source);
            sizes.removeIf(test.negate());
            return sizes;
        };
    }

    public static SizeSelector minWidth(int width) {
        return filter(size -> size.getWidth() >= width);
    }

    public static SizeSelector minHeight(int height) {
        return filter(size -> size.getHeight() >= height);
    }

    /** Sizes whose ratio is within delta of the given one. */
    public static SizeSelector aspectRatio(AspectRatio ratio, float delta) {
        return filter(size -> Math.abs((float) size.getWidth() / size.getHeight() - ratio.toFloat()) <= delta);
    }

    /** All sizes, the biggest area first. */
    public static SizeSelector biggest() {
        return source -> {
            List<Size> sizes = new ArrayList<>(source);
            sizes.sort(Collections.reverseOrder(Comparator.comparingLong(size -> (long) size.getWidth() * size.getHeight())));
            return sizes;
        };
    }

    /** The sizes that every selector keeps. */
    public static SizeSelector and(SizeSelector... selectors) {
        return source -> {
            List<Size> sizes = source;
            for (SizeSelector selector : selectors) {
                sizes = selector.select(sizes);
            }
            return sizes;
        };
    }

    /** The sizes of the first selector that keeps any. */
    public static SizeSelector or(SizeSelector... selectors) {
        return source -> {
            for (SizeSelector selector : selectors) {
                List<Size> sizes = selector.select(source);
                if (!sizes.isEmpty()) return sizes;
            }
            return new ArrayList<>();
        };
    }
}
