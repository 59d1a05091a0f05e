/*
 * Shows an event's commentary timeline as a one-column list that stays in step with Firestore. The
 * event arrives as JSON in the fragment arguments. Once the fragment is ready, a real-time
 * listener is registered on that event. Every event update or error then re-registers a second
 * real-time listener on the event's commentaries. Each commentary snapshot either builds the
 * adapter on first arrival or hands the new list to it afterwards, and both registrations are kept
 * in fields and exposed through getFirebaseListeners.
 */
package com.pelnotro.label.gui.fragments.event.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Commentary;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.databinding.EventTimelineFragmentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.timeline.adapter.EventTimeLineAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreTimeLineListener;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventTimeLineFragment extends BaseFragment<EventTimelineFragmentBinding> {

    /**
     * Set only in onBundle. This is the event the adapter is built with, even when the live
     * listener reports a newer event object.
     */
    private Event event;
    private List<Commentary> items;
    /**
     * Null until the first event update or error; after that it is replaced on each one, once the
     * previous registration has been stopped.
     */
    private ListenerRegistration fireStoreTimeLineListener;
    /**
     * Null until onFragmentReady runs with a non-null event.
     */
    private ListenerRegistration fireStoreEventListener;

    /**
     * Both values are stored as Gson JSON strings under fixed keys. onBundle here reads back only
     * EXTRA_EVENT, so renaming that key means changing both places.
     */
    public static EventTimeLineFragment newInstance(Event event, AwsAnalyticsParams awsAnalyticsParams) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_EVENT", AppGson.getInstance().objectToJson(event));
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));

        EventTimeLineFragment fragment = new EventTimeLineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public EventTimelineFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return EventTimelineFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onBundle(Bundle bundle) {
        // A missing bundle or key leaves event null, and onFragmentReady then registers nothing.
        if (bundle != null) {
            if (bundle.containsKey("EXTRA_EVENT")) {
                event = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_EVENT"), Event.class);
            }
        }
    }

    @Override
    public void onInitComponents() { items = new ArrayList<>(); }

    @Override
    public void onInitActionBar() { }

    @Override
    public void onFragmentReady() {
        addEventDataListener(getEvent());
    }

    @Override
    public void onUserUpdate(User user) {}

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Redraws the existing rows; does nothing before the first snapshot has created the
        // adapter.
        if (getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {}

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Either entry can be null if its listener has not been registered yet, and Arrays.asList
        // keeps that null in place.
        return Arrays.asList(getFireStoreTimeLineListener(), getFireStoreEventListener());
    }

    /**
     * Any earlier event registration is stopped before the new one is stored, so only one stays
     * live per call.
     */
    private void addEventDataListener(final Event event) {
        if(event != null) {
            FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
            fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(event, new FireStoreCallback<Event>() {
                @Override
                public void onStart() {
                }
                @Override
                public void onDone() {
                }
                @Override
                public void onUpdate(Event object) {
                    // A null snapshot falls back to the starting event, so addTimeLineDataListener
                    // gets a non-null event whose id it can read.
                    addTimeLineDataListener(object != null ? object : event);
                }
                @Override
                public void onError(Throwable throwable) {
                    // Fall back to the event we already have
                    addTimeLineDataListener(event);
                }
            });
        }
    }

    /**
     * Runs on every event update or error. The old commentary registration is stopped before the
     * new one is stored, so repeated event updates do not stack listeners.
     */
    private void addTimeLineDataListener(final Event event) {
        FireStoreTimeLineListener.getInstance().onStopListenerRegistration(getFireStoreTimeLineListener());
        fireStoreTimeLineListener = FireStoreTimeLineListener.getInstance().onAddRealTimeListener(event.getId(), new FireStoreCallback<List<Commentary>>() {
            @Override public void onStart() { onShowLoad(true); }
            @Override public void onDone() { onHideLoad(); }
            // Each snapshot goes through addPopulateData with the event from the arguments, not
            // the updated one.
            @Override public void onUpdate(List<Commentary> commentaries) { addPopulateData(getBinding().recyclerView, getEvent(), commentaries); }
            @Override public void onError(Throwable throwable) { onShowError(throwable); }
        });
    }

    private void addPopulateData(RecyclerView recyclerView, Event event, List<Commentary> commentaries) {
        // A missing adapter marks the first snapshot. Only then are the 16dp top and bottom
        // padding, the one-column grid and its spacing decoration set up, because adding the
        // decoration again would apply it twice. Later snapshots pass the new list to the adapter
        // and scroll back to the top row.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setPadding(ConvertUtils.dp2px(0), ConvertUtils.dp2px(16), ConvertUtils.dp2px(0), ConvertUtils.dp2px(16));
            recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 1));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 0, false));
            recyclerView.setAdapter(new EventTimeLineAdapter(event, commentaries, new OnItemClickListener<Commentary>() {
                // Row clicks do nothing; image taps are handled inside the holder.
                @Override public void onItemClick(Commentary commentary) {}
            }));
        } else {
            ((EventTimeLineAdapter) recyclerView.getAdapter()).onUpdate(commentaries);
            recyclerView.smoothScrollToPosition(0);
        }

        // Runs after both branches, so the empty state is rechecked on every snapshot, including
        // an empty list.
        onShowNoDataCheck(commentaries);
    }

    private Event getEvent() {
        return event;
    }
    private ListenerRegistration getFireStoreEventListener() {
        return fireStoreEventListener;
    }

    public List<Commentary> getItems() {
        return items != null ? items : new ArrayList<>();
    }
    private ListenerRegistration getFireStoreTimeLineListener() {
        return fireStoreTimeLineListener;
    }

}
