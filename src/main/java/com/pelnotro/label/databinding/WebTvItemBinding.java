/*
 * Declares the binding for one web_tv_item entry: the restricted-content include's binding, the
 * tags container, the date and title text views, the image view and a bindable organization. All
 * five references are final and set once by the constructor from the mapped views. Static inflate
 * overloads reach inflateInternal with R.layout.web_tv_item, using DataBindingUtil's default
 * component when none is given. bind wraps a view already inflated from that layout.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the web_tv_item layout: one video with its image, title, date and tags, and the
 * restricted-content include.
 */
public abstract class WebTvItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final LinearLayoutCompat itemContainerTags;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters come in a fixed order that the subclass must follow when passing its mapped slots.
   */
  protected WebTvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent,
      LinearLayoutCompat itemContainerTags, MaterialTextView itemDate, AppCompatImageView itemImage,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemContainerTags = itemContainerTags;
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static WebTvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the item view is added to it only when attachToRoot is true.
    return ViewDataBinding.<WebTvItemBinding>inflateInternal(inflater, R.layout.web_tv_item, root, attachToRoot, component);
  }

  @NonNull
  public static WebTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached item with no parent layout parameters.
    return ViewDataBinding.<WebTvItemBinding>inflateInternal(inflater, R.layout.web_tv_item, null, false, component);
  }

  public static WebTvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebTvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from web_tv_item.
    return (WebTvItemBinding)bind(component, view, R.layout.web_tv_item);
  }
}
