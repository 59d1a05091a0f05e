/*
 * Turns a list of Redeem records into card views for a rewards history list. Each created view
 * gets the current organization on its binding and a width of 80% of the app screen. Binding is
 * then handed to RewardsHistoryHolder along with the click listener given to the constructor.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.history.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Redeem;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RewardsHistoryItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.history.holder.RewardsHistoryHolder;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class RewardsHistoryAdapter extends BaseAdapter<Redeem> {

    /**
     * Passed to the holder on every bind; it may be null, in which case taps on a card do nothing.
     */
    private final OnItemClickListener<Redeem> listener;

    public RewardsHistoryAdapter(List<Redeem> items, OnItemClickListener<Redeem> listener) {
        super(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RewardsHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RewardsHistoryItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.rewards_history_item,
                parent,
                false);
        // Set when the view is created rather than in onBindViewHolder, so rebinding a recycled
        // card does not refresh the organization.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // Set dimens for card
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // Example: a 1080 px wide screen gives 864 px. The int cast drops any fraction.
        params.width = (int) (ScreenUtils.getAppScreenWidth() * 0.80);
        binding.getRoot().setLayoutParams(params);
        return new RewardsHistoryHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Get data
        Redeem data = getItems().get(position);

        // Cast low level holder
        RewardsHistoryHolder customHolder = (RewardsHistoryHolder) holder;

        // Populate data
        customHolder.bind(data, listener);
    }
}
