/*
 * Offer screen for an e-shop reward, with a buy button that leads to a confirmation dialog.
 * openScreen carries the Reward, a from-raffle flag and analytics params as extras, and onBundle
 * restores the reward and the flag. onScreenReady lays out the header, dates, location, the left
 * row, description, help and the buy button from that one reward. The buy button is greyed and
 * disabled for sold-out, expired or perishable rewards, and hidden when the screen was opened from
 * a raffle. A tap opens a summary dialog only after the login, segment and limit checks pass, and
 * the dialog's finish button starts the buy process.
 */
package com.pelnotro.label.gui.screens.reward.types.eshop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardEshopPopup1Binding;
import com.pelnotro.label.databinding.RewardEshopScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.reward.base.RewardBaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import java.util.Locale;

public class RewardEShopScreen extends RewardBaseScreen<RewardEshopScreenBinding> {

    private Reward reward;
    /**
     * Stays false unless the extra sets it; when true, the buy button is hidden.
     */
    private boolean isFromRaffle = false;

    public static void openScreen(Reward reward, boolean isFromRaffle, AwsAnalyticsParams params) {
        Intent activity = new Intent(getIntentContext(), RewardEShopScreen.class);
        activity.putExtra("EXTRA_REWARD", AppGson.getInstance().objectToJson(reward));
        // The raffle flag goes as a plain boolean extra, while the reward and analytics params go
        // as JSON strings.
        activity.putExtra("EXTRA_IS_FROM_RAFFLE", isFromRaffle);
        activity.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        ActivityUtils.startActivity(activity);
    }

    // ################################################
    // ######## SCREEN LIFECYCLE
    // ################################################

    @Override
    public void onBundle(Bundle extras) {
        if (extras != null) {
            // Get the reward object
            String json = extras.getString("EXTRA_REWARD");
            this.reward = AppGson.getInstance().getGson().fromJson(json, Reward.class);

            // Get the extra fields
            this.isFromRaffle = extras.getBoolean("EXTRA_IS_FROM_RAFFLE", false);
        }
    }

    @Override
    public RewardEshopScreenBinding getContent() {
        return RewardEshopScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * Depends on the reward from onBundle, and every helper receives that same reward.
     */
    @Override
    public void onScreenReady(RewardEshopScreenBinding binding) {
        // Add action bar and points
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);

        // Add data
        addRewardHeader(getReward(), getBinding().itemHeader);

        // Add start time
        addRewardStartDate(getReward(), getBinding().itemStartDate);

        // Add end time
        addRewardEndDate(getReward(), getBinding().itemEndDate);

        // Add location
        addRewardLocation(getReward(), getBinding().itemLocation);

        // Add left
        addRewardLeft(getReward(), getBinding().itemLeftIcon, getBinding().itemLeft);

        // Add description
        addRewardDescription(getReward(), getBinding().itemDescription);

        // Add reward help
        addRewardHelp(getReward(), getBinding().itemHelp);

        // Add buy
        addRewardBuy(getReward(), getBinding().itemBuy);
    }

    // ################################################
    // ######## INIT
    // ################################################

    private void addRewardStartDate(Reward reward, MaterialTextView itemText) {
        // Visible only with an activation time and a reward that is not sold out; the grandparent
        // row is toggled, so label and value hide together.
        if (reward.getDetails().getActivationTime() != null
                && !RewardType.isRewardSoldOut(reward)) {
            // Set up data
            Long milliseconds = reward.getDetails().getActivationTime();
            String date = AppDateUtils.DATE.fromMilliseconds(milliseconds, "dd MMM yyyy | HH:mm");

            // Set up date
            itemText.setText(date);
            ((View) itemText.getParent().getParent()).setVisibility(View.VISIBLE);
        } else {
            ((View) itemText.getParent().getParent()).setVisibility(View.GONE);
        }
    }

