/*
 * Feeds a list of Partner objects into a RecyclerView as deal rows. onCreateViewHolder inflates
 * the deal_item layout through data binding and wraps it in a DealHolder, and onBindViewHolder
 * hands each position's partner and the click listener to that holder's bind method, which does
 * all of the row rendering.
 */
package com.pelnotro.label.gui.fragments.menu.nav_deals.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.RewardList;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.DealItemBinding;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_deals.holder.DealHolder;

import java.util.List;

public class DealsAdapter extends BaseAdapter<Partner> {
    private final OnItemClickListener listener;

    public DealsAdapter(
            List<Partner> items,
            OnItemClickListener listener) {
        super(items);

        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DealItemBinding item = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.deal_item,
                parent,
                false);

        return new DealHolder(item, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Partner item = getItems().get(position);
        // The cast holds because onCreateViewHolder creates only DealHolder instances, whatever
        // the view type.
        DealHolder dealHolder = ((DealHolder) holder);
        dealHolder.bind(item, this.listener);
    }

    /**
     * Receives the tapped partner and the reward list the row has fetched for it, which is null
     * while that fetch has not succeeded.
     */
    public interface OnItemClickListener {
        void onItemClick(Partner partner, RewardList rewardList);
    }
}
