/*
 * Adapter for the horizontal rewards list: it inflates a data-bound item per view holder and hands
 * each holder the current block, its reward and the click listener. New data arrives through
 * onUpdate. The block and items are read at bind time, so after a refresh, rebound holders show
 * the new data.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.rewards.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Reward;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomeRewardItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.rewards.holder.HomeRewardItem;

import java.util.List;

public class HomeRewardsAdapter extends BaseAdapter<Reward> {

    /**
     * Not final because onUpdate replaces it; onBindViewHolder reads it on every bind.
     */
    private HomePageStructureBlock block;
    private final OnItemClickListener<Reward> listener;

    public HomeRewardsAdapter(RecyclerView recyclerView,
                              HomePageStructureBlock block,
                              List<Reward> items,
                              OnItemClickListener<Reward> listener) {
        super(recyclerView, items);
        this.block = block;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeRewardItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_reward_item,
                parent,
                false
        );
        // The organization is set once, when the holder's binding is inflated, so a recycled
        // holder keeps the value read at creation.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new HomeRewardItem(binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Grab reward
        Reward reward = getItems().get(position);

        // Fill UI with data
        ((HomeRewardItem) viewHolder).bind(block, reward, listener);
    }

    /**
     * Block and items are both replaced before the inherited no-argument onUpdate runs, so holders
     * bound after it see the new block together with the new rewards.
     */
    public void onUpdate(HomePageStructureBlock block, List<Reward> rewards) {
        this.block = block;
        setItems(rewards);
        onUpdate();
    }

}
