/*
 * Shows an event's RSVP participants as a subtitle count, a horizontal snapping list of cards, an
 * empty-state view and a see-all link. bind first stops any earlier Firestore registration, then
 * registers a real-time listener for the event. Its onStart draws the participants passed to bind,
 * and every later event update fetches a fresh participant list from the server and redraws
 * through addData. The registration is also handed to the owning adapter under the key
 * "<eventId>_RsvpParticipants". addParticipants builds the RecyclerView on the first draw and only
 * swaps its data after that.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.rsvp;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RsvpType;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipantsBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.rsvp.adapter.EventOverviewRsvpParticipantsAdapter;
import com.pelnotro.label.gui.fragments.rsvp.RsvpParticipantsFragment;
import com.pelnotro.label.gui.screens.business.user.BusinessUserScreen;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.RsvpParticipantsObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public class EventOverviewRsvpParticipants extends BaseHolder<EventOverviewRsvpParticipantsBinding, EventOverviewAdapter> {

    // @ FireStore Listener
    private ListenerRegistration fireStoreEventListener;

    public EventOverviewRsvpParticipants(EventOverviewRsvpParticipantsBinding binding, EventOverviewAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * The event must not be null, since its id builds the tracking key. Each call replaces the
     * previous registration, so only the newest event's updates reach this holder.
     */
    public void bind(final Event event, final List<User> participants) {
        // Stop Real Time Listener
        // Every time bind is called a new listener is created
        // will send data twice unless we stop listener
        FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);

        // Create Listener
        // Will trigger real time update
        fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(event, new FireStoreCallback<Event>() {
            // Skip of First Data
            private boolean skipFirstTime = true;

            @Override
            public void onStart() {
                // This first draw uses the list handed to bind, so the block has content before
                // any server fetch runs.
                addData(event, participants);
            }

            @Override
            public void onUpdate(Event data) {
                // Skip Data
                if (!skipFirstTime) addGetRsvpParticipants(data);
                // Clearing the flag after the first update means that update is ignored, because
                // onStart has already drawn the same event; each later update triggers a fetch.
                skipFirstTime = false;
            }

            @Override
            public void onError(Throwable throwable) {
                // After an error the flag is cleared too, so the next update is not ignored.
                skipFirstTime = false;
                AppErrorManager.getInstance().errorManager(throwable);
            }

            @Override
            public void onDone() {
            }
        });

        // Track Listener Reference
        getAdapter().addTrackListener(String.format("%s_RsvpParticipants", event.getId()), this.fireStoreEventListener);
    }

    /**
     * In case we detect a change in an event we get Rsvp Participants Data
     *
     * @param event - Event
     */
    private void addGetRsvpParticipants(final Event event) {
        // The fetch uses the id of the event from the update, and start is given the screen's
        // lifecycle.
        new RsvpParticipantsObserver(
                event.getId(),
                RsvpType.PARTICIPANTS.getType(),
                "",
                20,
                0,
                new BaseObs.BaseObsCallback<List<User>>() {
                    @Override
                    public void onSuccess(List<User> data) {
                        // The updated event is passed along with the fetched users, so the
                        // subtitle count follows the latest event data.
                        addData(event, data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        AppErrorManager.getInstance().errorManager(throwable);
                    }

                    @Override
                    public void onDone() {
                    }

                    @Override
                    public void onStart() {
                    }
                }).start(getBaseScreen().getLifecycle());
    }

    /**
     * Redraws the whole block from one event and one list. A null list is drawn as an empty list
     * and shows the no-data view. The subtitle uses the plural string only when the count is above
     * 1, so 0 and 1 both use the singular string. The see-all listener is replaced on each call,
     * so it always opens the most recently drawn event.
     */
    private void addData(final Event event, List<User> participants) {
        // Set value
        final int limit = event.getRsvpParticipantsLimit() != null ? event.getRsvpParticipantsLimit() : 0;
        final int rsvpCount = event.getRsvpParticipantsCount() != null ? event.getRsvpParticipantsCount() : 0;
        // A limit of 0 means no cap; otherwise the shown count is capped at the limit. For
        // example, limit 50 and count 73 shows 50, and limit 0 and count 73 shows 73. An unset
        // value is taken as 0.
        final int count = limit == 0 || rsvpCount <= limit ? rsvpCount : limit;
        // Get Value
        String subTitle = count > 1 ?
                count + " " + getBaseScreen().getString(R.string.rsvp_participants) :
                count + " " + getBaseScreen().getString(R.string.rsvp_participant);
        // Set Value
        getBinding().itemSubTitle.setText(subTitle);

        // Rsvp
        addParticipants(getBinding().recyclerView, participants != null ? participants : new ArrayList<User>());

        // No Data
        getBinding().itemNoData.setVisibility(participants != null && !participants.isEmpty() ? View.GONE : View.VISIBLE);

        // See All
        getBinding().itemSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full participant screen for this event, tagged with the RSVP
                // participants analytics page.
                GeneralScreen.openScreen(RsvpParticipantsFragment.newInstance(event, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.RSVP_PARTICIPANTS).build()), "");
            }
        });
    }

    /**
     * Whether the list already has an adapter decides between first-time setup and a data update.
     * Doing setup only once matters because addItemDecoration appends to the list's decorations,
     * so repeated binds would otherwise stack the spacing.
     */
    private void addParticipants(RecyclerView list, List<User> data) {
        if (list.getAdapter() == null) {
            // Set list
            list.setLayoutManager(new LinearLayoutManager(getBaseScreen(), LinearLayoutManager.HORIZONTAL, false));
            list.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
            // Set adapter
            list.setAdapter(new EventOverviewRsvpParticipantsAdapter(list, data, new OnItemClickListener<User>() {
                @Override
                public void onItemClick(User data) {
                    BusinessUserScreen.openScreen(data, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.BUSINESS_USER_PROFILE).build());
                }
            }));
            // Set SnapHelper
            final SnapHelper snapHelper = new PagerSnapHelper();
            // A PagerSnapHelper settles the list on one card per fling. attachToRecyclerView
            // throws if the list already has a different fling listener, so it must run only in
            // this first-time branch.
            snapHelper.attachToRecyclerView(list);
        } else {
            ((EventOverviewRsvpParticipantsAdapter) list.getAdapter()).onUpdate(data);
        }
    }
}
