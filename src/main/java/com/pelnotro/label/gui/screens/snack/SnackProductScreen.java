/*
 * Shows one food-and-drink product in a bottom sheet. newInstance puts the product and the
 * analytics params into the fragment arguments as JSON. onBundle parses the product back into a
 * field, and onViewCreated fills the image, title, price, description, link and sales locations
 * from it. Each value goes through AppTranslateUtil with the product's translation data and its
 * base value. Each add method leaves its view alone when the product is null, except addLocations,
 * which hides the card. onViewCreated also sets the peek height when the sheet's parent uses a
 * BottomSheetBehavior.
 */
package com.pelnotro.label.gui.screens.snack;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.pelnotro.label.databinding.SnackProductScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.sheet.BaseBottomSheet;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * Bottom sheet that shows a snack bar product
 */

public class SnackProductScreen extends BaseBottomSheet {
  /**
   * Set only in onBundle. If it stays null, the add methods leave the inflated views unchanged.
   */
  private FoodDrinkProduct foodDrinkProduct;
  private SnackProductScreenBinding binding;

  /**
   * Both objects are passed as JSON strings through AppGson, so they must be serializable by Gson.
   */
  public static SnackProductScreen newInstance(FoodDrinkProduct foodDrinkProduct,
      AwsAnalyticsParams analyticsParams) {
    Bundle args = new Bundle();
    args.putString("EXTRA_SNACK_BAR_PRODUCT",
        AppGson.getInstance()
            .objectToJson(foodDrinkProduct));
    args.putString("EXTRA_ANALITYC_PARAMS",
        AppGson.getInstance()
            .objectToJson(analyticsParams));
    SnackProductScreen snackProductScreen = new SnackProductScreen();
    snackProductScreen.setArguments(args);
    return snackProductScreen;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.binding = SnackProductScreenBinding.inflate(inflater, container, false);
    // Binds the organization held by GlobalOrganization to the layout's data variable.
    binding.setOrganization(GlobalOrganization.getInstance()
        .getAWSOrganization());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    addImage(getFoodDrinkProduct(), binding.itemImage);
    addTitle(getFoodDrinkProduct(), binding.itemName);
    addPrice(getFoodDrinkProduct(), binding.itemPrice);
    addDescription(getFoodDrinkProduct(), binding.itemDescription);
    addUrl(getFoodDrinkProduct(), binding.itemUrl);
    addLocations(getFoodDrinkProduct(), binding.itemLocationsParent,
        binding.itemLocations);
    binding.itemClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // dismissAllowingStateLoss closes the sheet even after the host has saved its state, where
        // a plain dismiss would throw.
        dismissAllowingStateLoss();
      }
    });

    // Peek height: screen minus status bar minus 3x Action Bar height
    if (((View) binding.getRoot()
        .getParent()).getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
      CoordinatorLayout.LayoutParams params =
          (CoordinatorLayout.LayoutParams) ((View) binding.getRoot()
              .getParent()).getLayoutParams();
      CoordinatorLayout.Behavior behavior = params.getBehavior();

      if (behavior instanceof BottomSheetBehavior) {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
        bottomSheetBehavior.setPeekHeight(ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - (BarUtils.getActionBarHeight() * 3));
      }
    }
  }

  @Override
  public void onBundle(Bundle bundle) {
    if (bundle != null) {
      // A missing key yields an empty string instead of null before parsing.
      String bundleJson = bundle.getString("EXTRA_SNACK_BAR_PRODUCT", "");
      this.foodDrinkProduct =
          AppGson.getInstance()
          .getGson()
              .fromJson(bundleJson,
                  FoodDrinkProduct.class);
    }
  }

  private void addImage(FoodDrinkProduct foodDrinkProduct, AppCompatImageView imageView) {
    if (foodDrinkProduct != null) {
      // The image URL is built unsigned from the product's image, may be replaced by a translated
      // image, and is loaded without a placeholder.
      String itemImage = AppAssets.getInstance()
          .getUnSignedImageUrl(foodDrinkProduct.getImage(),
              false);
      String translatedValue = AppTranslateUtil.getInstance()
          .getTranslatedImage(foodDrinkProduct.getImageTranslations(),
              itemImage);
      AppImageLoad.getInstance()
          .imageWithoutPlaceholder(translatedValue, imageView, null, false);
    }
  }

  private void addTitle(FoodDrinkProduct foodDrinkProduct, MaterialTextView textView) {
    if (foodDrinkProduct != null) {
      String itemTitle = foodDrinkProduct.getTitle();
      String translatedValue = AppTranslateUtil.getInstance()
          .getTranslatedValue(foodDrinkProduct.getTitleTranslations(),
              itemTitle);
      textView.setText(translatedValue);
    }
  }

  private void addPrice(FoodDrinkProduct foodDrinkProduct, MaterialTextView textView) {
    if (foodDrinkProduct != null) {
      // A null price makes the view INVISIBLE, not GONE, so it still takes up its space in the
      // layout.
      if (foodDrinkProduct.getPrice() != null) {
        textView.setVisibility(View.VISIBLE);
        String translatedCurrency = AppTranslateUtil.getInstance()
            .getTranslatedValue(foodDrinkProduct.getPriceCurrencyTranslations(),
                foodDrinkProduct.getPriceCurrency());
        BigDecimal itemPrice = AppTranslateUtil.getInstance()
            .getTranslatedValue(foodDrinkProduct.getPriceTranslations(),
                foodDrinkProduct.getPrice());
        // Always two decimals in the device locale: 3.5 becomes "3.50", or "3,50" where the comma
        // is the decimal separator.
        String itemPriceStr = String.format(Locale.getDefault(),
            "%.2f",
            itemPrice);
        // The currency is appended with no space; an empty or null translated currency falls back
        // to the euro sign, giving for example "3.50€".
        textView.setText((!TextUtils.isEmpty(translatedCurrency)) ? itemPriceStr + translatedCurrency : itemPriceStr + "\u20AC");
      } else {
        textView.setVisibility(View.INVISIBLE);
      }
    }
  }

  private void addUrl(FoodDrinkProduct foodDrinkProduct, MaterialButton button) {
    if (foodDrinkProduct != null) {
      // Visibility uses the base URL, but the translated URL is looked up only when the button is
      // tapped and then opened in a custom tab.
      button.setVisibility(!TextUtils.isEmpty(foodDrinkProduct.getUrl()) ? View.VISIBLE : View.GONE);
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          String translatedValue = AppTranslateUtil.getInstance()
              .getTranslatedValue(foodDrinkProduct.getUrlTranslations(),
                  foodDrinkProduct.getUrl());
          CustomTabs.getInstance()
              .openCustomTab(translatedValue);
        }
      });
    }
  }

  private void addDescription(FoodDrinkProduct foodDrinkProduct, MaterialTextView textView) {
    if (foodDrinkProduct != null) {
      String description = AppTranslateUtil.getInstance()
          .getTranslatedValue(foodDrinkProduct.getDescriptionTranslations(),
              foodDrinkProduct.getDescription());
      // The description passes through AppEncodeUtils.fromHtml, and only the String.valueOf of the
      // result is set, so the view receives plain text.
      textView.setText(String.valueOf(AppEncodeUtils.fromHtml(description)));
    }
  }

  private void addLocations(FoodDrinkProduct foodDrinkProduct,
      MaterialCardView content,
      MaterialTextView textView) {
    if (foodDrinkProduct != null) {
      List<String> lLocations = AppTranslateUtil.getInstance()
          .getTranslatedValue(foodDrinkProduct.getSalesLocationsTranslations(),
              foodDrinkProduct.getSalesLocations());
      StringBuilder sb = new StringBuilder();
      // Puts ", " before every entry except the first, so ["Hall A", "Bar 2"] becomes "Hall A, Bar
      // 2". An empty list leaves the text empty and hides the card.
      for (int i = 0; i < lLocations.size(); i++) {
        String loc = lLocations.get(i);
        if (i != 0) {
          sb.append(", ")
              .append(loc);
        } else {
          sb.append(loc);
        }
      }
      textView.setText(sb.toString());
      content.setVisibility(lLocations.isEmpty() ? View.GONE : View.VISIBLE);
    } else {
      content.setVisibility(View.GONE);
    }
  }

  private FoodDrinkProduct getFoodDrinkProduct() {
    return foodDrinkProduct;
  }
}
