// Stand-in for androidx.core.location.LocationManagerCompat (library androidx.core:core).
package androidx.core.location;

import android.location.LocationManager;

public final class LocationManagerCompat {
    private LocationManagerCompat() {
    }

    /**
     * Needs API 28, unlike the library.
     */
    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }
}
