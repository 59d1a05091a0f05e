/*
 * Lists an event's RSVP participants, loading them from the server in pages of 50 and filtering by
 * the text in the search box. addGetData requests the next page at an offset taken from the items
 * already loaded and appends the result to the shared items list. addPopulateData builds the
 * RecyclerView, scroll pager and search watcher on the first result and only refreshes the adapter
 * afterwards. A search clears the list, resets paging and bumps searchGeneration so that answers
 * to older requests are dropped. The event arrives as Gson JSON in the fragment arguments.
 */
package com.pelnotro.label.gui.fragments.rsvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RsvpType;
import com.pelnotro.label.databinding.BusinessSearchContentBinding;
import com.pelnotro.label.databinding.RsvpParticipantsFragmentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.rsvp.adapter.RsvpParticipantsAdapter;
import com.pelnotro.label.gui.screens.business.user.BusinessUserScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.RsvpParticipantsObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * (F) RsvpParticipantsFragment
 */
public class RsvpParticipantsFragment extends BaseFragment<RsvpParticipantsFragmentBinding> {

    ////////////
    // intent //
    ////////////

    private static final String EVENT_EXTRA = "EXTRA_EVENT";

    ////////////
    // object //
    ////////////

    private Event event;
    /**
     * Shared by every page request. Pages are appended here, the next request's offset is computed
     * from it, a new search clears it, and the adapter is handed this same list.
     */
    private List<User> items;
    /**
     * The latest request, handed to isValidForNextPage when deciding whether to load another page.
     */
    private BaseObs<List<User>> rsvpObs;
    /**
     * True once a page came back empty, null or shorter than 50. It is passed to
     * isValidForNextPage from the scroll listener.
     */
    private boolean noMoreItems;
    /**
     * Incremented on each new search so pages requested for an earlier search are ignored.
     */
    private int searchGeneration;

    ////////////////////////////////////////////////////////////
    // INIT ////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    public static RsvpParticipantsFragment newInstance(Event event, AwsAnalyticsParams aParams)
    {
        Bundle args = new Bundle();

        // The event and the analytics params travel as JSON strings, and onBundle parses the event
        // back through AppGson.
        args.putString(EVENT_EXTRA, AppGson.getInstance().objectToJson(event));
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(aParams));

