/*
 * Shows the business user's conversations in a one-column list with a search box and a banner
 * about notification permission. When the fragment is ready it runs a conversations query. On
 * success it starts a live subscription and fills the list, dropping conversations that have no
 * messages. The first load creates the adapter, the spacing and the search watcher, and later
 * loads hand new data to the existing adapter. Subscription pushes add or update single
 * conversations. The banner is rebuilt on every resume, so it reflects any change the user made in
 * system settings.
 */
package com.pelnotro.label.gui.fragments.menu.nav_business.conversations;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Conversation;
import com.telranor.sdk.model.ConversationMember;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.BusinessConversationsFragmentBinding;
import com.pelnotro.label.databinding.BusinessNotificationsContentBinding;
import com.pelnotro.label.databinding.BusinessSearchContentBinding;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_business.conversations.adapter.BusinessConversationsAdapter;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.appsync.callback.AppSyncQueryCallback;
import com.pelnotro.label.logic.services.appsync.callback.AppSyncSubscriptionCallback;
import com.pelnotro.label.logic.services.appsync.listeners.AppSyncConversationsQuery;
import com.pelnotro.label.logic.services.appsync.listeners.AppSyncConversationsSubscription;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public class BusinessConversationsFragment extends BaseFragment<BusinessConversationsFragmentBinding> {

    public static BusinessConversationsFragment newInstance(AwsAnalyticsParams params) {
        Bundle bundle = new Bundle();
        // The analytics params travel as a JSON string in the fragment arguments.
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));

        BusinessConversationsFragment fragment = new BusinessConversationsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BusinessConversationsFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return BusinessConversationsFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitActionBar() {
        // The toolbar is looked up by id inside the inflated layout and titled with the business
        // chat label.
        getCompactActivity().setActionBar(
                getBinding().getRoot().findViewById(R.id.toolbar),
                getString(R.string.menu_business_chat)
        );
    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public void onFragmentReady() {
        // Loading starts here, not in onInitComponents, which is left empty.
        addGetData();
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Before the first load there is no adapter, so an organization change does nothing.
        RecyclerView.Adapter<?> adapter = getBinding().recyclerView.getAdapter();
        if (adapter instanceof BaseAdapter) {
            BaseAdapter<?> baseAdapter = (BaseAdapter<?>) adapter;
            baseAdapter.onUpdate();
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onBundle(Bundle bundle) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume because the user may return from the system notification
        // settings opened by the switch.
        addNotificationsSection(getBinding().businessNotificationsContent);
    }

    private void addNotificationsSection(BusinessNotificationsContentBinding notifications) {
        boolean areNotificationsEnabled = NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled();
        // The banner shows only while notifications are disabled.
        notifications.getRoot().setVisibility(areNotificationsEnabled ? View.GONE : View.VISIBLE);
        // The switch is set from the system state, so it shows the real permission.
        notifications.itemSwitch.setChecked(areNotificationsEnabled, false);

        // Any toggle opens the app's notification settings, whichever way the switch moved. The
        // real state is read again on the next resume.
        notifications.itemSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            try {
                Intent intent = new Intent();
                // Above API 25 the intent uses the platform EXTRA_APP_PACKAGE. Older versions get
                // the "app_package" and "app_uid" extras instead.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS); // android.settings.APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppApplication.getContext().getPackageName());
                } else {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS); // android.settings.APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", AppApplication.getContext().getPackageName());
                    intent.putExtra("app_uid", AppApplication.getContext().getApplicationInfo().uid);
                }
                // NEW_TASK is required because the activity is started from the application
                // context, not from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppApplication.getContext().startActivity(intent);
            } catch (Exception e) {
                // If the settings screen cannot be opened, the exception is logged and the switch
                // simply stays where the user left it.
                AppExceptionManager.getInstance().logException(e);
            }
        });
    }

    private void addGetData() {
        // onStart and onDone bracket the loading indicator. A failure shows an error and does not
        // start the subscription.
        new AppSyncConversationsQuery(new AppSyncQueryCallback<List<Conversation>>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(List<Conversation> items) {
                // The subscription starts before the list is filled. Updates that arrive while no
                // adapter exists fail the instanceof check and are ignored.
                addInitSubscription();
                addPopulateData(items);
            }

            @Override
            public void onFailure(Throwable throwable) {
                onShowError(throwable);
            }
        }).startListener(this);
    }

    private void addSearchInputAction(BusinessSearchContentBinding businessSearchContent) {
        businessSearchContent.itemSearchInput.addTextChangedListener(new TextWatcher() {
            // The main-looper handler lets the delayed no-data check touch views on the UI thread.
            final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                RecyclerView recyclerView = getBinding().recyclerView;
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter instanceof BusinessConversationsAdapter) {
                    BusinessConversationsAdapter searchAdapter = (BusinessConversationsAdapter) adapter;
                    searchAdapter.getFilter().filter(charSequence);
                    // The filtered items are read 100 ms later, so the no-data check runs after
                    // the filter has had time to update the list.
                    handler.postDelayed(
                            () -> onShowNoDataCheck(searchAdapter.getFilteredItems()),
                            100
                    );
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void addInitSubscription() {
        new AppSyncConversationsSubscription(new AppSyncSubscriptionCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation item) {
                RecyclerView recyclerView = getBinding().recyclerView;
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter instanceof BusinessConversationsAdapter) {
                    BusinessConversationsAdapter conversationsAdapter = (BusinessConversationsAdapter) adapter;
                    // Pushed conversations without messages are not added, which matches
                    // getFilteredData. The no-data check and search visibility still refresh.
                    if (item.getMessages() != null && !item.getMessages().isEmpty()) {
                        conversationsAdapter.addOrUpdate(item);
                    }

                    List<Conversation> items = conversationsAdapter.getFilteredItems();
                    onShowNoDataCheck(items);

                    // The search box is hidden whenever the filtered list is empty.
                    getBinding().businessSearchContent.getRoot().setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppExceptionManager.getInstance().logException(throwable);
            }
        }).startListener(this);
    }

    private void addPopulateData(List<Conversation> items) {
        // The list is filtered first, so the adapter and the empty-state checks only see
        // conversations with messages.
        items = this.getFilteredData(items);

        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // First load: the list gets one column, 16dp spacing and a new adapter.
        if (adapter == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 1));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
            recyclerView.setAdapter(new BusinessConversationsAdapter(items, new OnItemClickListener<Conversation>() {
                @Override
                public void onItemClick(Conversation item) {
                    // Nothing opens without a connection. The conversation screen opens for the
                    // user of the first member, and a conversation with no members does nothing.
                    if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
                        List<ConversationMember> members = item.getMembers();
                        if (members != null && !members.isEmpty()) {
                            ConversationMember conversationMember = members.get(0);
                            BusinessConversationScreen.openScreen(
                                    conversationMember.getUser(),
                                    new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.BUSINESS_CONVERSATION).build()
                            );
                        }
                    }
                }
            }));
            // The watcher is attached only here, on adapter creation, so repeated loads do not
            // stack several watchers on the search input.
            addSearchInputAction(getBinding().businessSearchContent);
        } else {
            // Later loads reuse the adapter. The cast holds because this class only ever sets a
            // BusinessConversationsAdapter.
            BusinessConversationsAdapter searchAdapter = (BusinessConversationsAdapter) adapter;
            searchAdapter.onUpdate(items);
        }

        // The empty state and the search box follow the filtered list. For example, three
        // conversations that all lack messages give an empty list, so the no-data view shows and
        // the search box hides.
        onShowNoDataCheck(items);
        getBinding().businessSearchContent.getRoot().setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps the input order and drops conversations whose messages are null or empty. For example,
     * [A with 2 messages, B with null, C with none] gives [A].
     */
    private List<Conversation> getFilteredData(List<Conversation> items) {
        List<Conversation> filteredandSorted = new ArrayList<>(); // Final result
        for (Conversation conversation : items) {
            if (conversation.getMessages() != null && !conversation.getMessages().isEmpty()) {
                filteredandSorted.add(conversation);
            }
        }

        return filteredandSorted;
    }
}
