/*
 * Shows one non-game event in the home header and keeps it current from Firestore. It uses the
 * same listener lifecycle as the game card: bind stops this holder's previous registration,
 * registers a new one for the event and gives it to the adapter under the event id. The callback
 * draws on start and redraws on later updates or errors. addData sets the title and event details
 * but no teams, scores, games or sets, and passes null games to addMoreInfo.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.header.big.holder;

import android.view.View;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.HomeHeaderNonGameItemBinding;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.adapter.HomeHeaderAdapter;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.pelnotro.label.utils.blocker.Blocker;
import com.google.firebase.firestore.ListenerRegistration;

public class HomeHeaderNonGame extends HomeHeaderBase<HomeHeaderNonGameItemBinding, HomeHeaderAdapter> {

    /* VARIABLE */
    private ListenerRegistration fireStoreEventListener;

    /* INIT */
    public HomeHeaderNonGame(HomeHeaderNonGameItemBinding binding, HomeHeaderAdapter adapter) {
        super(binding, adapter);
    }

    /* BIND */
    @Override
    protected void onUpdate(Event item) {
        addData(item);
    }

    public void bind(Event item) {
        // Stopping the previous registration first keeps the old event's snapshots from redrawing
        // this reused card.
        FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
        fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(item, new FireStoreCallback<Event>() {
            // The first onUpdate or onError is ignored because onStart has already drawn the card;
            // each later one redraws.
            boolean skipFirstTime = true;

            @Override
            public void onStart() {
                addData(item);
            }

            @Override
            public void onUpdate(Event item) {

                // This item is the fresh event delivered by the listener, not the one passed to
                // bind.
                if(!skipFirstTime) {
                    addData(item);
                }

                skipFirstTime = false;
            }

            @Override
            public void onError(Throwable error) {
                // On error the card is redrawn from the event captured at bind time.
                if(!skipFirstTime) {
                    addData(item);
                }

                skipFirstTime = false;
            }

            @Override
            public void onDone() {

            }
        });

        // The adapter holds the registration under the event id as well as this holder.
        getAdapter().addTrackListener(item.getId(), fireStoreEventListener);
    }

    private void addData(Event item) {
        addBackground(item, getBinding().itemBackground);
        addHour(item, getBinding().itemHour);
        addDay(item, getBinding().itemDay);
        addDate(item, getBinding().itemDate);
        addLive(item, getBinding().itemLive);
        addOtherStatus(item, getBinding().itemOtherStatus);
        addPartner(item, getBinding().itemPartner);
        addTitle(item, getBinding().itemTitle);
        addDescription(item, getBinding().itemDescription);
        addActions(item, getBinding().itemActions);
        // No games exist for a non-game event, so addMoreInfo receives null.
        addMoreInfo(item, null, getBinding().itemMore);
        addUpComingCountDownInfo(item, getBinding().itemTimer);
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);
        addUpdateSchedule(item);

        getItemView().setOnClickListener(new View.OnClickListener() {
            // Each redraw installs a new listener with its own Blocker. The event center screen
            // opens only when block() returns false.
            private final Blocker blocker = new Blocker();

            @Override
            public void onClick(View view) {

                if(!blocker.block()) {
                    EventCenterScreen.openScreen(item, new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.EVENT_CENTER)
                            .withSource(AwsAnalyticsSource.HOMEPAGE)
                            .build());
                }
            }
        });
    }
}
