/*
 * Opens the photos of the side menu and one photo's gallery for the photo tests, waiting until
 * each step has finished loading.
 */
package com.pelnotro.label.gui.screens.photo;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import java.util.ArrayList;
import java.util.List;

/** The pictures tests' way to the gallery: the photos of the side menu, then one tapped in the grid. */
public final class Gallery {

    private Gallery() {
    }

    /** The photos of the side menu, once their grid holds this many rows (date headers and photos). */
    public static Fragment photos(MainScreen main, int rows) {
        Fragment photos = MenuRun.open(main, "photos");
        // The count is exact, so a test waits for all rows, date headers included.
        assertTrue(AppRun.await(() -> grid(photos).getChildCount() == rows));
        return photos;
    }

    public static RecyclerView grid(Fragment photos) {
        return photos.getView().findViewById(R.id.recycler_view);
    }

    /** Taps the grid's row at this position and returns the gallery that it opens. */
    public static PhotoGalleryScreen open(Fragment photos, int position) {
        // The child fragments before the tap are saved, so the gallery is found as the one
        // fragment added after it.
        List<Fragment> before = new ArrayList<>(photos.getChildFragmentManager().getFragments());
        grid(photos).getChildAt(position).performClick();
        PhotoGalleryScreen[] gallery = new PhotoGalleryScreen[1];
        // Waits until the new fragment has its view, since the tests read views from it right
        // away.
        assertTrue(AppRun.await(() -> (gallery[0] = (PhotoGalleryScreen) photos.getChildFragmentManager().getFragments().stream()
                .filter(f -> !before.contains(f)).findFirst().orElse(null)) != null && gallery[0].getView() != null));
        return gallery[0];
    }
}
