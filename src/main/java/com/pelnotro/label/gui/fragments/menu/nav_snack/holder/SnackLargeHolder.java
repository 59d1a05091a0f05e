/*
 * Binds a large snack card, filling the image, buy button, name, description and price through the
 * SnackBaseHolder helpers, and routes a tap on the whole card to the adapter's listener with the
 * bound item.
 */
package com.pelnotro.label.gui.fragments.menu.nav_snack.holder;

import android.view.View;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.pelnotro.label.databinding.SnackBarLargeItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_snack.adapter.SnackBarAdapter;

/**
 * Of the two snack holders, only this one also fills the description view through addInfo.
 */
public class SnackLargeHolder extends SnackBaseHolder<SnackBarLargeItemBinding, SnackBarAdapter> {

    /**
     * Constructor
     */
    public SnackLargeHolder(SnackBarLargeItemBinding binding, SnackBarAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Bind
     *
     * @param item     FoodDrinkProduct item
     * @param listener OnItemClickListener listener
     */
    public void bind(FoodDrinkProduct item, OnItemClickListener<FoodDrinkProduct> listener) {
        // Set Image
        addImage(item, getBinding().itemImage);

        // Set Buy
        addBuy(item, getBinding().itemBuy);

        // Set Name
        addName(item, getBinding().itemName);

        // Set Info
        addInfo(item, getBinding().itemInfo);

        // Set Price
        addPrice(item, getBinding().itemPrice);

        // Handle item click
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener leaves taps on the card doing nothing, while the buy button
                // keeps its own handler set by addBuy.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

}
