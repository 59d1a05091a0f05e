/*
 * Binds one product to the large row layout by running the shared StoreBaseHolder helpers on this
 * layout's views, description included. A tap anywhere on the row reports the product to the
 * listener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_store.holder;

import android.view.View;

import com.telranor.sdk.model.ShopProduct;
import com.pelnotro.label.databinding.StoreProductLargeItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_store.adapter.StoreAdapter;

public class StoreLargeHolder extends StoreBaseHolder<StoreProductLargeItemBinding, StoreAdapter>
{

    public StoreLargeHolder(StoreProductLargeItemBinding binding, StoreAdapter adapter)
    {
        super(binding, adapter);
    }

    /**
     * Runs again for each product the row is recycled for, so the row click listener is replaced
     * on every bind.
     */
    public void bind(final ShopProduct shopProduct, OnItemClickListener<ShopProduct> listener)
    {
        addImage(shopProduct, getBinding().itemImage);
        addBuy(shopProduct, getBinding().itemBuy);
        addName(shopProduct, getBinding().itemName);
        addInfo(shopProduct, getBinding().itemInfo);
        addDiscountInfo(shopProduct, getBinding().itemTotalPrice, getBinding().itemDiscountValue);
        addPrice(shopProduct, getBinding().itemPrice);
        getItemView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With a null listener, row taps do nothing, while the buy button keeps its own
                // handler.
                if (listener != null)
                    listener.onItemClick(shopProduct);
            }
        });
    }

}
