/*
 * Supplies the product rows of a home-page store block to a RecyclerView. Each row is inflated
 * from the home_store_item layout and wrapped in a HomeStoreItem holder. On bind, the holder
 * receives the current block, the product at that position and the click listener. The block is
 * kept in a field so that onUpdate can swap both the block and the list, and rows bound afterwards
 * use the new block's style.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.store.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.ShopProduct;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomeStoreItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.store.holder.HomeStoreItem;

import java.util.List;

public class HomeStoreAdapter extends BaseAdapter<ShopProduct> {
    private final OnItemClickListener<ShopProduct> listener;

    /**
     * Not final, because onUpdate replaces it and onBindViewHolder reads it on every bind.
     */
    private HomePageStructureBlock block;

    public HomeStoreAdapter(RecyclerView widget,
                            HomePageStructureBlock block,
                            List<ShopProduct> collection,
                            OnItemClickListener<ShopProduct> listener) {
        super(widget, collection);
        this.block = block;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final HomeStoreItemBinding holderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.home_store_item,
                parent,
                false);

        // The organization is set once per holder when it is created, not on each bind, so a
        // recycled holder keeps the value read when it was inflated.
        holderBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        return new HomeStoreItem(holderBinding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShopProduct item = getItems().get(position);

        // The cast holds because onCreateViewHolder only ever creates HomeStoreItem holders.
        HomeStoreItem restrictedItem = (HomeStoreItem) holder;
        restrictedItem.bind(block, item, listener);
    }

    public void onUpdate(HomePageStructureBlock block, List<ShopProduct> list) {
        // The block is replaced before the items and the refresh, so rows bound after the refresh
        // already see the new block.
        this.block = block;
        setItems(list);
        onUpdate();
    }
}
