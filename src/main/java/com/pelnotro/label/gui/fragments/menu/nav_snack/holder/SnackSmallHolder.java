/*
 * Binds a small snack card the same way as the large one but without a description: the image, buy
 * button, name and price come from the SnackBaseHolder helpers, and a tap on the card reports the
 * bound item to the listener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_snack.holder;

import android.view.View;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.pelnotro.label.databinding.SnackBarSmallItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_snack.adapter.SnackBarAdapter;

public class SnackSmallHolder extends SnackBaseHolder<SnackBarSmallItemBinding, SnackBarAdapter> {

    /**
     * Constructor
     */
    public SnackSmallHolder(SnackBarSmallItemBinding binding, SnackBarAdapter adapter) {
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

        // Set Price
        addPrice(item, getBinding().itemPrice);

        // Handle item click
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener comes from the adapter on each bind; when it is null, taps on the
                // card are ignored but the buy button still works.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

}
