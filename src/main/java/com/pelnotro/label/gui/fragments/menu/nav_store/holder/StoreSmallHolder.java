/*
 * Binds one product to the small row layout with the shared StoreBaseHolder helpers. Unlike the
 * large row, it shows no description, only the image, buy button, name, discount and price, and a
 * tap on the row reports the product to the listener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_store.holder;

import android.view.View;

import com.telranor.sdk.model.ShopProduct;
import com.pelnotro.label.databinding.StoreProductSmallItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_store.adapter.StoreAdapter;

public class StoreSmallHolder extends StoreBaseHolder<StoreProductSmallItemBinding, StoreAdapter>
{

    public StoreSmallHolder(StoreProductSmallItemBinding binding, StoreAdapter adapter)
    {
        super(binding, adapter);
    }

    public void bind(final ShopProduct shopProduct, OnItemClickListener<ShopProduct> listener)
    {
        addImage(shopProduct, getBinding().itemImage);
        addBuy(shopProduct, getBinding().itemBuy);
        addName(shopProduct, getBinding().itemName);
        // The discount and final-price helpers read the product independently, so their order does
        // not change either result.
        addDiscountInfo(shopProduct, getBinding().itemTotalPrice, getBinding().itemDiscountValue);
        addPrice(shopProduct, getBinding().itemPrice);
        getItemView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With a null listener, taps on the row are ignored, but the buy button still
                // opens its link.
                if (listener != null)
                    listener.onItemClick(shopProduct);
            }
        });
    }

}
