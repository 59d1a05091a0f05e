/*
 * Exposes the two check boxes and the terms text of the photo_report_user layout together with the
 * organization that styles the boxes, and provides the static ways to obtain a binding for that
 * layout. Each inflate overload ends in inflateInternal with R.layout.photo_report_user, and bind
 * asks the library for the binding tied to that layout id. The concrete subclass overrides
 * setOrganization to store the value, flag it and schedule a rebind.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the photo_report_user layout: the report and block check boxes and the terms text.
 */
public abstract class PhotoReportUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox itemBlock;

  @NonNull
  public final MaterialCheckBox itemReport;

  @NonNull
  public final MaterialTextView itemTerms;

  /**
   * Read by getOrganization; written only by the subclass setter.
   */
  @Bindable
  protected Organization mOrganization;

  protected PhotoReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static PhotoReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoReportUserBinding>inflateInternal(inflater, R.layout.photo_report_user, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is returned unattached and its layout
    // attributes are not applied against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhotoReportUserBinding>inflateInternal(inflater, R.layout.photo_report_user, null, false, component);
  }

  public static PhotoReportUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoReportUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for photo_report_user.
    return (PhotoReportUserBinding)bind(component, view, R.layout.photo_report_user);
  }
}
