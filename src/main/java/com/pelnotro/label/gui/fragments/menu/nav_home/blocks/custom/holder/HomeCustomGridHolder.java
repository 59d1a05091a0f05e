/*
 * Fills one grid child from a custom block item with its square image, translated title,
 * restricted-content marker and click handler. Unlike the carousel cards it has no see-more badge.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.holder;

import android.view.View;

import com.telranor.sdk.model.CustomBlockItem;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.databinding.HomeCustomGridChildBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.adapter.HomeCustomGridAdapter;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;

public class HomeCustomGridHolder extends HomeBase<HomeCustomGridChildBinding, HomeCustomGridAdapter> {

    public HomeCustomGridHolder(HomeCustomGridChildBinding binding, HomeCustomGridAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(HomePageStructureBlock block, CustomBlockItem item, OnItemClickListener<CustomBlockItem> listener) {
        // Uses the square image, as the square carousel card does.
        AppImageLoad.getInstance().image(
                item.getSquareImage(),
                getBinding().itemImage,
                null,
                false
        );
        getBinding().itemTitle.setText(AppTranslateUtil.getInstance().getTranslatedValue(item.getTitleTranslations(), item.getTitle()));
        // The block-level title flag hides or shows the title row for every child in the grid.
        // GONE also frees its space.
        getBinding().itemTitleParent.setVisibility(block.getDisplayBlockItemsTitle() ? View.VISIBLE : View.GONE);
        // Marks restricted items through the shared HomeBase helper.
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);

        // item click
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is rebound per item, so recycled children never report a stale
                // item. A null listener makes clicks a no-op.
                if (listener != null)
                    listener.onItemClick(item);
            }
        });
    }
}
