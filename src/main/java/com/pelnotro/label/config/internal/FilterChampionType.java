/*
 * Pairs each championship filter with a fixed key and a localized label. getString() looks up the
 * string resource through AppApplication's context on every call, so it follows the current locale
 * but needs that context to be available.
 */
package com.pelnotro.label.config.internal;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;

public enum FilterChampionType {

    ALL {
        @Override
        public String getType() {
            return "ALL";
        }

        @Override
        public String getString() {
            return AppApplication.getContext().getString(R.string.filter_championship_all);
        }
    },

    SIMPLE_EVENTS {
        @Override
        public String getType() {
            return "SIMPLE_EVENTS";
        }

        @Override
        public String getString() {
            return AppApplication.getContext().getString(R.string.filter_championship_simple_events);
        }
    };

    public abstract String getType();

    public abstract String getString();

}
