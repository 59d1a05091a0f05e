/*
 * Binds rewards to horizontal list rows, each showing an image, a translated title, a points label
 * and a restricted-content overlay. onCreateViewHolder inflates a row and gives it the current
 * organization, and onBindViewHolder hands the reward at that position to the holder with the
 * click listener. The holder fills every view on each bind and sets a new click handler each time,
 * so a recycled row never keeps data from its previous reward.
 */
package com.pelnotro.label.gui.screens.partner.rewards;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Reward;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.PartnerRewardItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;

import java.util.List;
import java.util.Locale;

public class PartnerRewardsAdapter extends BaseAdapter<Reward> {

    // Local
    private final OnItemClickListener<Reward> listener;

    /**
     * Package-private: only code in this package, such as the rewards fragment, builds it.
     */
    PartnerRewardsAdapter(List<Reward> items, OnItemClickListener<Reward> listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PartnerRewardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.partner_reward_item, parent, false);
        // Set only when a holder is created; a later onBindViewHolder call does not set it again.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new PartnerRewardHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter creates only PartnerRewardHolder rows, so this cast holds for every holder
        // it receives.
        PartnerRewardHolder viewHolder = (PartnerRewardHolder) holder;
        Reward item = getItems().get(position);
        viewHolder.bind(item, listener);
    }

    protected static class PartnerRewardHolder extends BaseHolder<PartnerRewardItemBinding, PartnerRewardsAdapter> {

        PartnerRewardHolder(@NonNull PartnerRewardItemBinding binding, @NonNull PartnerRewardsAdapter adapter) {
            super(binding, adapter);
        }

        /**
         * Every view is set on each call, including the empty cases, because the holder may be
         * reused for another reward.
         */
        public void bind(Reward reward, OnItemClickListener<Reward> listener) {
            // Marks the row with the restricted-content overlay according to this reward.
            addRestrictedContent(reward, getBinding().generalRestrictedContent.restrictedContent);

            AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(reward,false), getBinding().itemImage, null,false);
            // Title is the translated details title, then decoded; with no details it is null.
            String title = reward.getDetails() != null ? AppEncodeUtils.decode(
                    AppTranslateUtil.getInstance().getTranslatedValue(
                            reward.getDetails().getTitleTranslations(),
                            reward.getDetails().getTitle())) : null;

            getBinding().itemName.setText(title);
            // The name row is hidden when the title is null or empty, so no blank line is left.
            getBinding().itemName.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

            // A reward without details shows no points text, like the missing title above.
            if (reward.getDetails() == null) {
                getBinding().itemPoints.setText(null);
            } else if (reward.getDetails().getCost() != 0) {
                getBinding().itemPoints.setText(String.format(Locale.getDefault(), "%s %s", reward.getDetails().getCost(), AppApplication.getContext().getString(R.string.points_pts)));
            } else {
                getBinding().itemPoints.setText(AppApplication.getContext().getString(R.string.reward_free));
            }

            // The handler is replaced on each bind, so a click reports the reward bound most
            // recently.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, clicks are ignored.
                    if(listener != null) {
                        listener.onItemClick(reward);
                    }
                }
            });
        }
    }
}
