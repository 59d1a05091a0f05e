/*
 * Shows a purchased voucher's details and lets the user activate it with a slide control.
 * openScreen passes the Redeem and analytics parameters as JSON extras, and onBundle restores the
 * redeem and reward. onScreenReady feeds them into the header, dates, location, description,
 * contact, help and slider. The slider is enabled only for an activatable redeem. Completing it
 * opens a popup with a four-page help carousel: confirming starts activation through
 * addRewardActivateProcess, and cancelling resets the slider.
 */
package com.pelnotro.label.gui.screens.reward.types.voucher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardRedeemStatus;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardVoucherActivatePopupBinding;
import com.pelnotro.label.databinding.RewardVoucherBoughtScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.reward.adapter.RewardHelpAdapter;
import com.pelnotro.label.gui.screens.reward.base.RewardBaseScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.RewardHelp;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;
import com.ncorti.slidetoact.SlideToActView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RewardVoucherBoughtScreen extends RewardBaseScreen<RewardVoucherBoughtScreenBinding> {

    private Redeem redeem;
    private Reward reward;

    /**
     * Both objects are turned into strings with Gson, and only "EXTRA_REDEEM" is read back in
     * onBundle.
     */
    public static void openScreen(Redeem redeem, AwsAnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), RewardVoucherBoughtScreen.class);
        intent.putExtra("EXTRA_REDEEM", AppGson.getInstance().objectToJson(redeem));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        ActivityUtils.startActivity(intent);
    }

    @Override
    public RewardVoucherBoughtScreenBinding getContent() {
        return RewardVoucherBoughtScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * Every call here reads fields set by onBundle, so the redeem and reward must already be
     * parsed.
     */
    @Override
    public void onScreenReady(RewardVoucherBoughtScreenBinding binding) {
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);
        addRewardHeader(getRedeem(), getBinding().itemHeader);
        addRewardStartDate(getReward(), getBinding().itemStartDate);
        addRewardEndDate(getReward(), getBinding().itemEndDate);
        addRewardLocation(getReward(), getBinding().itemLocation);
        addRewardDescription(getReward(), getBinding().itemDescription);
        addRewardContact(getReward(), getBinding().itemContact);
        addRewardHelp(getRedeem(), getBinding().itemHelp);
        addRewardActivateAction(getRedeem(), getBinding().itemActivate);
    }

    @Override
    public void onBundle(Bundle savedInstanceState) {
        // Without a bundle the fields stay null.
        if (savedInstanceState != null) {
            String redeemJson = savedInstanceState.getString("EXTRA_REDEEM");
            this.redeem = AppGson.getInstance().getGson().fromJson(redeemJson, Redeem.class);
            this.reward = this.redeem.getReward();
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }

    /**
     * Hides the start-date card when the reward has no activation time or is sold out. Otherwise
     * it formats the millisecond value with the pattern "dd MMM yyyy | HH:mm", giving day, short
     * month, year, then hour and minute, and shows the card.
     */
    private void addRewardStartDate(Reward reward, MaterialTextView itemStartDate) {
        if (reward.getDetails().getActivationTime() == null || RewardType.isRewardSoldOut(reward)) {
            hideRewardStartDate(itemStartDate);
        } else {
            long startTimeMillis = reward.getDetails().getActivationTime();
            itemStartDate.setText(AppDateUtils.DATE.fromMilliseconds(startTimeMillis, "dd MMM yyyy | HH:mm"));
            showRewardStartDate(itemStartDate);
        }
    }

    /**
     * Mirrors the start date using the perishable time: a missing time or a sold-out reward hides
     * the card.
     */
    private void addRewardEndDate(Reward reward, MaterialTextView itemEndDate) {
        if (reward.getDetails().getPerishableTime() == null || RewardType.isRewardSoldOut(reward)) {
            hideRewardEndDate(itemEndDate);
        } else {
            long endTimeMillis = reward.getDetails().getPerishableTime();
            itemEndDate.setText(AppDateUtils.DATE.fromMilliseconds(endTimeMillis, "dd MMM yyyy | HH:mm"));
            showRewardEndDate(itemEndDate);
        }
    }

    /**
     * The card is taken to be the text view's grandparent, so all four show and hide helpers rely
     * on the text sitting exactly two levels inside its card. Nesting it differently in the layout
     * changes which view gets hidden.
     */
    private void hideRewardStartDate(MaterialTextView itemStartDate) {
        View rewardStartDateCard = (View) itemStartDate.getParent().getParent();
        rewardStartDateCard.setVisibility(View.GONE);
    }

    private void showRewardStartDate(MaterialTextView itemStartDate) {
        View rewardStartDateCard = (View) itemStartDate.getParent().getParent();
        rewardStartDateCard.setVisibility(View.VISIBLE);
    }

    private void hideRewardEndDate(MaterialTextView itemEndDate) {
        View rewardEndDateCard = (View) itemEndDate.getParent().getParent();
        rewardEndDateCard.setVisibility(View.GONE);
    }

    private void showRewardEndDate(MaterialTextView itemEndDate) {
        View rewardEndDateCard = (View) itemEndDate.getParent().getParent();
        rewardEndDateCard.setVisibility(View.VISIBLE);
    }

    /**
     * enabled is true only when the status string equals ACTIVATABLE's status. A disabled slider
     * shows the disabled text and is also locked so it cannot be completed, so the popup opens
     * only for an activatable redeem even though the listener is always set.
     */
    private void addRewardActivateAction(Redeem redeem, SlideToActView slideToActView) {
        // On Slide Complete Action (Popup open)
        SlideToActView.OnSlideCompleteListener onSlideCompleteListener = new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideToActView slideToActView) {
                addRewardActivatePopUp(redeem);
            }
        };
        slideToActView.setOnSlideCompleteListener(onSlideCompleteListener);
        // Disabled or enabled depending of status
        boolean enabled = redeem.getStatus().equals(RewardRedeemStatus.ACTIVATABLE.getStatus());
        // Set texts
        slideToActView.setText(getString(enabled ? R.string.reward_voucher_slider : R.string.reward_voucher_disabled_slider));
        // Enable Button
        slideToActView.setEnabled(enabled);
        // Lock button
        slideToActView.setLocked(!enabled);
    }

    /**
     * Inflates the popup content with no parent, since the dialog takes the root view. It binds
     * the current organization and builds four help pages in a fixed order.
     */
    private void addRewardActivatePopUp(Redeem redeem) {
        // Inflate View
        RewardVoucherActivatePopupBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_voucher_activate_popup, null, false);
        // Set organization
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // List of help
        List<RewardHelp> rewardHelps = new ArrayList<>();
        // Only the first help text is formatted, using the reward's location name with its
        // percent-escapes decoded.
        rewardHelps.add(new RewardHelp(R.drawable.reward_voucher_activate_help_1, String.format(Locale.getDefault(), getString(R.string.reward_voucher_activate_help_1), Uri.decode(redeem.getReward().getDetails().getLocationName())), false));
        rewardHelps.add(new RewardHelp(R.drawable.reward_voucher_activate_help_2, getString(R.string.reward_voucher_activate_help_2), false));
        rewardHelps.add(new RewardHelp(R.drawable.reward_voucher_activate_help_3, getString(R.string.reward_voucher_activate_help_3), false));
        rewardHelps.add(new RewardHelp(R.drawable.reward_voucher_activate_help_4, getString(R.string.reward_voucher_activate_help_4), false));
        // Set layout manager
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), RecyclerView.HORIZONTAL, false));
        // Set decoration
        binding.recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(24), ConvertUtils.dp2px(8)));
        // Set adapter
        binding.recyclerView.setAdapter(new RewardHelpAdapter(rewardHelps));
        // Snap Helper
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper makes the horizontal list settle on one page at a time. The indicator
        // uses this same helper to know which page is current.
        snapHelper.attachToRecyclerView(binding.recyclerView);
        // Indicator
        binding.recyclerViewIndicator.attachToRecyclerView(binding.recyclerView, snapHelper);
        // Registering the indicator's observer keeps its markers in step if the adapter's data
        // changes.
        binding.recyclerView.getAdapter().registerAdapterDataObserver(binding.recyclerViewIndicator.getAdapterDataObserver());
        // Dialog
        AppDialogs.getInstance()
                .general(getString(R.string.reward_voucher_activate_pop_title), getString(R.string.reward_voucher_activate_pop_message))
                .withIcon(R.drawable.reward_cart_icon)
                .withView(binding.getRoot(), 0)
                .withCancelable(false)
                .withPositiveButtonListener(getString(R.string.reward_voucher_activate), new AppDialogs.OnButtonClickListener() {
                    // Confirming starts the activation process for this redeem.
                    @Override
                    public void onClick() {
                        addRewardActivateProcess(redeem);
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Cancelling returns the slider to its uncompleted state, with animation,
                        // so the user can slide again.
                        getBinding().itemActivate.setCompleted(false, true);
                    }
                })
                .show();
    }

    // --------------------------------------------------------------------------------------------
    //  GETTERS
    // --------------------------------------------------------------------------------------------
    private Redeem getRedeem() {
        return redeem;
    }

    private Reward getReward() {
        return reward;
    }
}
