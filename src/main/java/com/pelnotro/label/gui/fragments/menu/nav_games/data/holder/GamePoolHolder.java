/*
 * Renders one poll game card and keeps it live through a Firestore listener. bind stops any
 * earlier registration, opens a new one and gives it to the adapter under the game's id. The
 * start, update and error callbacks all run addData. addData parses the game's details JSON into a
 * Poll and passes it, with the view each part fills, to the helpers inherited from GameBaseHolder.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games.data.holder;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Poll;
import com.pelnotro.label.databinding.GamePollItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreGameListener;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.firebase.firestore.ListenerRegistration;

public class GamePoolHolder extends GameBaseHolder<GamePollItemBinding, GamesAdapter> {

    /**
     * Registration for the currently bound game; stopped and replaced on each bind.
     */
    private ListenerRegistration fireStoreGameListener;

    public GamePoolHolder(@NonNull GamePollItemBinding binding, GamesAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    public void onGameUpdated(Game listenerGame) {
        // Only non-null games are forwarded to the adapter.
        if (listenerGame != null) {
            getAdapter().onGameUpdated(listenerGame);
        }
    }

    /**
     * The click listener is not used; the card is drawn from the listener callbacks.
     */
    public void bind(Game item, OnItemClickListener<Game> listener) {
        addListener(item);
    }

    private void addListener(Game game) {
        if (game != null) {
            // Stopping the old registration first keeps a recycled holder from listening to the
            // game it showed before.
            FireStoreGameListener.getInstance().onStopListenerRegistration(fireStoreGameListener);
            fireStoreGameListener = FireStoreGameListener.getInstance()
                    .onAddRealTimeListener(game, new FireStoreCallback<Game>() {
                        @Override
                        public void onStart() {
                            addData(game);
                        }

                        @Override
                        public void onUpdate(Game updatedGame) {
                            addData(game);
                        }

                        @Override
                        public void onError(Throwable error) {
                            addData(game);
                        }

                        @Override
                        public void onDone() {

                        }
                    });

            // The adapter keeps the registration under the game id as well as this holder.
            getAdapter().addTrackListener(game.getId(), fireStoreGameListener);
        }
    }

    private void addData(Game game) {
        if (game != null) {
            // All
            Poll poll = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Poll.class);
            addType(poll, getBinding().itemType);
            addStatus(poll, getBinding().itemStatus.itemStatus);
            addTitle(poll, getBinding().itemTitle);
            addParticipantsCount(poll, getBinding().itemParticipantsCount);
            addUpPoints(poll, getBinding().itemUpPoints);
            addPointsStatus(poll, getBinding().itemPointsStatus.itemPointsStatus);

            // General
            addSponsor(game, getBinding().itemPartner);
            addInfo(poll, getBinding().itemInfo);
            addRestrictedContent(game, getBinding().generalRestrictedContent.restrictedContent);

            // Footer content
            addImage(poll, getBinding().itemImage);
            addActionStatus(game, getBinding().itemAction);
            addLaunchGame(game, getBinding().itemAction);
        }
    }
}
