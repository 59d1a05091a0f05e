/*
 * Fills one square carousel card from a custom block item. It sets the square image, the
 * translated title, the restricted-content marker, a see-more badge and the item click, and the
 * carousel adapter calls bind whenever the card is shown for a position.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.holder;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.CustomBlockItem;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.databinding.HomeCustomCarouselSquareBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.adapter.HomeCustomCarouselAdapter;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;

public class HomeCustomCarouselSquare extends HomeBase<HomeCustomCarouselSquareBinding, HomeCustomCarouselAdapter> {

    public HomeCustomCarouselSquare(HomeCustomCarouselSquareBinding binding, HomeCustomCarouselAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(HomePageStructureBlock block, CustomBlockItem item, OnItemClickListener<CustomBlockItem> listener) {
        // Takes the square image variant, the same one the grid child uses.
        AppImageLoad.getInstance().image(
                item.getSquareImage(),
                getBinding().blockItemImage,
                null,
                false
        );
        getBinding().blockItemTitle.setText(AppTranslateUtil.getInstance().getTranslatedValue(item.getTitleTranslations(), item.getTitle()));
        // The title row is removed from layout, not just hidden, whenever the block turns item
        // titles off.
        getBinding().blockItemTitleParent.setVisibility(block.getDisplayBlockItemsTitle() ? View.VISIBLE : View.GONE);
        // Restricted content is delegated to HomeBase. Next, the see-more badge appears only when
        // getLinkType is neither null nor empty.
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);

        // see more
        getBinding().itemSeeMore.setVisibility(TextUtils.isEmpty(item.getLinkType()) ? View.GONE : View.VISIBLE);

        // item click
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler is replaced on every bind, so clicks always report the current item.
                // A null listener leaves the card clickable but with no effect.
                if (listener != null)
                    listener.onItemClick(item);
            }
        });
    }
}
