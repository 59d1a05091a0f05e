/*
 * Shows a chat between the signed-in user and one business user, and lets the signed-in user send
 * text or their own business card. The screen is opened with a JSON-serialized user through
 * openScreen, or with a conversation id through getOpenIntent; onBundle reads either extra.
 * onScreenReady then resets the paging state, fills the header and starts addMessagesQuery, whose
 * success callback addContent appends each page to the shared items list. The first page of a
 * conversation also wires the live subscription, the input, the card button, scroll paging and the
 * fast-scroll button; later pages only refresh the adapter. onNewIntent repeats this sequence for
 * a different conversation.
 */
package com.pelnotro.label.gui.screens.business.conversation;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import businessChat.type.MessageType;

import com.telranor.sdk.model.Conversation;
import com.telranor.sdk.model.ConversationMessage;
import com.telranor.sdk.model.ConversationMessages;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.BusinessConversationScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.business.conversation.adapter.BusinessConversationAdapter;
import com.pelnotro.label.gui.screens.business.user.BusinessUserScreen;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.appsync.callback.AppSyncMutateCallback;
import com.pelnotro.label.logic.services.appsync.callback.AppSyncQueryCallback;
import com.pelnotro.label.logic.services.appsync.callback.AppSyncSubscriptionCallback;
import com.pelnotro.label.logic.services.appsync.listeners.AppSyncConversationSubscription;
import com.pelnotro.label.logic.services.appsync.listeners.AppSyncMessageSendMutate;
import com.pelnotro.label.logic.services.appsync.listeners.AppSyncMessagesQuery;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * ====================================================================================================
 *                                      CLASS BusinessConversationScreen
 * ====================================================================================================
 */
public class BusinessConversationScreen extends BaseScreen<BusinessConversationScreenBinding> {

    /**
     * Starts as the id from the intent extra and is overwritten by the id in every query response,
     * so the id-based query and locally created messages use the server's value.
     */
    private String conversationId;

    /**
     * When non-null, queries look the conversation up by the pair of identity ids instead of by
     * conversationId; it is null when the screen was opened by id.
     */
    private User user;
    /**
     * Paging cursor from the last response; null means either that no page has been fetched yet or
     * that no further page exists.
     */
    private String nextToken;
    /**
     * Accumulates every fetched page; the adapter is built on this list and later refreshed with
     * it.
     */
    private List<ConversationMessage> items;

    /**
     * Kept so the scroll listener can skip a page request while the previous one is still running.
     */
    private AppSyncMessagesQuery appSyncMessagesQuery;
    /**
     * Incremented for each subscription created, so older subscriptions can tell they are stale.
     */
    private int subscription;

    /*
    ============================================= PUBLIC ==============================================
    */

