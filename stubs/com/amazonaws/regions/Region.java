// Stand-in for com.amazonaws.regions.Region (library aws-android-sdk-core).
package com.amazonaws.regions;

public final class Region {
    private final Regions region;

    private Region(Regions region) {
        this.region = region;
    }

    /**
     * Makes a new Region each call, unlike the library, which looks the region up in its metadata.
     */
    public static Region getRegion(Regions region) {
        return new Region(region);
    }
}
