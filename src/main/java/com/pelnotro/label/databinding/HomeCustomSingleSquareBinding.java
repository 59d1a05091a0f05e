/*
 * Declares the typed view handles and the organization property of the single square item layout,
 * plus the ways to obtain an instance. Each inflate or bind variant ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.home_custom_single_square; the
 * two-argument forms fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * the views through the protected constructor and implements setOrganization, which fills
 * mOrganization for getOrganization.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_custom_single_square layout: the title and the one square item of a
 * custom home block.
 */
public abstract class HomeCustomSingleSquareBinding extends ViewDataBinding {
  /**
   * Binding of the included restricted-content layout, not a plain view.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemChildImage;

  @NonNull
  public final MaterialTextView itemChildTitle;

  @NonNull
  public final LinearLayoutCompat itemChildTitleParent;

  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final MaterialButton itemSeeMore;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes views it has already looked up; this constructor only stores them in the
   * final fields.
   */
  protected HomeCustomSingleSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      AppCompatImageView itemChildImage, MaterialTextView itemChildTitle,
      LinearLayoutCompat itemChildTitleParent, MaterialCardView itemParent,
      MaterialButton itemSeeMore, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemChildImage = itemChildImage;
    this.itemChildTitle = itemChildTitle;
    this.itemChildTitleParent = itemChildTitleParent;
    this.itemParent = itemParent;
    this.itemSeeMore = itemSeeMore;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns null until setOrganization has been called with a value.
    return mOrganization;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent is only used for layout
   * parameters.
   */
  @NonNull
  public static HomeCustomSingleSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomSingleSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomSingleSquareBinding>inflateInternal(inflater, R.layout.home_custom_single_square, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root attributes get no parent layout parameters.
   */
  @NonNull
  public static HomeCustomSingleSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomSingleSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomSingleSquareBinding>inflateInternal(inflater, R.layout.home_custom_single_square, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static HomeCustomSingleSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCustomSingleSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view must come from; the result is cast to
    // this type.
    return (HomeCustomSingleSquareBinding)bind(component, view, R.layout.home_custom_single_square);
  }
}
