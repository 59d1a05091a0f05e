/*
 * Typed handle on the home_cards_item layout: an image, two text views, a button and a nested
 * binding for the included general_restricted_content layout, plus the bindable organization. The
 * inflate overloads build the view tree from the layout id, either detached or inside a parent,
 * and the bind overloads wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil's default one. The concrete binding fills the view fields through the protected
 * constructor, and subclasses define what setOrganization does.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeCardsItemBinding extends ViewDataBinding {
  /**
   * Binding of the included general_restricted_content layout rather than a plain view; its views
   * are reached through it, and the concrete binding forwards invalidation, lifecycle and rebind
   * passes to it.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  /**
   * Button that the concrete binding restyles through a color helper whenever the organization
   * changes.
   */
  @NonNull
  public final MaterialButton itemButton;

  @NonNull
  public final MaterialTextView itemContent;

  @NonNull
  public final MaterialTextView itemCount;

  @NonNull
  public final AppCompatImageView itemImage;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed local fields; the concrete binding passes 1, for
   * the included binding.
   */
  protected HomeCardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialButton itemButton,
      MaterialTextView itemContent, MaterialTextView itemCount, AppCompatImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemButton = itemButton;
    this.itemContent = itemContent;
    this.itemCount = itemCount;
    this.itemImage = itemImage;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCardsItemBinding>inflateInternal(inflater, R.layout.home_cards_item, null, false, component);
  }

  @NonNull
  public static HomeCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCardsItemBinding>inflateInternal(inflater, R.layout.home_cards_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCardsItemBinding)bind(component, view, R.layout.home_cards_item);
  }
}
