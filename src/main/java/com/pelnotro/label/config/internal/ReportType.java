/*
 * Report kinds with their string keys.
 */
package com.pelnotro.label.config.internal;

public enum ReportType {

    ABUSE {
        public String getType() {
            return "abuse";
        }
    },
    BLOCK {
        public String getType() {
            return "block";
        }
    },
    /**
     * BOTH has no key of its own and returns the other two keys joined by a comma, "abuse,block".
     */
    BOTH {
        public String getType() {
            return "abuse,block";
        }
    };

    public abstract String getType();
}
