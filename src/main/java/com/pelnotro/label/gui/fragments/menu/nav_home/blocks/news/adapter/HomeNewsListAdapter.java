/*
 * Adapts news posts into a vertical list for the home news block, where only the first row may use
 * a larger highlighted card. getItemViewType parses the block's details JSON per position and
 * returns the highlight type only for position 0 under the "list_with_highlight" layout.
 * onCreateViewHolder inflates the wide binding for that type and the small one otherwise, and
 * onBindViewHolder casts by the same type before binding block, post and listener. onUpdate swaps
 * block and posts together.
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
import com.pelnotro.label.databinding.HomeNewsListSmallItemBinding;
import com.pelnotro.label.databinding.HomeNewsListWideItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.news.holder.HomeNewsListSmallItem;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.news.holder.HomeNewsListWideItem;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.utils.gson.AppGson;

import java.util.List;

public class HomeNewsListAdapter extends BaseAdapter<NewsPost> {

    /***********************************************************************************************
     *
     * VARIABLES
     *
     **********************************************************************************************/

    // Variables
    private HomePageStructureBlock block;
    /**
     * Click callback handed to every row holder; HomeNews supplies one that opens the post's URL
     * after its access checks.
     */
    private final OnItemClickListener<NewsPost> listener;
    /**
     * Type codes: 0 for the highlighted first row, 1 for every other row.
     */
    private final int LAYOUT_LIST_WITH_HIGHLIGHT = 0;
    private final int LAYOUT_LIST_WITHOUT_HIGHLIGHT = 1;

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
    public HomeNewsListAdapter(RecyclerView recyclerView, HomePageStructureBlock block, List<NewsPost> list, OnItemClickListener<NewsPost> listener) {
        super(recyclerView, list);

        // Init
        this.block = block;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Prepare
        CustomBlock response = null;
        // Example: five posts under "list_with_highlight" give types 0, 1, 1, 1, 1, while any
        // other layout, or none, gives 1 for all five.
        String layout = null;

        // Init details
        try {
            // Missing or malformed details are logged and leave layout null, giving every row the
            // plain type.
            response = AppGson.getInstance().getGson().fromJson(block.getDetails(), CustomBlock.class);

            // Get layout
            layout = response.getLayout() != null ? response.getLayout() : "";

        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }

        // Return
        return layout != null && layout.equals("list_with_highlight") && position == 0 ? LAYOUT_LIST_WITH_HIGHLIGHT : LAYOUT_LIST_WITHOUT_HIGHLIGHT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Highlighted first item
        if (viewType == LAYOUT_LIST_WITH_HIGHLIGHT) {
            // The highlighted row reuses the wide list card; unlike the carousel, no width is
            // forced, so the inflated layout params apply as they are.
            HomeNewsListWideItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_news_list_wide_item, parent, false);
            viewHolder = new HomeNewsListWideItem(binding, this);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        } else {
            HomeNewsListSmallItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_news_list_small_item, parent, false);
            viewHolder = new HomeNewsListSmallItem(binding, this);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        }

        // Return
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Get item
        NewsPost item = getItems().get(position);
        // Inject data (return to Fragment [onClick action])
        if (holder.getItemViewType() == LAYOUT_LIST_WITH_HIGHLIGHT) {
            // This cast holds because onCreateViewHolder built a wide-card holder for exactly this
            // view type.
            HomeNewsListWideItem current = (HomeNewsListWideItem) holder;
            current.bind(block, item, listener);
        } else {
            HomeNewsListSmallItem current = (HomeNewsListSmallItem) holder;
            current.bind(block, item, listener);
        }
    }

    /**
     * Update block and items
     */
    public void onUpdate(@NonNull HomePageStructureBlock block, @NonNull List<NewsPost> response) {
        // The block is replaced before the items, so the refreshed rows decide on highlighting
        // from the new details.
        this.block = block;
        setItems(response);
        onUpdate();
    }

}
