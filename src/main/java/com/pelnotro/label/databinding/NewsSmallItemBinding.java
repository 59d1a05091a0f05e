/*
 * Declares the views and Organization variable of the small news item layout, along with the
 * static ways to obtain them. The inflate overloads build a new view tree from news_small_item,
 * while bind wraps an existing one. Subclasses supply setOrganization.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class NewsSmallItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view fields are
   * final and set once here.
   */
  protected NewsSmallItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      MaterialTextView itemDate, AppCompatImageView itemImage, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  /**
   * Implementations decide whether setting the value schedules a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static NewsSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<NewsSmallItemBinding>inflateInternal(inflater, R.layout.news_small_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<NewsSmallItemBinding>inflateInternal(inflater, R.layout.news_small_item, null, false, component);
  }

  public static NewsSmallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsSmallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a news_small_item layout.
    return (NewsSmallItemBinding)bind(component, view, R.layout.news_small_item);
  }
}
