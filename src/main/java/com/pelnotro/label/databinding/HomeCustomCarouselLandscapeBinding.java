/*
 * Typed view holder for one landscape carousel item: an image, a title inside its own container, a
 * see-more button and an included restricted-content binding, plus a bindable Organization. All
 * inflate and bind overloads target R.layout.home_custom_carousel_landscape, with the short ones
 * adding the default component. Each returns a concrete subclass that implements setOrganization.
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
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_custom_carousel_landscape layout: one landscape item of a custom home
 * carousel.
 */
public abstract class HomeCustomCarouselLandscapeBinding extends ViewDataBinding {
  /**
   * Item image; final and assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView blockItemImage;

  @NonNull
  public final MaterialTextView blockItemTitle;

  /**
   * Parent layout of the title, exposed as its own field separate from blockItemTitle.
   */
  @NonNull
  public final LinearLayoutCompat blockItemTitleParent;

  /**
   * A nested binding rather than a plain view. It has its own setOrganization and its own pending
   * bindings.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialButton itemSeeMore;

  /**
   * The subclass's setOrganization stores this value, and getOrganization returns it, or null
   * before any set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The argument order must match the subclass's call: image, title, title parent, include,
   * button.
   */
  protected HomeCustomCarouselLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView blockItemImage, MaterialTextView blockItemTitle,
      LinearLayoutCompat blockItemTitleParent,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialButton itemSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockItemImage = blockItemImage;
    this.blockItemTitle = blockItemTitle;
    this.blockItemTitleParent = blockItemTitleParent;
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemSeeMore = itemSeeMore;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeCustomCarouselLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. The binding always wraps the
   * layout's root view.
   */
  @NonNull
  @Deprecated
  public static HomeCustomCarouselLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomCarouselLandscapeBinding>inflateInternal(inflater, R.layout.home_custom_carousel_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCustomCarouselLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomCarouselLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomCarouselLandscapeBinding>inflateInternal(inflater, R.layout.home_custom_carousel_landscape, null, false, component);
  }

  /**
   * Wraps an existing view from this layout with the default component. The cast fails for views
   * from any other layout.
   */
  public static HomeCustomCarouselLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCustomCarouselLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCustomCarouselLandscapeBinding)bind(component, view, R.layout.home_custom_carousel_landscape);
  }
}
