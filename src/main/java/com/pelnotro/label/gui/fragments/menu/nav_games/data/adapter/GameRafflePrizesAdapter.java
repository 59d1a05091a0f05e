package com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Raffle;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameRafflePrizeItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for displaying prizes in a game of raffles.
 * This class extends {@link BaseAdapter} and provides a mechanism to bind {@link Reward} data to the view.
 */
public class GameRafflePrizesAdapter extends BaseAdapter<Reward> {

    /**
     * This field is not final because onUpdate swaps in a new raffle along with the prizes.
     */
    private Raffle raffle;
    private final OnItemClickListener<Reward> listener;

    /**
     * Constructor for the GameRafflePrizesAdapter class.
     *
     * @param raffle   The raffle associated with the prizes.
     * @param prizes   The list of prizes to display.
     * @param listener The listener for item click events.
     */
    public GameRafflePrizesAdapter(Raffle raffle,
                                   List<Reward> prizes,
                                   OnItemClickListener<Reward> listener) {
        super(prizes);
        this.raffle = raffle;
        this.listener = listener;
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
        GameRafflePrizeItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.game_raffle_prize_item,
                parent,
                false
        );
        // Every prize row is bound to the same organization, fetched once when the holder is
        // created.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new GameRafflePrizeHolder(binding, this);
    }

    /**
     * Called by the RecyclerView to bind the view to a new ViewHolder based on the new data set.
     *
     * @param holder   The ViewHolder to be updated.
     * @param position The position of the item in the data set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GameRafflePrizeHolder) holder).bind(
                raffle,
                getItems().get(position),
                position,
                listener
        );
    }

    /**
     * Updates the adapter with a new Raffle and list of prizes.
     *
     * @param raffle The new Raffle object.
     * @param prizes The new list of prizes.
     */
    public void onUpdate(Raffle raffle, List<Reward> prizes) {
        this.raffle = raffle;
        setItems(prizes);
        // A full refresh is needed because both the raffle, and so the winner mapping, and the
        // prize list may change at once.
        notifyDataSetChanged();
    }

    /**
     * ViewHolder for displaying prize items in the RecyclerView.
     */
    public static class GameRafflePrizeHolder extends BaseHolder<GameRafflePrizeItemBinding, GameRafflePrizesAdapter> {

        /**
         * Constructor for the GameRafflePrizeHolder class.
         *
         * @param binding The binding class for the item layout.
         * @param adapter The adapter containing the data.
         */
        public GameRafflePrizeHolder(@NonNull GameRafflePrizeItemBinding binding, GameRafflePrizesAdapter adapter) {
            super(binding, adapter);
        }

        /**
         * Binds the data to the view elements.
         *
         * @param raffle   The raffle associated with the prizes.
         * @param item     The prize item to bind.
         * @param position The position of the item in the list.
         * @param listener The listener for item click events.
         */
        public void bind(Raffle raffle, Reward item, int position, OnItemClickListener<Reward> listener) {
            if (item == null) return;

            // A null raffle or null winner list is treated as no winners, so the lookup below
            // fails into the catch and the prize details show instead.
            List<User> winners = raffle != null && raffle.getWinnerList() != null
                    ? raffle.getWinnerList() : new ArrayList<>();

            // The result is -1 when no winner matches the logged-in user, and since position is
            // never negative, no row then gets the highlight colors.
            int currentUserWinnerPosition = getCurrentUserWinnerPosition(raffle);

            // The displayed rank starts at one, so position 0 shows "1".
            getBinding().itemCount.setText(String.valueOf(position + 1));
            getBinding().itemParentCount.setStrokeColor(
                    position == currentUserWinnerPosition ? Color.parseColor("#D9A249") :
                            ColorUtils.getColor(R.color.neutral_300)
            );
            getBinding().itemParentImage.setStrokeColor(
                    position == currentUserWinnerPosition ? Color.parseColor("#D9A249") :
                            ColorUtils.getColor(R.color.neutral_300)
            );
            AppImageLoad.getInstance().image(
                    AppAssets.getInstance().getUnSignedImageUrl(item,
                            false),
                    getBinding().itemImage,
                    null,
                    false);
            getBinding().itemName.setTextColor(
                    position == currentUserWinnerPosition ? Color.parseColor("#D9A249") :
                            ColorUtils.getColor(R.color.neutral_700)
            );
            getBinding().itemName.setText(
                    item.getDetails() != null && !TextUtils.isEmpty(item.getDetails().getTitle())
                            ? AppTranslateUtil.getInstance().getTranslatedValue(
                            item.getDetails().getTitleTranslations(),
                            item.getDetails().getTitle()
                    ) : ""
            );

            try {
                // Winners are matched to prizes by index, so the winner at index i belongs to
                // prize i. A shorter winner list makes get throw for the later prizes, and the
                // catch shows their details instead.
                User winner = winners.get(position);
                AppImageLoad.getInstance().user(
                        GlobalUser.getInstance().getIconUrl(
                                winner
                        ),
                        getBinding().itemWinerImage,
                        AppImageLoad.USER_DEFAULT_SIZE,
                        true
                );
                getBinding().itemWinerName.setText(
                        position == currentUserWinnerPosition ?
                                AppApplication.getContext().getString(R.string.game_raffle_you) :
                                String.valueOf(winner.getUsername())
                );
                // These visibility calls only run when get succeeded, so winners is never empty
                // here and the winner block is always shown.
                getBinding().itemWinner.setVisibility(!winners.isEmpty() ? View.VISIBLE : View.GONE);
                getBinding().itemDetails.setVisibility(!winners.isEmpty() ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
                getBinding().itemWinner.setVisibility(View.GONE);
                getBinding().itemDetails.setVisibility(View.VISIBLE);
            }
            // The divider is hidden only on the prize whose id equals the last item's id. If ids
            // repeat, every copy of the last id loses its divider, and a null id here throws.
            getBinding().itemDivider.itemDivider.setVisibility(
                    item.getId().equals(
                            getAdapter().getItems().get(
                                    getAdapter().getItems().size() - 1
                            ).getId()
                    ) ? View.GONE : View.VISIBLE
            );
            // A new listener is set on each bind because holders are recycled, so the click always
            // reports the item currently bound.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }

        /**
         * Retrieves the index of the current user in the raffle's winner list.
         *
         * @param raffle The raffle associated with the prizes.
         * @return The index of the logged-in user among the winners, or -1 if not found.
         */
        private int getCurrentUserWinnerPosition(Raffle raffle) {
            if (raffle != null && raffle.getWinnerList() != null) {
                for (int i = 0; i < raffle.getWinnerList().size(); i++) {
                    User winner = raffle.getWinnerList().get(i);
                    // Winners are compared only while a user is logged in, and a null winner is
                    // skipped. The first match wins, so a user listed twice gets the lower index.
                    if (GlobalUser.getInstance().isLogged(false) && winner != null && winner.getIdentityId().equals(GlobalUser.getInstance().getIdentityId())) {
                        return i;
                    }
                }
            }
            return -1;
        }

    }

}
