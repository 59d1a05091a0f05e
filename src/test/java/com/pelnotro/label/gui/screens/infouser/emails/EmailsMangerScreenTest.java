/*
 * Walks the fan through the email manager: adding a second address confirmed with a mailed code,
 * making it the main address, and deleting the old one. The test server is seeded with an
 * organization that turns the email_manager module on, and the fan is signed in before my info
 * opens. The verification code is read from standard output, where the server writes the mail. The
 * end state is checked on the list, on the server's user, and on the app's global user.
 */
package com.pelnotro.label.gui.screens.infouser.emails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class EmailsMangerScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * Reads the address shown on each row that is currently laid out, in screen order.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.item_email)).getText().toString());
        }
        return rows;
    }

    @Test
    public void aFanAddsAnEmailWithTheMailedCodeMakesItTheMainOneAndDeletesTheOld() throws Exception {
        AppRun.startServerWith("{\"organizations\": [{\"id\": \"lourugby\", \"info\": {\"org_name\": \"Lou Rugby\","
                + " \"org_type\": {\"selection\": \"fans\"}}, \"settings\": {\"org_type\": \"fans\", \"modules\": {\"email_manager\": true}}, \"integrations\": {}}]}");
        SignedIn.as("lea@fans.example", "eu-west-1:00000000-0000-4000-8000-000000000001");
        Activity myInfo = Ui.tapOpen(Ui.profileOrSignIn(Ui.start()), R.id.item_my_info);
        Activity emails = Ui.tapOpen(myInfo, R.id.my_info_email_manager_content);
        RecyclerView list = emails.findViewById(R.id.emails_manager_emails);
        // Before any change, the list holds only the sign-in address.
        assertTrue(AppRun.await(() -> rows(list).equals(List.of("lea@fans.example"))));

        // The new address is confirmed with the code the server mails to it.
        emails.findViewById(R.id.emails_manager_add).performClick();
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.item_email) != null));
        Dialog step1 = ShadowDialog.getLatestDialog();
        ((TextView) step1.findViewById(R.id.item_email)).setText("lea.pro@fans.example");
        // The server's mail lands on standard output, so System.out is swapped for a buffer while
        // the code is requested. Autoflush makes the printed line reach the buffer at once.
        ByteArrayOutputStream mailbox = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(mailbox, true));
        try {
            step1.findViewById(R.id.item_next).performClick();
            assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.item_code) != null));
        } finally {
            // System.out is restored in finally, so a failed wait does not leave later output
            // swallowed.
            System.setOut(out);
        }
        // The code is the six digits after the address in the printed mail line. find must succeed
        // before group is read.
        Matcher mail = Pattern.compile("mail to lea.pro@fans.example: verification code (\\d{6})").matcher(mailbox.toString());
        assertTrue(mail.find());
        Dialog step2 = ShadowDialog.getLatestDialog();
        ((TextView) step2.findViewById(R.id.item_code)).setText(mail.group(1));
        step2.findViewById(R.id.item_next).performClick();
        // A third dialog, different from the code one, confirms that the address was added, and
        // its next button closes the flow.
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != step2 && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.item_next).performClick();
        assertTrue(AppRun.await(() -> rows(list).equals(List.of("lea@fans.example", "lea.pro@fans.example"))));

        // The new one becomes the main address; the old one can then be deleted.
        list.getChildAt(1).findViewById(R.id.item_indicator).performClick();
        assertTrue(Ui.awaitDialog(emails.getString(R.string.account_email_turn_main_title)));
        Ui.tapDialog(emails.getString(R.string.button_yes));
        assertTrue(AppRun.await(() -> "lea.pro@fans.example".equals(Ui.serverUser().getEmail())));
        // Making it the main address moves the new address to the top of the list, with the old
        // one second.
        assertTrue(AppRun.await(() -> rows(list).equals(List.of("lea.pro@fans.example", "lea@fans.example"))));
        list.getChildAt(1).findViewById(R.id.item_delete).performClick();
        assertTrue(Ui.awaitDialog(emails.getString(R.string.account_email_delete_title)));
        Ui.tapDialog(emails.getString(R.string.button_yes));
        assertTrue(AppRun.await(() -> rows(list).equals(List.of("lea.pro@fans.example"))));
        // Deleting the old address leaves the server user with one email, and the signed-in user's
        // email is the new one.
        assertEquals(1, Ui.serverUser().getEmails().size());
        assertEquals("lea.pro@fans.example", GlobalUser.getInstance().getAWSUser().getEmail());
    }
}
