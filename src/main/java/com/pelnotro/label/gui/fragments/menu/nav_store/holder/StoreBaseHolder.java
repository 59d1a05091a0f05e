/*
 * Fills the shared views of a store product row: the image, buy button, name, description,
 * struck-through original price with a discount label, and final price. Subclasses call these
 * helpers from their bind methods, passing the product and the view to write. Every helper does
 * nothing on a null product, except addDiscountInfo, which hides its container. Because holders
 * are recycled, the text helpers set visibility in both branches, so an earlier row's state is
 * overwritten.
 */
package com.pelnotro.label.gui.fragments.menu.nav_store.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.ShopProduct;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

/**
 * ViewBinding and BaseAdapter here are type parameters passed on to BaseHolder, not the classes of
 * those names.
 */
public abstract class StoreBaseHolder<ViewBinding, BaseAdapter> extends BaseHolder<ViewBinding, BaseAdapter>
{

    public StoreBaseHolder(ViewBinding binding, BaseAdapter adapter)
    {
        super(binding, adapter);
    }

    protected void addImage(final ShopProduct item, AppCompatImageView itemView)
    {
        if (item != null)
        {
            // The image URL is built from the product image via AppAssets, then passed to
            // AppTranslateUtil with the image translations.
            String imageURL = AppTranslateUtil.getInstance().getTranslatedImage(item.getImageTranslations(), AppAssets.getInstance().getUnSignedImageUrl(item.getImage(), false));
            AppImageLoad.getInstance().imageWithoutPlaceholder(imageURL, itemView, null,false);
        }
    }

    protected void addBuy(ShopProduct item, MaterialButton itemView)
    {
        if (item != null)
        {
            // The target is chosen when tapped, not at bind time. It is the translated product URL
            // if that URL is non-empty, otherwise the organization's store URL when a URL set
            // exists.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!TextUtils.isEmpty(item.getUrl()))
                    {
                        CustomTabs.getInstance().openCustomTab(AppTranslateUtil.getInstance().getTranslatedValue(item.getUrlTranslations(), item.getUrl()));
                    }
                    else if (GlobalOrganization.getInstance().getUrls() != null)
                        CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getUrls().getStore());
                }
            });
            // The button is removed with GONE only when no link exists: the product URL is empty
            // and the organization has no URL set or an empty store URL.
            itemView.setVisibility(TextUtils.isEmpty(item.getUrl()) && (GlobalOrganization.getInstance().getUrls() == null || TextUtils.isEmpty(GlobalOrganization.getInstance().getUrls().getStore()))? View.GONE: View.VISIBLE);
        }
    }

    protected void addName(ShopProduct item, MaterialTextView itemView)
    {
        if (item != null)
        {
            if (!TextUtils.isEmpty(item.getTitle()))
            {
                itemView.setVisibility(View.VISIBLE);
                itemView.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(item.getTitleTranslations(), item.getTitle())));
            }
            else
            {
                // INVISIBLE rather than GONE keeps the empty title's space, so the row keeps its
                // shape.
                itemView.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void addInfo(ShopProduct item, MaterialTextView itemView)
    {
        if (item != null)
        {
            if (!TextUtils.isEmpty(item.getDescription()))
            {
                itemView.setVisibility(View.VISIBLE);
                itemView.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(item.getDescriptionTranslations(), item.getDescription())));
            }
            else
            {
                itemView.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void addDiscountInfo(ShopProduct item, MaterialTextView itemView, MaterialTextView discountView)
    {
        View discountContain = (View) discountView.getParent();
        if (item != null && item.getDiscountValue() != null)
        {
            discountContain.setVisibility(View.VISIBLE);

            String discountType = item.getDiscountType();
            String currency = AppTranslateUtil.getInstance().getTranslatedValue(item.getPriceCurrencyTranslations(), item.getPriceCurrency());
            String discountCurrency;
            // Only the type "currency" puts the currency after the amount; any other type,
            // including null or "percent", shows "%".
            if (discountType != null && discountType.equals("currency"))
            {
                discountCurrency = AppTranslateUtil.getInstance().getTranslatedValue(item.getPriceCurrencyTranslations(), item.getPriceCurrency());
            }
            else
            {
                discountCurrency = "%";
            }
            double price = item.getPrice() != null ? item.getPrice() : 0;
            double discountValue = item.getDiscountValue();
            // Falls back to the euro sign when the translated currency is null or empty.
            String currSign = !TextUtils.isEmpty(currency) ? " " + currency : " \u20ac";
            itemView.setText(String.format(Locale.getDefault(), "%.2f%s", price, currSign));
            // The strike-through flag is only ever added; rows without a discount hide the whole
            // container instead of clearing it.
            itemView.setPaintFlags(itemView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String discountSign = !TextUtils.isEmpty(discountCurrency) ? " " + discountCurrency : " \u20ac";
            // Example: with an empty currency, price 20, type "percent" and discount 15 give
            // "20.00 €" struck through and "-15.00 %". The decimal separator follows the default
            // locale.
            discountView.setText(String.format(Locale.getDefault(), "-%.2f%s", discountValue, discountSign));
        }
        else
        {
            discountContain.setVisibility(View.GONE);
        }
    }

    protected void addPrice(ShopProduct item, MaterialTextView itemView)
    {
        if (item != null)
        {
            // Stays 0 when the price is null or the discount type is neither "currency" nor
            // "percent", which hides the view below.
            double finalPrice = 0;
            String currency = AppTranslateUtil.getInstance().getTranslatedValue(item.getPriceCurrencyTranslations(), item.getPriceCurrency());
            if (item.getDiscountValue() != null)
            {
                String discountType = item.getDiscountType();
                if ("currency".equals(discountType))
                {
                    if (item.getPrice() != null)
                    {
                        double price = item.getPrice();
                        double discountValue = item.getDiscountValue();
                        // Example: price 20 and a currency discount of 5 give 15.00.
                        finalPrice = price - discountValue;
                    }
                }
                else if ("percent".equals(discountType))
                {
                    if (item.getPrice() != null)
                    {
                        double price = item.getPrice();
                        // The percentage is applied to the price: 20 / 100 * 15 = 3, so a 15
                        // percent discount on 20 leaves 17.
                        double discountValue = item.getPrice() / 100 * item.getDiscountValue();
                        finalPrice = price - discountValue;

                    }
                }
            }
            else
            {
                if (item.getPrice() != null)
                    finalPrice = item.getPrice();
            }
            // A computed price of exactly 0 counts as no price and is hidden with INVISIBLE, so a
            // free item shows no price either.
            if (finalPrice != 0)
            {
                itemView.setVisibility(View.VISIBLE);
                String currSign = !TextUtils.isEmpty(currency) ? " " + currency : " \u20ac";
                itemView.setText(String.format(Locale.getDefault(), "%.2f%s", finalPrice, currSign));
            }
            else
                itemView.setVisibility(View.INVISIBLE);
        }
    }

}
