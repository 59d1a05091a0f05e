/*
 * Fills one store-product row. bind applies text colours from the block's light or dark theme,
 * loads the product image, writes a two-decimal price with its currency, and shows the product
 * title or, failing that, its HTML description. It then routes taps on the row to the listener.
 * Each step reads translated values from AppTranslateUtil, passing the untranslated field as the
 * fallback argument.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.store.holder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.ShopProduct;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomeStoreItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.store.adapter.HomeStoreAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;

import java.math.BigDecimal;
import java.util.Locale;

public class HomeStoreItem extends HomeBase<HomeStoreItemBinding, HomeStoreAdapter> {
    public HomeStoreItem(HomeStoreItemBinding binding, HomeStoreAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(HomePageStructureBlock block, ShopProduct item, OnItemClickListener<ShopProduct> listener) {
        addStyle(block);
        addImage(item);
        addPrice(item);
        addDescription(item);

        // A new click listener replaces the old one on every bind, so a recycled row reports the
        // product it was last bound to. With a null listener, taps do nothing.
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    private void addStyle(HomePageStructureBlock block) {
        final boolean isLight = isLightTheme(block);

        // The light theme gives a neutral grey description and a primary-colour price; any other
        // theme gives a white description and a secondary-colour price.
        getBinding().itemDescription.setTextColor(isLight ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemPrice.setTextColor(isLight ? GlobalBRBinding.getPrimaryColor() : GlobalBRBinding.getSecondaryColor());
    }

    private void addImage(ShopProduct item) {
        if (item != null) {
            // The translated image is looked up with the unsigned URL of the product's own image
            // as the fallback.
            final String sourceImage = AppTranslateUtil.getInstance().getTranslatedImage(item.getImageTranslations(), AppAssets.getInstance().getUnSignedImageUrl(item.getImage(), false));
            AppImageLoad.getInstance().imageWithoutPlaceholder(sourceImage, getBinding().itemImage, null, false);
        }
    }

    private void addDescription(ShopProduct item) {
        // The description is written only for products that have a price; when the price is null,
        // addPrice has already cleared it.
        if (item != null && item.getPrice() != null) {
            // A non-empty title wins. The description is used only when the title is null or
            // empty, and it is parsed as HTML into a SpannableString.
            if (!TextUtils.isEmpty(item.getTitle())) {
                final String translatedTitle = AppTranslateUtil.getInstance().getTranslatedValue(item.getTitleTranslations(), item.getTitle());
                getBinding().itemDescription.setText(translatedTitle);
            } else {
                SpannableString fromHtml = AppEncodeUtils.fromHtml(AppTranslateUtil.getInstance().getTranslatedValue(item.getDescriptionTranslations(), item.getDescription()));
                getBinding().itemDescription.setText(fromHtml);
            }
        }
    }

    private void addPrice(ShopProduct item) {
        // Nothing is changed when the item is null. A null price hides the price and clears the
        // description so a recycled row does not keep the previous product's text.
        if (item != null) {
            if (item.getPrice() != null) {
                final String translatedCurrency = AppTranslateUtil.getInstance().getTranslatedValue(item.getPriceCurrencyTranslations(), item.getPriceCurrency());
                final BigDecimal translatedPrice = AppTranslateUtil.getInstance().getTranslatedValue(item.getPriceTranslations(), item.getPrice());
                // The price is formatted with two decimals in the device locale, e.g. 12.5 becomes
                // "12.50", or "12,50" under a locale that uses comma decimals.
                final String parsedPrice = String.format(Locale.getDefault(), "%.2f", translatedPrice);

                // The currency is appended after a space, and the euro sign is used when the
                // translated currency is null or empty. For example, 12.5 with "USD" shows "12.50
                // USD", and with no currency it shows "12.50 €".
                getBinding().itemPrice.setText(String.format(Locale.getDefault(),
                        "%s%s",
                                parsedPrice,
                        !TextUtils.isEmpty(translatedCurrency) ? " " + translatedCurrency : " \u20AC"));

                getBinding().itemPrice.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, keeps the price's space in the layout, so the row's
                // height does not change between priced and unpriced products.
                getBinding().itemPrice.setVisibility(View.INVISIBLE);
                getBinding().itemDescription.setText(null);
            }
        }
    }
}
