/*
 * Robolectric tests of the business chat screen. openWithHugo starts the main screen in business
 * mode with the given tables, opens the Chat tab, waits for the conversation with Hugo Bernard and
 * opens it. hugoReads asks the server as BusinessRun.HUGO for conv-1's messages, so messages the
 * screen sends can be checked from the other side as "TYPE: content" strings. The first test sends
 * a text and a business card and expects a message Hugo sends from the server to appear without
 * reopening. The second checks that 30 messages load as a first page of 20, then 10 older ones.
 */
package com.pelnotro.label.gui.screens.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessConversationScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /** Opens the conversation with Hugo from the chat list of the main screen. */
    private static Activity openWithHugo(String... tables) throws Exception {
        View chat = BusinessRun.open(BusinessRun.main(tables), "Chat").getView();
        // The chat list fills asynchronously, so the test waits for the name before clicking it.
        AppRun.await(() -> BusinessRun.text(chat, "Hugo Bernard") != null);
        BusinessRun.click(chat, "Hugo Bernard");
        Activity conversation = AppRun.open(AppRun.nextStarted());
        assertTrue(conversation instanceof BusinessConversationScreen);
        return conversation;
    }

    /** The contents of the conversation's messages as Hugo reads them from the server, newest first. */
    private static List<String> hugoReads() {
        JsonArray messages = BusinessRun.chat(BusinessRun.HUGO, "getMessages", "{\"conversationId\": \"conv-1\"}")
                .getAsJsonObject("data").getAsJsonArray("messages");
        List<String> contents = new ArrayList<>();
        // Each message becomes "TYPE: content", so a test can check both the message type and its
        // text with one string.
        messages.forEach(message -> contents.add(message.getAsJsonObject().get("type").getAsString() + ": "
                + message.getAsJsonObject().get("content").getAsString()));
        return contents;
    }

    @Test
    public void conversationLoadsSendsATextAndACardAndTakesNewMessages() throws Exception {
        Activity conversation = openWithHugo();
        View screen = conversation.getWindow().getDecorView();
        assertTrue(AppRun.await(() -> AppRun.texts(screen).containsAll(List.of("Hello Léa, shall we meet at the partners' evening?",
                "Gladly, see you there."))));
        assertTrue(AppRun.texts(screen).containsAll(List.of("Hugo Bernard", "Bernard & Fils")));

        EditText input = conversation.findViewById(R.id.business_chat_input);
        View send = conversation.findViewById(R.id.business_chat_send);
        input.setText("See you at 7");
        // Send is enabled only while the input has text. After sending, the input is cleared, so
        // the button turns off again.
        assertTrue(send.isEnabled());
        send.performClick();
        assertEquals("", input.getText().toString());
        assertFalse(send.isEnabled());
        // The message counts as sent only once the other side can read it from the server as a
        // DEFAULT message.
        assertTrue(AppRun.await(() -> hugoReads().contains("DEFAULT: See you at 7")));
        assertTrue(AppRun.texts(screen).contains("See you at 7"));

        conversation.findViewById(R.id.business_card_send).performClick();
        // index 0 is the newest message. The card's content is JSON, parsed below after the
        // "BUSINESS_CARD: " prefix is cut off.
        assertTrue(AppRun.await(() -> hugoReads().get(0).startsWith("BUSINESS_CARD: ")));
        JsonObject card = com.google.gson.JsonParser.parseString(hugoReads().get(0).substring("BUSINESS_CARD: ".length())).getAsJsonObject();
        assertEquals("Martin Conseil", card.get("company").getAsString());
        assertTrue(AppRun.texts(screen).containsAll(List.of("Léa Martin", "Founder", "lea@martin.example")));

        // Hugo sends a message directly to the server. The open screen must show it without any
        // action from the test.
        BusinessRun.chat(BusinessRun.HUGO, "sendMessage", "{\"conversationId\": \"conv-1\", \"recipientId\": \"" + BusinessRun.LEA
                + "\", \"type\": \"DEFAULT\", \"content\": \"Perfect, table 12\"}");
        assertTrue(AppRun.await(() -> AppRun.texts(screen).contains("Perfect, table 12")));
    }

    @Test
    public void olderMessagesLoadPageByPageAsTheListScrolls() throws Exception {
        List<String> messages = new ArrayList<>();
        // Thirty messages one minute apart with rising createdAt, so Message 30 is the newest.
        // Authors alternate: even numbers are BusinessRun.LEA, odd ones BusinessRun.HUGO.
        for (int i = 1; i <= 30; i++) {
            messages.add("{\"conversationId\": \"conv-1\", \"type\": \"DEFAULT\", \"content\": \"Message " + i + "\", \"createdAt\": "
                    + (1735300000000L + i * 60_000L) + ", \"authorId\": \"" + (i % 2 == 0 ? BusinessRun.LEA : BusinessRun.HUGO) + "\"}");
        }
        Activity conversation = openWithHugo("{\"messages\": [" + String.join(",", messages) + "]}");
        RecyclerView list = conversation.findViewById(R.id.recycler_view);
        // 20 is the size of the first page the test expects.
        assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20));

        // Scrolling up toward older messages loads the remaining 10, giving 20 + 10 = 30.
        list.scrollBy(0, -100_000);
        assertTrue(AppRun.await(() -> list.getAdapter().getItemCount() == 30));
        // Scrolling back down must still show the newest message, so loading older messages did
        // not drop it.
        list.scrollBy(0, 100_000);
        assertTrue(AppRun.texts(list).contains("Message 30"));
    }
}
