/*
 * Supplies a RecyclerView with one card per custom block item, where every card of one adapter has
 * the same shape, landscape or square, fixed at construction. getItemViewType turns that fixed
 * shape into a view type. onCreateViewHolder inflates the matching data-binding layout and sizes
 * it to 80% of the app screen width. onBindViewHolder hands the shared block, the item at the
 * position and the click listener to that holder's bind method.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomBlockItem;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.CustomBlockLayoutType;
import com.pelnotro.label.databinding.HomeCustomCarouselLandscapeBinding;
import com.pelnotro.label.databinding.HomeCustomCarouselSquareBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.holder.HomeCustomCarouselLandscape;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.holder.HomeCustomCarouselSquare;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class HomeCustomCarouselAdapter extends BaseAdapter<CustomBlockItem> {
    /**
     * Passed to every bind so holders can read block-wide settings, such as whether item titles
     * are shown.
     */
    private final HomePageStructureBlock block;
    private final OnItemClickListener<CustomBlockItem> listener;
    /**
     * Fixed for the adapter's lifetime, so every position resolves to the same view type.
     */
    private final CustomBlockLayoutType customBlockLayoutType;

    public HomeCustomCarouselAdapter(HomePageStructureBlock block, List<CustomBlockItem> items, CustomBlockLayoutType customBlockLayoutType, OnItemClickListener<CustomBlockItem> listener) {
        super(items);

        this.block = block;
        this.customBlockLayoutType = customBlockLayoutType;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position. Any layout type other than
        // CAROUSEL_LANDSCAPE, including null, maps to the square ordinal, so the else branch in
        // onCreateViewHolder covers all of them.
        return getCustomBlockLayoutType() == CustomBlockLayoutType.CAROUSEL_LANDSCAPE ? CustomBlockLayoutType.CAROUSEL_LANDSCAPE.ordinal() : CustomBlockLayoutType.CAROUSEL_SQUARE.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Compared against the ordinal because getItemViewType encodes the layout type that way.
        if (viewType == CustomBlockLayoutType.CAROUSEL_LANDSCAPE.ordinal()) {
            HomeCustomCarouselLandscapeBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.home_custom_carousel_landscape,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            // Inflating with the parent but without attaching gives the root layout params from
            // that parent. The width is then overwritten and truncated to an int, so a 1080 px
            // wide app screen gives 864 px per card.
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
            binding.getRoot().setLayoutParams(layoutParams);

            return new HomeCustomCarouselLandscape(binding, this);
        } else {
            HomeCustomCarouselSquareBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.home_custom_carousel_square,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            // Same 80% width as the landscape card, so both shapes take equal horizontal space on
            // a given screen.
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
            binding.getRoot().setLayoutParams(layoutParams);

            return new HomeCustomCarouselSquare(binding, this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes straight into the base adapter's item list.
        CustomBlockItem item = getItems().get(position);

        // Holders were created by the same ordinal test, so this branch always receives a
        // HomeCustomCarouselLandscape and the else branch a HomeCustomCarouselSquare.
        if (holder.getItemViewType() == CustomBlockLayoutType.CAROUSEL_LANDSCAPE.ordinal())
            ((HomeCustomCarouselLandscape) holder).bind(block, item, listener);
        else
            ((HomeCustomCarouselSquare) holder).bind(block, item, listener);
    }

    /****************************
     * Getter
     ***************************/

    private CustomBlockLayoutType getCustomBlockLayoutType() {
        return customBlockLayoutType;
    }
}
