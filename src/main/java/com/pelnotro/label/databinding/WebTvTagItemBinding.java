/*
 * Holds the two views of the web_tv_tag_item layout and one Organization variable that the
 * subclass sets. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads that do, so each entry has a single path.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the web_tv_tag_item layout: one tag of a video.
 */
public abstract class WebTvTagItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final AppCompoundIconTextView itemTag;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to. The two views
   * come from the subclass after it has mapped the inflated layout.
   */
  protected WebTvTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemParent, AppCompoundIconTextView itemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemTag = itemTag;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root only supplies its
   * layout parameters.
   */
  @NonNull
  public static WebTvTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTvTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebTvTagItemBinding>inflateInternal(inflater, R.layout.web_tv_tag_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets its layout parameters only when it is later added
   * somewhere.
   */
  @NonNull
  public static WebTvTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTvTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebTvTagItemBinding>inflateInternal(inflater, R.layout.web_tv_tag_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the overload below holds only when the view
   * is the root of web_tv_tag_item.
   */
  public static WebTvTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebTvTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebTvTagItemBinding)bind(component, view, R.layout.web_tv_tag_item);
  }
}
