/*
 * Lists the web TV video sources, each with a type key, a display label and a color. ASSETS reads
 * the primary color from GlobalBRBinding on each call, while YOUTUBE and DAILYMOTION parse fixed
 * color strings every time getColor runs.
 */
package com.pelnotro.label.config.internal;

import android.graphics.Color;

import com.pelnotro.label.global.GlobalBRBinding;

public enum WebTvType {

    ASSETS {
        @Override
        public String getType() {
            // The keys for YOUTUBE and DAILYMOTION match the ones SocialType.getType returns for
            // the same services.
            return "assets";
        }

        @Override
        public String getLabel() {
            return "Exclusive";
        }

        @Override
        public int getColor() {
            return GlobalBRBinding.getPrimaryColor();
        }
    },

    YOUTUBE {
        @Override
        public String getType() {
            return "youtube";
        }

        @Override
        public String getLabel() {
            return "YouTube";
        }

        @Override
        public int getColor() {
            return Color.parseColor("#FF264D");
        }
    },

    DAILYMOTION {
        @Override
        public String getType() {
            return "dailymotion";
        }

        @Override
        public String getLabel() {
            return "Dailymotion";
        }

        @Override
        public int getColor() {
            return Color.parseColor("#00d2f3");
        }
    };

    public abstract String getType();

    public abstract String getLabel();

    public abstract int getColor();
}
