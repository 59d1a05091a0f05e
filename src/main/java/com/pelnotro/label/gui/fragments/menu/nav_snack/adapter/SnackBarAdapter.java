/*
 * Turns a list of FoodDrinkProduct items into RecyclerView rows drawn as either large or small
 * snack cards, with one card style for the whole adapter. The style given to the constructor
 * becomes the view type of every position. onCreateViewHolder inflates the matching data-binding
 * layout and wraps it in SnackLargeHolder or SnackSmallHolder. onBindViewHolder then hands that
 * holder's bind the item at the position and the shared click listener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_snack.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.SnackBarLargeItemBinding;
import com.pelnotro.label.databinding.SnackBarSmallItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_snack.holder.SnackLargeHolder;
import com.pelnotro.label.gui.fragments.menu.nav_snack.holder.SnackSmallHolder;

import java.util.List;

public class SnackBarAdapter extends BaseAdapter<FoodDrinkProduct> {

    /**
     * Types of snack cards (Large / Small)
     */
    public enum AdapterType {
        /**
         * RecyclerView uses the constant ordinals as view type ids, so TYPE_LARGE is 0 and
         * TYPE_SMALL is 1; both creation and binding compare against the same ordinal.
         */
        TYPE_LARGE,
        TYPE_SMALL
    }

    /**
     * Attributes
     */
    private final AdapterType type;
    /**
     * Passed unchanged to a holder on every bind; it may be null, and the holders then ignore taps
     * on the card.
     */
    private final OnItemClickListener<FoodDrinkProduct> listener;

    public SnackBarAdapter(AdapterType type,
                           List<FoodDrinkProduct> items,
                           OnItemClickListener<FoodDrinkProduct> listener) {
        super(items);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position, so one adapter never mixes large and small
        // cards.
        return type.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the TYPE_LARGE ordinal falls through to the small layout.
        if (viewType == AdapterType.TYPE_LARGE.ordinal()) {
            SnackBarLargeItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.snack_bar_large_item,
                    parent,
                    false);
            // The organization is read only when a holder is created, so a recycled holder keeps
            // this value across later binds.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new SnackLargeHolder(binding, this);
        } else {
            SnackBarSmallItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.snack_bar_small_item,
                    parent,
                    false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new SnackSmallHolder(binding, this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast must match the branch taken in onCreateViewHolder; both sides test the
        // TYPE_LARGE ordinal, so a large holder always gets the large bind.
        if (holder.getItemViewType() == AdapterType.TYPE_LARGE.ordinal()) {
            ((SnackLargeHolder) holder).bind(getItems().get(position), listener);
        } else {
            ((SnackSmallHolder) holder).bind(getItems().get(position), listener);
        }
    }

}
