/*
 * Checks the business chat list end to end. It shows the sample conversations, takes a message
 * sent by the other member while the app listens, opens a conversation screen for the tapped
 * member, and filters conversations by member name or last message text, showing the empty view
 * when nothing matches.
 */
package com.pelnotro.label.gui.fragments.menu.nav_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.conversations.BusinessConversationsFragment;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessConversationsFragmentTest {

    /**
     * Identity of a third user who exists only in the tables the search test adds.
     */
    private static final String MARC = "eu-west-1:00000000-0000-4000-8000-000000000003";

    /**
     * Stops the server after each test, so the next test's BusinessRun.main starts it afresh with
     * its own tables.
     */
    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void chatListsTheConversationsTakesNewMessagesAndOpensOne() throws Exception {
        MainScreen main = BusinessRun.main();
        Fragment chat = BusinessRun.open(main, "Chat");
        assertTrue(chat instanceof BusinessConversationsFragment);
        assertTrue(AppRun.await(() -> AppRun.texts(chat.getView()).contains("Hugo Bernard")));
        assertTrue(AppRun.texts(chat.getView()).contains("Gladly, see you there."));

        // The message must be sent only after the app's chat subscription is held open by the
        // server, or the list might never hear of it.
        assertTrue(BusinessRun.listening());
        // Sent as the HUGO identity to LEA in conv-1, so the new text is expected to show in the
        // list of the signed-in user.
        BusinessRun.chat(BusinessRun.HUGO, "sendMessage", "{\"conversationId\": \"conv-1\", \"recipientId\": \"" + BusinessRun.LEA
                + "\", \"type\": \"DEFAULT\", \"content\": \"Table 12, by the bar\"}");
        assertTrue(AppRun.await(() -> AppRun.texts(chat.getView()).contains("Table 12, by the bar")));

        BusinessRun.click(chat.getView(), "Hugo Bernard");
        Intent opened = AppRun.nextStarted();
        assertEquals(BusinessConversationScreen.class.getName(), opened.getComponent().getClassName());
        // The member is passed as a string extra, so only the presence of the HUGO id in it is
        // checked.
        assertTrue(opened.getStringExtra("EXTRA_USER").contains(BusinessRun.HUGO));
    }

    @Test
    public void searchKeepsTheConversationsWhoseMemberOrLastMessageMatches() throws Exception {
        // with keeps every sample row and appends these, so the conversation with the HUGO member
        // stays next to conv-2, whose only message is the one given.
        MainScreen main = BusinessRun.main(
                BusinessRun.with("users", "{\"identity_id\": \"" + MARC + "\", \"org_id\": \"lourugby\", \"firstname\": \"Marc\","
                        + " \"lastname\": \"Petit\", \"business_org_ids\": [\"lourugby\"], \"business_data\": {\"company\": \"Petit SA\"}}"),
                BusinessRun.with("conversations", "{\"conversationId\": \"conv-2\", \"participantsToken\": \"t2\", \"memberIds\": [\""
                        + BusinessRun.LEA + "\", \"" + MARC + "\"]}"),
                BusinessRun.with("messages", "{\"conversationId\": \"conv-2\", \"type\": \"DEFAULT\", \"content\": \"The contract is signed\","
                        + " \"createdAt\": 1735400000000, \"authorId\": \"" + MARC + "\"}"));
        Fragment chat = BusinessRun.open(main, "Chat");
        assertTrue(AppRun.await(() -> AppRun.texts(chat.getView()).containsAll(List.of("Hugo Bernard", "Marc Petit"))));
        EditText search = chat.getView().findViewById(R.id.item_search_input);

        // "hug" matches a member name despite the case difference, and "CONTRACT" below matches
        // the last message only, so both name and message text are searched regardless of case.
        search.setText("hug");
        assertTrue(AppRun.await(() -> names(chat).equals(List.of("Hugo Bernard"))));
        search.setText("CONTRACT");
        assertTrue(AppRun.await(() -> names(chat).equals(List.of("Marc Petit"))));
        // Lets delayed main-looper work run before the empty view is read, since the list updating
        // does not by itself show that view's state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, chat.getView().findViewById(R.id.no_data_content).getVisibility());
        search.setText("zzz");
        assertTrue(AppRun.await(() -> names(chat).equals(List.of())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, chat.getView().findViewById(R.id.no_data_content).getVisibility());
    }

    /** The members' names that the list shows. */
    private static List<String> names(Fragment chat) {
        // The recycler's texts also hold messages and other row text. Keeping only the two known
        // names leaves the rows' member order for comparison.
        List<String> texts = AppRun.texts(chat.getView().findViewById(R.id.recycler_view));
        texts.removeIf(text -> !text.equals("Hugo Bernard") && !text.equals("Marc Petit"));
        return texts;
    }
}
