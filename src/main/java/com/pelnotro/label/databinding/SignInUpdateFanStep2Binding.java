/*
 * Declares the typed view handles and the organization variable for the sign_in_update_fan_step_2
 * layout, plus static factories that create a binding for it. The inflate overloads inflate that
 * layout, optionally into a parent, and the bind overloads wrap a view that is already inflated.
 * Every route ends in a ViewDataBinding helper given R.layout.sign_in_update_fan_step_2. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). A subclass fills the
 * final fields through the protected constructor and implements setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.pelnotro.label.gui.view.radiobutton.AppRadioButton;

@SuppressWarnings("unchecked")
public abstract class SignInUpdateFanStep2Binding extends ViewDataBinding {
  /**
   * Receives each view already found by the subclass and stores it in its public final field.
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected SignInUpdateFanStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText itemAddress, AppTextInputEditText itemBirthday, AppRadioButton itemFemale,
      SignInUpdateFanFooterBinding itemFooter, RadioGroup itemGender, SignInUpdateFanHeaderBinding itemHeader,
      AppRadioButton itemMale, AppTextInputEditText itemPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddress = itemAddress;
    this.itemBirthday = itemBirthday;
    this.itemFemale = itemFemale;
    this.itemFooter = itemFooter;
    this.itemGender = itemGender;
    this.itemHeader = itemHeader;
    this.itemMale = itemMale;
    this.itemPhone = itemPhone;
  }

  public final AppTextInputEditText itemAddress;

  public final AppTextInputEditText itemBirthday;

  public final AppRadioButton itemFemale;

  /**
   * Written by the subclass's setOrganization and returned by getOrganization. It stays null until
   * set.
   */
  @Bindable
  protected Organization mOrganization;

  public final SignInUpdateFanFooterBinding itemFooter;

  public final RadioGroup itemGender;

  public final SignInUpdateFanHeaderBinding itemHeader;

  public final AppRadioButton itemMale;

  public final AppTextInputEditText itemPhone;

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static SignInUpdateFanStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanStep2Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static SignInUpdateFanStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static SignInUpdateFanStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanStep2Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_2, null, false, component);
  }

  @NonNull
  public static SignInUpdateFanStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view by the layout id and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static SignInUpdateFanStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (SignInUpdateFanStep2Binding)bind(component, view, R.layout.sign_in_update_fan_step_2);
  }
}
