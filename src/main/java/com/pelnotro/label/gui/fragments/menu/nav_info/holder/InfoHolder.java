/*
 * Fills one info row with a link's image and decoded name, and routes taps on the row or on its
 * discover view to a single listener call.
 */
package com.pelnotro.label.gui.fragments.menu.nav_info.holder;

import android.view.View;

import com.telranor.sdk.model.CustomLinks;
import com.pelnotro.label.databinding.InfoItemRowBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_info.adapter.InfoAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;

public class InfoHolder extends BaseHolder<InfoItemRowBinding, InfoAdapter> {
    public InfoHolder(InfoItemRowBinding binding, InfoAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Listeners are set again on every bind, so a recycled row always reports the item it now
     * shows.
     */
    public void bind(final CustomLinks item, final OnItemClickListener<CustomLinks> listener) {
        AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(item, false), getBinding().itemImage, null, false);
        getBinding().itemName.setText(AppEncodeUtils.decode(item.getName()));

        getBinding().itemDiscover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(item);
            }
        });

        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps reuse the discover view's handler through callOnClick, so both paths
                // share the null check and deliver the same item.
                getBinding().itemDiscover.callOnClick();
            }
        });
    }
}
