/*
 * Draws one game event card and keeps it current through a Firestore real-time listener. bind
 * drops the listener from the card's previous event, starts a new one for the given event, and
 * registers it with the adapter under the event id. Each draw goes through addData, which fills
 * the background, day, date, team logos and scores. addData also switches between the score and
 * info views depending on whether the event is upcoming, and sets a click that opens the event
 * center screen.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.header.small.holder;

import android.view.View;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.HomeHeaderSmallGameItemBinding;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.holder.HomeHeaderBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.small.adapter.HomeHeaderSmallAdapter;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.pelnotro.label.utils.blocker.Blocker;
import com.google.firebase.firestore.ListenerRegistration;

public class HomeHeaderSmallGame extends HomeHeaderBase<HomeHeaderSmallGameItemBinding, HomeHeaderSmallAdapter> {

    public HomeHeaderSmallGame(HomeHeaderSmallGameItemBinding binding, HomeHeaderSmallAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    protected void onUpdate(Event item) {
        addData(item);
    }

    public void bind(Event item) {
        // Holders are recycled, so the listener for the previously bound event is stopped first;
        // otherwise that event's updates would keep redrawing this card.
        FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
        fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(item, new FireStoreCallback<Event>() {
            // onStart already draws the bound item, so the first onUpdate or onError is ignored,
            // and any later ones redraw; onUpdate and onError share this one flag.
            boolean skipFirstTime = true;

            @Override
            public void onUpdate(Event eventUpdate) {
                if (!skipFirstTime) addData(eventUpdate);
                skipFirstTime = false;
            }

            @Override
            public void onStart() {
                addData(item);
            }

            @Override
            public void onError(Throwable e) {
                // After the first callback, an error redraws with the item given to bind rather
                // than the last update received.
                if (!skipFirstTime) addData(item);
                skipFirstTime = false;
            }

            @Override
            public void onDone() {
                //Completed Event
            }
        });
        // The registration is also handed to the adapter under the event id.
        getAdapter().addTrackListener(item.getId(), fireStoreEventListener);
    }

    private ListenerRegistration fireStoreEventListener;

    private void addData(Event item) {
        addBackground(item, getBinding().itemBackground);
        addDay(item, getBinding().itemDay);
        addDate(item, getBinding().itemDate);
        addTeam1Logo(item, getBinding().itemTeam1Logo);
        addTeam2Logo(item, getBinding().itemTeam2Logo);
        addScore(item, getBinding().itemTeam1Score, getBinding().itemTeam2Score);
        // The score and info views are complementary: an upcoming event shows only info, any other
        // event shows only the score.
        getBinding().itemScore.setVisibility(EventCenter.eventIsUpcoming(item) ? View.GONE : View.VISIBLE);
        getBinding().itemInfo.setVisibility(EventCenter.eventIsUpcoming(item) ? View.VISIBLE : View.GONE);
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);
        // A new listener is set on every draw, each with its own Blocker, so a tap opens the
        // screen only when blocker.block() returns false.
        getItemView().setOnClickListener(new View.OnClickListener() {
            private final Blocker blocker = new Blocker();

            @Override
            public void onClick(View v) {
                if (!blocker.block()) {
                    // The event center is opened with analytics params that name the event center
                    // page and the homepage as the source.
                    EventCenterScreen.openScreen(item, new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.EVENT_CENTER)
                            .withSource(AwsAnalyticsSource.HOMEPAGE).build());
                }
            }
        });
    }
}
