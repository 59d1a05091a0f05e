package com.pelnotro.label.gui.screens.profile.avatars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.signin.Ui;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ProfileAvatarScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aFanTakesAnAvatarOfTheirLevelThenAPhotoOfTheirOwn() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.as("lea@fans.example", "eu-west-1:00000000-0000-4000-8000-000000000001");
        Activity myInfo = Ui.tapOpen(Ui.profileOrSignIn(Ui.start()), R.id.item_my_info);
        Activity profile = Ui.tapOpen(myInfo, R.id.my_info_edit_profile_content);

        // Level 2: the level 3 avatar stays locked, the level 1 one is taken.
        Activity avatars = Ui.tapOpen(profile, R.id.item_image);
        RecyclerView list = avatars.findViewById(R.id.recycler_view);
        // The list holds two avatars: level 1 at row 0 and level 3 at row 1.
        assertTrue(AppRun.await(() -> list.getChildCount() == 2));
        list.getChildAt(1).performClick();
        assertEquals(avatars.getString(R.string.avatar_lock_info), ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).performClick();
        assertTrue(Ui.awaitDialog(avatars.getString(R.string.avatar_put_title)));
        Ui.tapDialog(avatars.getString(R.string.button_ok));
        assertTrue(AppRun.await(avatars::isFinishing));
        // Confirming the avatar finishes the list with RESULT_OK for the profile screen.
        assertEquals(Activity.RESULT_OK, shadowOf(avatars).getResultCode());
        assertEquals("av-1", GlobalUser.getInstance().getAvatar().getId());
        // The chosen avatar is set both in the app's user and on the server.
        assertEquals("av-1", Ui.serverUser().getAvatar().getId());

        // A photo from the gallery replaces the avatar.
        Activity photo = Ui.tapOpen(profile, R.id.item_image);
        photo.findViewById(R.id.item_import).performClick();
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.import_library) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.import_library).performClick();
        // The import asks for content and waits for the result, so the test supplies it itself.
        ShadowActivity.IntentForResult gallery = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picture = File.createTempFile("portrait", ".png");
        // The first four bytes of the PNG signature, with a .png name.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(photo).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(AppRun.await(photo::isFinishing));
        // The photo URL keeps the .png extension, matches the server's, and clears the avatar.
        String url = GlobalUser.getInstance().getAWSUser().getPhotoURL();
        assertTrue(url.endsWith(".png"));
        assertEquals(url, Ui.serverUser().getPhotoURL());
        assertNull(Ui.serverUser().getAvatar());
        // The URL's path points at a file that exists.
        assertTrue(new File(Uri.parse(url).getPath()).exists());
    }
}
