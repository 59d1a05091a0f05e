/*
 * Shows the details of a reward that has already been redeemed. openScreen serializes the Redeem
 * and the analytics params to JSON strings in the launching Intent. onBundle parses the Redeem
 * back and takes its Reward from it. onScreenReady fills the header, calendar, date, location,
 * description, contact and help sections through the base screen's helpers. The header and help
 * sections receive the Redeem itself, and the other sections receive its Reward.
 */
package com.pelnotro.label.gui.screens.reward.types.experience;

import android.content.Intent;
import android.os.Bundle;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.pelnotro.label.databinding.RewardExperienceBoughtScreenBinding;
import com.pelnotro.label.gui.screens.reward.base.RewardBaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class RewardExperienceBoughtScreen extends RewardBaseScreen<RewardExperienceBoughtScreenBinding> {

    private Redeem redeem;
    private Reward reward;

    /**
     * Both values travel as JSON text under the extra keys, so whatever is passed must be
     * serializable by the shared AppGson instance.
     */
    public static void openScreen(Redeem redeem, AwsAnalyticsParams analitycParams) {
        Intent intent = new Intent(getIntentContext(), RewardExperienceBoughtScreen.class);
        intent.putExtra("EXTRA_REDEEM", AppGson.getInstance().objectToJson(redeem));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analitycParams));
        ActivityUtils.startActivity(intent);
    }

    @Override
    public RewardExperienceBoughtScreenBinding getContent() {
        return RewardExperienceBoughtScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(RewardExperienceBoughtScreenBinding binding) {
        // redeem and reward are assigned only in onBundle, so these sections show whatever that
        // method parsed.
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);

        addRewardHeader(getRedeem(), getBinding().itemHeader);
        addRewardCalendar(getReward(), getBinding().itemCalendar);
        addRewardDate(getReward(), getBinding().itemDate);
        addRewardLocation(getReward(), getBinding().itemLocation);
        addRewardDescription(getReward(), getBinding().itemDescription);
        addRewardContact(getReward(), getBinding().itemContact);
        addRewardHelp(getRedeem(), getBinding().itemHelp);
    }

    @Override
    public void onBundle(Bundle extras) {
        // With no extras both fields keep their null defaults.
        if (extras != null) {
            String extraRedeem = extras.getString("EXTRA_REDEEM");
            redeem = AppGson.getInstance().getGson().fromJson(extraRedeem, Redeem.class);
            // The reward is taken once from the parsed redeem, so every section shows the reward
            // embedded in this particular redeem.
            reward = redeem.getReward();
        }
    }


    //====================================================================================//
    //  GETTERS: METHODS
    //====================================================================================//
    private Redeem getRedeem() {
        return redeem;
    }

    private Reward getReward() {
        return reward;
    }


    //====================================================================================//
    //  EVENTS: LISTENERS
    //====================================================================================//
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    /**
     * This screen takes no action on organization, user or login changes; all three handlers are
     * empty.
     */
    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {

    }
}
