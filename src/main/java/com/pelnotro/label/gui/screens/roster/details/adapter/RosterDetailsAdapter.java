/*
 * Supplies one full detail page per Player to a RecyclerView. Each page is inflated from the
 * roster_detail_item layout, and binding the player at each position is handed to
 * RosterDetailsHolder.
 */
package com.pelnotro.label.gui.screens.roster.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Player;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RosterDetailItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.screens.roster.details.holder.RosterDetailsHolder;

import java.util.List;

public class RosterDetailsAdapter extends BaseAdapter<Player> {

    public RosterDetailsAdapter(List<Player> items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RosterDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.roster_detail_item, parent, false);
        // The organization from GlobalOrganization is attached once, when the holder is created,
        // so rebinding a recycled holder does not refresh it.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // The holder keeps this adapter so it can read the item count when deciding what to show
        // on the last page.
        return new RosterDetailsHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RosterDetailsHolder) holder).bind(getItems().get(position), position);
    }
}
