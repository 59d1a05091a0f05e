/*
 * Holds its own copy of the marker list under the object's lock, alongside the ids of markers
 * found inside the buffered window and a per-type icon cache. The timeline calls
 * updateMarkersVisibleArray for each marker as it draws, which keeps visibleMarkerIds current for
 * hasVisibleMarkers. setMarkers empties that set until the next pass. Copies are handed out, so
 * callers can iterate while the list is replaced.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.braderel.coreplayer.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The markers of the stream: which of them lie in the buffered window, the icon each is drawn
 * with on the timeline, and the one to snap to near a tapped time.
 */
public class MarkerManager {

    private static final int ICON_SIZE_DP = 24;

    public interface OnClickListener {
        void onMarkerClick(Marker marker);
    }

    private final Context context;
    /**
     * Filled by setMarkers and handed out only as copies, so outside lists never alias it.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final Set<Integer> visibleMarkerIds = new HashSet<>();
    private final Map<MarkerType, Bitmap> icons = new HashMap<>();

    /**
     * The listener is the player screen, which seeks to a marker when one is clicked.
     */
    public MarkerManager(Context context, OnClickListener onClickListener) {
        this.context = context;
    }

    public synchronized void setMarkers(List<Marker> markers) {
        this.markers.clear();
        if (markers != null) {
            this.markers.addAll(markers);
        }
        // Recomputed as the timeline draws them.
        visibleMarkerIds.clear();
    }

    public synchronized List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * Notes whether the marker lies in the buffered window, from startTs for totalDuration ms.
     */
    public synchronized void updateMarkersVisibleArray(Marker marker, long startTs, int totalDuration) {
        // The window is open at its start and closed at its end: with startTs 10000 and
        // totalDuration 5000, a marker at 10000 is out and one at 15000 is in. A deleted marker is
        // removed even when inside.
        if (!marker.isDeleted() && marker.getPos() > startTs && marker.getPos() <= startTs + totalDuration) {
            visibleMarkerIds.add(marker.getId());
        } else {
            visibleMarkerIds.remove(marker.getId());
        }
    }

    public synchronized boolean hasVisibleMarkers() {
        return !visibleMarkerIds.isEmpty();
    }

    /**
     * The icon of the marker's type, at the timeline's marker size.
     */
    public Bitmap getBitmap(Marker marker) {
        // Each type is decoded and scaled once, then served from icons. Unlike the other methods,
        // this one takes no lock.
        MarkerType type = MarkerType.fromOrdinal(marker.getType());
        Bitmap icon = icons.get(type);
        if (icon == null) {
            int size = Utils.dpToPx(context, ICON_SIZE_DP);
            icon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), type.getIconResId()), size, size, true);
            icons.put(type, icon);
        }
        return icon;
    }

    /**
     * The position of the marker between min and max that is closest to position; 0 when there
     * is none.
     */
    public synchronized long getClosestMarkerInRange(long min, long max, long position) {
        // 0 stands for no marker found yet and is also the result when none matches. Ties keep the
        // earlier marker, since only a strictly closer one replaces it. With min 0, max 100,
        // position 50 and markers at 40 and 70, 40 wins (10 away against 20).
        long closest = 0;
        for (Marker marker : markers) {
            long pos = marker.getPos();
            if (!marker.isDeleted() && pos >= min && pos <= max
                    && (closest == 0 || Math.abs(pos - position) < Math.abs(closest - position))) {
                closest = pos;
            }
        }
        return closest;
    }
}