    public static void openScreen(
            final @NonNull User user,
            final @NonNull AwsAnalyticsParams awsAnalyticsParams) {
        // VALIDATE USER
        if (user == null) return;

        // IS LOGGED IN ?
        if (GlobalUser.getInstance().isLogged(true) == false) return;

        // -------------------------------

        ActivityUtils.startActivity(new Intent(
                getIntentContext(), BusinessConversationScreen.class)
                .putExtra("EXTRA_USER", AppGson.getInstance().objectToJson(user))
                .putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams))
        );
    }

    /**
     * Returns null rather than an intent when the id is empty, nobody is logged in, or business
     * mode is off, so the caller must handle a null result.
     */
    public static Intent getOpenIntent(
            final @NonNull String conversationId,
            final @NonNull AwsAnalyticsParams awsAnalyticsParams) {
        // VALIDATE CONVERSATION ID - IS LOGGED IN ? - IS BUSINESS MODE ENABLE ?
        if (TextUtils.isEmpty(conversationId)
                || GlobalUser.getInstance().isLogged(false) == false
                || GlobalOrganization.getInstance().isBusinessModeEnabled() == false) {
            // -------------------------------
            return null;
        }

        // -------------------------------

        return new Intent(getIntentContext(), BusinessConversationScreen.class)
                .putExtra("EXTRA_BUSINESS_CONVERSATION_ID", conversationId)
                .putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));
    }

    /*
    ============================================= ACTIVITY ==============================================
    */

    @Override
    protected void onNewIntent(final Intent intent) {
        // SCREEN NEW INTENT --> UPDATE SCREEN
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras, not the ones the
        // activity was first started with.
        setIntent(intent);
        // onBundle overwrites the conversation id with the new extra, which is null when absent.
        // The user is replaced by the user extra, and cleared when that extra is absent.
        onBundle(intent.getExtras());

        // The paging token and the accumulated items are reset before re-querying, so the new
        // conversation does not continue the old one's pages. The adapter and scroll listeners
        // are removed so addContent binds the screen to the new conversation.
        getBinding().generalRecyclerView.recyclerView.setAdapter(null);
        getBinding().generalRecyclerView.recyclerView.clearOnScrollListeners();
        // addContent appends to items, so the list must be recreated here before the query below
        // runs.
        addInitItems();
        addUserInfo(getConversationUser());
        // Loading is shown because this is a fresh first page, as in onScreenReady.
        addMessagesQuery(getConversationUser(), getConversationId(), getNextToken(), true);
    }

    /*
    ============================================= BASE ==============================================
    */

    @Override
    public void onBundle(Bundle bundle) {
        // VALIDATE EXTRA
        if (bundle == null) return;

        // GET EXTRAS
        setConversationId(bundle.getString("EXTRA_BUSINESS_CONVERSATION_ID"));
        // The user extra is present only when the screen came from openScreen; with getOpenIntent
        // it is absent and user becomes null.
        String user = bundle.getString("EXTRA_USER");

        // TRANSFORM EXTRA
        this.user = !TextUtils.isEmpty(user) ? AppGson.getInstance().getGson().fromJson(user, User.class) : null;
    }

    @Override
    public BusinessConversationScreenBinding getContent() {
        // Inflated here; onScreenReady receives this binding once the screen has attached it.
        return BusinessConversationScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(final BusinessConversationScreenBinding binding) {
        // The order matters: items must exist before the query's addContent appends to it, and the
        // header is filled from the intent user before the server's member data can replace it.
        addInitActionBar();
        addInitItems();
        addUserInfo(getConversationUser());
        addMessagesQuery(getConversationUser(), getConversationId(), getNextToken(), true);
    }

    /**
     * Left empty: changes to the user, the organization or the login status do not update this
     * screen.
     */
    @Override
    public void onUserUpdate(final com.telranor.sdk.model.User user) {

    }

    @Override
    public void onOrganizationUpdate(final Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(final LoginStatusChanged result) {

    }

    /*
    =============================================== INIT  ===============================================
    */

    private void addInitActionBar() {
        // GET TOOLBAR
        final AppToolbar toolbar = findViewById(R.id.toolbar);
        // Set before the action bar is configured with an empty title and the back-arrow icon.
        toolbar.setEnableBellowTouch(true);
        // CONFIGURE ACTION BAR
        getCompactActivity().setActionBar(
                toolbar,
                "",
                R.drawable.baseline_arrow_back_black_24
        );
    }

    /**
     * A null token makes the next query fetch the first page, and the new list drops messages of
     * any earlier conversation.
     */
    private void addInitItems() {
        // INITIALIZE
        this.nextToken = null;
        this.items = new ArrayList<>();
    }

    /**
     * Returns early on a null user, leaving whatever header is already shown; addContent calls it
     * again with the conversation's first member.
     */
    private void addUserInfo(final User user) {
        // VALIDATE USER
        if (user == null) return;

        // GET USER BUSINESS DATA
        final UserBusinessData businessData = user.getBusinessData();
        // NAME & SURNAME
        final String userName = user.getFirstname() != null && !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "";
        // A missing first or last name becomes an empty string, so a user with only a first name
        // shows that name followed by one space.
        final String userSurname = user.getLastname() != null && !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "";
        // SET TEXT VIEW
        getBinding().userName.setText(String.format(Locale.getDefault(), "%s %s", userName, userSurname));
        // Shows an empty company line when there is no business data or the company is empty.
        getBinding().userCompany.setText(businessData != null && !TextUtils.isEmpty(businessData.getCompany()) ? businessData.getCompany() : "");

        // IMAGE
        final String userBusiness = GlobalUser.getInstance().getBusinessIconUrl(user);
        // Loads the business icon when GlobalUser gives a URL for this user, and otherwise shows
        // the placeholder drawable.
        if (!TextUtils.isEmpty(userBusiness)) {
            AppImageLoad.getInstance().user(
                    userBusiness,
                    getBinding().userImage,
                    AppImageLoad.USER_DEFAULT_SIZE,
                    true);
        } else {
            getBinding().userImage.setImageResource(R.drawable.business_user_placeholder);
        }

        // ON - CLICK --> BUSINESS USER SCREEN
        getBinding().userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Uses the user captured when the header was filled; each call to addUserInfo
                // replaces this click listener, so it always opens the latest header user.
                BusinessUserScreen.openScreen(user.getIdentityId(), new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.BUSINESS_USER_PROFILE).build());
            }
        });
    }

    /*
    ========================================= DATA MESSAGES QUERY =========================================
    */

    private void addMessagesQuery(
            final User user,
            final String conversationId,
            final String nextToken,
            final boolean showLoading) {
        // With a user, the conversation is found by two identity ids: the other user's and the
        // signed-in user's, or an empty string when nobody is logged in. Without a user, it is
        // found by conversationId.
        if (user != null) {
            final List<String> identityId = new ArrayList<>();
            identityId.add(user.getIdentityId());
            identityId.add(GlobalUser.getInstance().isLogged(false) ? GlobalUser.getInstance().getIdentityId() : "");

            // Stored in the field before starting so the scroll listener's isRunning check reads
            // this newest query.
            this.appSyncMessagesQuery = new AppSyncMessagesQuery(
                    identityId,
                    nextToken,
                    new AppSyncQueryCallback<ConversationMessages>() {
                        @Override
                        public void onStart() {
                            // showLoading is true for a first page and false for scroll paging, so
                            // paging does not cover the list with a loader.
                            onShowLoad(showLoading);
                        }

                        @Override
                        public void onDone() {
                            onHideLoad();
                        }

                        @Override
                        public void onFailure(final Throwable e) {
                            onShowError(e);
                        }

                        @Override
                        public void onSuccess(final ConversationMessages data) {
                            // ADD ITEMS TO UI
                            addContent(data);
                        }
                    });
        } else {
            this.appSyncMessagesQuery = new AppSyncMessagesQuery(
                    conversationId,
                    nextToken,
                    new AppSyncQueryCallback<ConversationMessages>() {
                        @Override
                        public void onStart() {
                            onShowLoad(showLoading);
                        }

                        @Override
                        public void onDone() {
                            onHideLoad();
                        }

                        @Override
                        public void onFailure(final Throwable e) {
                            onShowError(e);
                        }

                        @Override
                        public void onSuccess(final ConversationMessages data) {
                            // ADD ITEMS TO UI
                            addContent(data);
                        }
                    });
        }

        // Both branches end here; the query is bound to this screen through startListener.
        getAppSyncMessagesQuery().startListener(this);
    }

    /**
     * Runs for every page; the block guarded by a null adapter runs only on the first page of a
     * conversation, because addMessages then installs the adapter.
     */
    private void addContent(final ConversationMessages data) {
        // INITIALIZE
        setConversationId(data.getConversationId());
        // A null token from the server marks the last page and stops the scroll listener from
        // requesting more.
        setNextToken(data.getNextToken());

        // VALIDATE MESSAGES
        if (data.getMessages() != null) {
            // A page without messages adds nothing but still refreshes the adapter below.
            getItems().addAll(data.getMessages());
        }

        // VALIDATE ADAPTER
        if (getBinding().generalRecyclerView.recyclerView.getAdapter() == null) {
            // ADD INFORMATION
            addUserInfo(data.getConversation() != null && data.getConversation().getMembers() != null && !data.getConversation().getMembers().isEmpty() ? data.getConversation().getMembers().get(0).getUser() : null);
            // ADD SUBSCRIPTION
            addConversationSubscription(data.getConversation() != null ? data.getConversationId() : "", data.getConversation() != null ? data.getConversation().getParticipantsToken() : "");
            // The toolbox and card button capture this first page's conversation object and keep
            // using it for every send.
            addToolbox(data.getConversation(), getBinding().businessChatInput, getBinding().businessChatSend);
            addBusinessCardSend(data.getConversation(), getBinding().businessCardSend);
            addScrollListener(getBinding().generalRecyclerView.recyclerView);
            addFastScroll(getBinding().businessChatScroll);
        }

        // ADD MESSAGE
        addMessages(getItems(), getBinding().generalRecyclerView.recyclerView);
    }

    /*
    ========================================== ADD SUBSCRIPTION ===========================================
    */

    private void addConversationSubscription(final String conversationId, final String participansToken) {
        // Only the latest subscription feeds the list; one left from a previous load is ignored.
        final int current = ++subscription;
        // The subscription is not stored; older ones keep delivering, and the counter check below
        // drops their messages.
        new AppSyncConversationSubscription(conversationId, participansToken, new AppSyncSubscriptionCallback<ConversationMessage>() {
            @Override
            public void onFailure(final Throwable e) {
                AppExceptionManager.getInstance().logException(e);
            }

            @Override
            public void onSuccess(final ConversationMessage data) {
                // UPDATE ADAPTER
                if (current == subscription && getBinding().generalRecyclerView.recyclerView.getAdapter() != null && data != null && data.getAuthor() != null && !GlobalUser.getInstance().isCurrentUser(data.getAuthor())) {
                    ((BusinessConversationAdapter)getBinding().generalRecyclerView.recyclerView.getAdapter()).addMessage(data);
                }
            }
        }).startListener(this);
    }

    /*
    ============================================= ON SEND  ==============================================
    */

    private void addToolbox(
            final Conversation conversation,
            final AppCompatEditText businessChatInput,
            final AppCompatImageView businessChatSend) {
        // SET ICON COLOR
        ImageViewCompat.setImageTintList(businessChatSend, ColorStateList.valueOf(Color.parseColor("#c4c4c4")));

        // ENABLED
        businessChatInput.setEnabled(true);

        // TEXT CHANGE LISTENER
        businessChatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Empty text gives the grey tint and disables send; any text gives the primary
                // brand color and enables it.
                if (s.length() == 0) {
                    ImageViewCompat.setImageTintList(businessChatSend, ColorStateList.valueOf(Color.parseColor("#c4c4c4")));
                } else {
                    ImageViewCompat.setImageTintList(businessChatSend, ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
                }

                businessChatSend.setEnabled(s.length() != 0);
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

        // ON SEND - CLICK
        businessChatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Sends only when the connection check returns true; otherwise the typed text
                // stays in the input.
                if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
                    // The message counts as first when the adapter has no items yet; the text is
                    // converted to a String here before the input is cleared.
                    addOnSendData(conversation, MessageType.DEFAULT, getBinding().generalRecyclerView.recyclerView.getAdapter() != null && getBinding().generalRecyclerView.recyclerView.getAdapter().getItemCount() == 0, businessChatInput.getText().toString());
                    // Clearing fires onTextChanged with length 0, which greys out and disables the
                    // send button again.
                    businessChatInput.getText().clear();
                }
            }
        });
    }

    /**
     * Sends the signed-in user's business data serialized to JSON as a BUSINESS_CARD message,
     * using the same first-message rule as text sends.
     */
    private void addBusinessCardSend(final Conversation conversation, final FloatingActionButton businessCardSend) {
        businessCardSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
                    addOnSendData(conversation, MessageType.BUSINESS_CARD, getBinding().generalRecyclerView.recyclerView.getAdapter() != null && getBinding().generalRecyclerView.recyclerView.getAdapter().getItemCount() == 0, AppGson.getInstance().objectToJson(GlobalUser.getInstance().geUserBusinessData()));
                }
            }
        });
    }

    private void addOnSendData(final Conversation conversation, final MessageType type, final boolean isFirst, final String content) {
        // Nothing is sent before the first page has supplied a conversation.
        if (conversation == null) return;
        // The recipient is the conversation's first member.
        new AppSyncMessageSendMutate(
                conversation.getConversationId(),
                conversation.getMembers().get(0).getUser().getIdentityId(),
                content,
                type,
                isFirst,
                new AppSyncMutateCallback<String>() {
                    @Override
                    public void onStart() {
                        // CREATE LOCAL MESSAGE
                        final ConversationMessage message = new ConversationMessage();
                        // Uses the screen's conversationId field, which addContent set from the
                        // latest response.
                        message.setConversationId(conversationId);
                        // Sets the creation time to the current epoch milliseconds on this device.
                        message.setCreatedAt(System.currentTimeMillis());
                        message.setType(type.name());
                        message.setContent(content);
                        // Authored by the signed-in user, so the subscription filter skips the
                        // server's copy of this message.
                        message.setAuthor(GlobalUser.getInstance().getAWSUser());

                        // VALIDATE ADAPTER
                        if (getBinding().generalRecyclerView.recyclerView.getAdapter() != null) {
                            ((BusinessConversationAdapter) getBinding().generalRecyclerView.recyclerView.getAdapter()).addMessage(message);
                            // SHOW NO DATA CHECK
                            onShowNoDataCheck(((BusinessConversationAdapter) getBinding().generalRecyclerView.recyclerView.getAdapter()).getItems());
                        }
                    }

                    @Override
                    public void onFailure(final Throwable e) {
                        // A failed send only shows the error; the local message added in onStart
                        // stays in the list.
                        onShowError(e);
                    }

                    // Nothing happens on done or success, because the message is already shown.
                    @Override
                    public void onDone() {

                    }

                    @Override
                    public void onSuccess(final String data) {

                    }
                }).startListener(this);
    }

    /*
    ====================================== ADD AND UPDATE CONVERSATION ======================================
    */

    private void addMessages(
            final List<ConversationMessage> items,
            final RecyclerView recyclerView) {
        // The adapter is created on the first page of a conversation and receives the full
        // accumulated list on each later page.
        if (recyclerView.getAdapter() == null) {
            // CREATE AND STYLE RECYCLER VIEW
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getCompactActivity());
            // Reverse layout draws position 0 at the bottom, so higher positions lie toward the
            // top of the screen.
            linearLayoutManager.setReverseLayout(true);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter is given the items list itself.
            recyclerView.setAdapter(new BusinessConversationAdapter(items));
        } else {
            ((BusinessConversationAdapter) recyclerView.getAdapter()).onUpdate(items);
        }

        // SHOW NO DATA CHECK
        onShowNoDataCheck(((BusinessConversationAdapter) recyclerView.getAdapter()).getItems());
        // HIDE LOAD
        onHideLoad();
    }

    /*
    ========================================= ADD SCROLL LISTENER =========================================
    */

    private void addScrollListener(@Nullable final RecyclerView recyclerView) {
        // VALIDATE RECYCLER VIEW
        if (recyclerView == null) return;

        // SCROLL LISTENER
        final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recycler, int dx, int dy) {
                super.onScrolled(recycler, dx, dy);
                // Without a layout manager all three positions stay 0, so the checks below run on
                // zeros.
                int totalItemCount;
                int lastVisibleItem;
                int firstVisibleItem;
                LinearLayoutManager listItem = (LinearLayoutManager) recycler.getLayoutManager();
                if (listItem != null) {
                    totalItemCount = recycler.getLayoutManager().getItemCount();
                    lastVisibleItem = listItem.findLastCompletelyVisibleItemPosition();
                    firstVisibleItem = listItem.findFirstCompletelyVisibleItemPosition();
                } else {
                    totalItemCount = 0;
                    lastVisibleItem = 0;
                    firstVisibleItem = 0;
                }

                // LOAD NEXT PAGE NEAR THE END OF THE LIST
                if (!getAppSyncMessagesQuery().isRunning() && getNextToken() != null && totalItemCount <= (lastVisibleItem + 5) && AppConnectionCheck.getInstance().hasInternetConnection(true, false))
                    addMessagesQuery(getConversationUser(), getConversationId(), getNextToken(), false);

                // SHOW / HIDE FAST SCROLL BUTTON
                if (firstVisibleItem > 1) {
                    getBinding().businessChatScroll.show();
                } else {
                    getBinding().businessChatScroll.hide();
                }
            }
        };

        // ATTACHED SCROLL LISTENER
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * Hidden at first; the scroll listener shows it later.
     */
    private void addFastScroll(final FloatingActionButton businessChatScroll) {
        businessChatScroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Position 0 is the bottom row because of the reverse layout.
                getBinding().generalRecyclerView.recyclerView.scrollToPosition(0);
            }
        });

        // HIDDEN
        businessChatScroll.hide();
    }

    /*
    ============================================= GETTERS ===============================================
    */

    public String getConversationId() {
        // Public, unlike the other accessors, so it can be read from outside the screen.
        return conversationId;
    }

    private void setConversationId(final String conversationId) {
        this.conversationId = conversationId;
    }

    private User getConversationUser() {
        return user;
    }

    private String getNextToken() {
        return nextToken;
    }

    private void setNextToken(final String nextToken) {
        this.nextToken = nextToken;
    }

    /**
     * Null only before addInitItems has run.
     */
    private List<ConversationMessage> getItems() {
        return items;
    }

    /**
     * Null until addMessagesQuery runs once; the scroll listener is attached only after a query
     * has returned, so it finds a value.
     */
    private AppSyncMessagesQuery getAppSyncMessagesQuery() {
        return appSyncMessagesQuery;
    }

    /*
    ====================================== [IMPLEMENTATION] ======================================
    */

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // This screen registers no Firestore listeners.
        return null;
    }
}
