/*
 * Binds a RecyclerView list of Player items to roster rows. Each new holder gets the current
 * global organization set on its binding. bind then fills in the photo, shirt number and first and
 * last name, using empty text wherever the nested team or personal data is missing, and sends row
 * clicks to the listener given to the adapter.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rosters.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Player;
import com.pelnotro.label.databinding.RosterItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.util.List;

/**
 * Players of one position: photo, number, first and last name.
 */
public class RostersAdapter extends BaseAdapter<Player> {
    private final OnItemClickListener<Player> listener;

    public RostersAdapter(List<Player> items, OnItemClickListener<Player> listener) {
        super(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RosterItemBinding binding = RosterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The organization is read once per holder creation, so a recycled row keeps the one that
        // was read when it was inflated.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new RosterHolder(binding, this);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a RosterHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RosterHolder) holder).bind(getItems().get(position), listener);
    }

    private static class RosterHolder extends BaseHolder<RosterItemBinding, RostersAdapter> {

        RosterHolder(RosterItemBinding binding, RostersAdapter adapter) {
            super(binding, adapter);
        }

        void bind(final Player player, final OnItemClickListener<Player> listener) {
            // A player without photos passes an empty string to the loader instead of null.
            AppImageLoad.getInstance().image(player.getPhotos() != null ? player.getPhotos().getMug() : "", getBinding().itemImage, null, true);
            getBinding().itemNumber.setText(player.getTeam() != null && !TextUtils.isEmpty(player.getTeam().getNumber()) ? player.getTeam().getNumber() : "");
            // Names may carry an order prefix such as "12- ", which is not shown.
            getBinding().itemFirstName.setText(player.getPersonal() != null && !TextUtils.isEmpty(player.getPersonal().getFirstName())
                    ? player.getPersonal().getFirstName().trim().replaceAll("^[0-9]+- *", "") : "");
            // Trimming first lets the pattern anchor at the start: " 12- Smith " becomes "Smith",
            // and so does "12-Smith".
            getBinding().itemLastName.setText(player.getPersonal() != null && !TextUtils.isEmpty(player.getPersonal().getLastName())
                    ? player.getPersonal().getLastName().trim().replaceAll("^[0-9]+- *", "") : "");
            // The click listener is set again on every bind so that a recycled row reports its
            // current player; with a null listener, clicks do nothing.
            getItemView().setOnClickListener(v -> {
                if (listener != null)
                    listener.onItemClick(player);
            });
        }
    }
}
