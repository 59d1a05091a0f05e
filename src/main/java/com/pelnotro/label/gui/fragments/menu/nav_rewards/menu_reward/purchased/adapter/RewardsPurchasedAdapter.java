/*
 * Builds the cards for a list of redeemed rewards. Each card is inflated with data binding, given
 * the organization from the global singleton, and sized to a fraction of the app screen width. A
 * RewardsPurchaseHolder then fills it with the redeem at that adapter position and the click
 * listener passed in here.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.purchased.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Redeem;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RewardsPurchasedItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.purchased.holder.RewardsPurchaseHolder;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class RewardsPurchasedAdapter extends BaseAdapter<Redeem> {

  private final OnItemClickListener<Redeem> listener;

  public RewardsPurchasedAdapter(List<Redeem> items, OnItemClickListener<Redeem> listener) {
    super(items);

    this.listener = listener;
  }

  @NonNull
  @Override
  public RewardsPurchaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RewardsPurchasedItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.rewards_purchased_item, parent, false);

    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    ViewGroup.LayoutParams listParams = binding.getRoot().getLayoutParams();
    // The card takes 80% of the app screen width, truncated to whole pixels. For example, 1080 px
    // gives 864 px, and 1079 px gives 863 px (from 863.2).
    listParams.width = (int) ((ScreenUtils.getAppScreenWidth()) * 0.80);
    binding.getRoot().setLayoutParams(listParams);

    return new RewardsPurchaseHolder(binding, this);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only creates RewardsPurchaseHolder. The stored
    // listener is handed over on every bind, so each recycled card reports the redeem it currently
    // shows.
    Redeem status = getItems().get(position);
    ((RewardsPurchaseHolder) holder).bind(status, listener);
  }
}
