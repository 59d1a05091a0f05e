/*
 * Robolectric test of the editor over the camera preview: a text added to the picture reopens on
 * its text screen only when a tap lands on it, until a sticker, selected over it, takes that tap.
 * write runs one round of the text screen and hands its result back to the preview, and stop shuts
 * the app's local server after each test.
 */
package com.brasator.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brasator.photo.editor.entity.ImageEntity;
import com.brasator.photo.editor.view.PhotoEditorView;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.camera.CameraRun;
import com.pelnotro.label.gui.screens.camera.tools.CameraStickersScreen;
import com.pelnotro.label.gui.screens.camera.tools.CameraTxtScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aTextOnThePictureOpensForEditingWhenTappedUntilAStickerLiesOverIt() throws Exception {
        ActivityController<Activity> preview = CameraRun.preview(CameraRun.main());
        ViewGroup container = preview.get().findViewById(R.id.camera_source_container);
        // The editor is the last child of the container, above the camera view, and its centre is
        // where the test expects the new text to lie.
        View editor = container.getChildAt(container.getChildCount() - 1);
        float x = editor.getWidth() / 2f, y = editor.getHeight() / 2f;

        preview.get().findViewById(R.id.camera_tool_txt).performClick();
        write(preview, CameraRun.next(CameraTxtScreen.class), "Allez Lou");

        // A tap on the photo beside the text opens nothing; a tap on the text opens it to edit.
        CameraRun.tap(editor, 2, 2);
        // Nothing started, so the tap at (2, 2) missed the text; getNextStartedActivity also
        // removes what it returns, so later checks see only new starts.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        CameraRun.tap(editor, x, y);
        Intent edit = CameraRun.next(CameraTxtScreen.class);
        // Reopening passes the current text to the screen, which write returns before replacing
        // it.
        assertEquals("Allez Lou", write(preview, edit, "Allez le LOU"));
        CameraRun.tap(editor, x, y);
        // A second round proves the edited text, not the first, is what the picture now holds.
        assertEquals("Allez le LOU", write(preview, CameraRun.next(CameraTxtScreen.class), "Allez le LOU"));

        preview.get().findViewById(R.id.camera_tool_stickers).performClick();
        Intent started = CameraRun.next(CameraStickersScreen.class);
        ActivityController<Activity> stickers = CameraRun.open(preview, started);
        ((RecyclerView) stickers.get().findViewById(R.id.stickers_recycler_view)).getChildAt(0).performClick();
        // Choosing the first sticker and returning carries it back to the preview.
        CameraRun.back(stickers, started, preview);
        // the sticker loads off the main thread and comes in selected
        assertTrue(AppRun.await(() -> ((PhotoEditorView) editor).getSelectedEntity() instanceof ImageEntity));
        // With the selected sticker over the centre, the same tap no longer opens the text screen.
        CameraRun.tap(editor, x, y);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** On the text screen that the intent opens: the text it shows, replaced by this one and done. */
    private static String write(ActivityController<Activity> preview, Intent started, String text) throws Exception {
        ActivityController<Activity> screen = CameraRun.open(preview, started);
        EditText input = screen.get().findViewById(R.id.camera_txt_input);
        // The text is read before it is replaced, since the caller compares what the screen
        // showed.
        String shown = input.getText().toString();
        input.setText(text);
        screen.get().findViewById(R.id.camera_txt_done).performClick();
        CameraRun.back(screen, started, preview);
        return shown;
    }
}
