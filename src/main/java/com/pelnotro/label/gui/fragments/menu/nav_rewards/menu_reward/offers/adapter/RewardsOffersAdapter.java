/*
 * Feeds a list of Reward items into a RecyclerView as offer cards. onCreateViewHolder inflates the
 * card through data binding, gives it the organization from GlobalOrganization and sets a fixed
 * width. onBindViewHolder then hands each position's reward and the shared click listener to
 * RewardsOfferHolder.bind.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.offers.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Reward;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RewardsOffersItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.offers.holder.RewardsOfferHolder;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class RewardsOffersAdapter extends BaseAdapter<Reward> {
    /**
     * One listener serves every card; it is passed on each bind, so recycled holders always
     * receive it.
     */
    private final OnItemClickListener<Reward> listener;

    public RewardsOffersAdapter(List<Reward> items, OnItemClickListener<Reward> listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public RewardsOfferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RewardsOffersItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.rewards_offers_item, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        // Each card spans 80% of the app screen width, truncated by the int cast: a 1081 px screen
        // gives 864.8, which is set as 864.
        lp.width = (int) ((double) ((double) ScreenUtils.getAppScreenWidth() * 0.8));
        binding.getRoot().setLayoutParams(lp);

        return new RewardsOfferHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on onCreateViewHolder returning a RewardsOfferHolder, which it does for
        // every view type.
        Reward reward = getItems().get(position);
        ((RewardsOfferHolder) holder).bind(reward, listener);
    }
}
