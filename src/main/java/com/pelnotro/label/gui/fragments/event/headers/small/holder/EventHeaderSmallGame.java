/*
 * Shows a compact header row for a game event and keeps it live through a Firestore listener that
 * bind re-registers on every call. The previous registration goes to onStopListenerRegistration,
 * and the new one goes to the adapter under the event's id. addData draws day, date, both team
 * logos, the score and restricted content. It then uses EventCenter.eventIsUpcoming to choose
 * between the score area and the info area.
 */
package com.pelnotro.label.gui.fragments.event.headers.small.holder;

import android.view.View;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.EventHeaderSmallGameItemBinding;
import com.pelnotro.label.gui.fragments.event.headers.small.adapter.EventHeaderSmallAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.holder.HomeHeaderBase;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.google.firebase.firestore.ListenerRegistration;

public class EventHeaderSmallGame extends HomeHeaderBase<EventHeaderSmallGameItemBinding, EventHeaderSmallAdapter> {

    /**
     * Registration from the latest bind. The next bind passes it to onStopListenerRegistration
     * before replacing it.
     */
    private ListenerRegistration fireStoreEventListener;

    public EventHeaderSmallGame(EventHeaderSmallGameItemBinding binding, EventHeaderSmallAdapter adapter) {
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
            // Because onStart already draws item, the first onUpdate or onError is skipped. Trace:
            // onStart draws item, onUpdate(e1) is ignored, onUpdate(e2) draws e2, and a later
            // onError redraws item.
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
                // The flag is cleared after any first callback, so at most one callback is ignored
                // per bind.
                skipFirstTime = false;
            }

            @Override
            public void onDone() {
            }
        });
        //ADD REAL TIME LISTENER TO LIST
        getAdapter().addTrackListener(item.getId(), fireStoreEventListener);
    }

    private void addData(Event event) {
        addDay(event, getBinding().itemDay);
        addDate(event, getBinding().itemDate);
        addTeam1Logo(event, getBinding().itemTeam1Logo);
        addTeam2Logo(event, getBinding().itemTeam2Logo);
        // The score text is written even for an upcoming event; the next two lines decide whether
        // it is shown.
        addScore(event, getBinding().itemTeam1Score, getBinding().itemTeam2Score);
        // An upcoming event hides the score and shows the info view; any other event does the
        // opposite, so exactly one of the two is visible.
        getBinding().itemScore.setVisibility(EventCenter.eventIsUpcoming(event) ? View.GONE : View.VISIBLE);
        getBinding().itemInfo.setVisibility(EventCenter.eventIsUpcoming(event) ? View.VISIBLE : View.GONE);
        addRestrictedContent(event, getBinding().generalRestrictedContent.restrictedContent);
    }
}
