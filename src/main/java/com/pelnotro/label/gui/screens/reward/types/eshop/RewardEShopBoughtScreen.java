/*
 * Details screen for a bought e-shop redeem, with a slider that activates it. openScreen passes
 * the Redeem and analytics params as JSON extras, and onBundle restores the Redeem and its Reward.
 * onScreenReady uses them to fill the header, date rows, location, description, contact, help and
 * the activation slider. Each date row is hidden when its time is missing or the reward is sold
 * out. The slider is unlocked and enabled only when the redeem status equals the activatable
 * status; otherwise it shows the disabled text and stays locked.
 */
package com.pelnotro.label.gui.screens.reward.types.eshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardRedeemStatus;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardEshopBoughtScreenBinding;
import com.pelnotro.label.gui.screens.reward.base.RewardBaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;
import com.ncorti.slidetoact.SlideToActView;

import java.util.List;

public class RewardEShopBoughtScreen extends RewardBaseScreen<RewardEshopBoughtScreenBinding> {
    private Reward reward;
    private Redeem redeem;

    public static void openScreen(Redeem redeem, AwsAnalyticsParams analitycParams) {
        Intent activity = new Intent(getIntentContext(), RewardEShopBoughtScreen.class);
        // Both objects are sent as Gson JSON strings under separate extra keys.
        activity.putExtra("EXTRA_REDEEM", AppGson.getInstance().objectToJson(redeem));
        activity.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analitycParams));
        ActivityUtils.startActivity(activity);
    }

    // ################################################
    // ######## SCREEN LIFECYCLE
    // ################################################

    @Override
    public RewardEshopBoughtScreenBinding getContent() {
        return RewardEshopBoughtScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * Uses the redeem for the header, help and activation, and its reward for the other rows, so
     * it needs onBundle to have set both.
     */
    @Override
    public void onScreenReady(RewardEshopBoughtScreenBinding binding) {
        // Add action bar and points
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);

        // Add data
        addRewardHeader(getRedeem(), getBinding().itemHeader);

        // Add start time
        addRewardStartDate(getReward(), getBinding().itemStartDate);

        // Add end time
        addRewardEndDate(getReward(), getBinding().itemEndDate);

        // Add location
        addRewardLocation(getReward(), getBinding().itemLocation);

        // Add description
        addRewardDescription(getReward(), getBinding().itemDescription);

        // Add contact info
        addRewardContact(getReward(), getBinding().itemContact);

        // Add help info
        addRewardHelp(getRedeem(), getBinding().itemHelp);

        // Add action activate
        addRewardActivateAction(getRedeem(), getBinding().itemActivate);
    }

    @Override
    public void onBundle(Bundle extras) {
        if (extras != null) {
            // Get the redeem object
            String json = extras.getString("EXTRA_REDEEM");
            this.redeem = AppGson.getInstance().getGson().fromJson(json, Redeem.class);
            // The reward comes from the deserialized redeem rather than from a separate extra.
            this.reward = redeem.getReward();
        }
    }

    // ################################################
    // ######## INIT
    // ################################################

    private void addRewardStartDate(Reward reward, MaterialTextView itemText) {
        // The row is shown only when an activation time exists and the reward is not sold out;
        // failing either check hides it.
        if (reward.getDetails().getActivationTime() != null
                && !RewardType.isRewardSoldOut(reward)) {
            // Set up data
            Long milliseconds = reward.getDetails().getActivationTime();
            // The pattern gives a two-digit day, abbreviated month, four-digit year, a bar, then
            // 24-hour time, built from the millisecond value.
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

    private void addRewardActivateAction(Redeem redeem, SlideToActView itemAction) {
        // A completed slide passes this redeem to the activation process; the listener is attached
        // whatever the status, and the enabled and locked states set below decide whether the
        // slider can be used.
        itemAction.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {

            @Override
            public void onSlideComplete(SlideToActView slideToActView) {
                addRewardActivateProcess(redeem);
            }
        });

        // Whether the redeem can be activated
        boolean isStatusMatching = redeem.getStatus().equals(RewardRedeemStatus.ACTIVATABLE.getStatus());

        // Set up according to status
        itemAction.setText(getString(isStatusMatching ? R.string.reward_eshop_slider : R.string.reward_eshop_disabled_slider));
        // Enabled and locked are always opposite, both driven by the same flag, while the label
        // switches between the slider text and the disabled text.
        itemAction.setEnabled(isStatusMatching);
        itemAction.setLocked(!isStatusMatching);
    }

    // ################################################
    // ######## GETTERS
    // ################################################

    private Redeem getRedeem() {
        return this.redeem;
    }

    private Reward getReward() {
        return this.reward;
    }

    // ################################################
    // ######## RECEIVERS
    // ################################################

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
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
