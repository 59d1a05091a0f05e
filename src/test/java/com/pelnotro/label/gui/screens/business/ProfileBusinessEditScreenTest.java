/*
 * Edits the signed-in user's business profile and checks what reaches the server and the in-memory
 * user. The helper opens the toolbar's user entry, then "my info", then the edit screen, and waits
 * until the goals have loaded. Saving taps the save item and runs the main looper for a moment.
 * The server's copy is read back through a GET on the users endpoint. The tests cover a save with
 * a changed goal, a refused empty company, an unchanged profile that just closes, and a save with
 * the server stopped.
 */
package com.pelnotro.label.gui.screens.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.screens.business.profile.ProfileBusinessEditScreen;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.signin.Ui;
import com.pelnotro.label.gui.view.toolbar.content.ToolbarContentMain;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProfileBusinessEditScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /** Léa's business profile edit, opened from her user screen's "my info" in business mode. */
    private static Activity openEdit() throws Exception {
        MainScreen main = BusinessRun.main();
        ((ViewGroup) BusinessRun.find(main.getWindow().getDecorView(), ToolbarContentMain.class)).getChildAt(2).performClick();
        Activity user = AppRun.open(AppRun.nextStarted());
        user.findViewById(R.id.item_my_info).performClick();
        Activity myInfo = AppRun.open(AppRun.nextStarted());
        myInfo.findViewById(R.id.my_info_business_edit_profile_content).performClick();
        Activity edit = AppRun.open(AppRun.nextStarted());
        assertTrue(edit instanceof ProfileBusinessEditScreen);
        // "Find clients" showing means the current goals have loaded, so later taps act on loaded
        // data.
        AppRun.await(() -> AppRun.texts(edit.getWindow().getDecorView()).contains("Find clients"));
        return edit;
    }

    private static void save(Activity edit) {
        edit.findViewById(R.id.item_save).performClick();
        // Gives the save 300 ms of main-looper time to run before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static JsonObject leaOnTheServer() {
        // Reads the user row as the server now holds it and keeps only its business_data object.
        return BusinessRun.call(BusinessRun.LEA, "GET", "/api.sports-app.example/stage/1/users?identityId=" + BusinessRun.LEA, null)
                .getAsJsonObject().getAsJsonObject("business_data");
    }

    @Test
    public void anEditedProfileIsSavedWithItsGoals() throws Exception {
        Activity edit = openEdit();
        assertEquals("Martin Conseil", ((EditText) edit.findViewById(R.id.profile_business_company)).getText().toString());
        ((EditText) edit.findViewById(R.id.profile_business_job_title)).setText("Managing partner");
        ((EditText) edit.findViewById(R.id.profile_business_phone)).setText("+33 6 12 34 56 78");
        // After this tap the saved goals hold only bg-2, as the JSON comparison below checks.
        BusinessRun.click(edit.getWindow().getDecorView(), "Find partners");
        save(edit);

        assertTrue(AppRun.await(edit::isFinishing));
        JsonObject saved = leaOnTheServer();
        assertEquals("Managing partner", saved.get("job_title").getAsString());
        assertEquals("+33 6 12 34 56 78", saved.get("phone").getAsString());
        assertEquals("[\"bg-2\"]", saved.get("goals").toString());
        assertEquals("Managing partner", GlobalUser.getInstance().getAWSUser().getBusinessData().getJobTitle());
    }

    @Test
    public void anInvalidProfileStaysOpenUnsavedAndAnUnchangedOneJustCloses() throws Exception {
        Activity edit = openEdit();
        ((EditText) edit.findViewById(R.id.profile_business_company)).setText("");
        // An empty company blocks the save: the screen stays open and the server keeps the old
        // company.
        save(edit);
        assertFalse(edit.isFinishing());
        assertEquals("Martin Conseil", leaOnTheServer().get("company").getAsString());

        ((EditText) edit.findViewById(R.id.profile_business_company)).setText("Martin Conseil");
        save(edit);
        assertTrue(AppRun.await(edit::isFinishing));
        // Closing with the company restored sends nothing new, so the server row still has no
        // phone.
        assertFalse(leaOnTheServer().has("phone"));
    }

    @Test
    public void aFailedSaveLeavesTheEditsUnsavedAndTheScreenOpen() throws Exception {
        Activity edit = openEdit();
        ((EditText) edit.findViewById(R.id.profile_business_job_title)).setText("Managing partner");
        // Stopping the server makes the save's request fail, which must show the connection-down
        // dialog.
        AppRun.stopServer();
        save(edit);
        assertTrue(Ui.awaitDialog(edit.getString(R.string.conn_down_title)));
        // The failed save leaves the in-memory job title at its old value.
        assertEquals("Founder", GlobalUser.getInstance().getAWSUser().getBusinessData().getJobTitle());

        // Saving again with the server still down keeps the screen open.
        save(edit);
        assertFalse(edit.isFinishing());
    }
}
