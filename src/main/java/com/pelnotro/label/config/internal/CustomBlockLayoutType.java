/*
 * Turns a block's layout string into a constant by exact, case-sensitive comparison with each
 * constant's key, and falls back to UNKNOWN. Each constant supplies its key through an override of
 * the abstract getType.
 */
package com.pelnotro.label.config.internal;

import com.telranor.sdk.model.CustomBlock;

/**
 * Layouts of a custom home block; getType() gives the layout key of the block's details.
 */
public enum CustomBlockLayoutType {
    SINGLE_LANDSCAPE {
        @Override
        public String getType() {
            return "single_landscape";
        }
    },
    SINGLE_SQUARE {
        @Override
        public String getType() {
            return "single_square";
        }
    },
    ALTERNATE {
        @Override
        public String getType() {
            return "alternate";
        }
    },
    GRID_2_3 {
        @Override
        public String getType() {
            return "grid_2_3";
        }
    },
    CAROUSEL_LANDSCAPE {
        @Override
        public String getType() {
            return "carousel_landscape";
        }
    },
    CAROUSEL_SQUARE {
        @Override
        public String getType() {
            return "carousel_square";
        }
    },
    UNKNOWN {
        @Override
        public String getType() {
            return "";
        }
    };

    public abstract String getType();

    /**
     * The layout that the block names; UNKNOWN when it names none of them (or the block is null).
     */
    public static CustomBlockLayoutType getTypeByResponse(CustomBlock customBlock) {
        // Walks values() in declaration order and returns the first constant whose key equals the
        // block's layout. A layout of "grid_2_3" returns GRID_2_3, while "Grid_2_3" or a null
        // layout matches none, because equals(null) is false.
        for (CustomBlockLayoutType type : values()) {
            // The null check sits inside the loop, so a null block still runs through every value
            // and ends at UNKNOWN.
            if (customBlock != null && type.getType().equals(customBlock.getLayout())) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
