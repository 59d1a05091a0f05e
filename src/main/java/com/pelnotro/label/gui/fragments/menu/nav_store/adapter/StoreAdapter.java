/*
 * Shows ShopProduct entries in a RecyclerView using one of two row layouts, chosen once at
 * construction by AdapterType. getItemViewType reports that single type for every row.
 * onCreateViewHolder inflates the matching data-binding layout and wraps it in a StoreLargeHolder
 * or StoreSmallHolder. onBindViewHolder then hands that holder the item at the position and the
 * click listener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_store.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.ShopProduct;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.StoreProductLargeItemBinding;
import com.pelnotro.label.databinding.StoreProductSmallItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_store.holder.StoreLargeHolder;
import com.pelnotro.label.gui.fragments.menu.nav_store.holder.StoreSmallHolder;

import java.util.List;

public class StoreAdapter extends BaseAdapter<ShopProduct>
{

    /**
     * Its ordinal doubles as the RecyclerView view type, so reordering the constants changes which
     * layout each value selects.
     */
    public enum AdapterType
    {
        TYPE_LARGE,
        TYPE_SMALL,
    }

    private final AdapterType type;
    /**
     * May be null; the holders check it before forwarding a row tap.
     */
    private final OnItemClickListener<ShopProduct> listener;

    public StoreAdapter(@NonNull AdapterType type,
                        @NonNull List<ShopProduct> items,
                        OnItemClickListener<ShopProduct> listener)
    {
        super(items);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Position is ignored, so every row of one adapter shares the same layout.
        return type.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int typePosition)
    {
        // Any view type other than the large ordinal falls through to the small layout.
        if (typePosition == AdapterType.TYPE_LARGE.ordinal())
        {
            StoreProductLargeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.store_product_large_item, parent, false);
            // Both layouts receive the organization object from GlobalOrganization as a binding
            // variable before the holder is built.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new StoreLargeHolder(binding, this);
        }
        else
        {
            StoreProductSmallItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.store_product_small_item, parent, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new StoreSmallHolder(binding, this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast relies on onCreateViewHolder having built the holder class that matches this
        // view type.
        if (holder.getItemViewType() == AdapterType.TYPE_LARGE.ordinal())
            ((StoreLargeHolder) holder).bind(getItems().get(position), listener);
        else
            ((StoreSmallHolder) holder).bind(getItems().get(position), listener);
    }

}
