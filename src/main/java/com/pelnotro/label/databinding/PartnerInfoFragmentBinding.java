/*
 * Typed holder for the partner info fragment layout, exposing its MaterialTextView value view and
 * a bindable Organization. The inflate overloads go through ViewDataBinding.inflateInternal and
 * the bind overloads through ViewDataBinding.bind, both keyed on the same layout id, so the mapped
 * subclass is returned. The subclass implements setOrganization and decides whether setting it
 * triggers any binding.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the partner_info_fragment layout: the partner description.
 */
public abstract class PartnerInfoFragmentBinding extends ViewDataBinding {
  /**
   * Final reference to the text view, passed in once by the subclass constructor.
   */
  @NonNull
  public final MaterialTextView itemValue;

  /**
   * Written only by the subclass setter and returned unchanged by getOrganization; it is null
   * before the first set.
   */
  @Bindable
  protected Organization mOrganization;

  protected PartnerInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemValue = itemValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static PartnerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the subclass; root supplies the layout params and is the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<PartnerInfoFragmentBinding>inflateInternal(inflater, R.layout.partner_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root returns detached and without container layout params.
    return ViewDataBinding.<PartnerInfoFragmentBinding>inflateInternal(inflater, R.layout.partner_info_fragment, null, false, component);
  }

  public static PartnerInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view that is the root of this layout, because the lookup uses this layout
    // id.
    return (PartnerInfoFragmentBinding)bind(component, view, R.layout.partner_info_fragment);
  }
}
