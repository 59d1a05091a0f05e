/*
 * Declares the views and data of the second business login step's layout: the included header and
 * actions bindings, two text inputs, a RadioGroup and two AppRadioButtons, plus a bindable
 * organization. The inflate overloads lead to inflateInternal with R.layout.business_login_step_2,
 * and the bind overloads lead to the base bind with the same id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The concrete subclass provides
 * setOrganization and locates the views it passes to the constructor.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.pelnotro.label.gui.view.radiobutton.AppRadioButton;

public abstract class BusinessLoginStep2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentParent;

  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final AppTextInputEditText profileBusinessBirthday;

  @NonNull
  public final AppRadioButton profileBusinessFemale;

  @NonNull
  public final RadioGroup profileBusinessGender;

  @NonNull
  public final AppRadioButton profileBusinessMale;

  @NonNull
  public final AppTextInputEditText profileBusinessUsername;

  /**
   * Holds whatever the subclass's setOrganization stored, possibly null; getOrganization returns
   * it as is.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters after _localFieldCount arrive in the same order as the fields are declared, and
   * each is stored unchanged in its final field.
   */
  protected BusinessLoginStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentParent, BusinessLoginActionsBinding itemActions,
      BusinessLoginHeaderBinding itemHeader, AppTextInputEditText profileBusinessBirthday,
      AppRadioButton profileBusinessFemale, RadioGroup profileBusinessGender,
      AppRadioButton profileBusinessMale, AppTextInputEditText profileBusinessUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.profileBusinessBirthday = profileBusinessBirthday;
    this.profileBusinessFemale = profileBusinessFemale;
    this.profileBusinessGender = profileBusinessGender;
    this.profileBusinessMale = profileBusinessMale;
    this.profileBusinessUsername = profileBusinessUsername;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; either way root can supply layout
   * parameters, or it can be null.
   */
  @NonNull
  public static BusinessLoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep2Binding>inflateInternal(inflater, R.layout.business_login_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation: the root view comes back unattached.
   */
  @NonNull
  @Deprecated
  public static BusinessLoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep2Binding>inflateInternal(inflater, R.layout.business_login_step_2, null, false, component);
  }

  public static BusinessLoginStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding built for a view that must already have been inflated from
   * business_login_step_2.
   */
  @Deprecated
  public static BusinessLoginStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessLoginStep2Binding)bind(component, view, R.layout.business_login_step_2);
  }
}
