/*
 * Typed binding for toolbar_content_user. It exposes three views (a logo image, a messages text
 * and a points view) as public final fields, plus one bindable Organization. The inflate and bind
 * overloads all end in ViewDataBinding with R.layout.toolbar_content_user. The overloads without a
 * component delegate to the deprecated ones, passing DataBindingUtil's default component. A
 * subclass supplies the three views through the constructor and implements setOrganization.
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
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarContentUserBinding extends ViewDataBinding {

  /**
   * Holds the last value passed to setOrganization. getOrganization returns it as is, including
   * null.
   */
  @Bindable
  protected Organization mOrganization;

  protected ToolbarContentUserBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ShapeableImageView itemLogo,
      final MaterialTextView itemMessages, final AppCompoundIconTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned exactly once here, from the views the subclass located in the
    // inflated layout.
    this.itemLogo = itemLogo;
    this.itemMessages = itemMessages;
    this.itemPoints = itemPoints;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ToolbarContentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the binding still refers to the
    // inflated layout, not to root.
    return ViewDataBinding.<ToolbarContentUserBinding>inflateInternal(inflater, R.layout.toolbar_content_user, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarContentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is detached and its XML layout params are not
    // applied against a parent.
    return ViewDataBinding.<ToolbarContentUserBinding>inflateInternal(inflater, R.layout.toolbar_content_user, null, false, component);
  }

  public static ToolbarContentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarContentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when view was inflated from toolbar_content_user, the layout named here.
    return (ToolbarContentUserBinding)bind(component, view, R.layout.toolbar_content_user);
  }

  @NonNull
  public final ShapeableImageView itemLogo;

  @NonNull
  public final MaterialTextView itemMessages;

  @NonNull
  public final AppCompoundIconTextView itemPoints;
}
