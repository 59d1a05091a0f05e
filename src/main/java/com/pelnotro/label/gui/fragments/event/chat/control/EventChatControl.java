/*
 * Connects a chat screen to one channel in the Firebase chat database and reports what happens to
 * an IOnChatListener. start ties this work to a fragment's lifecycle. On create it builds three
 * queries on the channel and attaches listeners for the full message history, for messages created
 * from that moment on, and for the channel's freeze flag; on destroy it detaches all three. The
 * listener fields keep the live listeners so they can be removed later. onSendMessage is a static
 * call that writes a new message into the same channel.
 */
package com.pelnotro.label.gui.fragments.event.chat.control;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.fragment.BaseAbstractFragment;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.ChatMessage;
import com.pelnotro.label.logic.services.firebase.FirebaseWrapper;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class EventChatControl {

    private final IOnChatListener listener;

    private Query previewMessagesRef;
    /**
     * Value listener on the whole history: it delivers the full list again on every change under
     * messages.
     */
    private ValueEventListener previewMessagesValueListener;

    private Query newMessagesRef;
    /**
     * Child listener that reports single messages added, changed or removed after creation time.
     */
    private ChildEventListener newMessagesRefValueListener;

    private DatabaseReference freezRef;
    private ValueEventListener freezValueEventListener;

    public EventChatControl(IOnChatListener listener) {
        this.listener = listener;
    }

    public void start(final String channelId, BaseFragment<?> fragment) {
        // Without a fragment or a channel id nothing is registered, so no callback ever fires.
        if (fragment == null || TextUtils.isEmpty(channelId)) return;

        fragment.registerFragmentLifecycleCallbacks(new BaseAbstractFragment.FragmentLifecycle() {
            @Override
            public void onCreate() {
                // onStartLoad comes before the first history load; onStopLoad follows either that
                // data or a cancellation.
                getListener().onStartLoad();
                previewMessagesRef = FirebaseWrapper.getInstance().getFirebaseChatDatabase().getReference()
                        .child("chat")
                        .child("channels")
                        .child(channelId)
                        .child("messages")
                        .orderByChild("ts");
                // startAt the current time keeps the history already loaded by the preview query
                // from arriving again as received messages. Only children whose ts is at least
                // this moment are reported as added.
                newMessagesRef = FirebaseWrapper.getInstance().getFirebaseChatDatabase().getReference()
                        .child("chat")
                        .child("channels")
                        .child(channelId)
                        .child("messages")
                        .orderByChild("ts")
                        .startAt(System.currentTimeMillis());
                freezRef =
                        FirebaseWrapper.getInstance().getFirebaseChatDatabase().getReference().child("chat").child("channels").child(channelId).child("freeze");

                onPreviewMessages(previewMessagesRef);
                onReceiveNewMessage(newMessagesRef);
                onFreezeChat(freezRef);
            }

            @Override
            public void onDestroy() {
                // Each detach is skipped for a null reference or listener, so nothing fails if
                // onCreate never ran.
                addOnRemoveListener(previewMessagesRef, previewMessagesValueListener);
                addOnRemoveListener(newMessagesRef, newMessagesRefValueListener);
                addOnRemoveListener(freezRef, freezValueEventListener);
            }
        });
    }

    /**
     * Two overloads are needed because Firebase removes value listeners and child listeners
     * through separate removeEventListener signatures; both do nothing on null.
     */
    private void addOnRemoveListener(Query reference, ValueEventListener valueEventListener) {
        if (reference != null && valueEventListener != null) {
            reference.removeEventListener(valueEventListener);
        }
    }

    private void addOnRemoveListener(Query reference, ChildEventListener valueEventListener) {
        if (reference != null && valueEventListener != null) {
            reference.removeEventListener(valueEventListener);
        }
    }

    public void onPreviewMessages(Query reference) {
        // Detaches the listener from any earlier call on this reference before replacing it, so
        // repeated calls don't stack listeners.
        addOnRemoveListener(reference, previewMessagesValueListener);
        previewMessagesValueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<ChatMessage> messages = new ArrayList<>();

                try {
                    for (DataSnapshot childSnapshot : snapshot.getChildren()) {
                        // Children arrive in ascending ts order, and inserting each at index 0
                        // reverses them to newest first, the order the chat adapter expects. If
                        // one child fails to convert, the loop stops, the error is logged, and the
                        // messages read so far are still delivered.
                        messages.add(0, childSnapshot.getValue(ChatMessage.class));
                    }
                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
                getListener().onStopLoad();
                getListener().onPreviewMessage(messages);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                getListener().onStopLoad();
                getListener().onException(error.toException());
            }
        };

        if (reference != null) {
            reference.addValueEventListener(previewMessagesValueListener);
        }
    }

    private void onReceiveNewMessage(Query reference) {
        // Same replace-then-attach step as for the preview listener, so only one child listener is
        // active per call chain.
        addOnRemoveListener(reference, newMessagesRefValueListener);
        newMessagesRefValueListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                try {
                    ChatMessage message = snapshot.getValue(ChatMessage.class);
                    getListener().onMessageReceived(message);
                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                try {
                    ChatMessage message = snapshot.getValue(ChatMessage.class);
                    getListener().onMessageUpdated(message);
                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                try {
                    ChatMessage message = snapshot.getValue(ChatMessage.class);
                    getListener().onMessageRemoved(message);
                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {
                getListener().onException(error.toException());
            }
        };

        if (reference != null) {
            reference.addChildEventListener(newMessagesRefValueListener);
        }
    }

    private void onFreezeChat(DatabaseReference reference) {
        addOnRemoveListener(reference, freezValueEventListener);
        freezValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    // The reference is the freeze node itself, so only its own snapshots pass the
                    // key check. A missing value fires neither callback, and a non-boolean value
                    // throws on the cast and is only logged.
                    if (snapshot.getKey() != null && snapshot.getKey().equals("freeze")) {
                        if (snapshot.getValue() != null) {
                            boolean isFreeze = (Boolean) snapshot.getValue();
                            if (isFreeze) {
                                getListener().onFreeze();
                            } else {
                                getListener().onUnFreeze();
                            }
                        }
                    }
                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled freeze listener is only logged; unlike the message listeners, it is
                // not passed to onException.
                AppExceptionManager.getInstance().logException(new Throwable(error.getMessage()));
            }
        };

        if (reference != null) {
            reference.addValueEventListener(freezValueEventListener);
        }
    }

    /**
     * The sender comes from global state. Business mode sends the display name and business icon;
     * otherwise it sends the AWS username and personal icon. push creates a new unique child key,
     * so each send adds a new message. The two leading flags are false, and ts is this device's
     * current time, which updateMessage and removeMessage later use to match messages.
     */
    public static void onSendMessage(String channelId, String message) {
        if (channelId == null || TextUtils.isEmpty(channelId)) return;

        String username;
        String iconUrl;
        if (GlobalOrganization.getInstance().isBusinessModeEnabled()) {
            username = GlobalUser.getInstance().getDisplayName();
            iconUrl = GlobalUser.getInstance().getBusinessIconUrl();
        } else {
            username = GlobalUser.getInstance().getAWSUser().getUsername();
            iconUrl = GlobalUser.getInstance().getIconUrl();
        }

        FirebaseWrapper.getInstance().getFirebaseChatDatabase().getReference()
                .child("chat")
                .child("channels")
                .child(channelId)
                .child("messages")
                .push()
                .setValue(new ChatMessage(false, false, message, System.currentTimeMillis(), username, iconUrl));
    }

    private IOnChatListener getListener() {
        return listener;
    }

    /**
     * onFreeze and onUnFreeze follow the channel's freeze flag each time its value changes; the
     * message callbacks may receive whatever the snapshot converted to.
     */
    public interface IOnChatListener {
        void onStartLoad();

        void onStopLoad();

        void onPreviewMessage(List<ChatMessage> chatMessageList);

        void onMessageReceived(ChatMessage message);

        void onMessageUpdated(ChatMessage message);

        void onMessageRemoved(ChatMessage message);

        void onException(Throwable e);

        void onFreeze();

        void onUnFreeze();
    }
}
