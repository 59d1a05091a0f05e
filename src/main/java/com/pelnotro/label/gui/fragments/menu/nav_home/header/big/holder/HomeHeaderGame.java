/*
 * Shows one game event in the home header and keeps it current from Firestore. bind stores the
 * event's games, stops any listener this holder registered for an earlier event, registers a
 * real-time listener for the new event and gives the registration to the adapter under the event
 * id. The callback draws the card on start and redraws it on later updates or errors. addData
 * fills every view from the event and its games and sets a click handler that opens the event
 * center screen. onUpdate, inherited from HomeHeaderBase, redraws with the stored games.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.header.big.holder;

import android.view.View;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Game;
import com.pelnotro.label.databinding.HomeHeaderGameItemBinding;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.adapter.HomeHeaderAdapter;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.pelnotro.label.utils.blocker.Blocker;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class HomeHeaderGame extends HomeHeaderBase<HomeHeaderGameItemBinding, HomeHeaderAdapter> {

    /* VARIABLES */
    private ListenerRegistration fireStoreEventListener;
    /**
     * Holds the games from the latest bind, so onUpdate can redraw without the adapter's map.
     */
    private List<Game> eventGames;

    /* INIT */
    public HomeHeaderGame(HomeHeaderGameItemBinding binding, HomeHeaderAdapter adapter) {
        super(binding, adapter);
    }

    /* BIND */
    @Override
    protected void onUpdate(Event item) {
        addData(item, eventGames);
    }

    public void bind(Event item, List<Game> eventGames) {
        this.eventGames = eventGames;

        // Holders are reused, so the old registration is stopped before the field is overwritten.
        // Otherwise callbacks for the previous event would still call addData on this card.
        FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
        fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(item, new FireStoreCallback<Event>() {
            // The first onUpdate or onError after registering is skipped because onStart has
            // already drawn the card. For example, start draws, the first snapshot is ignored and
            // the second snapshot redraws.
            boolean skipFirstTime = true;

            @Override
            public void onStart() {
                addData(item, eventGames);
            }

            @Override
            public void onUpdate(Event item) {
                // Here item is the callback's parameter, the fresh event from Firestore, which
                // shadows the bound one.
                if(!skipFirstTime) {
                    addData(item, eventGames);
                }

                skipFirstTime = false;
            }

            @Override
            public void onError(Throwable error) {
                if(!skipFirstTime) {
                    // On error the card is redrawn from the event captured at bind time.
                    addData(item, eventGames);
                }

                skipFirstTime = false;
            }

            @Override
            public void onDone() {

            }
        });

        // The adapter also keeps this registration, keyed by event id.
        getAdapter().addTrackListener(item.getId(), fireStoreEventListener);
    }

    private void addData(Event item, List<Game> eventGames) {
        addBackground(item, getBinding().itemBackground);
        addHour(item, getBinding().itemHour);
        addDay(item, getBinding().itemDay);
        addDate(item, getBinding().itemDate);
        addLive(item, getBinding().itemLive);
        addOtherStatus(item, getBinding().itemOtherStatus);
        addPartner(item, getBinding().itemPartner);
        addDescription(item, getBinding().itemDescription);
        addTeam1Logo(item, getBinding().itemTeam1Logo);
        addTeam1Name(item, getBinding().itemTeam1Name);
        addTeam2Logo(item, getBinding().itemTeam2Logo);
        addTeam2Name(item, getBinding().itemTeam2Name);
        addChampionshipTransparentLogo(item, getBinding().itemChampionshipLogo);
        addNotifications(getBinding().itemNotifications);
        addScore(item, getBinding().itemTeam1Score, getBinding().itemTeam2Score);
        addGames(item, eventGames, getBinding().itemGames);
        addActions(item, getBinding().itemActions);
        addMoreInfo(item, eventGames, getBinding().itemMore);
        addUpComingCountDownInfo(item, getBinding().itemTimer);
        addSets(item, getBinding().itemSets);
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);
        addUpdateSchedule(item);

        getItemView().setOnClickListener(new View.OnClickListener() {
            // A new Blocker comes with each click listener, and addData creates a new listener on
            // every redraw.
            private final Blocker blocker = new Blocker();

            @Override
            public void onClick(View view) {

                // The screen opens only when block() returns false. The analytics params record
                // page EVENT_CENTER and source HOMEPAGE.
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
