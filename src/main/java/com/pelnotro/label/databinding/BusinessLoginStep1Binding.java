/*
 * Declares the views and data of the first business login step's layout and the static ways to
 * obtain a binding for it. Each inflate overload resolves to inflateInternal with
 * R.layout.business_login_step_1, and each bind overload resolves to the base bind with that same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setOrganization, while getOrganization
 * reads the protected field they write.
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
import com.chaos.view.PinView;

public abstract class BusinessLoginStep1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentParent;

  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final PinView profileBusinessCode;

  /**
   * Written by the subclass's setOrganization and returned unchanged by getOrganization; it may be
   * null.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected BusinessLoginStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentParent, BusinessLoginActionsBinding itemActions,
      BusinessLoginHeaderBinding itemHeader, PinView profileBusinessCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.profileBusinessCode = profileBusinessCode;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep1Binding>inflateInternal(inflater, R.layout.business_login_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so adding the returned root view to a
   * container is left to the caller.
   */
  @NonNull
  @Deprecated
  public static BusinessLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep1Binding>inflateInternal(inflater, R.layout.business_login_step_1, null, false, component);
  }

  public static BusinessLoginStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from business_login_step_1 and casts it to this
   * type.
   */
  @Deprecated
  public static BusinessLoginStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessLoginStep1Binding)bind(component, view, R.layout.business_login_step_1);
  }
}
