// Stand-in for com.amazonaws.regions.Regions (library aws-android-sdk-core): the regions the app
// names.
package com.amazonaws.regions;

public enum Regions {
    /**
     * The only region here, so fromName throws for every other name the SDK knows.
     */
    EU_WEST_1("eu-west-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static Regions fromName(String name) {
        for (Regions region : values()) {
            if (region.name.equals(name)) {
                return region;
            }
        }
        throw new IllegalArgumentException("Cannot create enum from " + name + " value!");
    }
}
