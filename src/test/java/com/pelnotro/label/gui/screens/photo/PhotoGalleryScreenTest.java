package com.pelnotro.label.gui.screens.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.GetAssetObserver;
import com.pelnotro.label.support.AppRun;
import com.telranor.sdk.model.Asset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryScreenTest {

    /**
     * p-1 is the club's photo, p-2 a fan photo by Hugo and p-3 a fan photo by Léa, with the two
     * fan photos credited to users from MenuRun.
     */
    private static final String ASSETS = "{\"assets\": ["
            + "{\"id\": \"p-1\", \"org_id\": \"lourugby\", \"type\": \"image\", \"key\": \"photos/a.jpg\", \"timestamp\": 1735300000, \"fan_asset\": false},"
            + "{\"id\": \"p-2\", \"org_id\": \"lourugby\", \"type\": \"image\", \"key\": \"photos/b.jpg\", \"timestamp\": 1735290000, \"fan_asset\": true,"
            + " \"inserted_by\": \"" + MenuRun.HUGO + "\", \"inserted_by_username\": \"hugo\"},"
            + "{\"id\": \"p-3\", \"org_id\": \"lourugby\", \"type\": \"image\", \"key\": \"photos/c.jpg\", \"timestamp\": 1735280000, \"fan_asset\": true,"
            + " \"inserted_by\": \"" + MenuRun.LEA + "\", \"inserted_by_username\": \"lea\"}]}";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aVoteUpCountsOnceOnScreenAndOnTheServer() throws Exception {
        MainScreen main = MenuRun.main(MenuRun.LEA, ASSETS);
        // Row 2 is p-2, Hugo's photo.
        PhotoGalleryScreen gallery = Gallery.open(Gallery.photos(main, 4), 2);
        TextView likes = gallery.getView().findViewById(R.id.item_likes);
        assertEquals("0", likes.getText().toString());

        gallery.getView().findViewById(R.id.item_like).performClick();
        // The count rises on screen at once, before the server answers; the server is checked
        // afterwards.
        assertEquals("1", likes.getText().toString());
        assertTrue(AppRun.await(() -> asset(main, "p-2").getVoted()));
        assertEquals(1, (int) asset(main, "p-2").getVoteUp());

        // A second tap is turned away before it reaches the server, which would take it back.
        gallery.getView().findViewById(R.id.item_like).performClick();
        // The toast, and counts unchanged both on screen and on the server, show the second tap
        // never reached the server.
        assertEquals(main.getString(R.string.already_voted), ShadowToast.getTextOfLatestToast());
        assertEquals("1", likes.getText().toString());
        assertTrue(asset(main, "p-2").getVoted());
        assertEquals(1, (int) asset(main, "p-2").getVoteUp());
    }

    @Test
    public void aFansPhotoCanBeReportedButNotTheClubsOrOnesOwn() throws Exception {
        MainScreen main = MenuRun.main(MenuRun.LEA, ASSETS);
        Fragment photos = Gallery.photos(main, 4);

        PhotoGalleryScreen club = Gallery.open(photos, 1);
        report(club);
        // Row 1 is the club's photo, refused with the admin restriction.
        assertEquals(main.getString(R.string.photos_report_restriction_admin), ShadowToast.getTextOfLatestToast());
        club.dismiss();

        PhotoGalleryScreen own = Gallery.open(photos, 3);
        report(own);
        // Row 3 is Léa's own photo, refused with the logged-in restriction.
        assertEquals(main.getString(R.string.photos_report_restriction_logged), ShadowToast.getTextOfLatestToast());
        own.dismiss();

        PhotoGalleryScreen fans = Gallery.open(photos, 2);
        report(fans);
        // For another fan's photo the report dialog opens, and its box must be checked before
        // confirming.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.photos_option_report_content)));
        ((CheckBox) dialog.findViewById(R.id.item_report)).setChecked(true);
        MenuRun.click(dialog.getWindow().getDecorView(), main.getString(R.string.button_confirm));
        assertTrue(AppRun.await(() -> main.getString(R.string.photos_option_report_confirmation).equals(ShadowToast.getTextOfLatestToast())));
        // The server marks the asset reported after the confirmation toast.
        assertTrue(AppRun.await(() -> asset(main, "p-2").getReported()));
    }

    /**
     * The report is raised through the toolbar menu action, as the user's menu tap would.
     */
    private static void report(PhotoGalleryScreen gallery) {
        ((android.widget.Toolbar) gallery.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_report_content, 0);
        MenuRun.settle();
    }

    /** The asset as the server gives it to the signed-in user, through the app's own call. */
    private static Asset asset(MainScreen main, String id) {
        // The callback stores the response in the array; on failure it stays null and the await
        // below fails.
        Asset[] asset = new Asset[1];
        new GetAssetObserver(id, new BaseObs.BaseObsCallback<Asset>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDone() {
            }

            @Override
            public void onSuccess(Asset response) {
                asset[0] = response;
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }).start(main.getLifecycle());
        assertTrue(AppRun.await(() -> asset[0] != null));
        return asset[0];
    }
}
