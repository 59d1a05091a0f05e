/*
 * Fills one news row of the home page, whose parent adapter and binding come from the base holder.
 * bind either asks the parent adapter to drop the row when no posts arrived, or runs the styling,
 * title, see-all and data steps in turn. The data step parses the block's details JSON into a
 * CustomBlock and, from its layout value, builds either a horizontal paging carousel or a vertical
 * list on the same nested RecyclerView. Both paths share one click rule: a post opens its original
 * URL in a custom tab only when the block is not login-restricted and the post passes the segment
 * access check.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.news;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomBlock;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.NewsPost;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomeNewsBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.news.adapter.HomeNewsCarouselAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.news.adapter.HomeNewsListAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.gui.view.recylerview.decoration.VerticalItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeNews extends HomeBase<HomeNewsBinding, HomeAdapter> {

    /**
     * Basic constructor
     *
     * @param binding Binding object to assign at the current itemView
     * @param adapter Basic App adapter associated to the upper RecyclerView
     */
    public HomeNews(HomeNewsBinding binding, HomeAdapter adapter) {
        super(binding, adapter);
    }

    /***********************************************************************************************
     *
     * CALLERS
     *
     **********************************************************************************************/

    /**
     * Bind the news block, or remove it when there is no news
     *
     * @param block
     * @param response
     * @param pos
     */
    public void bind(HomePageStructureBlock block, List<NewsPost> response, int pos) {
        // A null or empty list removes the row by a key of block type, underscore and position, so
        // pos 3 yields "<type>_3"; nothing else is bound in that case.
        if (response == null || response.isEmpty()) {
            getAdapter().onRemoveItem(HomeBlockType.BLOCK_NEWS.getType() + "_" + pos);
        } else {
            // Add style
            addStyle(block);

            // Add title
            addTitle(block, getBinding().itemTitle, getBaseScreen().getString(R.string.home_news_title));

            // Add see all
            addSeeAll(block);

            // Add data
            addData(block, response);
        }
    }

    /***********************************************************************************************
     *
     * METHODS
     *
     **********************************************************************************************/

    /**
     * Add style
     *
     * @param block
     */
    private void addStyle(HomePageStructureBlock block) {
        // Init
        boolean isWhite = isLightTheme(block);

        // Add background
        addBlockBackground(block, getBinding().itemParent);

        // Add color
        getBinding().itemTitle.setTextColor(isWhite ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        // Light blocks get dark neutral title and subtitle colors, while any other block gets
        // white text on its background.
        getBinding().itemSubTitle.setTextColor(isWhite ? ColorUtils.getColor(R.color.neutral_500) : Color.WHITE);
    }

    /**
     * Add see all
     */
    private void addSeeAll(HomePageStructureBlock block) {
        ((View) getBinding().itemSubTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action
                HomeBlockType.BLOCK_NEWS.onAction(block);
            }
        });
    }

    /**
     * Add data
     *
     * @param block
     * @param response
     */
    private void addData(HomePageStructureBlock block, List<NewsPost> response) {
        // Init RecyclerView
        RecyclerView recyclerView = getBinding().recyclerView;
        // Nested scrolling is off, so this inner list does not take part in the outer home list's
        // nested scroll.
        recyclerView.setNestedScrollingEnabled(false);
        // The same views can be bound again, so the previous layout manager, every decoration and
        // the scroll and fling listeners are cleared first; otherwise decorations would stack
        // extra spacing on each bind.
        recyclerView.setLayoutManager(null);
        // Removing index 0 until the count reaches zero avoids skipping entries as the remaining
        // indexes shift down.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.clearOnScrollListeners();
        // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set, so
        // clearing it here lets a later carousel bind attach a fresh snap helper.
        recyclerView.setOnFlingListener(null);

        // Get layout
        CustomBlock response2 = addPrepareResponse(block);

        // Check layout
        if (
            response2 != null &&
            response2.getLayout() != null &&
            (
                response2.getLayout().equals("carousel_small") ||
                response2.getLayout().equals("carousel_wide")
            )
        ) {
            // Init layout
            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseScreen(), LinearLayoutManager.HORIZONTAL, false));

            // Init decoration
            recyclerView.addItemDecoration(
                new HorizontalItemDecoration(
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16)
                )
            );

            // Init Adapter
            recyclerView.setAdapter(new HomeNewsCarouselAdapter(recyclerView, block, response, new OnItemClickListener<NewsPost>() {
                @Override
                public void onItemClick(NewsPost item) {
                    // Clicks do nothing while the block is login-restricted or when the segment
                    // check, called with true as its second argument, fails; otherwise the post's
                    // original URL opens in a custom tab.
                    if (!HomeBlockType.isLoggedRestricted(block)) {
                        if (GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)) {
                            CustomTabs.getInstance().openCustomTab(item.getOriginalUrl());
                        }
                    }
                }
            }));

            // Snap to one item at a time
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            // Snapping makes a fling settle on one card; the vertical path never attaches a snap
            // helper.
            snapHelper.attachToRecyclerView(recyclerView);

        } else {
            // Init layout
            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseScreen(), LinearLayoutManager.VERTICAL, false));

            // Init decoration
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), true));

            // Init Adapter
            recyclerView.setAdapter(new HomeNewsListAdapter(recyclerView, block, response, new OnItemClickListener<NewsPost>() {
                @Override
                public void onItemClick(NewsPost item) {
                    // Same click rule as the carousel path above.
                    if (!HomeBlockType.isLoggedRestricted(block)) {
                        if (GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)) {
                            CustomTabs.getInstance().openCustomTab(item.getOriginalUrl());
                        }
                    }
                }
            }));
        }
    }

    /**
     * Prepare response
     *
     * @param block
     */
    private CustomBlock addPrepareResponse(HomePageStructureBlock block) {
        // Create response
        CustomBlock response = null;

        // Prepare
        if (!TextUtils.isEmpty(block.getDetails())) {
            // Null or empty details skip parsing and return null, which sends addData to the
            // vertical list.
            try {
                // Get response
                response = AppGson.getInstance().getGson().fromJson(block.getDetails(), CustomBlock.class);
            } catch (Exception e) {
                // Malformed JSON is logged instead of thrown, leaving the result null so the block
                // still renders as a list.
                AppExceptionManager.getInstance().logException(e);
            }
        }

        // Return
        return response;
    }
}
