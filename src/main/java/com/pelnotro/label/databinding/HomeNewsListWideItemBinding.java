/*
 * Declares the typed view handles and the Organization variable for the wide news list item, and
 * leaves setOrganization to a subclass. The static inflate and bind overloads create a binding or
 * attach one for home_news_list_wide_item. Each view field is assigned once in the constructor and
 * never changed, so callers can hold the references for as long as the binding lives.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_news_list_wide_item layout: one wide list news item with its image, date, title and read button.
 */
public abstract class HomeNewsListWideItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialButton itemRead;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Holds the value last given to setOrganization and returned by getOrganization; it is null
   * until one is set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The local field count goes unchanged to the base class and tells it how many observed fields
   * the subclass tracks.
   */
  protected HomeNewsListWideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialTextView itemDate,
      AppCompatImageView itemImage, MaterialButton itemRead, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemRead = itemRead;
    this.itemTitle = itemTitle;
  }

  /**
   * The subclass decides what setting the value does, such as raising dirty flags and scheduling a
   * rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeNewsListWideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsListWideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and builds its binding, so the result can be
    // typed as this class.
    return ViewDataBinding.<HomeNewsListWideItemBinding>inflateInternal(inflater, R.layout.home_news_list_wide_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewsListWideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsListWideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<HomeNewsListWideItemBinding>inflateInternal(inflater, R.layout.home_news_list_wide_item, null, false, component);
  }

  public static HomeNewsListWideItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewsListWideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from home_news_list_wide_item.
    return (HomeNewsListWideItemBinding)bind(component, view, R.layout.home_news_list_wide_item);
  }
}
