/*
 * Fills the shared views of a snack product card (image, buy button, name, description and price)
 * from one FoodDrinkProduct, for the large and small card holders to call from their bind methods.
 * Each helper does nothing when the item is null, and the recycled view then keeps whatever the
 * previous row showed. Otherwise it sets both the content and the visibility, so stale values from
 * an earlier row are replaced. Text and image values go through AppTranslateUtil, which receives
 * the item's translation map with the untranslated value as fallback.
 */
package com.pelnotro.label.gui.fragments.menu.nav_snack.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * ViewBinding and BaseAdapter here are type variables forwarded to BaseHolder, not the classes of
 * those names; subclasses fix them to a concrete binding class and SnackBarAdapter.
 */
public abstract class SnackBaseHolder<ViewBinding, BaseAdapter>
        extends BaseHolder<ViewBinding, BaseAdapter> {

    /**
     * Constructor
     */
    public SnackBaseHolder(ViewBinding binding, BaseAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Add Image
     *
     * @param item  FoodDrinkProduct item
     * @param image AppCompatImageView view
     */
    protected void addImage(FoodDrinkProduct item, AppCompatImageView image) {
        if (item != null) {
            // The fallback is the item's image turned into an unsigned URL by AppAssets; the
            // result is loaded with no placeholder, so the view shows nothing until the load
            // finishes.
            String url = AppTranslateUtil.getInstance().getTranslatedImage(
                    item.getImageTranslations(),
                    AppAssets.getInstance().getUnSignedImageUrl(item.getImage(), false)
            );
            AppImageLoad.getInstance().imageWithoutPlaceholder(url, image, null, false);
        }
    }

    /**
     * Add Buy
     *
     * @param item FoodDrinkProduct item
     * @param buy  MaterialButton view
     */
    protected void addBuy(FoodDrinkProduct item, MaterialButton buy) {
        if (item != null) {
            // The anonymous listener captures this item, so rebinding a recycled button replaces
            // it with a listener for the new item.
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product's own translated URL wins, and the organization's store URL is
                    // used only when the product has no URL.
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        CustomTabs.getInstance().openCustomTab(AppTranslateUtil.getInstance().getTranslatedValue(
                                item.getUrlTranslations(),
                                item.getUrl()
                        ));
                    } else if (
                            GlobalOrganization.getInstance().getUrls() != null) {
                        CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getUrls().getStore());
                    }
                }
            });
            // The button is hidden only when there is neither a product URL nor a non-empty store
            // URL, so at bind time a visible button always has somewhere to open.
            buy.setVisibility((TextUtils.isEmpty(item.getUrl()) &&
                    (GlobalOrganization.getInstance().getUrls() == null ||
                            TextUtils.isEmpty(GlobalOrganization.getInstance().getUrls().getStore())))
                    ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Add Name
     *
     * @param item FoodDrinkProduct item
     * @param name MaterialTextView view
     */
    protected void addName(FoodDrinkProduct item, MaterialTextView name) {
        if (item != null) {
            name.setText(AppTranslateUtil.getInstance().getTranslatedValue(
                    item.getTitleTranslations(),
                    item.getTitle()
            ));
        }
    }

    /**
     * Add Info
     *
     * @param item FoodDrinkProduct item
     * @param info MaterialTextView view
     */
    protected void addInfo(FoodDrinkProduct item, MaterialTextView info) {
        if (item != null) {
            // Emptiness is checked on the untranslated description; the translated text is then
            // passed through AppEncodeUtils.decode before it is shown.
            if (!TextUtils.isEmpty(item.getDescription())) {
                info.setVisibility(View.VISIBLE);
                info.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(
                        item.getDescriptionTranslations(),
                        item.getDescription()
                )));
            } else {
                // INVISIBLE rather than GONE keeps the view's space, so the card layout does not
                // shift between items with and without a description.
                info.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Add Price
     *
     * @param item  FoodDrinkProduct item
     * @param price MaterialTextView view
     */
    protected void addPrice(FoodDrinkProduct item, MaterialTextView price) {
        if (item != null) {
            if (item.getPrice() != null) {
                price.setVisibility(View.VISIBLE);

                // Get Price and currency
                String currency = AppTranslateUtil.getInstance().getTranslatedValue(
                        item.getPriceCurrencyTranslations(),
                        item.getPriceCurrency()
                );
                // The translated price keeps the BigDecimal type, with the item's own price as the
                // fallback.
                BigDecimal value = AppTranslateUtil.getInstance().getTranslatedValue(
                        item.getPriceTranslations(),
                        item.getPrice()
                );
                // Formats to two decimals in the device locale, with the currency appended and no
                // space. For example, 3.5 with currency "$" gives "3.50$", or "3,50$" under a
                // locale that uses a decimal comma.
                String formattedValue = String.format(Locale.getDefault(), "%.2f", value);
                if (!TextUtils.isEmpty(currency)) {
                    price.setText(formattedValue + currency);
                } else {
                    // An empty or missing currency falls back to the euro sign, so 3.5 is shown as
                    // "3.50€".
                    price.setText(formattedValue + "€");
                }
            } else {
                // As with the description, INVISIBLE keeps the price's space in the card layout.
                price.setVisibility(View.INVISIBLE);
            }
        }
    }
}
