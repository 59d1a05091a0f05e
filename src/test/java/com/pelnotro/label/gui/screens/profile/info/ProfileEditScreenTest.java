package com.pelnotro.label.gui.screens.profile.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.signin.Ui;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;
import com.telranor.sdk.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aFanEditsTheProfileFromMyInfoAndATakenUsernameIsRefused() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.as("lea@fans.example", "eu-west-1:00000000-0000-4000-8000-000000000001");
        Activity myInfo = Ui.tapOpen(Ui.profileOrSignIn(Ui.start()), R.id.item_my_info);
        // Five of the nine profile fields are empty.
        String edit = myInfo.getString(R.string.my_info_edit_profile);
        // 4 of 9 filled is 44.4%, shown as 45, so the percent is not truncated; the trailing space
        // is part of the text.
        assertEquals(edit + " (45%) ", Ui.text(myInfo, R.id.item_edit_profile));

        Activity profile = Ui.tapOpen(myInfo, R.id.my_info_edit_profile_content);
        assertEquals("Léa", Ui.text(profile, R.id.profile_first_name));
        // "hugo" is another user's username on the server.
        Ui.type(profile, R.id.profile_username, "hugo");
        profile.findViewById(R.id.item_save).performClick();
        Ui.later(300);
        assertTrue(Ui.awaitDialog(profile.getString(R.string.username_exists)));
        // The refusal leaves the username unchanged both on the server and in the app.
        assertEquals("lea", Ui.serverUser().getUsername());
        assertEquals("lea", GlobalUser.getInstance().getAWSUser().getUsername());

        Ui.type(profile, R.id.profile_username, "lea");
        Ui.type(profile, R.id.profile_first_name, "Lucie");
        // Phone and second address line were empty, so 6 of 9 fields end up filled.
        Ui.type(profile, R.id.profile_phone, "0611223344");
        Ui.type(profile, R.id.profile_address_2, "Bât. B");
        profile.findViewById(R.id.item_save).performClick();
        Ui.later(300);
        assertTrue(AppRun.await(profile::isFinishing));
        User saved = Ui.serverUser();
        assertEquals("Lucie", saved.getFirstname());
        assertEquals("0611223344", saved.getPhone());
        // The display name is the new first name followed by the last name.
        assertEquals("Lucie Martin", GlobalUser.getInstance().getDisplayName());
        // Gender, birth date and first address line are still missing.
        assertTrue(AppRun.await(() -> (edit + " (67%) ").equals(Ui.text(myInfo, R.id.item_edit_profile))));
    }

    @Test
    public void anEditKeepsTheGenderAndStreetThatTheFanNeverGave() throws Exception {
        AppRun.startServer(AppRun.SAMPLE_DATA);
        SignedIn.as("lea@fans.example", "eu-west-1:00000000-0000-4000-8000-000000000001");
        Activity myInfo = Ui.tapOpen(Ui.profileOrSignIn(Ui.start()), R.id.item_my_info);
        Activity profile = Ui.tapOpen(myInfo, R.id.my_info_edit_profile_content);
        // Only the phone changes; gender and street were never given.
        Ui.type(profile, R.id.profile_phone, "0611223344");
        profile.findViewById(R.id.item_save).performClick();
        Ui.later(300);
        assertTrue(AppRun.await(profile::isFinishing));
        User saved = Ui.serverUser();
        assertEquals("0611223344", saved.getPhone());
        // Fields the fan never gave stay null on the server and are not saved as empty values.
        assertNull(saved.getGender());
        assertNull(saved.street);
    }
}
