/*
 * Gives typed access to the loading dialog's message text in the general_dialog_load layout, and
 * holds the Organization used to style the dialog. inflate creates the layout and bind wraps an
 * already inflated root. Each passes DataBindingUtil's default component unless a deprecated
 * overload supplies one. The subclass implements setOrganization, storing into mOrganization and
 * scheduling the rebind; getOrganization reads the value back.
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
 * Binding for the general_dialog_load layout: the progress and message of the loading dialog.
 */
public abstract class GeneralDialogLoadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemMessage;

  /**
   * Null until the subclass stores a value; the subclass's binding pass reads it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * itemMessage must already be located by the subclass; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected GeneralDialogLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMessage = itemMessage;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GeneralDialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralDialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralDialogLoadBinding>inflateInternal(inflater, R.layout.general_dialog_load, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralDialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralDialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached view, which the caller must then place, for example into a dialog.
    return ViewDataBinding.<GeneralDialogLoadBinding>inflateInternal(inflater, R.layout.general_dialog_load, null, false, component);
  }

  public static GeneralDialogLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralDialogLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a general_dialog_load layout.
    return (GeneralDialogLoadBinding)bind(component, view, R.layout.general_dialog_load);
  }
}
