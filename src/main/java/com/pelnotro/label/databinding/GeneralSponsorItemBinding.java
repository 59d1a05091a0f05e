/*
 * Declares the typed view holder for a sponsor card layout: an image view, the card that wraps it,
 * and an Organization value that implementations may bind. The static inflate and bind entry
 * points all resolve to the same general_sponsor_item layout. The short overloads fill in the
 * default binding component. Each returns an instance of a concrete subclass that supplies
 * setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the general_sponsor_item layout: one sponsor banner card.
 */
public abstract class GeneralSponsorItemBinding extends ViewDataBinding {
  /**
   * Image view inside the card. It is final and set once in the constructor, so it stays tied to
   * the inflated layout for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Holds the value that setOrganization stores. It is marked bindable so it can be named as a
   * bindable property, and getOrganization reads it back, returning null until a value is set.
   */
  @Bindable
  protected Organization mOrganization;

  protected GeneralSponsorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage, MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Inflates with the default component. With attachToRoot false, the root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static GeneralSponsorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralSponsorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralSponsorItemBinding>inflateInternal(inflater, R.layout.general_sponsor_item, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralSponsorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralSponsorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeneralSponsorItemBinding>inflateInternal(inflater, R.layout.general_sponsor_item, null, false, component);
  }

  /**
   * Wraps a general_sponsor_item view that is already inflated. The cast assumes the view came
   * from that layout.
   */
  public static GeneralSponsorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralSponsorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeneralSponsorItemBinding)bind(component, view, R.layout.general_sponsor_item);
  }
}
