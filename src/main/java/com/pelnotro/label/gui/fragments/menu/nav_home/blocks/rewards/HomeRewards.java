/*
 * Renders the home page's rewards block. When there are no rewards, bind asks the home adapter to
 * drop the block. Otherwise it styles the block, sets its title and see-all action, and fills a
 * horizontal, page-snapping list of rewards. The inner list is built on the first bind of this
 * view only; later binds push the new block and rewards into the existing HomeRewardsAdapter.
 * Tapping a reward opens it through RewardType with analytics params derived from the reward's
 * type string, unless HomeBlockType.isLoggedRestricted rejects the block.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.rewards;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Reward;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.HomeRewardsBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.rewards.adapter.HomeRewardsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeRewards extends HomeBase<HomeRewardsBinding, HomeAdapter> {

    public HomeRewards(HomeRewardsBinding binding, HomeAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(HomePageStructureBlock block, List<Reward> rewards, int position) {
        // A null or empty list removes the whole block instead of showing an empty row. The
        // removal key is the BLOCK_REWARDS type string, an underscore and the position, so
        // position 3 gives the type followed by "_3". Position is used only for this key, so it
        // must match the way the home adapter keys its items.
        if (rewards == null || rewards.isEmpty()) {
            ((HomeAdapter) getAdapter())
                    .onRemoveItem(HomeBlockType.BLOCK_REWARDS.getType() + "_" + position);
            return;
        }

        addStyle(block);

        // Add title
        addTitle(
                block,
                getBinding().itemTitle,
                getBaseScreen().getString(R.string.home_rewards_title));

        // Add seeAll
        addSeeAll(block);

        // Add data
        addData(block, rewards);
    }

    private void addStyle(HomePageStructureBlock block) {

        // The theme check is made once and drives both text colours: neutral shades on a light
        // block, otherwise -1, which as an ARGB int is opaque white.
        boolean isLightTheme = isLightTheme(block);

        // Add background
        addBlockBackground(block, getBinding().itemParent);

        // Add title color
        getBinding().itemTitle.setTextColor(
                isLightTheme
                        ? ColorUtils.getColor(R.color.neutral_700)
                        : -1);

        // Add subTitle color
        getBinding().itemSubTitle.setTextColor(
                isLightTheme
                        ? ColorUtils.getColor(R.color.neutral_500)
                        : -1);

    }

    /**
     * The click target is the subtitle's parent view, so the whole see-all row reacts. Each bind
     * replaces the previous listener, so it always acts on the latest block.
     */
    private void addSeeAll(HomePageStructureBlock block) {
        ((View) getBinding().itemSubTitle.getParent()).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Open Items
                        HomeBlockType.BLOCK_REWARDS.onAction(block);
                    }
                }
        );
    }

    private void addData(HomePageStructureBlock block, List<Reward> rewards) {

        // Register RV
        RecyclerView recyclerView = getBinding().recyclerView;
        // Nested scrolling is off so the horizontal list does not join in with the scrolling home
        // page around it.
        recyclerView.setNestedScrollingEnabled(false);

        // A null adapter marks the first bind of this view, so the layout manager, decoration,
        // adapter and snap helper are set up only then. Repeating them would stack another spacing
        // decoration on every bind, and a second PagerSnapHelper would throw because the
        // RecyclerView already has a fling listener.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(
                            getBaseScreen(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                    )
            );
            // Three 16dp spacings, converted to pixels for the current screen density.
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
            recyclerView.setAdapter(
                    new HomeRewardsAdapter(
                            recyclerView,
                            block,
                            rewards,
                            new OnItemClickListener<Reward>() {
                                @Override
                                public void onItemClick(Reward reward) {
                                    // The block tested here is the one captured when the adapter
                                    // was created on the first bind; onUpdate swaps the adapter's
                                    // block but not this one.
                                    if (HomeBlockType.isLoggedRestricted(block))
                                        return;

                                    // The type string is compared with the EXPERIENCE, VOUCHER,
                                    // ORDER and ESHOP types, in that order, to pick the analytics
                                    // page and type; any other string leaves both null. A voucher
                                    // reward, for example, yields REWARD_VOUCHER and VOUCHER, with
                                    // HOMEPAGE as the source.
                                    String type = RewardType.getType(reward);
                                    RewardType.openReward(
                                            reward,
                                            false,
                                            new AwsAnalyticsParams.Builder()
                                                    .withPage(
                                                            type.equals(RewardType.EXPERIENCE.getType()) ?
                                                                    AwsAnalyticsPage.REWARD_EXPERIENCE :
                                                                    type.equals(RewardType.VOUCHER.getType()) ?
                                                                            AwsAnalyticsPage.REWARD_VOUCHER :
                                                                            type.equals(RewardType.ORDER.getType()) ?
                                                                                    AwsAnalyticsPage.REWARD_ORDER :
                                                                                    type.equals(RewardType.ESHOP.getType()) ?
                                                                                            AwsAnalyticsPage.REWARD_ESHOP : null
                                                    )
                                                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                                                    .withType(
                                                            type.equals(RewardType.EXPERIENCE.getType()) ?
                                                                    AwsAnalyticsType.EXPERIENCE :
                                                                    type.equals(RewardType.VOUCHER.getType()) ?
                                                                            AwsAnalyticsType.VOUCHER :
                                                                            type.equals(RewardType.ORDER.getType()) ?
                                                                                    AwsAnalyticsType.ORDER :
                                                                                    type.equals(RewardType.ESHOP.getType()) ?
                                                                                            AwsAnalyticsType.ESHOP : null
                                                    )
                                                    .build()
                                    );
                                }
                            })
            );

            // Add Pager Plugin
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            // Each fling settles with one reward snapped into place, pager style.
            snapHelper.attachToRecyclerView(recyclerView);
        } else {
            ((HomeRewardsAdapter) recyclerView.getAdapter()).onUpdate(block, rewards);
        }
    }

}
