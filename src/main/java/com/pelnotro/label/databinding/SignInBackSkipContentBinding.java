/*
 * Provides the typed view holder for the sign_in_back_skip_content layout: a FrameLayout parent,
 * back and skip buttons, and a nullable Organization variable. Callers create instances through
 * the static factories, which hand the layout id to ViewDataBinding and cast the result. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. The same layout is also included inside the email sign-in screen, where that
 * screen's binding exposes an instance of this class.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;

public abstract class SignInBackSkipContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backAndSkipParent;

  @NonNull
  public final MaterialButton itemBack;

  @NonNull
  public final MaterialButton itemSkip;

  /**
   * Set only through setOrganization. getOrganization returns it unchanged, and it is null before
   * any call.
   */
  @Bindable
  protected Organization mOrganization;

  protected SignInBackSkipContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backAndSkipParent, MaterialButton itemBack,
      MaterialButton itemSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAndSkipParent = backAndSkipParent;
    this.itemBack = itemBack;
    this.itemSkip = itemSkip;
  }

  /**
   * Whether a new value schedules a rebind is left to the concrete subclass.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SignInBackSkipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root view is returned detached, and root serves only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBackSkipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInBackSkipContentBinding>inflateInternal(inflater, R.layout.sign_in_back_skip_content, root, attachToRoot, component);
  }

  @NonNull
  public static SignInBackSkipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBackSkipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no layout parameters from a
    // container.
    return ViewDataBinding.<SignInBackSkipContentBinding>inflateInternal(inflater, R.layout.sign_in_back_skip_content, null, false, component);
  }

  public static SignInBackSkipContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInBackSkipContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sign_in_back_skip_content layout, or the result does
    // not match this type.
    return (SignInBackSkipContentBinding)bind(component, view, R.layout.sign_in_back_skip_content);
  }
}
