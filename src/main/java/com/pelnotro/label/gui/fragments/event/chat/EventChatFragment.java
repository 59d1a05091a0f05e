/*
 * Shows the live chat for one event. The event arrives as JSON in the arguments and onBundle
 * decodes it; its id then starts an EventChatControl, whose callbacks fill a reverse-ordered list,
 * apply message changes and lock or unlock the input. Sending goes through one click handler,
 * which the keyboard's send action reuses. The handler checks login, non-empty text, a five-second
 * throttle and connectivity before passing the text to EventChatControl.onSendMessage. The
 * isCountersRunning flag and sendCountDown timer are shared by that handler, the countdown
 * callbacks and onDestroy. Callbacks check isAdded before touching the binding, because they can
 * arrive after the fragment is detached.
 */
package com.pelnotro.label.gui.fragments.event.chat;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventChatFragmentBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.event.chat.adapter.EventChatAdapter;
import com.pelnotro.label.gui.fragments.event.chat.control.EventChatControl;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.ChatMessage;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class EventChatFragment extends BaseFragment<EventChatFragmentBinding> {
    /********************************************
     * FIELDS
     ******************************************/
    // Send throttling control
    private boolean isCountersRunning;
    /**
     * Holds the last started throttle timer so onDestroy can cancel it.
     */
    private CountDownTimer sendCountDown;
    // Chat event
    private Event event;

    /********************************************
     * NEW  INSTANCE
     ******************************************/
    public static EventChatFragment newInstance(Event event, AwsAnalyticsParams params) {
        // Both objects travel as JSON strings; onBundle here reads back only EXTRA_EVENT.
        Bundle args = new Bundle();
        args.putString("EXTRA_EVENT", AppGson.getInstance().objectToJson(event));
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        EventChatFragment fragment = new EventChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        // A null bundle leaves event unset.
        if(bundle != null) {
            String data = bundle.getString("EXTRA_EVENT");
            event = AppGson.getInstance().getGson().fromJson(data, Event.class);
        }
    }

    @Override
    public EventChatFragmentBinding getContent(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container,
                                               boolean attachToParent) {
        return EventChatFragmentBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void onInitActionBar() {

    }

    /********************************************
     * INIT COMPONENTS
     ******************************************/
    @Override
    public void onInitComponents() {

    }

    @Override
    public void onFragmentReady() {
        // The message listener is started before the send button gets its click handler.
        addStartLoadData();
        addSendAction();
    }

    /**
     * LOAD DATA
     */
    private void addStartLoadData(){
        // Relays each control event to the UI: load state, the initial message list,
        // single-message changes, channel freeze state and errors.
        EventChatControl control = new EventChatControl(new EventChatControl.IOnChatListener() {
            @Override
            public void onStartLoad() {
                onShowLoad(true);
            }

            @Override
            public void onStopLoad() {
                onHideLoad();
            }

            @Override
            public void onPreviewMessage(List<ChatMessage> messages) {
                if(isAdded()) {
                    addMessages(getBinding().recyclerView, messages);
                }
            }

            @Override
            public void onMessageReceived(ChatMessage message) {
                // The instanceof test is false while no adapter exists, so message changes that
                // arrive before the first preview list are not applied here.
                if(isAdded() && getBinding().recyclerView.getAdapter() instanceof EventChatAdapter){
                    ((EventChatAdapter) getBinding().recyclerView.getAdapter()).addMessage(message);
                    // The empty-state check reruns after every change, so removing the last
                    // message shows the no-data view again.
                    onShowNoDataCheck(((EventChatAdapter) getBinding().recyclerView.getAdapter()).getItems());
                }
            }

            @Override
            public void onMessageUpdated(ChatMessage message) {
                if(isAdded() && getBinding().recyclerView.getAdapter() instanceof EventChatAdapter){
                    ((EventChatAdapter) getBinding().recyclerView.getAdapter()).updateMessage(message);
                    onShowNoDataCheck(((EventChatAdapter) getBinding().recyclerView.getAdapter()).getItems());
                }
            }

            @Override
            public void onMessageRemoved(ChatMessage message) {
                if(isAdded() && getBinding().recyclerView.getAdapter() instanceof EventChatAdapter){
                    ((EventChatAdapter) getBinding().recyclerView.getAdapter()).removeMessage(message);
                    onShowNoDataCheck(((EventChatAdapter) getBinding().recyclerView.getAdapter()).getItems());
                }
            }

            @Override
            public void onFreeze() {
                if(isAdded()) {
                    onFreezeChannel();
                }
            }

            @Override
            public void onUnFreeze() {
                if(isAdded()) {
                    onUnFreezeChannel();
                }
            }

            @Override
            public void onException(Throwable throwable) {
                if(isAdded()) {
                    // Errors are logged only while the fragment is attached.
                    AppExceptionManager.getInstance().logException(throwable);
                }
            }
        });

        // The event id selects which chat channel the control listens to.
        control.start(getEvent().getId(), this);
    }

    /**
     * INIT ADAPTER
     *
     * @param recycler - Set recycler
     * @param messages - Messages to show
     */
    private void addMessages(RecyclerView recycler, List<ChatMessage> messages){
        // The adapter is created only on the first call; later calls keep the existing adapter and
        // use their messages list only for the empty-state check.
        if(recycler.getAdapter() == null){
            ViewCompat.setNestedScrollingEnabled(recycler, false);
            LinearLayoutManager manager = new LinearLayoutManager(getCompactActivity());
            // Reverse layout places position 0 at the bottom, so the first item in the adapter's
            // list shows as the bottom row.
            manager.setReverseLayout(true);
            recycler.setLayoutManager(manager);
            recycler.setAdapter(new EventChatAdapter(getEvent(), messages));
        }

        onShowNoDataCheck(((EventChatAdapter) recycler.getAdapter()).getItems());
    }

    /**
     * LOCK CHAT
     */
    private void onFreezeChannel(){
        // Freezing disables both the button and the input, shows the deactivated notice and hides
        // the keyboard so no text can be typed or sent.
        getBinding().itemSend.setEnabled(false);
        getBinding().itemInput.setEnabled(false);
        getBinding().itemLocked.setText(getString(R.string.chat_is_deactivated));
        getBinding().itemLocked.setVisibility(View.VISIBLE);

        KeyboardUtils.hideSoftInput(getCompactActivity());
    }

    /**
     * UNLOCK CHAT
     */
    private void onUnFreezeChannel(){
        getBinding().itemSend.setEnabled(true);
        getBinding().itemInput.setEnabled(true);
        // Unfreezing hides the notice entirely (GONE) and does not set its text.
        getBinding().itemLocked.setVisibility(View.GONE);
    }

    /********************************************
     * LISTENERS
     ******************************************/
    private void addSendAction(){
        getBinding().itemSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = String.valueOf(getBinding().itemInput.getText());
                // The checks short-circuit in this order, so the connection check runs only for a
                // logged-in user with text and no running throttle.
                if(GlobalUser.getInstance().isLogged(true) &&
                   !TextUtils.isEmpty(message) && !isCountersRunning() &&
                   AppConnectionCheck.getInstance().hasInternetConnection(true, false)){
                    // With no event loaded, an empty id is sent.
                    String eventId = getEvent() != null? getEvent().getId(): "";
                    EventChatControl.onSendMessage(eventId, message);
                    // The input is cleared before the throttle starts, so the same text cannot be
                    // resent by a second tap.
                    getBinding().itemInput.getText().clear();
                    addWaitForNextAvailableSendMessage();
                }
            }
        });

        getBinding().itemInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's send action reuses the button's click handler, so both paths go
                // through the same checks. Returning true consumes the action; any other action
                // returns false and keeps default handling.
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    getBinding().itemSend.callOnClick();
                    return true;
                }

                return false;
            }
        });
    }

    /********************************************
     * DELAY SEND CHANNEL
     ******************************************/
    private void addWaitForNextAvailableSendMessage(){
        // The guard keeps a second timer from starting while one is counting down.
        if(!isCountersRunning()){
            getBinding().itemSend.startAnimation();
            // Counts down 5000 ms in 1000 ms ticks.
            sendCountDown = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if(isAdded()) {
                        // The flag is set on each tick and cleared in onFinish. The label shows
                        // whole seconds left by truncating division; for example, 3400 ms left
                        // displays "3".
                        isCountersRunning = true;
                        getBinding().itemSend.setText(String.valueOf(millisUntilFinished/1000));
                    }
                }

                @Override
                public void onFinish() {
                    if(isAdded()) {
                        isCountersRunning = false;
                        // Restores the send button's normal look once the wait ends.
                        getBinding().itemSend.revertAnimation();
                    }
                }
            }.start();
        }
    }

    /********************************************
     * Getters / Setter
     ******************************************/
    private Event getEvent() {
        return event;
    }

    /**
     * Read by the click handler to block sends during the countdown.
     */
    public boolean isCountersRunning() {
        return isCountersRunning;
    }

    private CountDownTimer getSendCountDown() {
        return sendCountDown;
    }

    /******************************************
     * FIREBASE
     ******************************************/
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // No Firebase listener registrations are handed to the base fragment.
        return null;
    }

    /**
     * The user, organization and login callbacks are empty, so this chat screen does not react to
     * those updates.
     */
    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }

    /********************************************
     * LIFECYCLE
     ******************************************/
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hides any keyboard left open by the chat input.
        KeyboardUtils.hideSoftInput(getCompactActivity());

        // Cancelling stops further tick and finish callbacks; the flag is reset by hand because
        // onFinish will not run after cancel.
        if(getSendCountDown() != null){
            getSendCountDown().cancel();
            isCountersRunning = false;
        }
    }
}
