/*
 * Declares the handles for the sign_in_update_fan_step_3 layout: a LinearLayoutCompat container
 * plus an included header and footer, along with a nullable organization variable. The static
 * inflate and bind overloads all resolve to ViewDataBinding helpers with
 * R.layout.sign_in_update_fan_step_3. The ones without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor and implements setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

@SuppressWarnings("unchecked")
public abstract class SignInUpdateFanStep3Binding extends ViewDataBinding {
  /**
   * Stores the container and the two included bindings found by the subclass. _localFieldCount is
   * handed to the base class unchanged.
   */
  protected SignInUpdateFanStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, SignInUpdateFanFooterBinding itemFooter,
      SignInUpdateFanHeaderBinding itemHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemFooter = itemFooter;
    this.itemHeader = itemHeader;
  }

  public final LinearLayoutCompat itemContainer;

  /**
   * Set through the subclass's setOrganization and returned by getOrganization. It is null until
   * assigned.
   */
  @Bindable
  protected Organization mOrganization;

  public final SignInUpdateFanFooterBinding itemFooter;

  public final SignInUpdateFanHeaderBinding itemHeader;

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static SignInUpdateFanStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanStep3Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static SignInUpdateFanStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static SignInUpdateFanStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanStep3Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_3, null, false, component);
  }

  @NonNull
  public static SignInUpdateFanStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view under this layout id and casts the result.
   */
  @NonNull
  @Deprecated
  public static SignInUpdateFanStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (SignInUpdateFanStep3Binding)bind(component, view, R.layout.sign_in_update_fan_step_3);
  }
}
