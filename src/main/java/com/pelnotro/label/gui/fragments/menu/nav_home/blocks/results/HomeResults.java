/*
 * Renders the home page's last-results block as a horizontal carousel of result cards. A non-empty
 * event list styles the block, sets its title and see-all action, then fills the carousel; a null
 * or empty list instead asks the home adapter to remove the block. The carousel adapter is built
 * once, on the first bind that finds none, and later binds only pass it the new block and items. A
 * card click opens the event center screen with homepage analytics attributes, unless
 * HomeBlockType.isLoggedRestricted reports the block as restricted.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.results;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomeResultsBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.results.adapter.HomeResultsAdapter;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeResults extends HomeBase<HomeResultsBinding, HomeAdapter> {

    public HomeResults(HomeResultsBinding binding, HomeAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Position is only used to build the removal key: the block type string, an underscore, then
     * the position, so position 3 yields the type followed by "_3".
     */
    public void bind(HomePageStructureBlock block, List<Event> items, int position) {
        if (items != null && !items.isEmpty()) {
            addStyle(block);
            addTitle(block, getBinding().itemTitle, getBaseScreen().getString(R.string.home_results_title));
            addSeeAll(block);

            addData(block, items);
        } else {
            getAdapter().onRemoveItem(HomeBlockType.BLOCK_LAST_RESULTS.getType() + "_" + position);
        }
    }

    /**
     * On a light theme the title gets neutral_700 and the subtitle neutral_500; on any other theme
     * both are white. The block background comes from addBlockBackground on itemParent.
     */
    private void addStyle(HomePageStructureBlock block) {
        boolean isLight = isLightTheme(block);

        addBlockBackground(block, getBinding().itemParent);
        getBinding().itemTitle.setTextColor(isLight
                ? ColorUtils.getColor(R.color.neutral_700)
                : Color.WHITE);
        getBinding().itemSubTitle.setTextColor(isLight
                ? ColorUtils.getColor(R.color.neutral_500)
                : Color.WHITE);
    }

    /**
     * The listener sits on the subtitle's parent view, so the whole row around the subtitle is
     * tappable. Each bind replaces it, so the action always receives the block from the latest
     * bind.
     */
    private void addSeeAll(HomePageStructureBlock block) {
        ((View) getBinding().itemSubTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeBlockType.BLOCK_LAST_RESULTS.onAction(block);
            }
        });
    }

    private void addData(HomePageStructureBlock block, List<Event> items) {
        RecyclerView recyclerView = getBinding().recyclerView;
        // Turning off nested scrolling keeps this horizontal list from taking part in the
        // enclosing list's nested scroll.
        recyclerView.setNestedScrollingEnabled(false);

        // A null adapter marks the first bind of this RecyclerView. Repeating the setup would
        // stack another spacing decoration, and a second PagerSnapHelper cannot attach because the
        // RecyclerView already has a fling listener. Later binds go to the else branch and only
        // push data through onUpdate.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseScreen(), LinearLayoutManager.HORIZONTAL, false));
            // All three spacing values are 16dp converted to pixels for the current screen
            // density.
            recyclerView.addItemDecoration(new HorizontalItemDecoration(
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16)));
            recyclerView.setAdapter(new HomeResultsAdapter(recyclerView, block, items, new OnItemClickListener<Event>() {
                @Override
                public void onItemClick(Event item) {
                    // When the block is restricted, the click is dropped and no screen opens.
                    if (!HomeBlockType.isLoggedRestricted(block)) {
                        EventCenterScreen.openScreen(
                                item,
                                new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.EVENT_CENTER)
                                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                                        .build());
                    }
                }
            }));
            // Snapping makes a fling settle on a single card instead of stopping between cards.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        } else {
            ((HomeResultsAdapter) recyclerView.getAdapter()).onUpdate(block, items);
        }
    }
}
