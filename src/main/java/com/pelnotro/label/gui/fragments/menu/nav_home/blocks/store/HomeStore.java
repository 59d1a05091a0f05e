/*
 * Renders the store block of the home page as a horizontal list of ShopProduct cards, or removes
 * the block when there are no products. bind styles the header, sets the title and the "see all"
 * action, then hands the products to a HomeStoreAdapter. That adapter is created on the first bind
 * and only receives new data afterwards. Tapping a product runs two access checks and then shows
 * the product screen with analytics that name the homepage as source.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.store;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.ShopProduct;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomeStoreBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.store.adapter.HomeStoreAdapter;
import com.pelnotro.label.gui.screens.store.StoreProductScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeStore extends HomeBase<HomeStoreBinding, HomeAdapter> {

    public HomeStore(HomeStoreBinding binding, HomeAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(HomePageStructureBlock block, List<ShopProduct> data, int position) {
        if (data == null || data.isEmpty()) {
            // Uses the same removal key as the other blocks: the block type string, an underscore
            // and the position, for example "<type>_2" for position 2.
            getAdapter().onRemoveItem(HomeBlockType.BLOCK_STORE.getType() + "_" + position);
        } else {
            addStyle(block);
            addTitle(block, getBinding().itemTitle, getBaseScreen().getString(R.string.home_store_title));
            addSeeAll(block);
            addData(block, data);
        }
    }

    private void addStyle(HomePageStructureBlock block) {
        boolean lightTheme = isLightTheme(block);

        addBlockBackground(block, getBinding().itemParent);
        getBinding().itemTitle.setTextColor(lightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSubTitle.setTextColor(lightTheme ? ColorUtils.getColor(R.color.neutral_500) : Color.WHITE);
    }

    /**
     * The tap target is the subtitle's parent container, and the tap passes the block to the
     * BLOCK_STORE action.
     */
    private void addSeeAll(HomePageStructureBlock block) {
        ((View) getBinding().itemSubTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBlockType.BLOCK_STORE.onAction(block);
            }
        });
    }

    private void addData(HomePageStructureBlock block, List<ShopProduct> data) {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setNestedScrollingEnabled(false);

        // Setup happens only once per RecyclerView, since adding the decoration again would stack
        // its 16dp spacing. Unlike the social carousel, no snap helper is attached, so this list
        // scrolls freely.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(getBaseScreen(), RecyclerView.HORIZONTAL, false));

            int padding = ConvertUtils.dp2px(16F);
            recyclerView.addItemDecoration(new HorizontalItemDecoration(padding, padding, padding));

            recyclerView.setAdapter(new HomeStoreAdapter(recyclerView, block, data, new OnItemClickListener<ShopProduct>() {
                @Override
                public void onItemClick(ShopProduct product) {
                    // Two gates run in order: first the block's logged restriction, then, only if
                    // that passes, the segment check for the product. If either fails, the tap has
                    // no effect. The block checked is the one captured at first setup, not one
                    // passed later to onUpdate.
                    boolean blocked = HomeBlockType.isLoggedRestricted(block);
                    if (!blocked) {
                        blocked = !GlobalSegments.getInstance().isValidForRestrictedAccess(product, true);
                    }
                    if (!blocked) {
                        // The analytics parameters record the store product page, the homepage
                        // source and the product itself as the value. They are handed to the
                        // screen when it is created.
                        StoreProductScreen storeProductScreen = StoreProductScreen.newInstance(product, new AwsAnalyticsParams.Builder()
                                .withPage(AwsAnalyticsPage.STORE_PRODUCT)
                                .withSource(AwsAnalyticsSource.HOMEPAGE)
                                .withValue(new AwsAnalyticsValue.Builder()
                                        .withValue(product)
                                        .build())
                                .build());
                        // The screen is shown through the support fragment manager of the activity
                        // returned by AppApplication.getCompactActivity, using the screen's own
                        // tag.
                        storeProductScreen.show(AppApplication.getCompactActivity().getSupportFragmentManager(),
                                storeProductScreen.getTag());
                    }
                }
            }));
        } else {
            ((HomeStoreAdapter) recyclerView.getAdapter()).onUpdate(block, data);
        }
    }

}
