/*
 * Declares the typed view holder for the home_socials_item layout. It holds a card root, an image,
 * an auto-link text view and the binding of an included general_restricted_content layout, plus
 * the organization variable. The inflate and bind factories end in ViewDataBinding with
 * R.layout.home_socials_item, which picks the implementation for that layout. That subclass fills
 * the final fields through the protected constructor and makes setOrganization reach the included
 * binding.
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
import com.pelnotro.label.gui.view.textview.AppAutoLinkTextView;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_socials_item layout: one social post with its image and message.
 */
public abstract class HomeSocialsItemBinding extends ViewDataBinding {
  /**
   * A binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppAutoLinkTextView itemMessage;

  /**
   * The card is the layout root, so getRoot returns this same view.
   */
  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Last value given to setOrganization; null until one is set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Only the subclass calls this; _localFieldCount counts its observed fields, which include the
   * nested binding.
   */
  protected HomeSocialsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemImage,
      AppAutoLinkTextView itemMessage, MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemImage = itemImage;
    this.itemMessage = itemMessage;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  /**
   * Returns the stored reference without running pending bindings.
   */
  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default component; when attachToRoot is false the parent only supplies layout params.
   */
  @NonNull
  public static HomeSocialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSocialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSocialsItemBinding>inflateInternal(inflater, R.layout.home_socials_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static HomeSocialsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSocialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeSocialsItemBinding>inflateInternal(inflater, R.layout.home_socials_item, null, false, component);
  }

  /**
   * The view must have been inflated from home_socials_item.
   */
  public static HomeSocialsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSocialsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSocialsItemBinding)bind(component, view, R.layout.home_socials_item);
  }
}
