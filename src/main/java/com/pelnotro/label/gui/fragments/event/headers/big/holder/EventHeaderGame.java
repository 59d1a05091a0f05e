/*
 * Shows one large header row for a game event and keeps it up to date. bind hands the previous
 * Firestore registration to onStopListenerRegistration and registers a real-time listener for the
 * new Event. It then gives that registration to the adapter under the event's id. The listener
 * callbacks and the onUpdate override all end in addData, which fills every view of the game
 * layout from a single Event, including both teams, the score and the sets.
 */
package com.pelnotro.label.gui.fragments.event.headers.big.holder;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.EventHeaderGameItemBinding;
import com.pelnotro.label.gui.fragments.event.headers.big.adapter.EventHeaderAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.holder.HomeHeaderBase;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.google.firebase.firestore.ListenerRegistration;

public class EventHeaderGame extends HomeHeaderBase<EventHeaderGameItemBinding, EventHeaderAdapter> {

    /**
     * Registration from the most recent bind. It is passed to onStopListenerRegistration at the
     * start of the next bind, before it is overwritten.
     */
    private ListenerRegistration fireStoreEventListener;

    public EventHeaderGame(EventHeaderGameItemBinding binding, EventHeaderAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    protected void onUpdate(Event event) {
        addData(event);
    }

    public void bind(final Event item) {
        // Called before the field is reassigned, so the earlier registration is handed off for
        // stopping rather than dropped.
        FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
        //REGISTER REAL TIME LISTENER
        fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(item, new FireStoreCallback<Event>() {
            // Each bind gets a fresh flag. onStart already draws the bound item, so the first
            // onUpdate or onError is ignored. Trace: onStart draws item, onUpdate(e1) is skipped,
            // onUpdate(e2) draws e2, and a later onError redraws the original item.
            boolean skipFirstTime = true;

            @Override
            public void onStart() {
                //GET DATA FIRST TIME
                addData(item);
            }

            @Override
            public void onUpdate(Event event) {
                //REAL TIME UPDATE PULL DATA
                if (!skipFirstTime)
                    addData(event);
                // Cleared after the first call whether or not it drew, so only one callback is
                // ever skipped.
                skipFirstTime = false;
            }

            @Override
            public void onError(Throwable _throwable) {
                //REAL TIME ERROR PULL DATA
                if (!skipFirstTime)
                    addData(item);
                // An error also clears the flag, so if the error is the first callback, the next
                // onUpdate is drawn.
                skipFirstTime = false;
            }

            @Override
            public void onDone() {
            }
        });
        //ADD REAL TIME LISTENER TO LIST
        getAdapter().addTrackListener(item.getId(), fireStoreEventListener);
    }

    /**
     * Every view is filled from the one Event passed in, either the bound item or a newer snapshot
     * from onUpdate.
     */
    private void addData(Event event) {
        addHour(event, getBinding().itemHour);
        addDay(event, getBinding().itemDay);
        addDate(event, getBinding().itemDate);
        addLive(event, getBinding().itemLive);
        addOtherStatus(event, getBinding().itemOtherStatus);
        addPartner(event, getBinding().itemPartner);
        addDescription(event, getBinding().itemDescription);
        addTeam1Logo(event, getBinding().itemTeam1Logo);
        addTeam1Name(event, getBinding().itemTeam1Name);
        addTeam2Logo(event, getBinding().itemTeam2Logo);
        addTeam2Name(event, getBinding().itemTeam2Name);
        addChampionshipTransparentLogo(event, getBinding().itemChampionshipLogo);
        addScore(event, getBinding().itemTeam1Score, getBinding().itemTeam2Score);
        addSets(event, getBinding().itemSets);
        addRestrictedContent(event, getBinding().generalRestrictedContent.restrictedContent);
    }
}
