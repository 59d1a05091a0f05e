// Stand-in for com.google.android.gms.location.LocationRequest (library play-services-location):
// how often and how precisely updates are wanted; the stand-in client sends what a test sets.
package com.google.android.gms.location;

/**
 * Setters and the Builder ignore their arguments, so all requests are alike; the library's request
 * keeps each value.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setSmallestDisplacement(float smallestDisplacementMeters) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public static final class Builder {
        public Builder(int priority, long intervalMillis) {
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long maxUpdateDelayMillis) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest();
        }
    }
}
