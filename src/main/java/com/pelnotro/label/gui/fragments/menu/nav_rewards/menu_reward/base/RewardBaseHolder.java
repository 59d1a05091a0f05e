/*
 * Fills the views of a reward card and answers cost and stock questions for subclasses that bind
 * reward lists. The image, sponsor, type and title helpers each show or hide their target view
 * from the reward's details. addPoints relies on isFree, and isSoldOut relies on isUnlimited.
 * addPoints and the three predicates read getDetails() without a null check, so callers must pass
 * a reward whose details are present.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.base;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.Reward;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardBaseHolder<ViewBinding, BaseAdapter> extends BaseHolder<ViewBinding, BaseAdapter> {

    public RewardBaseHolder(ViewBinding binding, BaseAdapter adapter) {
        super(binding, adapter);
    }

    public void addImage(Reward reward, AppCompatImageView image) {
        AppImageLoad.getInstance()
                .imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(reward, false), image, null, false);
    }

    /**
     * The sponsor thumbnail appears only when both details and sponsor exist. Otherwise the view
     * is set to GONE, so it takes no layout space.
     */
    public void addPartner(Reward reward, AppCompatImageView partnerImage) {
        if (reward.getDetails()!=null && reward.getDetails().getSponsor()!=null) {
            partnerImage.setVisibility(View.VISIBLE);
            AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance()
                    .getUnSignedImageUrl(reward.getDetails().getSponsor().getThumbBanner(), false), partnerImage, null, false);
        }else{
            partnerImage.setVisibility(View.GONE);
        }
    }

    /**
     * The button is made visible on every call. Free rewards show the localized free string and
     * others show the numeric cost; both get a trailing space, e.g. cost 50 gives "50 ".
     */
    public void addPoints(Reward reward, MaterialButton points) {
        points.setVisibility(View.VISIBLE);
        if (isFree(reward)) {
            points.setText(String.format("%s ", AppApplication.getContext().getString(R.string.reward_free)));
        }else{
            points.setText(String.format("%s ", String.valueOf(reward.getDetails().getCost())));
        }
    }

    /**
     * Compares the details type with the four RewardType values in turn. When details exist but
     * the type matches none of them, the image and its visibility are left as they were.
     */
    public void addType(Reward reward, AppCompatImageView typeImage) {
        if (reward.getDetails()!=null) {
            if (reward.getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
                typeImage.setImageResource(R.drawable.reward_type_experience);
                typeImage.setVisibility(View.VISIBLE);
            }else if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
                typeImage.setImageResource(R.drawable.reward_type_voucher);
                typeImage.setVisibility(View.VISIBLE);
            }else if (reward.getDetails().getType().equals(RewardType.ORDER.getType())) {
                typeImage.setImageResource(R.drawable.reward_type_order);
                typeImage.setVisibility(View.VISIBLE);
            }else if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
                typeImage.setImageResource(R.drawable.reward_type_eshop);
                typeImage.setVisibility(View.VISIBLE);
            }
        }else{
            typeImage.setVisibility(View.GONE);
        }
    }

    /**
     * The title is looked up among the translations with the raw title as fallback, then decoded.
     * INVISIBLE is used here, unlike GONE elsewhere, so the missing title still keeps its space.
     */
    public void addTitle(Reward reward, MaterialTextView title) {
        if (reward.getDetails()!=null && !TextUtils.isEmpty(reward.getDetails().getTitle())) {
            title.setVisibility(View.VISIBLE);
            title.setText(AppEncodeUtils.decode(
                    AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getTitleTranslations(),
                    reward.getDetails().getTitle())));
        }else{
            title.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Accepts null so callers can stop a timer that was never started.
     */
    public void stopCountDown(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A cost of null, -1 or 0 counts as free. For example, cost 0 shows the free label while cost
     * 25 shows "25 ".
     */
    public boolean isFree(Reward reward) {
        return reward.getDetails().getCost() == null
                || reward.getDetails().getCost() == -1
                || reward.getDetails().getCost() == 0;
    }

    /**
     * Only a limited reward can be sold out, and only when its inventory is exactly 0. Because
     * isUnlimited rules out null first, the unboxing comparison here never sees null.
     */
    public boolean isSoldOut(Reward reward) {
        return !isUnlimited(reward) && reward.getDetails().getInventory() == 0;
    }

    /**
     * An inventory of null or -1 means there is no stock limit.
     */
    public boolean isUnlimited(Reward reward) {
        return reward.getDetails().getInventory() == null
                || reward.getDetails().getInventory() == -1;
    }
}
