/*
 * Shows the rewards area as up to three tabs (offers, purchased and history), all fed by one
 * RewardsDataObserver request. When the fragment is ready, addGetData starts the request. On
 * success the tabs are rebuilt from the returned data, the pager opens the tab held in
 * selectedTab, and a deep-linked offer, if any, is opened. The tab listener keeps selectedTab in
 * step with the user's choice, so a reload reopens the same tab. Bus events for a bought or
 * activated reward trigger a reload; an activation first switches selectedTab to the history tab.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rewards;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardsFragmentBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.pelnotro.label.gui.fragments.common.model.GeneralTab;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.history.RewardsHistoryFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.offers.RewardsOffersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.purchased.RewardsPurchasedFragment;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.RewardWasActivated;
import com.pelnotro.label.logic.models.RewardWasBought;
import com.pelnotro.label.logic.models.RewardsData;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.sequentially.RewardsDataObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.bus.AppBusListener;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RewardsFragment extends BaseFragment<RewardsFragmentBinding> {

    /**
     * Tab positions; they match the order in which addGetPreparedTabs adds tabs, and the last two
     * exist only for a logged-in user.
     */
    public static final int REWARD_OFFERS = 0;
    public static final int REWARD_PURCHASED = 1;
    public static final int REWARD_HISTORY = 2;

    private RewardsDataObserver rewardsDataObserver;
    private DeepLink deepLink;
    private AwsAnalyticsParams params;
    /**
     * Position of the tab to open after each load. It is set from the arguments, by the tab
     * listener and by the activation event.
     */
    private int selectedTab = 0;

    /**
     * Opens on a given tab; no deep link extra is stored, so onBundle reads the deep link as null.
     */
    public static RewardsFragment newInstance(int selectedTab, AwsAnalyticsParams params) {
        final Bundle args = new Bundle();
        args.putInt("EXTRA_OPEN_TAB", selectedTab);
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        final RewardsFragment fragment = new RewardsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens from a deep link; no tab extra is stored, so getInt falls back to 0 and the offers
     * tab, which is searched for the linked offer, is shown.
     */
    public static RewardsFragment newInstance(DeepLink deepLink, AwsAnalyticsParams params) {
        final Bundle args = new Bundle();
        args.putString("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLink));
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        final RewardsFragment fragment = new RewardsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBundle(final Bundle bundle) {
        if (bundle != null) {
            selectedTab = bundle.getInt("EXTRA_OPEN_TAB");
            // Gson returns null for a null JSON string, so deepLink and params stay null when
            // their extras are absent.
            deepLink = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_DEEP_LINK"), DeepLink.class);
            params = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_ANALITYC_PARAMS"), AwsAnalyticsParams.class);
        }
    }

    @Override
    public RewardsFragmentBinding getContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return RewardsFragmentBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void onInitActionBar() {
        getCompactActivity().setActionBar((MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar), getString(R.string.menu_rewards));
    }

    @Override
    public void onInitComponents() {
        // Registers the inner BusListener so that purchase and activation events reload the data.
        AppBusProvider.getInstance().registerBusListener(this, new BusListener());
    }

    @Override
    public void onFragmentReady() {
        addGetData();
    }

    @Override
    public void onUserUpdate(final User user) {

    }

    @Override
    public void onOrganizationUpdate(final Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(final LoginStatusChanged statusChanged) {

    }

    private void addGetData() {
        // The request is tied to the fragment lifecycle through start. onStart and onDone drive
        // the loading indicator, and failures go to onShowError.
        new RewardsDataObserver(new BaseObs.BaseObsCallback<RewardsData>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(final RewardsData data) {
                // The open tab stored in selectedTab is passed in and selected once the tabs are
                // built.
                addPopulateContent(data, getBinding().viewPager, getBinding().tabLayout, getSelectedTab());
                // Null data yields an empty offer list, so no deep-linked offer can be found.
                addDeepLinksManagement(getDeepLink(), data != null ? data.getOffers() : new ArrayList<>());
            }

            @Override
            public void onFailure(final Throwable t) {
                onShowError(t);
            }
        }).start(getLifecycle());
    }

    private void addPopulateContent(final RewardsData rewardsData, final ViewPager2 pager, final TabLayout layout, final int openTab) {
        final List<GeneralTab> tabs = addGetPreparedTabs(rewardsData);
        pager.setAdapter(new GeneralViewPager2Adapter(this, tabs));
        // Swiping is off; pages change only by picking a tab.
        pager.setUserInputEnabled(false);
        // Unselected tab titles are white at 70% alpha, and the selected one is solid white.
        layout.setTabTextColors(ColorUtils.setAlphaComponent(Color.WHITE, 0.7f), Color.WHITE);
        new TabLayoutMediator(layout, pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabs.get(position).getTitle());
            }
        }).attach();

        final TabLayout.OnTabSelectedListener selectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        layout.setTabMode(TabLayout.MODE_AUTO);
        // Jumps to the requested tab without animation. ViewPager2 clamps the index to the pages
        // present, so a logged-out user sent to history (2), who has only the offers tab, lands on
        // position 0.
        pager.setCurrentItem(openTab, false);
        // The listener is invoked once by hand for the tab currently selected, so selectedTab
        // reflects the initial tab before later selections update it.
        selectedListener.onTabSelected(layout.getTabAt(layout.getSelectedTabPosition()));
        layout.addOnTabSelectedListener(selectedListener);
        // For this screen the list always holds at least the offers tab.
        onShowNoDataCheck(tabs);
    }

    private List<GeneralTab> addGetPreparedTabs(final RewardsData rewardsData) {
        final List<GeneralTab> tabList = new ArrayList<>();
        // All three child fragments are built up front with analytics params that carry this
        // screen's source, or a null source when params are null. Only the offers fragment is
        // always placed in a tab.
        final RewardsOffersFragment offersFragment = RewardsOffersFragment.newInstance(rewardsData,
                new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.REWARDS_OFFERS).withType(AwsAnalyticsType.OFFERS).withSource(getParams() != null ? getParams().getSource() : null).build());
        final RewardsPurchasedFragment purchasedFragment = RewardsPurchasedFragment.newInstance(rewardsData,
                new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.REWARDS_PURCHASED).withType(AwsAnalyticsType.PURCHASED).withSource(getParams() != null ? getParams().getSource() : null).build());
        final RewardsHistoryFragment historyFragment = RewardsHistoryFragment.newInstance(rewardsData,
                new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.REWARDS_HISTORY).withType(AwsAnalyticsType.HISTORY).withSource(getParams() != null ? getParams().getSource() : null).build());

        // Each title ends with the list size in brackets; with three offers returned, the offers
        // title is followed by " (3)".
        tabList.add(new GeneralTab(offersFragment, getString(R.string.tab_rewards_offers) + " (" + rewardsData.getOffers().size() + ")"));

        // Purchased and history tabs are added only for a logged-in user, in that order, which
        // puts them at positions 1 and 2.
        if (GlobalUser.getInstance().isLogged(false)) {
            tabList.add(new GeneralTab(purchasedFragment, getString(R.string.tab_rewards_purchased) + " (" + rewardsData.getPurchased().size() + ")"));
            tabList.add(new GeneralTab(historyFragment, getString(R.string.tab_rewards_history) + " (" + rewardsData.getHistory().size() + ")"));
        }
        return tabList;
    }

    private void addDeepLinksManagement(final DeepLink deepLink, final List<Reward> offers) {
        // There is nothing to open without a deep link or without an offer list.
        if (deepLink == null || offers == null)
            return;

        final String rewardId = deepLink.getId();
        // An empty id also stops here, since no offer could be matched against it.
        if (TextUtils.isEmpty(rewardId))
            return;

        // Find the linked offer in the background, then open it on the main thread
        final Handler handler = new Handler(Looper.getMainLooper());
        // A new single-thread executor per call runs a linear search; the first offer whose id
        // equals the link id is taken.
        final Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            Reward result = null;
            for (final Reward reward : offers)
                if (rewardId.equals(reward.getId())) {
                    result = reward;
                    break;
                }
            final Reward reward = result;
            // Opening the reward works on the UI, so it is posted to the main looper; nothing
            // happens if no offer matched.
            handler.post(() -> {
                if (reward != null) {
                    final String type = RewardType.getType(reward);
                    // Page and analytics type follow the reward's type: experience, voucher, order
                    // and e-shop each map to their own constants, and any other type leaves both
                    // null. Example: a voucher reward is opened with page REWARD_VOUCHER and type
                    // VOUCHER.
                    RewardType.openReward(reward, false, new AwsAnalyticsParams.Builder()
                            .withPage(type.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsPage.REWARD_EXPERIENCE :
                                    type.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsPage.REWARD_VOUCHER :
                                            type.equals(RewardType.ORDER.getType()) ? AwsAnalyticsPage.REWARD_ORDER :
                                                    type.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsPage.REWARD_ESHOP :
                                                            null)
                            .withSource(getParams() != null ? getParams().getSource() : null)
                            .withType(type.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsType.EXPERIENCE :
                                    type.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsType.VOUCHER :
                                            type.equals(RewardType.ORDER.getType()) ? AwsAnalyticsType.ORDER :
                                                    type.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsType.ESHOP :
                                                            null)
                            .build());
                }
            });
        });
    }

    private int getSelectedTab() {
        return selectedTab;
    }

    private RewardsDataObserver getRewardsDataObserver() {
        return rewardsDataObserver;
    }

    private DeepLink getDeepLink() {
        return deepLink;
    }

    public AwsAnalyticsParams getParams() {
        return params;
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    private class BusListener extends AppBusListener {

        /**
         * Runs on the main thread in posting order; a purchase reloads the data while keeping the
         * current tab.
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(final RewardWasBought wasBought) {
            addGetData();
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(final RewardWasActivated wasActivated) {
            // Makes the reload open on the history tab (position 2); for a logged-out user
            // ViewPager2 clamps that to the last tab present.
            selectedTab = REWARD_HISTORY;
            addGetData();
        }
    }
}