        RsvpParticipantsFragment fragment = new RsvpParticipantsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null)
        {
            // <Event>
            String eventJson = bundle.getString(EVENT_EXTRA);
            event = AppGson.getInstance().getGson().fromJson(eventJson, Event.class);
        }
    }

    @Override
    public RsvpParticipantsFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot)
    {
        return RsvpParticipantsFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitActionBar() {
        getCompactActivity().setActionBar(
                (MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar),
                getString(R.string.rsvp_users_title)
        );
    }

    @Override
    public void onInitComponents()
    {
        // Reset here so a recreated view starts with an empty list and paging enabled.
        noMoreItems = false;
        items = new ArrayList<>();
    }

    @Override
    public void onFragmentReady()
    {
        // The first load uses whatever text the search box holds and shows the loading indicator.
        // Later pages and searches pass false.
        addGetData(getEvent(),
                Objects.requireNonNull(getBinding().businessSearchContent.itemSearchInput.getText()).toString(),
                true);
    }

    @Override
    public void onOrganizationUpdate(Organization organization)
    {
        // Redraws all rows after an organization change, but only once the list has been built.
        if (getBinding().recyclerView.getAdapter() != null)
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
    }

    ////////////////////////////////////////////////////////////
    // BAT /////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    private void addGetData(
            Event event,
            String inputValue,
            boolean showLoading
    )
    {
        // Captured now and compared in onSuccess. If a search has started since, searchGeneration
        // has moved on and this page is discarded: a page requested at generation 2 that returns
        // after typing raised it to 3 is ignored.
        final int generation = searchGeneration;
        // <OBS>
        rsvpObs = new RsvpParticipantsObserver(
                event.getId(),
                RsvpType.PARTICIPANTS.getType(),
                inputValue,
                50,
                getListOffset(getItems()),
                new BaseObs.BaseObsCallback<List<User>>()
                {

                    @Override
                    public void onStart()
                    {
                        onShowLoad(showLoading);
                    }

                    @Override
                    public void onDone()
                    {
                        onHideLoad();
                    }

                    @Override
                    public void onSuccess(List<User> items)
                    {
                        if (generation != searchGeneration)
                            return;
                        // 50 matches the page size requested above. A full page of 50 keeps paging
                        // on, while 23 users, an empty list or null mark the end.
                        noMoreItems = items == null ||
                                items.isEmpty() || items.size() < 50;


                        // Appends to the fragment's list, not to the callback parameter of the
                        // same name; a null page adds nothing.
                        RsvpParticipantsFragment.this.items.addAll(items == null || items.isEmpty() ?
                                new ArrayList<>() : items);
                        // The whole accumulated list is passed, not just the new page.
                        addPopulateData(getItems());
                    }

                    @Override
                    public void onFailure(Throwable throwable)
                    {
                        // On failure, the list and noMoreItems are left unchanged.
                        onShowError(throwable);
                    }

                }
        ).start(getLifecycle());
    }

    private void addPopulateData(List<User> programs)
    {
        RecyclerView recyclerView = getBinding().recyclerView;

        // <ADAPTER>
        if (recyclerView.getAdapter() == null)
        {
            // A one-column grid with 16dp spacing. This setup, the scroll pager and the search
            // watcher run only on the first result, because later calls find the adapter already
            // set.
            recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 1));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,
                    ConvertUtils.dp2px(16), true));
            RsvpParticipantsAdapter adapter = new RsvpParticipantsAdapter(
                    programs, new OnItemClickListener<User>() {
                @Override
                public void onItemClick(User item) {
                    BusinessUserScreen.openScreen(item, new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.BUSINESS_USER_PROFILE)
                            .build());
                }
            });

            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);

                    // Every scroll event asks the shared helper whether to fetch the next page.
                    // That request uses the current search text and shows no loading indicator.
                    if (getBaseObsHelper()
                            .isValidForNextPage(recyclerView, isNoMoreItems(), getRsvpObs())
                    )
                    {
                        addGetData(getEvent(),
                                Objects.requireNonNull(getBinding().businessSearchContent.itemSearchInput.getText()).toString(),
                                false);
                    }
                }
            });
            // The search watcher is attached only after the first page arrives, so typing before
            // then starts no search.
            addSearchInputAction(getBinding().businessSearchContent);
        }
        else
        {
            ((RsvpParticipantsAdapter) recyclerView.getAdapter()).onUpdate(programs);
        }

        // Checks the full accumulated list, so the empty state reflects all loaded users.
        onShowNoDataCheck(programs);
    }

    ////////////////////////////////////////////////////////////
    // SEARCH //////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    private void addSearchInputAction(BusinessSearchContentBinding binding)
    {
        binding.itemSearchInput.addTextChangedListener(new TextWatcher()
        {
            // Posting to the main looper keeps the delayed search on the UI thread, where the list
            // and views are touched.
            final Handler handler = new Handler(Looper.getMainLooper());
            private Runnable runnable;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // debounce: restart the search only after typing pauses
                handler.removeCallbacks(runnable);
                // Each keystroke cancels the pending search and schedules a new one 400 ms later.
                // Typing "ann" quickly therefore sends one request for "ann" instead of three.
                runnable = () ->
                {
                    // Bumping the generation before clearing makes responses still in flight for
                    // the old text get dropped. The cleared list then becomes the basis for the
                    // new request's offset.
                    searchGeneration++;
                    items.clear();
                    noMoreItems = false;
                    addGetData(getEvent(), Objects.requireNonNull(binding.itemSearchInput.getText()).toString(), false);
                };
                handler.postDelayed(runnable, 400L);
            }
        });
    }

    ////////////////////////////////////////////////////////////
    // GETTERS /////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    private Event getEvent()
    {
        return event;
    }

    private List<User> getItems()
    {
        return items;
    }

    private BaseObs<List<User>> getRsvpObs()
    {
        return rsvpObs;
    }

    private boolean isNoMoreItems()
    {
        return noMoreItems;
    }

    ////////////////////////////////////////////////////////////
    // FIRESTORE ///////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    @Override
    public List<ListenerRegistration> getFirebaseListeners()
    {
        // Returns null, since this fragment registers no Firestore listeners.
        return null;
    }

    ////////////////////////////////////////////////////////////
    // EVENTS //////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event)
    {
    }

    @Override
    public void onUserUpdate(User user)
    {
    }

}
