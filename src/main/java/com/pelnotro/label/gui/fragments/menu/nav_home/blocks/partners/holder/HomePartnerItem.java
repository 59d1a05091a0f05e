/*
 * Holder for one partner tile: it loads the partner's square thumbnail, built as an unsigned image
 * URL, into the item image without a placeholder, then makes the whole item view forward taps to
 * the given listener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.partners.holder;

import android.view.View;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerThumbSquare;
import com.pelnotro.label.databinding.HomePartnerItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.partners.adapter.HomePartnersAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;

public class HomePartnerItem extends HomeBase<HomePartnerItemBinding, HomePartnersAdapter> {

  public HomePartnerItem(HomePartnerItemBinding binding, HomePartnersAdapter adapter) {
    super(binding, adapter);
  }

  public void bind(HomePageStructureBlock block, Partner item, OnItemClickListener<Partner> listener) {
    // For a null item the image load is skipped, but the click listener below is still attached
    // and hands that null item to the listener.
    if (item != null) {
      PartnerThumbSquare img = item.getThumbSquare();

      AppImageLoad.getInstance().imageWithoutPlaceholder(
          AppAssets.getInstance().getUnSignedImageUrl(img, false), getBinding().itemImage, null, false);
    }

    // Add click listener
    getItemView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener is checked on each tap, so a holder bound with no listener ignores clicks.
        if (listener != null) {
          listener.onItemClick(item);
        }
      }
    });
  }
}
