/*
 * Renders the home page's upcoming-matches block. bind either asks the shared home adapter to drop
 * the block when there are no events, or styles the block, sets its title, wires the see-all row
 * and fills a horizontal carousel. The carousel's RecyclerView is set up once, on the first bind
 * that finds it without an adapter. Later binds reuse that HomeMatchesAdapter and only push the
 * new block and list into it. Tapping a match opens the event center screen with analytics page
 * and source attached, unless HomeBlockType.isLoggedRestricted reports the block.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.matches;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomeMatchesBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.matches.adapter.HomeMatchesAdapter;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeMatches extends HomeBase<HomeMatchesBinding, HomeAdapter> {

    public HomeMatches(HomeMatchesBinding binding, HomeAdapter adapter) {
        super(binding, adapter);
    }

    // ----------------------- BIND -----------------------------

    public void bind(HomePageStructureBlock block, List<Event> data, int index) {
        // A null or empty list removes the block from the home adapter by a key that joins the
        // block type's string and the index with an underscore, so blocks of the same type at
        // different indexes are told apart; the return skips all styling and data work.
        if (data == null || data.isEmpty()) {
            getAdapter().onRemoveItem(HomeBlockType.BLOCK_NEXT_MATCHES.getType() + "_" +
                                              index);
            return;
        }

        // Add block style
        addStyle(block);

        // Add block title
        addTitle(block, getBinding().itemTitle, getBaseScreen().getString(R.string.home_matches_title));

        // See all
        addSeeAll(block);

        // Load data
        addData(block, data);
    }

    // ----------------------- STYLE -----------------------------

    private void addStyle(HomePageStructureBlock block) {
        // isLightTheme comes from the base class; in light theme the title uses neutral_700 and
        // the subtitle the lighter neutral_500, otherwise both are white.
        boolean isLightTheme = isLightTheme(block);

        // Block general
        addBlockBackground(block, getBinding().itemParent);

        // Block Title & Sub-title
        getBinding().itemTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) :
                                                    Color.WHITE);
        getBinding().itemSubTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_500) :
                                                       Color.WHITE);
    }

    private void addSeeAll(HomePageStructureBlock block) {
        // The click target is the subtitle's parent, so the whole container around the subtitle
        // reacts, not just the text; the cast relies on that parent being a View.
        View view = (View) getBinding().itemSubTitle.getParent();

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action receives the block captured by this bind; each bind sets a new
                // listener, so the latest block is the one acted on.
                HomeBlockType.BLOCK_NEXT_MATCHES.onAction(block);
            }
        });
    }

    // ----------------------- DATA -----------------------------

    private void addData(HomePageStructureBlock block, List<Event> data) {
        RecyclerView recyclerView = getBinding().recyclerView;
        // Turned off so the horizontal list does not take part in the nested scrolling of the
        // screen around it.
        recyclerView.setNestedScrollingEnabled(false);

        // A null adapter marks the first bind for this view. Setup must run only once:
        // addItemDecoration stacks a new decoration on each call, and attaching a second
        // PagerSnapHelper throws IllegalStateException because a fling listener is already set.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(getBaseScreen(), LinearLayoutManager.HORIZONTAL,
                                            false));
            // Three 16dp spacings converted to pixels for the current screen density.
            recyclerView.addItemDecoration(
                    new HorizontalItemDecoration(
                            ConvertUtils.dp2px(16f),
                            ConvertUtils.dp2px(16f),
                            ConvertUtils.dp2px(16f)
                    )
            );

            // The click listener keeps the block from this first bind; later binds go through
            // onUpdate and do not replace it, so the restriction check reads that first block.
            recyclerView.setAdapter(
                    new HomeMatchesAdapter(recyclerView, block, data,
                                           new OnItemClickListener<Event>() {
                                               @Override
                                               public void onItemClick(Event data) {
                                                   // Logged restricted blocks don't open the screen
                                                   if (!HomeBlockType.isLoggedRestricted(block)) {
                                                       // Open the screen
                                                       EventCenterScreen.openScreen
                                                               (
                                                                       data,
                                                                       // Analytics params
                                                                       new AwsAnalyticsParams.Builder()
                                                                               .withPage(AwsAnalyticsPage.EVENT_CENTER)
                                                                               .withSource(AwsAnalyticsSource.HOMEPAGE)
                                                                               .build()
                                                               );
                                                   }
                                               }
                                           })
            );

            // Paginated scrolling
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            // Snapping makes each fling settle on a single card, so the carousel pages one match
            // at a time.
            snapHelper.attachToRecyclerView(recyclerView);
        } else {
            ((HomeMatchesAdapter) recyclerView.getAdapter()).onUpdate(block, data);
        }
    }
}
