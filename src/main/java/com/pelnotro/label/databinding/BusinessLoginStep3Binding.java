/*
 * Declares the views and data of the third business login step's layout: included header and
 * actions bindings, and email, first name, last name and phone inputs of type
 * AppTextInputEditText. It also holds a LinkedIn input typed as the plain material
 * TextInputEditText. Unlike the first two steps it has no contentParent field. The inflate
 * overloads resolve to inflateInternal with R.layout.business_login_step_3 and the bind overloads
 * to the base bind with that id, defaulting the component through
 * DataBindingUtil.getDefaultComponent().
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
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BusinessLoginStep3Binding extends ViewDataBinding {
  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final AppTextInputEditText profileBusinessEmail;

  @NonNull
  public final AppTextInputEditText profileBusinessFirstName;

  @NonNull
  public final AppTextInputEditText profileBusinessLastName;

  /**
   * Typed as TextInputEditText, so code reading this field sees only the TextInputEditText API.
   */
  @NonNull
  public final TextInputEditText profileBusinessLinkedIn;

  @NonNull
  public final AppTextInputEditText profileBusinessPhone;

  /**
   * Set through a subclass's setOrganization and read back by getOrganization; it may be null.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Stores each located view unchanged in its final field; _localFieldCount goes to the base
   * class, which uses it to size its tracking of observed fields.
   */
  protected BusinessLoginStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessLoginActionsBinding itemActions, BusinessLoginHeaderBinding itemHeader,
      AppTextInputEditText profileBusinessEmail, AppTextInputEditText profileBusinessFirstName,
      AppTextInputEditText profileBusinessLastName, TextInputEditText profileBusinessLinkedIn,
      AppTextInputEditText profileBusinessPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.profileBusinessEmail = profileBusinessEmail;
    this.profileBusinessFirstName = profileBusinessFirstName;
    this.profileBusinessLastName = profileBusinessLastName;
    this.profileBusinessLinkedIn = profileBusinessLinkedIn;
    this.profileBusinessPhone = profileBusinessPhone;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessLoginStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep3Binding>inflateInternal(inflater, R.layout.business_login_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root still has to be added to
   * a container.
   */
  @NonNull
  @Deprecated
  public static BusinessLoginStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep3Binding>inflateInternal(inflater, R.layout.business_login_step_3, null, false, component);
  }

  public static BusinessLoginStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding built for a view already inflated from business_login_step_3.
   */
  @Deprecated
  public static BusinessLoginStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessLoginStep3Binding)bind(component, view, R.layout.business_login_step_3);
  }
}
