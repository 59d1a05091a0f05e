/*
 * Draws one non-game event card and keeps it current through a Firestore real-time listener, in
 * the same way as the game card. bind stops the previous registration, starts a new one for the
 * given event and registers it with the adapter by event id. addData fills the background, day,
 * date, title and restricted content, then sets the click that opens the event center screen.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.header.small.holder;

import android.view.View;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.HomeHeaderSmallNonGameItemBinding;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.holder.HomeHeaderBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.small.adapter.HomeHeaderSmallAdapter;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.pelnotro.label.utils.blocker.Blocker;
import com.google.firebase.firestore.ListenerRegistration;

public class HomeHeaderSmallNonGame extends HomeHeaderBase<HomeHeaderSmallNonGameItemBinding, HomeHeaderSmallAdapter> {

    public HomeHeaderSmallNonGame(HomeHeaderSmallNonGameItemBinding binding, HomeHeaderSmallAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    protected void onUpdate(Event item) {
        // A redraw requested through HomeHeaderBase uses the same addData path as the listener
        // callbacks.
        addData(item);
    }

    public void bind(Event item) {
        // Stopping the old registration first keeps a recycled card from still receiving updates
        // for the event it showed before.
        FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
        fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(item, new FireStoreCallback<Event>() {
            // The first onUpdate or onError is skipped because onStart has already drawn the item;
            // both callbacks clear the same flag.
            boolean skipFirstTime = true;

            @Override
            public void onUpdate(Event eventUpdate) {
                if (!skipFirstTime) addData(eventUpdate);
                skipFirstTime = false;
            }

            @Override
            public void onStart() {
                // Draws the bound item at once, before any Firestore data arrives.
                addData(item);
            }

            @Override
            public void onError(Throwable e) {
                // A later error falls back to redrawing the item from bind, not the last update
                // received.
                if (!skipFirstTime) addData(item);
                skipFirstTime = false;
            }

            @Override
            public void onDone() {
                //Completed Event
            }
        });
        // The adapter tracks this registration under the event id.
        getAdapter().addTrackListener(item.getId(), fireStoreEventListener);
    }

    private ListenerRegistration fireStoreEventListener;

    private void addData(Event item) {
        addBackground(item, getBinding().itemBackground);
        addDay(item, getBinding().itemDay);
        addDate(item, getBinding().itemDate);
        // Unlike the game card, this card shows a title in place of team logos and scores.
        addTitle(item, getBinding().itemTitle);
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);
        // The click listener and its Blocker are replaced on each draw, and the screen opens only
        // when block() returns false.
        getItemView().setOnClickListener(new View.OnClickListener() {
            private final Blocker blocker = new Blocker();

            @Override
            public void onClick(View v) {
                if (!blocker.block()) {
                    EventCenterScreen.openScreen(item, new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.EVENT_CENTER)
                            .withSource(AwsAnalyticsSource.HOMEPAGE).build());
                }
            }
        });
    }
}
