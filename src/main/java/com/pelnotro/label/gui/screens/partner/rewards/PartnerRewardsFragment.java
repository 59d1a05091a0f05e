/*
 * Shows a partner's rewards in a horizontal list and opens a reward when it is tapped. newInstance
 * stores the reward list as JSON in the arguments, onBundle parses it back, and onFragmentReady
 * passes it to addRewardsData. That method sets up the RecyclerView and adapter on its first run
 * and only pushes new items on later runs. An organization update redraws the rows, and a tap
 * builds analytics parameters from the reward's type before opening the reward.
 */
package com.pelnotro.label.gui.screens.partner.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardList;
import com.telranor.sdk.model.User;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.PartnerRewardsFragmentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class PartnerRewardsFragment extends BaseFragment<PartnerRewardsFragmentBinding> {

    // Local
    private RewardList rewardList;

    /**
     * With a null list no key is stored, so onBundle reads null and the fragment shows no rewards.
     */
    public static PartnerRewardsFragment newInstance(RewardList rewardList) {
        Bundle bundle = new Bundle();
        if(rewardList != null) {
            bundle.putString("EXTRA_REWARD_LIST", AppGson.getInstance().objectToJson(rewardList));
        }
        PartnerRewardsFragment fragment = new PartnerRewardsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        // A parse error is only logged and leaves rewardList null, which addRewardsData then
        // skips.
        if (bundle != null) {
            try {
                String json = bundle.getString("EXTRA_REWARD_LIST");
                rewardList = AppGson.getInstance().getGson().fromJson(json, RewardList.class);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }

    /**
     * Returns null because no Firestore listeners are registered.
     */
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public PartnerRewardsFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return PartnerRewardsFragmentBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void onInitActionBar() {

    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public void onFragmentReady() {
        addRewardsData(getBinding().recyclerView, getRewardList());
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged change) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Rows are redrawn only if the adapter already exists; before onFragmentReady there is
        // nothing to refresh.
        if(getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onUserUpdate(User user) {

    }

    /**
     * Does nothing for a null list.
     */
    private void addRewardsData(RecyclerView recyclerView, RewardList rewardList) {
        if(rewardList != null) {
            // On the first call the RecyclerView gets its settings, its decoration and its
            // adapter; on later calls the existing adapter gets the new items through onUpdate.
            // This keeps decorations from piling up when the method runs more than once.
            if(recyclerView.getAdapter() == null) {
                // Fixed size, no nested scrolling
                recyclerView.setHasFixedSize(true);
                // Off so the list does not take part in a parent's nested scrolling.
                recyclerView.setNestedScrollingEnabled(false);

                // Manager
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

                // Dividers
                recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(8)));

                // Apply
                recyclerView.setAdapter(new PartnerRewardsAdapter(rewardList.getItems(), new OnItemClickListener<Reward>() {
                    @Override
                    public void onItemClick(Reward item) {
                        // The page and the type below are both chosen by comparing this type
                        // string with the four known reward types.
                        String rewardType = RewardType.getType(item);
                        // A reward type that matches none of the four leaves the page null; the
                        // source is always PARTNERS.
                        AwsAnalyticsParams.Builder analyticsParamsBuilder = new AwsAnalyticsParams.Builder()
                                .withPage(rewardType.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsPage.REWARD_EXPERIENCE :
                                        rewardType.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsPage.REWARD_VOUCHER :
                                                rewardType.equals(RewardType.ORDER.getType()) ? AwsAnalyticsPage.REWARD_ORDER :
                                                        rewardType.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsPage.REWARD_ESHOP : null)
                                .withSource(AwsAnalyticsSource.PARTNERS);
                        // The type stays null when the reward type matches none of the four. For
                        // example, a voucher gets page REWARD_VOUCHER and type VOUCHER.
                        AwsAnalyticsType analyticsType = null;
                        if (rewardType.equals(RewardType.EXPERIENCE.getType())){
                            analyticsType = AwsAnalyticsType.EXPERIENCE;
                        } else if (rewardType.equals(RewardType.VOUCHER.getType())){
                            analyticsType = AwsAnalyticsType.VOUCHER;
                        } else if (rewardType.equals(RewardType.ORDER.getType())){
                            analyticsType = AwsAnalyticsType.ORDER;
                        } else if (rewardType.equals(RewardType.ESHOP.getType())){
                            analyticsType = AwsAnalyticsType.ESHOP;
                        }
                        // Opens the reward with the finished analytics parameters attached.
                        RewardType.openReward(item, false, analyticsParamsBuilder.withType(analyticsType).build());
                    }
                }));
            } else {
                ((PartnerRewardsAdapter) recyclerView.getAdapter()).onUpdate(rewardList.getItems());
            }
        }
    }

    private RewardList getRewardList() {
        return rewardList;
    }
}
