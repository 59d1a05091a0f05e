/*
 * Shows one voucher reward and walks the user through redeeming it. openScreen packs the reward as
 * JSON into the launch intent, and onBundle rebuilds the reward and the raffle flag from a saved
 * bundle. onScreenReady then fills each section of the layout from that reward. Pressing the buy
 * button opens two dialogs in turn: a location step and then a summary step. Finishing the summary
 * step hands the reward to addRewardBuyProcess, and the Back button returns from the summary to
 * the location step.
 */
package com.pelnotro.label.gui.screens.reward.types.voucher;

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
import com.pelnotro.label.databinding.RewardVoucherPopup1Binding;
import com.pelnotro.label.databinding.RewardVoucherPopup2Binding;
import com.pelnotro.label.databinding.RewardVoucherScreenBinding;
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

/**
 * Both fields are filled only by onBundle, so every section builder reads the same reward and
 * flag.
 */
public class RewardVoucherScreen extends RewardBaseScreen<RewardVoucherScreenBinding> {

    // Screen data
    private Reward reward;
    private boolean isFromRaffle = false;


    // ----


    public static void openScreen(Reward reward, boolean isFromRaffle, AwsAnalyticsParams mParams) {
        // The reward and the analytics params travel as Gson JSON strings, so the receiving screen
        // must parse them back with the same Gson setup.
        Intent mIntent = new Intent(getIntentContext(), RewardVoucherScreen.class);
        mIntent.putExtra("EXTRA_REWARD", AppGson.getInstance().objectToJson(reward));
        mIntent.putExtra("EXTRA_IS_FROM_RAFFLE", isFromRaffle);
        mIntent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(mParams));
        ActivityUtils.startActivity(mIntent);
    }


    // ------------------------------------------------------------------------
    // REGION > SCREEN OVERRIDE
    // ------------------------------------------------------------------------


    @Override
    public void onBundle(Bundle savedInstanceState) {
        // With a null bundle nothing is restored, and reward stays null while isFromRaffle stays
        // false.
        if (savedInstanceState != null) {
            String reward = savedInstanceState.getString("EXTRA_REWARD");
            this.reward = AppGson.getInstance().getGson().fromJson(reward, Reward.class);
            this.isFromRaffle = savedInstanceState.getBoolean("EXTRA_IS_FROM_RAFFLE", false);
        }
    }

    @Override
    public RewardVoucherScreenBinding getContent() {
        return RewardVoucherScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    // ----

    @Override
    public void onUserUpdate(User aWSUser) {
    }

    @Override
    public void onOrganizationUpdate(Organization aWSOrganization) {
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
    }


    // ------------------------------------------------------------------------
    // REGION > INIT
    // ------------------------------------------------------------------------


    @Override
    public void onScreenReady(RewardVoucherScreenBinding binding) {
        // The action bar is set up first. Each following call fills one row of the layout from the
        // same reward.
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);
        addRewardHeader(getReward(), getBinding().itemHeader);
        addRewardStartDate(getReward(), getBinding().itemStartDate);
        addRewardEndDate(getReward(), getBinding().itemEndDate);
        addRewardLocation(getReward(), getBinding().itemLocation);
        addRewardLeft(getReward(), getBinding().itemLeftIcon, getBinding().itemLeft);
        addRewardDescription(getReward(), getBinding().itemDescription);
        addRewardHelp(getReward(), getBinding().itemHelp);
        addRewardBuy(getReward(), getBinding().itemBuy);
    }

    // Start Date
    private void addRewardStartDate(Reward reward, MaterialTextView textView) {

        // A missing activation time or a sold-out reward hides the whole row, not just the text.
        // The row is the view two levels above the text view.
        if (reward.getDetails().getActivationTime() == null || RewardType.isRewardSoldOut(reward)) {
            ((View) ((View) textView.getParent()).getParent()).setVisibility(View.GONE);
            return;
        }

        // The null check above guards this unboxing. Without it, a missing time would throw here.
        long activationTime = reward.getDetails().getActivationTime();
        // The milliseconds are rendered as day, short month name and year, a bar, then 24-hour
        // time.
        String dateStartAux = AppDateUtils.DATE.fromMilliseconds(activationTime, "dd MMM yyyy | HH:mm");

        // The row is made visible again explicitly, so the row is shown whenever the reward has a
        // time.
        textView.setText(dateStartAux);
        ((View) ((View) textView.getParent()).getParent()).setVisibility(View.VISIBLE);
    }

    // End Date
    private void addRewardEndDate(Reward reward, MaterialTextView textView) {

        // This follows the same rule as the start date, keyed on the perishable time instead.
        if (reward.getDetails().getPerishableTime() == null || RewardType.isRewardSoldOut(reward)) {
            ((View) ((View) textView.getParent()).getParent()).setVisibility(View.GONE);
            return;
        }

        long endActivationTime = reward.getDetails().getPerishableTime();
        String endDate = AppDateUtils.DATE.fromMilliseconds(endActivationTime, "dd MMM yyyy | HH:mm");

        textView.setText(endDate);
        ((View) ((View) textView.getParent()).getParent()).setVisibility(View.VISIBLE);
    }

    // Buy
    private void addRewardBuy(Reward reward, MaterialButton materialButton) {
        // Free rewards show the free label. Otherwise the cost is cut to a whole number and
        // inserted into the buy format: a cost of 25.7 shows as 25. A missing cost or missing
        // details inserts an empty string.
        String buyButtonText = RewardType.isRewardFree(reward) ? getString(R.string.reward_free) : String.format(Locale.getDefault(), getString(R.string.reward_buy), reward.getDetails() != null && reward.getDetails().getCost() != null ? String.valueOf(reward.getDetails().getCost().intValue()) : "");
        materialButton.setText(buyButtonText);
        materialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialogs open only when the user is logged in, passes the segment check for
                // restricted rewards, and is under the redemption limit.
                if (GlobalUser.getInstance().isLogged(true)  & GlobalSegments.getInstance().isValidForRestrictedAccess(reward, true) && !isLimitReached(reward)) {
                    addRewardBuyPopUp1(reward);
                }
            }
        });

        // A sold-out, expired or perishable reward turns the button neutral grey. Any other reward
        // uses the organization's primary color.
        materialButton.setBackgroundTintList(ColorStateList.valueOf(RewardType.isRewardSoldOut(reward) || RewardType.isRewardExpired(reward) || RewardType.isRewardPerishable(reward) ? ColorUtils.getColor(R.color.neutral_300) : GlobalBRBinding.getPrimaryColor()));
        // The disabling rule matches the grey tint above, so a grey button never accepts taps.
        materialButton.setEnabled(!(RewardType.isRewardSoldOut(reward) || RewardType.isRewardExpired(reward) || RewardType.isRewardPerishable(reward)));
        // A reward reached from a raffle keeps its details visible but never offers the buy
        // button.
        materialButton.setVisibility(isFromRaffle() ? View.GONE : View.VISIBLE);
    }

    private void addRewardBuyPopUp1(Reward reward) {
        // The dialog body is inflated without a parent, because the dialog builder attaches it
        // through withView.
        RewardVoucherPopup1Binding view = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_voucher_popup_1, null, false);
        view.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        addRewardLocation(reward, view.itemLocation);
        // Next moves on to the summary dialog. Cancel runs no further action.
        AppDialogs.getInstance().general(getString(R.string.reward_voucher_pop_1_title), getString(R.string.reward_voucher_pop_1_message)).withIcon(R.drawable.reward_location_white_icon).withView(view.getRoot()).withPositiveButtonListener(getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                addRewardBuyPopUp2(reward);
            }
        }).withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
            }
        }).show();
    }

    private void addRewardBuyPopUp2(Reward reward) {
        RewardVoucherPopup2Binding view = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_voucher_popup_2, null, false);
        // The summary shows the logged-in user's email, so it relies on getAWSUser returning a
        // user once the login check on the buy button has passed.
        view.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        view.itemEmail.setText(GlobalUser.getInstance().getAWSUser().getEmail());
        // The singular point label is chosen when the whole-number cost is exactly 1, so a cost of
        // 1 reads "1 point" and a cost of 5 reads "5 points".
        view.itemPoints.setText(RewardType.isRewardFree(reward) ? getString(R.string.reward_free) : reward.getDetails().getCost().intValue() == 1 ? reward.getDetails().getCost() + " " + getString(R.string.point) : reward.getDetails().getCost() + " " + getString(R.string.points));
        AppDialogs.getInstance().general(getString(R.string.reward_voucher_pop_2_title), getString(R.string.reward_voucher_pop_2_message)).withIcon(R.drawable.reward_summary_icon).withView(view.getRoot()).withPositiveButtonListener(getString(R.string.button_finish), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                // Only this Finish button passes the reward on to the purchase step.
                addRewardBuyProcess(reward);
            }
        }).withNegativeButtonListener(getString(R.string.button_back), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                // Back rebuilds the first dialog from scratch, so the user can go back and forth
                // between the two steps.
                addRewardBuyPopUp1(reward);
            }
        }).show();
    }


    // ------------------------------------------------------------------------
    // REGION > GETTERS
    // ------------------------------------------------------------------------


    private Reward getReward() {
        return reward;
    }

    private boolean isFromRaffle() {
        return isFromRaffle;
    }
}
