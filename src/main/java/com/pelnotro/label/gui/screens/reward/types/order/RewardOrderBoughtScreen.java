/*
 * Shows the details of a reward the user has already redeemed. The screen is opened with a Redeem,
 * serialized to JSON, in the intent extras. onBundle parses the redeem and takes the reward from
 * it. onScreenReady then fills the header and the mark-as-received item from the redeem, and the
 * email, address, description and contact items from that reward. The handlers for login, user and
 * organization changes do nothing.
 */
package com.pelnotro.label.gui.screens.reward.types.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.pelnotro.label.databinding.RewardOrderBoughtScreenBinding;
import com.pelnotro.label.gui.screens.reward.base.RewardBaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class RewardOrderBoughtScreen extends RewardBaseScreen<RewardOrderBoughtScreenBinding> {

    private static final String EXTRA_REDEEM = "EXTRA_REDEEM";

    private Reward reward;
    private Redeem redeem;

    /**
     * Both objects travel as JSON strings. onBundle reads the redeem back with the same AppGson
     * instance, but the analytics extra is written under a literal key instead of a constant.
     */
    public static void openScreen(Redeem redeem, AwsAnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), RewardOrderBoughtScreen.class);
        intent.putExtra(EXTRA_REDEEM, AppGson.getInstance().objectToJson(redeem));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        ActivityUtils.startActivity(intent);
    }

    @Override
    public RewardOrderBoughtScreenBinding getContent() {
        return RewardOrderBoughtScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(RewardOrderBoughtScreenBinding binding) {
        // Only the header and the mark-as-received item take the whole redeem. The other items
        // need just the reward that onBundle took from it.
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);
        addRewardHeader(getRedeem(), getBinding().itemHeader);
        addRewardSendAtEmail(getReward(), getBinding().itemEmail);
        addRewardSendAtAddress(getReward(), getBinding().itemAddress);
        addRewardDescription(getReward(), getBinding().itemDescription);
        addRewardContact(getReward(), getBinding().itemContact);
        addRewardMarkAsActivated(getRedeem(), getBinding().itemMarkAsReceived);
    }

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            String redeemExtra = bundle.getString(EXTRA_REDEEM);
            // Both fields stay null when the bundle is null, because the reward is read from the
            // parsed redeem and not from its own extra.
            this.redeem = AppGson.getInstance().getGson().fromJson(redeemExtra, Redeem.class);
            this.reward = getRedeem().getReward();
        }
    }

    private Redeem getRedeem() {
        return redeem;
    }

    private Reward getReward() {
        return reward;
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatus) {

    }

    @Override
    public void onUserUpdate(User updatedUser) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

}
