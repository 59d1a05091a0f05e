/*
 * Shows the signed-in user's notifications as a one-column list that loads more pages as the user
 * scrolls. onScreenReady sets up the toolbar, then the empty backing list and its adapter, then
 * asks for the first page with a loading indicator. Each later page is requested from the scroll
 * listener without the indicator. Pages are appended to the shared items list, and a null or empty
 * page sets noMoreItems, which stops the paging. Leaving with back marks all messages as read and
 * returns RESULT_OK.
 */
package com.pelnotro.label.gui.screens.infouser.notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Notification;
import com.telranor.sdk.model.NotificationsList;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.UserNotificationsScreenBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.infouser.notifications.adapter.UserNotificationsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.UserNewMessages;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.NotificationsObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**********************************************************************************************
 * User notifications screen class
 **********************************************************************************************/

public class UserNotificationsScreen extends BaseScreen<UserNotificationsScreenBinding> {
    /**
     * The page request in progress, replaced on each new request; it goes to the paging check so
     * that check can see whether a request is still running.
     */
    private BaseObs<NotificationsList> notificationsObs;
    /**
     * Set when the last page came back null or empty; once set, the scroll listener stops asking
     * for more.
     */
    private boolean noMoreItems;
    /**
     * Backing list shared with the adapter and created in addInitItems; pages are only ever
     * appended to it, and it is passed to getListOffset to find where the next page starts.
     */
    private List<Notification> items;

    /**********************************************************************************************
     * Public methods
     **********************************************************************************************/


    public static void openScreen(AwsAnalyticsParams analyticsParams) {
        // Does nothing when no user is logged in; the analytics params travel as JSON in the
        // extra.
        if (GlobalUser.getInstance().isLogged(false)) {
            Intent intent = new Intent(getIntentContext(), UserNotificationsScreen.class);
            intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Builds the same intent as openScreen for callers that start it themselves; it returns null
     * when no user is logged in, so callers must check before using it.
     */
    public static Intent getOpenIntent(AwsAnalyticsParams analyticsParams) {
        if (GlobalUser.getInstance().isLogged(false)) {
            Intent intent = new Intent(getIntentContext(), UserNotificationsScreen.class);
            intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
            return intent;
        }

        return null;
    }

    @Override
    public UserNotificationsScreenBinding getContent() {
        return UserNotificationsScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(UserNotificationsScreenBinding viewBinding) {
        addInitActionBar();
        addInitItems();
        addGetNotifications(true);
    }

    @Override
    public void onOrganizationUpdate(Organization callbackObject) {
        // Rebinds every row after an organization change; the null check covers an update that
        // arrives before addInitItems has set the adapter.
        if (getBinding().generalRecyclerView.recyclerView.getAdapter() != null) {
            getBinding().generalRecyclerView.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged callbackObject) {

    }

    @Override
    public void onUserUpdate(User updatedUser) {

    }

    @Override
    public void onBackPressed() {
        // Clears the unread count and stamps now as the last read time, saves it, and posts it on
        // the bus so listeners elsewhere can refresh, all before RESULT_OK is returned and the
        // screen finishes.
        UserNewMessages newMessages = AppPreferences.getInstance().getUserNewMessages();
        newMessages.setNewMessagesCount(0);
        newMessages.setLastTimeReadMessages(System.currentTimeMillis());
        AppPreferences.getInstance().setUserNewMessages(newMessages);
        AppBusProvider.getInstance().postObject(newMessages);
        Intent data = new Intent();
        setResult(Activity.RESULT_OK, data);
        finish();
        super.onBackPressed();
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onBundle(Bundle extras) {

    }

    private void addInitActionBar() {
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setActionBar(toolbar, "");
    }

    /**
     * Must run before the first fetch, because the offset and the adapter both need items to
     * exist; rows sit in one column with 16dp spacing.
     */
    private void addInitItems() {
        items = new ArrayList<>();
        RecyclerView recyclerView = getBinding().generalRecyclerView.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 1));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
        recyclerView.setAdapter(new UserNotificationsAdapter(this, getItems()));
        addOnScrollAction(recyclerView);
    }

    /**
     * Requests the page that follows the items already loaded; showLoading is true only for the
     * first call from onScreenReady, so pages fetched on scroll load without the indicator.
     */
    private void addGetNotifications(boolean showLoading) {
        notificationsObs = new NotificationsObserver(true, getListOffset(getItems()), new BaseObs.BaseObsCallback<NotificationsList>() {
            @Override
            public void onStart() {
                onShowLoad(showLoading);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(NotificationsList list) {
                final Handler handler = new Handler(Looper.getMainLooper());
                // The flag and the list are updated on the main looper, together with telling the
                // adapter about the change.
                Executors.newSingleThreadExecutor().execute(() -> {
                    handler.post(() -> {
                        // Only a null or empty page ends the paging. For example, a page of 0
                        // items sets the flag and the scroll listener stops, while a page of 20
                        // items leaves it false and paging goes on.
                        noMoreItems = list == null || list.getItems() == null || list.getItems().isEmpty();
                        // A null page adds nothing, so the list only grows.
                        items.addAll(list != null && list.getItems() != null ? list.getItems() : new ArrayList<>());
                        addPopulateData(getBinding().generalRecyclerView.recyclerView, getItems());
                    });
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                onShowError(throwable);
            }
        }).start(getLifecycle());
    }

    /**
     * The adapter gets the whole list and not just the new page; the no-data check still runs even
     * when no matching adapter is set.
     */
    private void addPopulateData(RecyclerView recyclerView, List<Notification> items) {
        if (recyclerView != null && recyclerView.getAdapter() instanceof UserNotificationsAdapter) {
            ((UserNotificationsAdapter) recyclerView.getAdapter()).onUpdate(items);
        }

        onShowNoDataCheck(items);
    }

    private void addOnScrollAction(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Runs on every scroll event; the helper is given the scroll state, the end
                    // flag and the current request, and decides from them whether the next page is
                    // due.
                    if (getBaseObsHelper().isValidForNextPage(recyclerView, isNoMoreItems(), getNotificationsObs()))
                        addGetNotifications(false);
                }
            });
        }
    }

    private boolean isNoMoreItems() {
        return noMoreItems;
    }

    private List<Notification> getItems() {
        return items;
    }

    private BaseObs<NotificationsList> getNotificationsObs() {
        return notificationsObs;
    }
}
