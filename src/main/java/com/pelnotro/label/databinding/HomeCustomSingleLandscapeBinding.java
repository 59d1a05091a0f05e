/*
 * Declares the handles for the home_custom_single_landscape layout: a title, a card with a child
 * image, child title and its container, a see-more button and the included restricted-content
 * binding, plus the organization variable. Static factories inflate the layout or bind an existing
 * view by passing R.layout.home_custom_single_landscape to ViewDataBinding.inflateInternal or
 * bind, and the overloads without a component supply DataBindingUtil.getDefaultComponent(). The
 * library creates the concrete subclass, which fills these final fields through the protected
 * constructor.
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

public abstract class HomeCustomSingleLandscapeBinding extends ViewDataBinding {
  /**
   * Read through getOrganization and assigned by the subclass's setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Binding object of the included general_restricted_content layout, declared non-null.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  public final AppCompatImageView itemChildImage;

  public final MaterialTextView itemChildTitle;

  public final LinearLayoutCompat itemChildTitleParent;

  public final MaterialCardView itemParent;

  public final MaterialButton itemSeeMore;

  public final MaterialTextView itemTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the other arguments are
   * assigned unchanged to the public fields.
   */
  protected HomeCustomSingleLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      @NonNull GeneralRestrictedContentBinding generalRestrictedContent,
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

  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Abstract so the generated subclass decides which dirty bits and rebinds a new organization
   * triggers.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @NonNull
  public static HomeCustomSingleLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomSingleLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<HomeCustomSingleLandscapeBinding>inflateInternal(inflater, R.layout.home_custom_single_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCustomSingleLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomSingleLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<HomeCustomSingleLandscapeBinding>inflateInternal(inflater, R.layout.home_custom_single_landscape, null, false, component);
  }

  public static HomeCustomSingleLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCustomSingleLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so view must be the root of an inflated home_custom_single_landscape
    // layout.
    return (HomeCustomSingleLandscapeBinding)bind(component, view, R.layout.home_custom_single_landscape);
  }
}
