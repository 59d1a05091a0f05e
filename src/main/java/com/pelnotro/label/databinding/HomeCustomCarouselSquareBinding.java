/*
 * Declares the typed view handles and the organization variable for the
 * home_custom_carousel_square layout, plus static factories that inflate that layout or attach to
 * an already inflated view. Each factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, and the library returns the concrete subclass, which fills the final fields through
 * the protected constructor. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeCustomCarouselSquareBinding extends ViewDataBinding {
  @Bindable
  protected Organization mOrganization;

  public final AppCompatImageView blockItemImage;

  public final MaterialTextView blockItemTitle;

  public final LinearLayoutCompat blockItemTitleParent;

  /**
   * Binding object of the included general_restricted_content layout rather than a plain view, so
   * it carries its own variables and pending state.
   */
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  public final MaterialCardView itemParent;

  public final MaterialButton itemSeeMore;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the view arguments
   * arrive already resolved from the inflated tree.
   */
  protected HomeCustomCarouselSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blockItemImage, MaterialTextView blockItemTitle,
      LinearLayoutCompat blockItemTitleParent, GeneralRestrictedContentBinding generalRestrictedContent,
      MaterialCardView itemParent, MaterialButton itemSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockItemImage = blockItemImage;
    this.blockItemTitle = blockItemTitle;
    this.blockItemTitleParent = blockItemTitleParent;
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemParent = itemParent;
    this.itemSeeMore = itemSeeMore;
  }

  public Organization getOrganization() {
    return mOrganization;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @NonNull
  public static HomeCustomCarouselSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomCarouselSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<HomeCustomCarouselSquareBinding>inflateInternal(inflater, R.layout.home_custom_carousel_square, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCustomCarouselSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomCarouselSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is created detached and
    // without parent layout parameters.
    return ViewDataBinding.<HomeCustomCarouselSquareBinding>inflateInternal(inflater, R.layout.home_custom_carousel_square, null, false, component);
  }

  public static HomeCustomCarouselSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCustomCarouselSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated home_custom_square carousel layout, so the
    // library returns this layout's binding type.
    return (HomeCustomCarouselSquareBinding)bind(component, view, R.layout.home_custom_carousel_square);
  }
}
