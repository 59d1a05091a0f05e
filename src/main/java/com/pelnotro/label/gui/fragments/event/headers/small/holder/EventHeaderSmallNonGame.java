/*
 * Shows a compact header row for an event that is not a game. bind passes the old Firestore
 * registration to onStopListenerRegistration, registers a real-time listener for the new Event and
 * gives the registration to the adapter under the event's id. Every callback path ends in addData,
 * which fills only the day, date, title and restricted-content views.
 */
package com.pelnotro.label.gui.fragments.event.headers.small.holder;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.EventHeaderSmallNonGameItemBinding;
import com.pelnotro.label.gui.fragments.event.headers.small.adapter.EventHeaderSmallAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.holder.HomeHeaderBase;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.google.firebase.firestore.ListenerRegistration;

public class EventHeaderSmallNonGame extends HomeHeaderBase<EventHeaderSmallNonGameItemBinding, EventHeaderSmallAdapter> {

    /**
     * Registration from the latest bind. It is passed to onStopListenerRegistration at the start
     * of the next bind, before it is overwritten.
     */
    private ListenerRegistration fireStoreEventListener;

    public EventHeaderSmallNonGame(EventHeaderSmallNonGameItemBinding binding, EventHeaderSmallAdapter adapter) {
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
            // that, updates draw the new snapshot and errors redraw the original item.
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
                // Cleared on the first callback of either kind, so only that one is skipped.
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
     * A shorter field set than the large non-game row: no time, status, partner or description.
     */
    private void addData(Event event) {
        addDay(event, getBinding().itemDay);
        addDate(event, getBinding().itemDate);
        addTitle(event, getBinding().itemTitle);
        addRestrictedContent(event, getBinding().generalRestrictedContent.restrictedContent);
    }
}
