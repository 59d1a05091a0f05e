/*
 * Checks the event center's chat tab against the realtime database. Messages written under the
 * event's channel appear on screen, and a fan's own message is stored and shown newest first. The
 * club's freeze flag disables input live, and a reported message becomes a send-to intent. Each
 * test builds one live event through EventRun, writes seed messages straight to the database
 * before the screen opens, then drives the screen and polls with MainRun.await; channel() is the
 * path where the screen and the tests meet.
 */
package com.pelnotro.label.gui.fragments.event.chat;

import static com.pelnotro.label.gui.screens.event.EventRun.event;
import static com.pelnotro.label.gui.screens.event.EventRun.game;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.event.EventRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.logic.models.ChatMessage;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventChatFragmentTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * Messages are pushed under its messages child and the freeze flag is set beside them; the id
     * matches the event each test creates.
     */
    private static DatabaseReference channel() {
        return FirebaseDatabase.getInstance().getReference().child("chat").child("channels").child("ev-901");
    }

    @Test
    public void fansReadTheMatchChatAndSendTheirMessageUntilTheClubFreezesIt() throws Exception {
        // One game that started 1800 before NOW and ends 3600 after, so it is under way while the
        // test runs.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + event("ev-901", "Lou - Pau", -1800, 3600, game("rugby", "Lou", 7, "Pau", 3)) + "]}"))
                .getView();
        // Written one minute in the past and before the screen opens, so it must arrive with the
        // channel's existing history rather than as a live update.
        channel().child("messages").push().setValue(new ChatMessage(false, false, "Allez Lou", System.currentTimeMillis() - 60000, "hugo", null));
        EventCenterScreen screen = EventRun.open(EventRun.list(calendar), "Pau");

        // The chat action switches the event screen's pager to page 1 instead of starting another
        // screen.
        screen.findViewById(R.id.item_action_chat).performClick();
        assertTrue(MainRun.await(() -> ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem() == 1));
        View chat = EventRun.tab(screen, screen.getString(R.string.event_center_tab_chat)).getView();
        // The seed message shows together with its sender's name.
        assertTrue(MainRun.await(() -> AppRun.texts(chat).containsAll(List.of("hugo", "Allez Lou"))));

        TextView input = chat.findViewById(R.id.item_input);
        input.setText("Go Lou go");
        chat.findViewById(R.id.item_send).performClick();
        View messages = chat.findViewById(R.id.recycler_view);
        // The sent text must sit directly after its sender's name, and that name must come before
        // the older message's sender. So each row reads name then text, and the newest message is
        // on top.
        assertTrue(MainRun.await(() -> AppRun.texts(messages).indexOf("Go Lou go") == AppRun.texts(messages).indexOf("lea") + 1
                && AppRun.texts(messages).indexOf("lea") < AppRun.texts(messages).indexOf("hugo")));
        // The input is emptied once the message is sent.
        assertEquals("", input.getText().toString());
        List<String> sent = new ArrayList<>();
        // Reads the channel back without the screen, so the check covers what was stored. The list
        // is cleared on every change, so it always holds the full current set.
        channel().child("messages").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                sent.clear();
                for (DataSnapshot message : snapshot.getChildren()) {
                    sent.add(message.getValue(ChatMessage.class).getUsername() + ": " + message.getValue(ChatMessage.class).getMessage());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Exactly two entries in push order: the seed message, then the fan's message under the
        // sender name shown on screen.
        assertTrue(MainRun.await(() -> sent.equals(List.of("hugo: Allez Lou", "lea: Go Lou go"))));

        // Acts as the club freezing the chat while the tab is open; the screen must react without
        // being reopened.
        channel().child("freeze").setValue(true);
        assertTrue(MainRun.await(() -> AppRun.texts(chat).contains(screen.getString(R.string.chat_is_deactivated))));
        assertFalse(input.isEnabled());
        assertFalse(chat.findViewById(R.id.item_send).isEnabled());
    }

    @Test
    public void aFanReportsAMessageThatTheClubAnsweredAfter() throws Exception {
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + event("ev-901", "Lou - Pau", -1800, 3600, game("rugby", "Lou", 7, "Pau", 3)) + "]}"))
                .getView();
        // Two seed messages a minute apart: the fan's, and one whose first flag is set and that
        // has no username.
        channel().child("messages").push().setValue(new ChatMessage(false, false, "Allez Lou", System.currentTimeMillis() - 120000, "hugo", null));
        channel().child("messages").push().setValue(new ChatMessage(true, false, "Kick-off", System.currentTimeMillis() - 60000, null, null));
        EventCenterScreen screen = EventRun.open(EventRun.list(calendar), "Pau");

        screen.findViewById(R.id.item_action_chat).performClick();
        View chat = EventRun.tab(screen, screen.getString(R.string.event_center_tab_chat)).getView();
        ViewGroup messages = chat.findViewById(R.id.recycler_view);
        assertTrue(MainRun.await(() -> AppRun.texts(messages).containsAll(List.of("Allez Lou", "Kick-off"))));
        // Only the row showing the fan's message gets its report control tapped; reading texts per
        // child keeps the other row out.
        for (int i = 0; i < messages.getChildCount(); i++) {
            if (AppRun.texts(messages.getChildAt(i)).contains("Allez Lou")) {
                messages.getChildAt(i).findViewById(R.id.chat_report).performClick();
            }
        }
        // Reporting asks for confirmation in a dialog before anything is sent.
        assertTrue(MainRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        MainRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.button_yes));

        // Confirming starts a send-to intent whose data string holds the reported text
        // URL-encoded, with a space as %20, and nothing of the other message.
        Intent mail = MainRun.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().contains("Allez%20Lou"));
        assertFalse(mail.getDataString().contains("Kick-off"));
    }
}
