/*
 * Shows a searchable, paged list of business users in a one-column grid and opens a user's screen
 * on tap. onFragmentReady requests the first page for the text already in the search field. Each
 * page arrives in onSuccess, is appended to items and handed to addPopulateData, which sorts the
 * list by first name. On its first call addPopulateData builds the RecyclerView, scroll listener
 * and search watcher; on later calls it only refreshes the adapter. Scrolling requests further
 * pages, while typing clears items and starts a new search after a 400 ms pause. All these paths
 * share items, noMoreItems, searchGeneration and businessUsersObs.
 */
package com.pelnotro.label.gui.fragments.menu.nav_business.users;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserList;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.BusinessSearchContentBinding;
import com.pelnotro.label.databinding.BusinessUsersFragmentBinding;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_business.users.adapter.BusinessUsersAdapter;
import com.pelnotro.label.gui.screens.business.user.BusinessUserScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.GetBusinessUsersObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class BusinessUsersFragment extends BaseFragment<BusinessUsersFragmentBinding> {

    /**
     * Every page loaded for the current search, passed to the adapter on creation and to onUpdate
     * afterwards.
     */
    private List<User> items;
    /**
     * Set when a page comes back missing or empty; read by the next-page check and cleared by a
     * new search.
     */
    private boolean noMoreItems;

    /**
     * The most recent request, handed to isValidForNextPage together with noMoreItems.
     */
    private BaseObs<UserList> businessUsersObs;

    /**
     * Raised on each new search so results of requests from an earlier search are ignored.
     */
    private int searchGeneration;

    // New Instance
    // ---------------------------------------------------------------------------------------------

    public static BusinessUsersFragment newInstance(AwsAnalyticsParams awsAnalyticsParams) {
        // The analytics params travel as JSON under the key "EXTRA_ANALITYC_PARAMS"; onBundle
        // reads nothing back.
        Bundle args = new Bundle();
        args.putString("EXTRA_ANALITYC_PARAMS",
                AppGson.getInstance().objectToJson(awsAnalyticsParams));

        BusinessUsersFragment fragment = new BusinessUsersFragment();
        fragment.setArguments(args);

        return fragment;
    }

    // Lifecycle
    // ---------------------------------------------------------------------------------------------

    @Override
    public BusinessUsersFragmentBinding getContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) {
        return BusinessUsersFragmentBinding.inflate(inflater, container, attach);
    }

    @Override
    public void onInitActionBar() {
        getCompactActivity().setActionBar(
                (MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar),
                getString(R.string.menu_business_directory));
    }

    @Override
    public void onInitComponents() {
        // Paging state starts empty before onFragmentReady issues the first request.
        noMoreItems = false;
        items = new ArrayList<>();
    }

    @Override
    public void onBundle(@NonNull Bundle bundle) {
    }

    @Override
    public void onFragmentReady() {
        // requireNonNull throws if the search field reports null text.
        String query = Objects.requireNonNull(getBinding().businessSearchContent.itemSearchInput.getText()).toString();
        // Only this first request passes true to onShowLoad; paging and searches pass false.
        addGetData(query, true);
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onOrganizationUpdate(Organization org) {
        // Before the first page arrives there is no adapter, so nothing is refreshed.
        if (getBinding().recyclerView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) getBinding().recyclerView.getAdapter()).onUpdate();
        }
    }

    @Override
    public void onUserUpdate(User user) {
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {
    }

    // Get data
    // ---------------------------------------------------------------------------------------------

    private void addGetData(String filter, boolean isLoading) {
        // The generation is captured when the request starts; if a new search begins in between,
        // onSuccess sees a different value and drops the stale page.
        final int generation = searchGeneration;
        // The offset is computed from the users already loaded, so it advances as pages are
        // appended and returns to its empty-list value once a search clears items.
        businessUsersObs = new GetBusinessUsersObserver(
                filter,
                getListOffset(getItems()),
                new BaseObs.BaseObsCallback<UserList>() {
                    @Override
                    public void onStart() {
                        onShowLoad(isLoading);
                    }

                    @Override
                    public void onDone() {
                        onHideLoad();
                    }

                    @Override
                    public void onSuccess(UserList item) {
                        if (generation != searchGeneration) {
                            return;
                        }
                        // More items?
                        noMoreItems = (item == null ||
                                item.getItems() == null ||
                                item.getItems().isEmpty());

                        // Add items
                        List<User> items = item != null &&
                                item.getItems() != null ? item.getItems() : new ArrayList<>();
                        // Pages are appended, not replaced: 20 loaded users plus a page of 20 give
                        // 40, which are then sorted together. An empty page adds nothing and ends
                        // paging.
                        getItems().addAll(items);

                        addPopulateData(getItems());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failure leaves items and noMoreItems unchanged.
                        onShowError(e);
                    }
                }).start(getLifecycle());
    }

    private void addPopulateData(List<User> items) {
        // The whole accumulated list is sorted again after every page, by first name ignoring
        // case, with a missing name counted as "". Example: "bob", no name, "Al" sorts to no name,
        // "Al", "bob".
        Collections.sort(items, new Comparator<User>() {
            @Override
            public int compare(User u1, User u2) {

                String firstName1 = (!TextUtils.isEmpty(u1.getFirstname()) ?
                        u1.getFirstname() : "");
                String firstName2 = (!TextUtils.isEmpty(u2.getFirstname()) ?
                        u2.getFirstname() : "");

                return firstName1
                        .compareToIgnoreCase(firstName2);
            }
        });

        RecyclerView recyclerView = getBinding().recyclerView;
        // A null adapter marks the first populate: the setup below runs once, and later pages only
        // call onUpdate.
        if (recyclerView.getAdapter() == null) {
            // Layout manager
            GridLayoutManager manager = new GridLayoutManager(AppApplication.getContext(), 1);
            recyclerView.setLayoutManager(manager);
            // Space decoration
            GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(
                    1,
                    ConvertUtils.dp2px(16),
                    true
            );
            // 16 dp is converted to pixels for the spacing of the single column.
            recyclerView.addItemDecoration(gridSpacingItemDecoration);
            // Adapter
            BusinessUsersAdapter groupsAdapter = new BusinessUsersAdapter(items, new OnItemClickListener<User>() {
                @Override
                public void onItemClick(User item) {
                    // Business user screen
                    BusinessUserScreen.openScreen(
                            item,
                            new AwsAnalyticsParams.Builder()
                                    .withPage(AwsAnalyticsPage.BUSINESS_USER_PROFILE)
                                    .build());
                }
            });
            recyclerView.setAdapter(groupsAdapter);
            // On scroll listener
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The helper weighs the scroll position, noMoreItems and the last request; the
                    // next page reuses the current search text, so paging stays inside that
                    // search.
                    if (getBaseObsHelper().isValidForNextPage(
                            recyclerView,
                            isNoMoreItems(),
                            getBusinessUsersObs()
                    )) {
                        String query = Objects.requireNonNull(getBinding().businessSearchContent.itemSearchInput.getText()).toString();
                        addGetData(query, false);
                    }
                }
            });
            // Search input action
            addSearchInputAction(getBinding().businessSearchContent);
        } else {
            // Update
            ((BusinessUsersAdapter) recyclerView.getAdapter()).onUpdate(items);
        }

        // The empty-state check runs after every page, including an empty first result.
        onShowNoDataCheck(items);
    }

    private void addSearchInputAction(BusinessSearchContentBinding contentBinding) {
        // The watcher is added during the first populate, so typing before the first page arrives
        // starts no search.
        contentBinding.itemSearchInput.addTextChangedListener(new TextWatcher() {

            // Runs on the main looper, so the list reset and the new request start on the UI
            // thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            private Runnable runnable;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change cancels the pending search and schedules another, so only the text
                // present 400 ms after the last keystroke is searched.
                handler.removeCallbacks(runnable);

                // Debounce the search until typing pauses
                runnable = () -> {
                    // Clearing items and raising searchGeneration before the request makes the
                    // offset start over and makes results of the previous search be ignored.
                    items.clear();
                    noMoreItems = false;
                    searchGeneration++;

                    String query = Objects.requireNonNull(getBinding().businessSearchContent.itemSearchInput.getText()).toString();
                    // false: a search does not pass the first-load state to onShowLoad.
                    addGetData(query, false);
                };

                handler.postDelayed(runnable, 400);
            }
        });
    }

    // Getters
    // -----------------------------------------------------------------------------------

    private List<User> getItems() {
        // Returns the live list that onSuccess appends to and a new search clears.
        return items;
    }

    private boolean isNoMoreItems() {
        return noMoreItems;
    }

    @Nullable
    private BaseObs<UserList> getBusinessUsersObs() {
        return businessUsersObs;
    }

}
