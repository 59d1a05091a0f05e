/*
 * Adapts news posts into horizontal carousel cards for the home news block, using one of two card
 * shapes chosen from the block's details JSON. getItemViewType parses that JSON on each call and
 * maps "carousel_small" to the small type and every other value to the wide type.
 * onCreateViewHolder inflates the matching binding and fixes its width to a share of the screen,
 * and onBindViewHolder casts the holder back by the same type and hands it the block, post and
 * click listener. onUpdate swaps block and posts together so later view-type lookups read the new
 * details.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomBlock;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.NewsPost;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomeNewsCarouselSmallItemBinding;
import com.pelnotro.label.databinding.HomeNewsCarouselWideItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.news.holder.HomeNewsCarouselSmallItem;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.news.holder.HomeNewsCarouselWideItem;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class HomeNewsCarouselAdapter extends BaseAdapter<NewsPost> {

    /***********************************************************************************************
     *
     * VARIABLES
     *
     **********************************************************************************************/

    // Variables
    private HomePageStructureBlock block;
    /**
     * Click callback handed to every holder; HomeNews supplies one that opens the post's URL after
     * its access checks.
     */
    private final OnItemClickListener<NewsPost> listener;
    /**
     * View-type codes; onCreateViewHolder and onBindViewHolder must agree on them for the holder
     * casts to succeed.
     */
    private final int LAYOUT_CAROUSEL_SMALL = 1;
    private final int LAYOUT_CAROUSEL_WIDE = 2;

    /***********************************************************************************************
     *
     * BASE METHODS
     *
     **********************************************************************************************/

    /**
     * Constructor
     *
     * @param recyclerView
     * @param block
     * @param list
     * @param listener
     */
    public HomeNewsCarouselAdapter(RecyclerView recyclerView, HomePageStructureBlock block, List<NewsPost> list, OnItemClickListener<NewsPost> listener) {
        super(recyclerView, list);

        // Init
        this.block = block;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Prepare
        CustomBlock response = null;
        String layout = null;

        // Init details
        try {
            // Parsing runs per position but reads only the block, so every card in one carousel
            // gets the same type. If parsing fails or returns no object, the exception is logged,
            // layout stays null and the wide type is used.
            response = AppGson.getInstance().getGson().fromJson(block.getDetails(), CustomBlock.class);

            // Get layout
            layout = response.getLayout() != null ? response.getLayout() : "";

        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }

        // Return
        return layout != null && layout.equals("carousel_small") ? LAYOUT_CAROUSEL_SMALL : LAYOUT_CAROUSEL_WIDE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Small carousel item
        if (viewType == LAYOUT_CAROUSEL_SMALL) {
            // Inflated against the parent without attaching, so the root already has layout params
            // whose width can be overridden below.
            HomeNewsCarouselSmallItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_news_carousel_small_item, parent, false);
            viewHolder = new HomeNewsCarouselSmallItem(binding, this);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            // Get root
            ViewGroup.LayoutParams parentParams = binding.getRoot().getLayoutParams();

            // Compute width
            double cellWidth = ScreenUtils.getAppScreenWidth() * 0.7;

            // Set width to 70% of screen
            parentParams.width = (int)cellWidth;
            // Small cards take 70% of the app screen width, truncated to int: a 1080 px wide
            // screen gives 756 px.
            binding.getRoot().setLayoutParams(parentParams);

        } else {

            HomeNewsCarouselWideItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_news_carousel_wide_item, parent, false);
            viewHolder = new HomeNewsCarouselWideItem(binding, this);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            // Get root
            ViewGroup.LayoutParams parentParams = binding.getRoot().getLayoutParams();

            // Compute width
            double cellWidth = ScreenUtils.getAppScreenWidth() * 0.8;

            // Set width to 80% of screen
            parentParams.width = (int)cellWidth;
            // Wide cards take 80% of the app screen width: a 1080 px wide screen gives 864 px.
            binding.getRoot().setLayoutParams(parentParams);
        }

        // Return
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Get item
        NewsPost item = getItems().get(position);
        // Inject data (return to Fragment [onClick action])
        if (holder.getItemViewType() == LAYOUT_CAROUSEL_SMALL) {
            // This cast holds because onCreateViewHolder built a small-card holder for exactly
            // this view type.
            HomeNewsCarouselSmallItem current = (HomeNewsCarouselSmallItem) holder;
            current.bind(block, item, listener);
        } else {
            HomeNewsCarouselWideItem current = (HomeNewsCarouselWideItem) holder;
            current.bind(block, item, listener);
        }
    }

    /**
     * Update block and items
     */
    public void onUpdate(@NonNull HomePageStructureBlock block, @NonNull List<NewsPost> response) {
        // The block is replaced before the items, so view types computed during the refresh come
        // from the new details.
        this.block = block;
        setItems(response);
        onUpdate();
    }
}
