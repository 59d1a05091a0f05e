package com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.GameType;
import com.pelnotro.label.databinding.GameLineupItemBinding;
import com.pelnotro.label.databinding.GameMvpItemBinding;
import com.pelnotro.label.databinding.GamePollItemBinding;
import com.pelnotro.label.databinding.GamePredictionItemBinding;
import com.pelnotro.label.databinding.GameQuizzItemBinding;
import com.pelnotro.label.databinding.GameRaffleItemBinding;
import com.pelnotro.label.databinding.GeneralSponsorItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.common.holder.GeneralSponsorHolder;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameLineupHolder;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameMvpHolder;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GamePoolHolder;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GamePredictionHolder;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameQuizzHolder;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameRaffleHolder;

import java.util.List;

/**
 * Adapter class for displaying different types of games and sponsors in a RecyclerView.
 * This class extends {@link BaseAdapter} and provides a mechanism to bind various game types to the view.
 */
public class GamesAdapter extends BaseAdapter<Object> {

    private final OnItemClickListener<Game> listener;

    /**
     * Constructor for the GamesAdapter class.
     *
     * @param list     The list of items (games or sponsors) to display.
     * @param listener The listener for item click events.
     */
    public GamesAdapter(List<Object> list,
                       OnItemClickListener<Game> listener) {
        super(list);
        this.listener = listener;
    }

    /**
     * Returns the view type of the item at the given position.
     *
     * @param position The position of the item in the list.
     * @return The view type of the item.
     */
    @Override
    public int getItemViewType(int position) {
        // Any item that is not a Game is rendered as a sponsor row, so the list may mix games and
        // sponsor entries.
        if(getItems().get(position) instanceof Game) {
            Game game = (Game) getItems().get(position);
            // Game types are matched by their string value and mapped to enum ordinals, which act
            // as the view type ids. onCreateViewHolder and onBindViewHolder compare against the
            // same ordinals, so the three methods must stay in step. A null type throws here.
            if (game.getType().equals(GameType.QUIZZ.getType()))
                return GameType.QUIZZ.ordinal();
            if (game.getType().equals(GameType.POOL.getType()))
                return GameType.POOL.ordinal();
            if (game.getType().equals(GameType.MVP.getType()))
                return GameType.MVP.ordinal();
            if (game.getType().equals(GameType.PREDICTION.getType()))
                return GameType.PREDICTION.ordinal();
            if (game.getType().equals(GameType.RAFFLE.getType()))
                return GameType.RAFFLE.ordinal();
            if (game.getType().equals(GameType.LINEUP.getType()))
                return GameType.LINEUP.ordinal();
            // An unrecognized game type falls back to the quiz layout, not the sponsor layout.
            return GameType.QUIZZ.ordinal();
        }
        return GameType.SPONSOR.ordinal();
    }

    /**
     * Called when a new ViewHolder is created by the RecyclerView.
     *
     * @param parent   The ViewGroup into which the new view will be added.
     * @param viewType The view type of the new view.
     * @return The newly created ViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GameType.QUIZZ.ordinal()) {
            GameQuizzItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.game_quizz_item,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GameQuizzHolder(binding, this);
        } else if (viewType == GameType.POOL.ordinal()) {
            GamePollItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.game_poll_item,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GamePoolHolder(binding, this);
        } else if (viewType == GameType.MVP.ordinal()) {
            GameMvpItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.game_mvp_item,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GameMvpHolder(binding, this);
        } else if (viewType == GameType.PREDICTION.ordinal()) {
            GamePredictionItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.game_prediction_item,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GamePredictionHolder(binding, this);
        } else if (viewType == GameType.RAFFLE.ordinal()) {
            GameRaffleItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.game_raffle_item,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GameRaffleHolder(binding, this);
        } else if (viewType == GameType.LINEUP.ordinal()) {
            GameLineupItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.game_lineup_item,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GameLineupHolder(binding, this);
        } else {
            GeneralSponsorItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.general_sponsor_item,
                    parent,
                    false
            );
            // The sponsor holder gets no adapter and no click listener, so taps on sponsor rows
            // are not reported through this adapter.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GeneralSponsorHolder(binding);
        }
    }

    /**
     * Called by the RecyclerView to bind the view to a new ViewHolder based on the new data set.
     *
     * @param holder   The ViewHolder to be updated.
     * @param position The position of the item in the data set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is picked from the holder's stored view type, not by inspecting the item
        // again, so the cast to Game matches what getItemViewType decided for that position.
        if (holder.getItemViewType() == GameType.QUIZZ.ordinal()) {
            Game game = (Game) getItems().get(position);
            ((GameQuizzHolder) holder).bind(game, listener);
        } else if (holder.getItemViewType() == GameType.POOL.ordinal()) {
            Game game = (Game) getItems().get(position);
            ((GamePoolHolder) holder).bind(game, listener);
        } else if (holder.getItemViewType() == GameType.MVP.ordinal()) {
            Game game = (Game) getItems().get(position);
            ((GameMvpHolder) holder).bind(game, listener);
        } else if (holder.getItemViewType() == GameType.PREDICTION.ordinal()) {
            Game game = (Game) getItems().get(position);
            ((GamePredictionHolder) holder).bind(game, listener);
        } else if (holder.getItemViewType() == GameType.RAFFLE.ordinal()) {
            Game game = (Game) getItems().get(position);
            ((GameRaffleHolder) holder).bind(game, listener);
        }else if (holder.getItemViewType() == GameType.LINEUP.ordinal()) {
            Game game = (Game) getItems().get(position);
            ((GameLineupHolder) holder).bind(game, listener);
        } else {
            ((GeneralSponsorHolder) holder).bind(getItems().get(position));
        }
    }

    /**
     * Lets a recycled prediction holder stop its listener and countdown.
     *
     * @param holder The recycled ViewHolder.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof GamePredictionHolder) {
            ((GamePredictionHolder) holder).onRecycled();
        }
    }

    /**
     * Updates the adapter with the latest version of the updated game.
     *
     * @param updatedGame The updated game object.
     */
    public void onGameUpdated(Game updatedGame) {
        // A null update is ignored, and no thread is started for it.
        if (updatedGame != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The search for the matching game runs on the main thread, where the list is also
            // changed, so the read does not race with those changes.
            mainHandler.post(() -> {
                int position = -1;
                for (int i = 0; i < getItems().size(); i++) {
                    Object item = getItems().get(i);
                    // Only Game items are compared, by id. The first match is taken, so a
                    // duplicate id updates only its earliest occurrence, and a null id on a listed
                    // game throws.
                    if (getItems().get(i) instanceof Game && ((Game) item).getId().equals(updatedGame.getId())) {
                        position = i;
                        break;
                    }
                }
                int finalPosition = position;
                // Writing to the list and notifying must happen on the main thread, as
                // RecyclerView requires. The index was found earlier, so it is checked again
                // against the current list before it is used.
                mainHandler.post(() -> {
                    // When no game has a matching id, the update is dropped silently and the list
                    // stays unchanged.
                    if (finalPosition != -1 && finalPosition < getItems().size()
                            && getItems().get(finalPosition) instanceof Game
                            && ((Game) getItems().get(finalPosition)).getId().equals(updatedGame.getId())) {
                        getItems().set(finalPosition, updatedGame);
                        // The game is passed as the payload, so holders that handle payloads can
                        // do a partial rebind. Here, onBindViewHolder without payloads rebinds the
                        // whole row.
                        notifyItemChanged(finalPosition, updatedGame);
                    }
                });
            });
        }
    }


}
