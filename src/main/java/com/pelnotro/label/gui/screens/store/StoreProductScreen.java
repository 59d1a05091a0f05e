/*
 * Shows one shop product in a bottom sheet that opens at full screen height. newInstance stores
 * the product and analytics params as JSON in the fragment arguments, and onBundle parses the
 * product back into the data field. onCreateView inflates the binding, then onViewCreated hands
 * that same product to a series of add* helpers, each filling one view: image, struck-through
 * original price with discount badge, final price, name, description and buy button. The close
 * button and the optional toolbar navigation icon both dismiss the sheet with state loss allowed.
 */
package com.pelnotro.label.gui.screens.store;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telranor.sdk.model.ShopProduct;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.StoreProductScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.sheet.BaseBottomSheet;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

public class StoreProductScreen extends BaseBottomSheet {

    /**
     * Argument key that newInstance writes the product JSON under and onBundle reads it back from.
     */
    public static final String EXTRA_STORE_PRODUCT_DATA = "EXTRA_STORE_PRODUCT_DATA";


    // DATA
    private ShopProduct data;


    // LAYOUT
    private StoreProductScreenBinding binding;


    /*
     * NEW INSTANCE
     */
    public static StoreProductScreen newInstance(ShopProduct data, AwsAnalyticsParams params) {
        Bundle arguments = new Bundle();
        // Serialized with the shared Gson instance, so ShopProduct must round-trip through JSON;
        // the analytics params go under a fixed literal key rather than a constant of this class.
        arguments.putString(EXTRA_STORE_PRODUCT_DATA, AppGson.getInstance().objectToJson(data));
        arguments.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));

        // BASE ELEMENT
        StoreProductScreen fragment = new StoreProductScreen();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * With a null bundle the data field stays null, and the add* helpers then leave their views
     * alone, except addDiscountInfo, which hides the discount row.
     */
    @Override public void onBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            // READ DATA
            String data = bundle.getString(EXTRA_STORE_PRODUCT_DATA, "");
            // A missing key falls back to an empty string, which Gson parses to null rather than
            // throwing.
            this.data = AppGson.getInstance().getGson().fromJson(data, ShopProduct.class);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StoreProductScreenBinding.inflate(inflater, container, false);
        // Gives the layout's binding expressions the current organization before the root view is
        // returned.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addStoreProductImage(getData(), getBinding().itemImage);
        // The view bound as itemTotalPrice arrives as addDiscountInfo's itemPrice parameter and
        // shows the original price struck through, while itemPrice below receives the discounted
        // figure from addPrice.
        addDiscountInfo(getData(), getBinding().itemTotalPrice, getBinding().itemDiscountValue);
        addPrice(getData(), getBinding().itemPrice);
        addStoreProductName(getData(), getBinding().itemName);
        addStoreProductInfo(getData(), getBinding().itemInfo);
        addStoreProductBuy(getData(), getBinding().itemBuy);

        getBinding().itemClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        // We want the fragment to be full screen as soon as it opens
        View parent = (View) binding.getRoot().getParent();
        // The root's parent is the sheet container; giving it a peek height equal to the screen
        // height opens the sheet fully expanded, and the instanceof checks skip this when the host
        // is not a CoordinatorLayout with a BottomSheetBehavior.
        if (parent.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setPeekHeight(ScreenUtils.getScreenHeight(), true);
            }
        }
    }


    /*
     * INIT ACTIONBAR
     */
    private void addInitActionBar(AppToolbar toolbar, ShopProduct data) {
        // A null toolbar is skipped, leaving no navigation icon or dismiss action.
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.baseline_arrow_down_white_24);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    /*
     * ADD STORE PRODUCT IMAGE
     */
    private void addStoreProductImage(ShopProduct data, AppCompatImageView itemImage) {
        if (data != null && itemImage != null) {
            // The unsigned URL of the base image is the fallback for the translated image lookup.
            String image = AppTranslateUtil.getInstance().getTranslatedImage(data.getImageTranslations(), AppAssets.getInstance().getUnSignedImageUrl(data.getImage(), false));

            // Display image
            AppImageLoad.getInstance().image(image, itemImage, null, false);
        }
    }


    /*
     * ADD DISCOUNT INFO
     */
    protected void addDiscountInfo(ShopProduct data, MaterialTextView itemPrice, MaterialTextView itemDiscountValue) {
        // Discount value
        if (data != null && data.getDiscountValue() != null) {
            ((View) itemDiscountValue.getParent()).setVisibility(View.VISIBLE);

            // Type
            String discountType = data.getDiscountType();
            // Only a discount type of exactly "currency" shows the translated currency after the
            // discount; any other value, including null, shows "%".
            String unit = "";
            // This translated currency labels the original price, independent of the discount
            // type.
            String currencyDiscount = AppTranslateUtil.getInstance().getTranslatedValue(data.getPriceCurrencyTranslations(), data.getPriceCurrency());
            if (discountType != null && discountType.equals("currency")) {
                unit = AppTranslateUtil.getInstance().getTranslatedValue(data.getPriceCurrencyTranslations(), data.getPriceCurrency());
            } else {
                unit = "%";
            }

            // Product value
            double currencyValue = 0;
            if (data.getPrice() != null) {
                currencyValue = data.getPrice();
            }
            // Example: price 20.0 with currency "USD" gives "20.00 USD", or "20.00 €" when the
            // translated currency is empty; the default locale may print "20,00" instead.
            itemPrice.setText(String.format(Locale.getDefault(), "%.2f%s", currencyValue, !TextUtils.isEmpty(currencyDiscount) ? " " + currencyDiscount : " €"));
            // OR-ing keeps the existing paint flags and only adds strike-through.
            itemPrice.setPaintFlags(itemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Discount Value
            double discountValue = data.getDiscountValue();

            // Unboxing is guarded by the null check above; a 25 percent discount prints "-25.00
            // %".
            itemDiscountValue.setText(String.format(Locale.getDefault(), "-%.2f%s", discountValue, !TextUtils.isEmpty(unit) ? " " + unit : " €"));
        } else {
            ((View) itemDiscountValue.getParent()).setVisibility(View.GONE);
        }
    }

    /*
     * ADD PRICE
     */
    protected void addPrice(ShopProduct data, MaterialTextView itemPrice) {
        // The final price depends on the discount type: "currency" subtracts the discount,
        // "percent" removes that share of the price.
        if (data != null) {
            double valueGet = 0;
            // The currency label is looked up for every price; the " €" fallback applies only
            // when no translated currency is available.
            String discountCurrency = AppTranslateUtil.getInstance().getTranslatedValue(data.getPriceCurrencyTranslations(), data.getPriceCurrency());
            if (data.getDiscountValue() != null) {
                // A null discount type or a type other than "currency" or "percent" leaves the
                // value at 0.
                if ("currency".equals(data.getDiscountType())) {
                    if (data.getPrice() != null) {
                        // Example: price 20.0 with a currency discount of 5.0 gives 15.0.
                        valueGet = data.getPrice() - data.getDiscountValue();
                    }
                } else if ("percent".equals(data.getDiscountType())) {
                    if (data.getPrice() != null) {
                        // Example: price 20.0 with a percent discount of 25.0 gives 20 - 0.2 * 25
                        // = 15.0.
                        valueGet = data.getPrice() - ((data.getPrice() / 100) * data.getDiscountValue());
                    }
                }
            } else {
                if (data.getPrice() != null) {
                    valueGet = data.getPrice();
                }
            }

            // A result of exactly 0 (free product, missing price or unrecognised type) hides the
            // view with INVISIBLE so its space stays; a negative result is still shown.
            if (valueGet != 0) {
                itemPrice.setVisibility(View.VISIBLE);
                itemPrice.setText(String.format(Locale.getDefault(), "%.2f%s", valueGet, !TextUtils.isEmpty(discountCurrency) ? " " + discountCurrency : " €"));
            } else {
                itemPrice.setVisibility(View.INVISIBLE);
            }
        }
    }


    /*
     * ADD STORE NAME
     */
    private void addStoreProductName(ShopProduct data, AppCompatTextView itemName) {
        if (data != null && itemName != null) {
            // Emptiness is checked on the untranslated title, and INVISIBLE keeps the name's
            // layout space when it is empty.
            if (!TextUtils.isEmpty(data.getTitle())) {
                itemName.setVisibility(View.VISIBLE);
                itemName.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(data.getTitleTranslations(), data.getTitle())));
            } else {
                itemName.setVisibility(View.INVISIBLE);
            }
        }
    }


    /*
     * ADD STORE DESCRIPTION
     */
    private void addStoreProductInfo(ShopProduct data, AppCompatTextView itemInfo) {
        if (data != null && itemInfo != null) {
            // The translated description is rendered as HTML, so markup in it becomes styled text.
            if (!TextUtils.isEmpty(data.getDescription())) {
                itemInfo.setVisibility(View.VISIBLE);
                itemInfo.setText(AppEncodeUtils.fromHtml(AppTranslateUtil.getInstance().getTranslatedValue(data.getDescriptionTranslations(), data.getDescription())));
            } else {
                itemInfo.setVisibility(View.INVISIBLE);
            }
        }
    }


    /*
     * ADD STORE BUY
     */
    private void addStoreProductBuy(ShopProduct data, AppCompatButton itemBuy) {
        if (data != null && itemBuy != null) {
            itemBuy.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // The target is chosen at click time: the product's translated URL when it has
                    // one, otherwise the organization's store URL.
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        CustomTabs.getInstance().openCustomTab(AppTranslateUtil.getInstance().getTranslatedValue( data.getUrlTranslations(), data.getUrl()) );
                    } else if (GlobalOrganization.getInstance().getUrls() != null) {
                        CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getUrls().getStore());
                    }
                }
            });
            // The button is hidden only when neither the product URL nor the organization store
            // URL is available, so a visible button has a link to open at the time the view is
            // built.
            itemBuy.setVisibility((TextUtils.isEmpty(data.getUrl()) && (GlobalOrganization.getInstance().getUrls() == null || TextUtils.isEmpty(GlobalOrganization.getInstance().getUrls().getStore()))) ? View.GONE : View.VISIBLE);
        }
    }


    private ShopProduct getData() {
        return data;
    }

    private StoreProductScreenBinding getBinding() {
        return binding;
    }
}
