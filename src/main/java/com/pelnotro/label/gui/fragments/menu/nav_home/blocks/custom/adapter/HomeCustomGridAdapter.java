/*
 * Fills a grid RecyclerView with one child view per custom block item. Each child is inflated from
 * home_custom_grid_child and filled by HomeCustomGridHolder with the current block, the item at
 * its position and the click listener. The block and the item list can both be replaced later
 * through onUpdate.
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
import com.pelnotro.label.databinding.HomeCustomGridChildBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.holder.HomeCustomGridHolder;

import java.util.List;

public class HomeCustomGridAdapter extends BaseAdapter<CustomBlockItem> {
    /**
     * Not final because onUpdate swaps it, and later binds read the new block.
     */
    private HomePageStructureBlock block;
    private final OnItemClickListener<CustomBlockItem> listener;

    public HomeCustomGridAdapter(RecyclerView recyclerView, HomePageStructureBlock block, List<CustomBlockItem> items, OnItemClickListener<CustomBlockItem> listener) {
        // Unlike the carousel adapter, this one also hands the RecyclerView to the base adapter.
        super(recyclerView, items);

        this.block = block;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeCustomGridChildBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_custom_grid_child,
                parent,
                false
        );
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        return new HomeCustomGridHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is only one view type, so every holder here is a HomeCustomGridHolder.
        CustomBlockItem item = getItems().get(position);
        ((HomeCustomGridHolder) holder).bind(block, item, listener);
    }

    public void onUpdate(HomePageStructureBlock block, List<CustomBlockItem> customBlockItems) {
        // The block is replaced before the items and the base refresh, so any bind after this call
        // pairs the new list with the new block.
        this.block = block;
        setItems(customBlockItems);
        onUpdate();
    }
}
