/*
 * Shows the home header's events as a horizontal strip of event cards that snaps one page at a
 * time and opens on a chosen event. newInstance stores the HomeHeaderData as JSON in the fragment
 * arguments, and onBundle parses it back into the response field. onFragmentReady and addOnUpdate
 * both pass that field to addEvents. addEvents builds the RecyclerView the first time and only
 * refreshes the adapter on later calls, then scrolls to the index from getFocusedPosition and
 * locks the layout. getFocusedPosition picks an ongoing event first; if there is none, it picks an
 * ended or upcoming event based on the current time.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.header.small;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.config.internal.HomeHeaderType;
import com.pelnotro.label.databinding.HomeHeaderSmallFragmentBinding;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.small.adapter.HomeHeaderSmallAdapter;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.HomeHeaderData;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HomeHeaderSmallFragment extends BaseFragment<HomeHeaderSmallFragmentBinding> {

    /**
     * Argument key under which newInstance stores the JSON form of the header data and onBundle
     * reads it back.
     */
    private static final String EXTRA_HOME_HEADER_DATA = "EXTRA_HOME_HEADER_DATA";

    public static HomeHeaderSmallFragment newInstance(HomeHeaderData data) {
        Bundle bundle = new Bundle();
        // The data goes through AppGson as a JSON string so it can travel in the argument Bundle;
        // onBundle reverses this with the same Gson instance.
        bundle.putString(EXTRA_HOME_HEADER_DATA, AppGson.getInstance().objectToJson(data));
        HomeHeaderSmallFragment fragment = new HomeHeaderSmallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            try {
                String eventsArr = bundle.getString(EXTRA_HOME_HEADER_DATA);
                // Any exception while reading or parsing is logged and replaced by data with an
                // empty event list and an empty map, so the fragment still builds an empty strip.
                response = AppGson.getInstance().getGson().fromJson(eventsArr, HomeHeaderData.class);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
                response = new HomeHeaderData(new ArrayList<>(), new LinkedHashMap<>());
            }
        }
    }

    @Override
    public HomeHeaderSmallFragmentBinding getContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return HomeHeaderSmallFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitActionBar() {
    }

    @Override
    public void onFragmentReady() {
        addEvents(getResponse());
    }

    @Override
    public void onInitComponents() {
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged changed) {
    }

    @Override
    public void onUserUpdate(User user) {
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // The instanceof check is false while no adapter is set, so an organization update before
        // addEvents has run does nothing.
        if (getBinding().itemEvents.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) getBinding().itemEvents.getAdapter()).onUpdate();
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // No listeners are kept at fragment level; each card holder registers its own Firestore
        // listener when it binds.
        return null;
    }

    /**
     * Replaces the stored data and redraws through the same path as the first display, reusing the
     * existing adapter.
     */
    public void addOnUpdate(HomeHeaderData response) {
        this.response = response;
        addEvents(getResponse());
    }

    private void addEvents(HomeHeaderData response) {
        RecyclerView recyclerView = getBinding().itemEvents;
        recyclerView.setNestedScrollingEnabled(false);
        // Nested scrolling and the view itself are disabled, and together with the layout lock
        // below the strip stays on the item picked here.
        recyclerView.setEnabled(false);
        // Setup runs only while there is no adapter, so the layout manager and PagerSnapHelper are
        // attached once; attaching a snap helper a second time throws IllegalStateException
        // because a fling listener is already set.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getCompactActivity(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(new HomeHeaderSmallAdapter(recyclerView, response));
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        } else {
            // The previous call left the layout suppressed, so the lock must be lifted before the
            // adapter gets new items, or they would not be laid out.
            recyclerView.suppressLayout(false);
            ((HomeHeaderSmallAdapter) recyclerView.getAdapter()).onUpdate(response);
        }
        // The scroll must come before suppressLayout(true), because a suppressed RecyclerView
        // ignores scrollToPosition.
        recyclerView.scrollToPosition(getFocusedPosition(response.getEvents()));
        recyclerView.suppressLayout(true);
    }

    /**
     * Returns the index to open on, and 0 when the list is null, has one item, or no event
     * matches.
     */
    private int getFocusedPosition(List<Event> events) {
        int position = -1;
        if (events != null && events.size() > 1) {
            long now = System.currentTimeMillis();

            //Check if there is any ongoing event so you can show it
            for (int i = 0; i < events.size(); i++) {
                Event event = events.get(i);
                // The loop does not break, so when several events are ongoing the last one in list
                // order is chosen.
                if (HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_ONGOING ||
                        HomeHeaderType.getType(event) == HomeHeaderType.HEADER_NON_GAME_ONGOING) {
                    position = i;
                }
            }

            if (position == -1) {
                // Ended events go to pastEvents and events whose corrected start is after now go
                // to upcomingEvents; an event can fall into neither list.
                List<Event> pastEvents = new ArrayList<>();
                for (Event event : events) {
                    if (EventCenter.eventIsEnded(event)) {
                        pastEvents.add(event);
                    }
                }
                List<Event> upcomingEvents = new ArrayList<>();
                for (Event event : events) {
                    if (AppDateUtils.getCorrectDate(event.getStartsAt()) > now) {
                        upcomingEvents.add(event);
                    }
                }

                //Set the latest item focused when there are only ended events
                Event eventToFocused = null;
                // Only upcoming events gives the first upcoming one; only ended events gives the
                // last ended one; when both lists are empty nothing is chosen and the method
                // returns 0.
                if (pastEvents.isEmpty() && !upcomingEvents.isEmpty()) {
                    eventToFocused = upcomingEvents.get(0);
                } else if (!pastEvents.isEmpty() && upcomingEvents.isEmpty()) {
                    eventToFocused = pastEvents.get(pastEvents.size() - 1);
                } else if (!pastEvents.isEmpty()) {
                    //Get Border Date Time so I can know in which day I am for focused the correct item
                    long threshold = (upcomingEvents.get(0).getStartsAt() - pastEvents.get(pastEvents.size() - 1).getEndsAt()) / 3;
                    // Worked case: if the corrected end is 1000 and the threshold is 100, the
                    // cutoff is 1100; before 1100 the last ended event is preferred, and from 1100
                    // on the next upcoming one is.
                    long cutOffDate = AppDateUtils.getCorrectDate(pastEvents.get(pastEvents.size() - 1).getEndsAt()) + threshold;

                    //Past Range
                    if (now < cutOffDate) {
                        eventToFocused = pastEvents.get(pastEvents.size() - 1);
                        // Even within the past range, when eventIsEndedFewHoursAgoo with 24
                        // returns false for the last ended event, the first upcoming event is
                        // shown instead.
                        if (!EventCenter.eventIsEndedFewHoursAgoo(eventToFocused, 24)) {
                            eventToFocused = upcomingEvents.get(0);
                        }
                    } else {
                        //Next Range
                        eventToFocused = upcomingEvents.get(0);
                    }
                }

                // The chosen event is matched back to an index by id, and the first event with
                // that id wins.
                for (int i = 0; i < events.size(); i++) {
                    Event event = events.get(i);
                    if (eventToFocused != null && eventToFocused.getId().equals(event.getId())) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return position != -1 ? position : 0;
    }

    public HomeHeaderData getResponse() {
        return response;
    }

    /**
     * Holds the data set by onBundle or addOnUpdate and read by addEvents through getResponse.
     */
    private HomeHeaderData response;
}
