/*
 * Fills one rewards-history card from a Redeem record and its nested Reward. Image, partner,
 * points, title and type come from helpers on RewardBaseHolder. The status label is chosen here
 * from the reward type and the redemption status. A tap on the whole card reports the Redeem to
 * the listener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.history.holder;

import android.view.View;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardRedeemStatus;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardsHistoryItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.base.RewardBaseHolder;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.history.adapter.RewardsHistoryAdapter;
import com.google.android.material.button.MaterialButton;

public class RewardsHistoryHolder extends RewardBaseHolder<RewardsHistoryItemBinding, RewardsHistoryAdapter> {

    public RewardsHistoryHolder(RewardsHistoryItemBinding binding, RewardsHistoryAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * data must not be null, since getReward() is called on it before any check.
     */
    public void bind(Redeem data, final OnItemClickListener<Redeem> listener) {
        // Get item
        Reward item = data.getReward();
        // Populate
        addImage(item, getBinding().itemImage);
        addPartner(item, getBinding().itemPartner);
        addPoints(item, getBinding().itemPoints);
        addTitle(item, getBinding().itemTitle);
        addType(item, getBinding().itemType);
        addStatus(data, getBinding().itemStatus);
        // Click
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(data);
                }
            }
        });
    }

    /**
     * Hides the label when there is no reward or no reward details. Otherwise it starts from "-"
     * and lets the branch for the matching type overwrite it.
     */
    private void addStatus(Redeem redeem, MaterialButton textView) {
        Reward item = redeem != null ? redeem.getReward() : null;
        if (item == null || item.getDetails() == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // This stays when the type matches none of the four branches, or for an order whose
            // status is anything other than received.
            textView.setText("-");
            // Vouchers and eshop items use active versus expired, and any status other than active
            // counts as expired.
            if (item.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
                if (redeem.getStatus().equals(RewardRedeemStatus.ACTIVE.getStatus())) {
                    textView.setText(getBaseScreen().getString(R.string.reward_voucher_status_active));
                } else {
                    textView.setText(getBaseScreen().getString(R.string.reward_voucher_status_expired));
                }
            }
            // For experiences, processed is the only status that is not shown as expired.
            if (item.getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
                if (redeem.getStatus().equals(RewardRedeemStatus.PROCESSED.getStatus())) {
                    textView.setText(getBaseScreen().getString(R.string.reward_experience_status_processed));
                } else {
                    textView.setText(getBaseScreen().getString(R.string.reward_experience_status_expired));
                }
            }
            if (item.getDetails().getType().equals(RewardType.ORDER.getType())) {
                if (redeem.getStatus().equals(RewardRedeemStatus.RECEIVED.getStatus())) {
                    textView.setText(getBaseScreen().getString(R.string.reward_order_status_received));
                }
            }
            if (item.getDetails().getType().equals(RewardType.ESHOP.getType())) {
                if (redeem.getStatus().equals(RewardRedeemStatus.ACTIVE.getStatus())) {
                    textView.setText(getBaseScreen().getString(R.string.reward_eshop_status_active));
                } else {
                    textView.setText(getBaseScreen().getString(R.string.reward_eshop_status_expired));
                }
            }
        }
    }
}
