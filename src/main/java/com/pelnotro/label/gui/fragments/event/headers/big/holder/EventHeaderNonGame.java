/*
 * Shows one large header row for an event that is not a game, and keeps it up to date. It uses the
 * same listener flow as the game holder: bind passes the old registration to
 * onStopListenerRegistration, registers a new real-time listener and gives it to the adapter under
 * the event's id. addData fills the non-game layout, which has a title in place of the team, score
 * and set views.
 */
package com.pelnotro.label.gui.fragments.event.headers.big.holder;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.EventHeaderNonGameItemBinding;
import com.pelnotro.label.gui.fragments.event.headers.big.adapter.EventHeaderAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.holder.HomeHeaderBase;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.google.firebase.firestore.ListenerRegistration;

public class EventHeaderNonGame extends HomeHeaderBase<EventHeaderNonGameItemBinding, EventHeaderAdapter> {

    /**
     * Registration from the latest bind. It is handed to onStopListenerRegistration before the
     * next bind replaces it.
     */
    private ListenerRegistration fireStoreEventListener;

    public EventHeaderNonGame(EventHeaderNonGameItemBinding binding, EventHeaderAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    protected void onUpdate(Event event) {
        addData(event);
    }

    public void bind(final Event item) {
        FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
        //REGISTER REAL TIME LISTENER
        fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(item, new FireStoreCallback<Event>() {
            // onStart draws the bound item, so the first onUpdate or onError is skipped. After
            // that, updates draw the new snapshot and errors fall back to the original item.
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
                skipFirstTime = false;
            }

            @Override
            public void onError(Throwable _throwable) {
                //REAL TIME ERROR PULL DATA
                if (!skipFirstTime)
                    addData(item);
                // An error counts as the first callback too, so later callbacks are drawn no
                // matter which one came first.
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
     * Fills the time, status, partner, title, description and restricted-content views from one
     * Event.
     */
    private void addData(Event event) {
        addHour(event, getBinding().itemHour);
        addDay(event, getBinding().itemDay);
        addDate(event, getBinding().itemDate);
        addLive(event, getBinding().itemLive);
        addOtherStatus(event, getBinding().itemOtherStatus);
        addPartner(event, getBinding().itemPartner);
        addTitle(event, getBinding().itemTitle);
        addDescription(event, getBinding().itemDescription);
        addRestrictedContent(event, getBinding().generalRestrictedContent.restrictedContent);
    }
}
