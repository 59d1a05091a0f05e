/*
 * Takes a picture at a live event, adds text and a sticker, saves it to the device and uploads it.
 * It uses CameraRun to open each tool screen over the preview and return its result. It points a
 * system property at a fresh temporary directory, which later holds the uploaded file. The saved
 * file is found through the media-scan broadcast. The picture helper checks that both the saved
 * and uploaded files match the size of the preview's picture container.
 */
package com.pelnotro.label.gui.screens.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.camera.tools.CameraStickersScreen;
import com.pelnotro.label.gui.screens.camera.tools.CameraTxtScreen;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aPictureAtALiveEventTakesTextAndAStickerAndIsSavedThenUploaded() throws Exception {
        // The uploaded file is later found by walking this directory, so it must start empty.
        File s3 = Files.createTempDirectory("s3").toFile();
        System.setProperty("s3.standin.dir", s3.getPath());
        MainScreen main = CameraRun.main();
        ActivityController<Activity> preview = CameraRun.preview(main);

        preview.get().findViewById(R.id.camera_tool_txt).performClick();
        Intent started = CameraRun.next(CameraTxtScreen.class);
        ActivityController<Activity> text = CameraRun.open(preview, started);
        ((EditText) text.get().findViewById(R.id.camera_txt_input)).setText("Allez Lou");
        text.get().findViewById(R.id.camera_txt_done).performClick();
        CameraRun.back(text, started, preview);

        preview.get().findViewById(R.id.camera_tool_stickers).performClick();
        started = CameraRun.next(CameraStickersScreen.class);
        ActivityController<Activity> stickers = CameraRun.open(preview, started);
        RecyclerView list = stickers.get().findViewById(R.id.stickers_recycler_view);
        // The sticker pack built by CameraRun has exactly one sticker, so the list shows one
        // child.
        assertEquals(1, list.getChildCount());
        assertNotNull(((android.widget.ImageView) preview.get().findViewById(R.id.camera_source)).getDrawable());
        list.getChildAt(0).performClick();
        CameraRun.back(stickers, started, preview);

        preview.get().findViewById(R.id.camera_tool_save).performClick();
        assertTrue(AppRun.await(() -> preview.get().getString(R.string.camera_preview_saved).equals(ShadowToast.getTextOfLatestToast())));
        // The saved file's path comes from the last media-scan broadcast; get throws if no such
        // broadcast was sent.
        File saved = new File(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).reduce((a, b) -> b).get().getData().getPath());
        assertTrue(picture(saved, preview.get()));

        preview.get().findViewById(R.id.camera_preview_send).performClick();
        // The upload is done once a showing dialog carries the upload-success text.
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(preview.get().getString(R.string.camera_preview_upload_success))));
        // Exactly one file under the directory shows the picture was uploaded once.
        List<File> uploads = Files.walk(s3.toPath()).map(java.nio.file.Path::toFile).filter(File::isFile).collect(Collectors.toList());
        assertEquals(1, uploads.size());
        assertTrue(picture(uploads.get(0), preview.get()));
        // The photo earns Léa the organization's 10 points, once.
        assertTrue(AppRun.await(() -> GlobalUser.getInstance().getAWSUser().getPoints().getRemainingPoints() == 160));

        // Confirming the success dialog finishes the preview.
        com.pelnotro.label.gui.fragments.menu.MenuRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), preview.get().getString(R.string.button_ok));
        assertTrue(preview.get().isFinishing());
    }

    /** Whether the file is a picture of what the preview shows. */
    private static boolean picture(File file, Activity preview) {
        // decodeFile yields null for a file that is not an image, which makes the check false.
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        android.view.View shown = preview.findViewById(R.id.camera_source_container);
        // The decoded picture must match the container's laid-out width and height.
        return picture != null && picture.getWidth() == shown.getWidth() && picture.getHeight() == shown.getHeight();
    }
}
