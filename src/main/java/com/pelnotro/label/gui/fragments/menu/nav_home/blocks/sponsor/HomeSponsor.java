/*
 * Shows a sponsor block as a single banner image, preferring the partner's large banner over its
 * thumbnail. A tap anywhere on the block runs the BLOCK_SPONSOR action for that block. A null
 * partner instead asks the home adapter to remove the block, keyed by the block type string, an
 * underscore and the position. The last partner bound is kept and returned by getItem.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.sponsor;

import android.view.View;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.PartnerSimple;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomeSponsorBinding;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;

public class HomeSponsor extends HomeBase<HomeSponsorBinding, HomeAdapter> {

    /**
     * Stored before the null check in bind, so after a null bind getItem returns null.
     */
    PartnerSimple item;

    public HomeSponsor(HomeSponsorBinding binding, HomeAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(HomePageStructureBlock block, PartnerSimple item, int position) {
        this.item = item;
        if (item == null) {
            getAdapter().onRemoveItem(
                    HomeBlockType.BLOCK_SPONSOR.getType() + "_" + position);
        } else {
            addStyle(block);
            addData(item);

            // Set only when a partner exists, so a bind with a null partner leaves any earlier
            // listener in place.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeBlockType.BLOCK_SPONSOR.onAction(block);
                }
            });
        }
    }

    private void addStyle(HomePageStructureBlock block) {
        addBlockBackground(block, getBinding().itemParent);
    }

    private void addData(PartnerSimple item) {
        if (item != null) {
            // When neither banner is set, no load is made and the image view keeps its current
            // content.
            if (item.getLargeBanner() != null) {
                String icon = AppAssets.getInstance().getUnSignedImageUrl(item.getLargeBanner(), false);
                AppImageLoad.getInstance().image(icon, getBinding().itemImage, null, false);
            } else if (item.getThumbBanner() != null) {
                String icon = AppAssets.getInstance().getUnSignedImageUrl(item.getThumbBanner(), false);
                AppImageLoad.getInstance().image(icon, getBinding().itemImage, null, false);
            }
        }
    }

    public PartnerSimple getItem() {
        return item;
    }
}
