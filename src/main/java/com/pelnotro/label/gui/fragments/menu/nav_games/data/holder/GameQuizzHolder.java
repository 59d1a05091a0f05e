/*
 * Renders one quiz-question game card and keeps it live through a Firestore listener. Each bind
 * stops the previous registration, opens a new one and hands it to the adapter keyed by the game
 * id. The start, update and error callbacks each call addData. addData parses the game's details
 * JSON into a Question and feeds it, along with the target views, to the helpers inherited from
 * GameBaseHolder.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games.data.holder;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Question;
import com.pelnotro.label.databinding.GameQuizzItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreGameListener;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.firebase.firestore.ListenerRegistration;

public class GameQuizzHolder extends GameBaseHolder<GameQuizzItemBinding, GamesAdapter> {

    /**
     * Registration for the currently bound game; stopped and replaced whenever the holder is bound
     * again.
     */
    private ListenerRegistration fireStoreGameListener;

    public GameQuizzHolder(@NonNull GameQuizzItemBinding binding, GamesAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    public void onGameUpdated(Game listenerGame) {
        // A null game is ignored rather than passed to the adapter.
        if (listenerGame != null) {
            getAdapter().onGameUpdated(listenerGame);
        }
    }

    /**
     * The click listener is unused; content appears through the listener callbacks, not directly
     * from bind.
     */
    public void bind(Game item, OnItemClickListener<Game> listener) {
        addListener(item);
    }

    private void addListener(Game game) {
        if (game != null) {
            // The old registration is stopped before a new one is made, so a recycled holder stops
            // following its previous game.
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

            // The registration is also stored in the adapter under the game id.
            getAdapter().addTrackListener(game.getId(), fireStoreGameListener);
        }
    }

    private void addData(Game game) {
        if (game != null) {
            // All
            Question question = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Question.class);
            addType(question, getBinding().itemType);
            addStatus(question, getBinding().itemStatus.itemStatus);
            addTitle(question, getBinding().itemTitle);
            addParticipantsCount(question, getBinding().itemParticipantsCount);
            addUpPoints(question, getBinding().itemUpPoints);
            addPointsStatus(question, getBinding().itemPointsStatus.itemPointsStatus);

            // General
            addSponsor(game, getBinding().itemPartner);
            addInfo(question, getBinding().itemInfo);
            addRestrictedContent(game, getBinding().generalRestrictedContent.restrictedContent);


            // Footer content
            addImage(question, getBinding().itemImage);
            addActionStatus(game, getBinding().itemAction);
            addLaunchGame(game, getBinding().itemAction);
        }
    }
}
