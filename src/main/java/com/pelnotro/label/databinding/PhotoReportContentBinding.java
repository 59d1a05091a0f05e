/*
 * Gives typed access to the report content layout: two checkboxes, itemBlock and itemReport, a
 * terms text view, and a bindable Organization that the subclass uses to style the checkboxes. The
 * inflate overloads build the tree from R.layout.photo_report_content, attached or detached, and
 * bind wraps an existing root view. Overloads without a component argument pass DataBindingUtil's
 * default component.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class PhotoReportContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox itemBlock;

  @NonNull
  public final MaterialCheckBox itemReport;

  @NonNull
  public final MaterialTextView itemTerms;

  /**
   * Written only by the subclass setter, which also schedules a rebind; getOrganization returns it
   * unchanged, so it is null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views arrive already located by the subclass; _localFieldCount goes straight to the base
   * class.
   */
  protected PhotoReportContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox itemBlock, MaterialCheckBox itemReport, MaterialTextView itemTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBlock = itemBlock;
    this.itemReport = itemReport;
    this.itemTerms = itemTerms;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static PhotoReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoReportContentBinding>inflateInternal(inflater, R.layout.photo_report_content, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the new tree is detached.
    return ViewDataBinding.<PhotoReportContentBinding>inflateInternal(inflater, R.layout.photo_report_content, null, false, component);
  }

  @NonNull
  public static PhotoReportContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReportContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the report content layout.
    return (PhotoReportContentBinding)bind(component, view, R.layout.photo_report_content);
  }
}