    private void addRewardEndDate(Reward reward, MaterialTextView itemText) {
        // Same rule as the start date, but keyed on the perishable time.
        if (reward.getDetails().getPerishableTime() != null
                && !RewardType.isRewardSoldOut(reward)) {
            // Set up data
            Long milliseconds = reward.getDetails().getPerishableTime();
            String date = AppDateUtils.DATE.fromMilliseconds(milliseconds, "dd MMM yyyy | HH:mm");

            // Set up date
            itemText.setText(date);
            ((View) itemText.getParent().getParent()).setVisibility(View.VISIBLE);
        } else {
            ((View) itemText.getParent().getParent()).setVisibility(View.GONE);
        }
    }

    private void addRewardBuy(Reward reward, MaterialButton itemBuy) {
        // Set up text
        String textValue = RewardType.isRewardFree(reward)
                ? getString(R.string.reward_free)
                : String.format(Locale.getDefault(), getString(R.string.reward_buy), reward.getDetails() != null && reward.getDetails().getCost() != null
                ? String.valueOf(reward.getDetails().getCost().intValue()) : "");
        itemBuy.setText(textValue);

        // Set up action
        itemBuy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The first two checks are joined by a single &, so both run on every tap;
                // isLimitReached runs only when both return true, and the popup opens only if it
                // returns false.
                if (GlobalUser.getInstance().isLogged(true)
                        & GlobalSegments.getInstance().isValidForRestrictedAccess(reward, true)
                        && !isLimitReached(reward)) {
                    addRewardBuyPopUp1(reward);
                }
            }
        });

        // Set up color
        int backgroundColor = !RewardType.isRewardSoldOut(reward)
                && !RewardType.isRewardExpired(reward)
                && !RewardType.isRewardPerishable(reward)
                ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300);
        itemBuy.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));

        // Disable if sold out, expired or perishable
        itemBuy.setEnabled(!RewardType.isRewardSoldOut(reward)
                && !RewardType.isRewardExpired(reward)
                && !RewardType.isRewardPerishable(reward));

        // Hide if opened from a raffle
        itemBuy.setVisibility(isFromRaffle() ? View.GONE : View.VISIBLE);
    }

    private void addRewardBuyPopUp1(Reward reward) {
        // Make view
        RewardEshopPopup1Binding view = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_eshop_popup_1, null, false);

        // Set up layout
        view.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // Reads the AWS user's email directly; this method is reached only after the buy click's
        // login check has passed.
        view.itemEmail.setText(GlobalUser.getInstance().getAWSUser().getEmail());
        // Free rewards show the free label; otherwise a cost whose intValue is 1 gets the singular
        // point string, and any other value, such as 250, gets the plural points string, each
        // appended after the full cost value.
        view.itemPoints.setText(RewardType.isRewardFree(reward)
                ? getString(R.string.reward_free)
                : reward.getDetails().getCost().intValue() == 1
                ? reward.getDetails().getCost() + " " + getString(R.string.point)
                : reward.getDetails().getCost() + " " + getString(R.string.points));

        // Show
        AppDialogs.getInstance().general(getString(R.string.reward_eshop_pop_1_title),
                        getString(R.string.reward_eshop_pop_1_message))
                .withIcon(R.drawable.reward_summary_icon)
                .withView(view.getRoot())
                .withPositiveButtonListener(getString(R.string.button_finish), new AppDialogs.OnButtonClickListener() {

                    // Only the finish button starts the buy process; the cancel button's listener
                    // has an empty body.
                    @Override
                    public void onClick() {
                        addRewardBuyProcess(reward);
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {

                    @Override
                    public void onClick() {
                    }
                })
                .show();
    }

    // ################################################
    // ######## GETTERS
    // ################################################

    private Reward getReward() {
        return this.reward;
    }

    private boolean isFromRaffle() {
        return this.isFromRaffle;
    }

    // ################################################
    // ######## RECEIVERS
    // ################################################

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // No Firestore listener registrations are supplied for this screen.
        return null;
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }
}
