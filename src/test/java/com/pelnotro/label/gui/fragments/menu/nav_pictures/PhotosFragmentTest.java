/*
 * Tests the photos menu. The assets table holds three images on two days and one video. The photos
 * grid must leave the video out and put a day header before each day's photos. Opening the grid at
 * position 2 must show the photo's uploader through the photos_by string, and a like count of 0.
 */
package com.pelnotro.label.gui.fragments.menu.nav_pictures;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.photo.Gallery;
import com.pelnotro.label.gui.screens.photo.PhotoGalleryScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotosFragmentTest {

    /**
     * The first two images share a day, and the second of them is a fan asset that names its
     * uploader. The third image is on an earlier day. The video has no fan_asset field and must be
     * dropped.
     */
    private static final String ASSETS = "{\"assets\": ["
            + "{\"id\": \"p-1\", \"org_id\": \"lourugby\", \"type\": \"image\", \"title\": \"Warm-up\", \"key\": \"photos/a.jpg\", \"timestamp\": 1735300000, \"fan_asset\": false},"
            + "{\"id\": \"p-2\", \"org_id\": \"lourugby\", \"type\": \"image\", \"title\": \"Kop\", \"key\": \"photos/b.jpg\", \"timestamp\": 1735290000, \"fan_asset\": true,"
            + " \"inserted_by\": \"" + MenuRun.HUGO + "\", \"inserted_by_username\": \"hugo\"},"
            + "{\"id\": \"p-3\", \"org_id\": \"lourugby\", \"type\": \"image\", \"title\": \"Try\", \"key\": \"photos/c.jpg\", \"timestamp\": 1700003000, \"fan_asset\": false},"
            + "{\"id\": \"v-1\", \"org_id\": \"lourugby\", \"type\": \"video\", \"title\": \"Training\", \"key\": \"videos/t.mp4\", \"timestamp\": 1735300000}]}";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void photosGroupsTheClubsPicturesByDayAndOpensTheGalleryAtTheOneTapped() throws Exception {
        MainScreen main = MenuRun.main(MenuRun.LEA, ASSETS);
        Fragment photos = Gallery.photos(main, 5);
        RecyclerView grid = Gallery.grid(photos);
        // Videos stay out; each day gets a header before its photos.
        assertEquals(Arrays.asList("27 Dec 2024", "14 Nov 2023"), Arrays.asList(AppRun.texts(grid.getChildAt(0)).get(0), AppRun.texts(grid.getChildAt(3)).get(0)));

        // Position 2 is the second photo under the first header. Within a day the newer photo
        // comes first, so this is the fan asset, whose inserted_by_username fills the photos_by
        // text.
        PhotoGalleryScreen gallery = Gallery.open(photos, 2);
        assertEquals(main.getString(R.string.photos_by, "hugo"), ((TextView) gallery.getView().findViewById(R.id.item_user)).getText().toString());
        // The asset rows carry no likes field, and the count shows 0.
        assertEquals("0", ((TextView) gallery.getView().findViewById(R.id.item_likes)).getText().toString());
    }
}
