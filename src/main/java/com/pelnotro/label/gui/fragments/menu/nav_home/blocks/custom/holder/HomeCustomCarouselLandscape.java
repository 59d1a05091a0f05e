/*
 * Fills one landscape carousel card from a custom block item: its landscape image, its translated
 * title, a restricted-content marker, a see-more badge and a click handler. The carousel adapter
 * creates the holder and calls bind each time the view is shown for a position.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.holder;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.CustomBlockItem;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.databinding.HomeCustomCarouselLandscapeBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.adapter.HomeCustomCarouselAdapter;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;

public class HomeCustomCarouselLandscape extends HomeBase<HomeCustomCarouselLandscapeBinding, HomeCustomCarouselAdapter> {

    public HomeCustomCarouselLandscape(HomeCustomCarouselLandscapeBinding binding, HomeCustomCarouselAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(HomePageStructureBlock block, CustomBlockItem item, OnItemClickListener<CustomBlockItem> listener) {
        // Loads the landscape variant of the item image, while the square card and the grid child
        // both use getSquareImage.
        AppImageLoad.getInstance().image(
                item.getLandscapeImage(),
                getBinding().blockItemImage,
                null,
                false
        );
        getBinding().blockItemTitle.setText(AppTranslateUtil.getInstance().getTranslatedValue(item.getTitleTranslations(), item.getTitle()));
        // Uses GONE rather than INVISIBLE, so a hidden title takes no space. The flag belongs to
        // the block, so every card in one block agrees.
        getBinding().blockItemTitleParent.setVisibility(block.getDisplayBlockItemsTitle() ? View.VISIBLE : View.GONE);
        // The restricted-content marker is handled by HomeBase. The see-more badge that follows
        // shows only for a non-empty link type, since TextUtils.isEmpty treats null and "" alike.
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);

        // see more
        getBinding().itemSeeMore.setVisibility(TextUtils.isEmpty(item.getLinkType()) ? View.GONE : View.VISIBLE);

        // item click
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh listener is set on each bind, so a recycled view reports the item it was
                // last bound to. With a null listener the click does nothing.
                if (listener != null)
                    listener.onItemClick(item);
            }
        });
    }
}
