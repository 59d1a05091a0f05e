/*
 * Binds the player slots of a lineup game, where a null entry in the list is an empty slot and a
 * non-null entry is a chosen player. Both kinds share one layout and holder class; getItemViewType
 * picks which bind method runs. Empty slots show an add icon or a restricted icon, depending on
 * whether the lineup is unpaid and its end time has not passed. Filled slots show the player's mug
 * with a border reflecting payment and whether the player is among the lineup's answers. onUpdate
 * swaps the lineup and the list together and redraws every row.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPhotos;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameLineupPlayerBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class GameLineupPlayersAdapter extends BaseAdapter<Player> {

    private final int               TYPE_PLAYED = 0;
    private final int               TYPE_NOT_PLAYED = 1;

    /**
     * Shared by every row and read at bind time, so replacing it only shows after a rebind.
     */
    private Lineup                  lineup;

    private final OnItemClickListener<Player>   listener;

    public GameLineupPlayersAdapter(Lineup lineup, List<Player> items,
                                    OnItemClickListener<Player> listener) {
        super(items);
        this.lineup = lineup;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null player means an empty slot.
        return getItems().get(position) == null ? TYPE_NOT_PLAYED : TYPE_PLAYED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GameLineupPlayerBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.game_lineup_player,
                parent, false);
        // The organization is set once, when the holder is created, not on each bind.
        itemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        return new GameLineupPlayerHolder(itemBinding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Player item = getItems().get(position);

        // The holder's type matches the position's type here, so the bind method fits the holder's
        // current role.
        if (holder.getItemViewType() == TYPE_NOT_PLAYED) {
            ((GameLineupPlayerHolder) holder).bindNotPlayed(lineup, item, listener);
        } else {
            ((GameLineupPlayerHolder) holder).bindPlayed(lineup, item, listener);
        }
    }

    public void onUpdate(Lineup lineup, List<Player> items) {
        this.lineup = lineup;
        setItems(items);
        // Full refresh, since the slots and the lineup state can both change at once.
        notifyDataSetChanged();
    }

    private static class GameLineupPlayerHolder extends
            BaseHolder<GameLineupPlayerBinding, GameLineupPlayersAdapter> {

        public GameLineupPlayerHolder(GameLineupPlayerBinding itemBinding,
                                      GameLineupPlayersAdapter adapter) {
            super(itemBinding, adapter);
        }

        public void bindNotPlayed(Lineup lineup, Player item, OnItemClickListener<Player> listener) {
            // With no lineup the slot counts as unpaid, and 0L is given to getCorrectDate as the
            // end time.
            boolean isNotPaid = lineup != null ? !lineup.getPaid() : true;
            // Adding is allowed only while unpaid and before the corrected end time; a paid lineup
            // always shows the restricted icon.
            boolean isAllowed = isNotPaid &&
                    System.currentTimeMillis() < AppDateUtils.getCorrectDate(
                    lineup != null ? lineup.getEndsAt() : 0L);

            // Card colors are reset on every bind because a holder may be recycled between empty
            // and filled slots.
            getBinding().itemParent.setStrokeColor(Color.WHITE);
            getBinding().itemParent.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));

            if (isAllowed) {
                getBinding().itemAction.setImageResource(R.drawable.line_up_plus);
                ColorStateList shade = ColorStateList.valueOf(
                        ColorUtils.getColor(R.color.neutral_500));
                ImageViewCompat.setImageTintList(getBinding().itemAction, shade);

            } else {
                getBinding().itemAction.setImageResource(R.drawable.line_up_restricted);
                ColorStateList shade = ColorStateList.valueOf(
                        ColorUtils.getColor(R.color.neutral_300));
                ImageViewCompat.setImageTintList(getBinding().itemAction, shade);
            }

            // Both bind methods set both views' visibility, so a recycled holder never keeps the
            // other slot type's icon or mug.
            getBinding().itemAction.setVisibility(View.VISIBLE);
            getBinding().itemMug.setVisibility(View.GONE);

            // For an empty slot the item passed to the listener is null.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(item);
                }
            });
        }

        public void bindPlayed(Lineup lineup, Player item, OnItemClickListener<Player> listener) {
            // With no lineup, the slot counts as unpaid.
            boolean isPaid = lineup != null && lineup.getPaid();
            boolean isInAnswer = isInAnswers(lineup, item);

            // Paid and among the answers gives the success color, paid but not among them
            // neutral_300, and unpaid the brand's secondary color.
            getBinding().itemParent.setStrokeColor(isPaid && isInAnswer ?
                    ColorUtils.getColor(R.color.success_700) : isPaid ?
                    ColorUtils.getColor(R.color.neutral_300) :
                    GlobalBRBinding.getSecondaryColor());
            getBinding().itemParent.setCardBackgroundColor(Color.WHITE);

            // Dims players who missed after payment; unpaid or correct picks stay fully opaque.
            getBinding().itemMug.setAlpha(isPaid && !isInAnswer ? 0.5f : 1.0f);

            getBinding().itemAction.setVisibility(View.GONE);

            PlayerPhotos photos = item != null ? item.getPhotos() : null;
            // An empty URL is passed when the player or its photos are missing.
            String mugUrl = photos != null ? photos.getMug() : "";
            AppImageLoad.getInstance().image(mugUrl, getBinding().itemMug,
                    null, false);
            getBinding().itemMug.setVisibility(View.VISIBLE);

            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(item);
                }
            });
        }

        /**
         * Matches by id against the lineup's answers; a missing answers list counts as empty, and
         * a player with a null or empty id never matches.
         */
        private boolean isInAnswers(Lineup lineup, Player player) {
            List<Player>  lineupAnswers = new ArrayList<>();
            boolean isInAnswer = false;

            if (lineup != null && lineup.getAnswers() != null) {
                lineupAnswers.addAll(lineup.getAnswers());
            }

            if (player != null && !TextUtils.isEmpty(player.getId())) {

                for (Player lineupAnswer : lineupAnswers) {
                    if (lineupAnswer != null &&
                            player.getId().equals(lineupAnswer.getId())) {
                        isInAnswer = true;
                        break;
                    }
                }
            }
            return isInAnswer;
        }
    }
}
