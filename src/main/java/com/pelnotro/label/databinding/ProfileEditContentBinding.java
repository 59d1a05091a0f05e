/*
 * Declares the profile edit form binding: each text input with its TextInputLayout, two radio
 * buttons, an email manager text view, and the bindable organization. The subclass implements
 * setOrganization and applies the organization to the views. Each static inflate and bind factory
 * resolves the profile_edit_content layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.pelnotro.label.gui.view.radiobutton.AppRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileEditContentBinding extends ViewDataBinding {
  /**
   * The first address line uses the app's own input view, and its TextInputLayout is held in the
   * next field.
   */
  @NonNull
  public final AppTextInputEditText profileAddress1;

  @NonNull
  public final TextInputLayout profileAddress1Layout;

  /**
   * Unlike the other inputs, the second address line is a plain TextInputEditText, and no layout
   * field is kept for it.
   */
  @NonNull
  public final TextInputEditText profileAddress2;

  @NonNull
  public final AppTextInputEditText profileDateOfBirth;

  @NonNull
  public final TextInputLayout profileDateOfBirthLayout;

  @NonNull
  public final AppTextInputEditText profileEmail;

  @NonNull
  public final TextInputLayout profileEmailLayout;

  /**
   * In the subclass, this is the one view that executeBindings styles from the organization.
   */
  @NonNull
  public final MaterialTextView profileEmailManager;

  @NonNull
  public final AppTextInputEditText profileFirstName;

  @NonNull
  public final TextInputLayout profileFirstNameLayout;

  @NonNull
  public final AppTextInputEditText profileLastName;

  @NonNull
  public final TextInputLayout profileLastNameLayout;

  @NonNull
  public final AppTextInputEditText profilePhone;

  @NonNull
  public final TextInputLayout profilePhoneLayout;

  /**
   * This field and the next are separate references; nothing in this class groups or checks the
   * two radio buttons.
   */
  @NonNull
  public final AppRadioButton profileUserFemale;

  @NonNull
  public final AppRadioButton profileUserMale;

  @NonNull
  public final AppTextInputEditText profileUsername;

  @NonNull
  public final TextInputLayout profileUsernameLayout;

  /**
   * Bindable so changes can be announced through property id 4; the subclass writes it directly.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Argument order must match the subclass's super call, which passes views by slot index,
   * starting with 17, 16 and 18.
   */
  protected ProfileEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText profileAddress1, TextInputLayout profileAddress1Layout,
      TextInputEditText profileAddress2, AppTextInputEditText profileDateOfBirth,
      TextInputLayout profileDateOfBirthLayout, AppTextInputEditText profileEmail,
      TextInputLayout profileEmailLayout, MaterialTextView profileEmailManager,
      AppTextInputEditText profileFirstName, TextInputLayout profileFirstNameLayout,
      AppTextInputEditText profileLastName, TextInputLayout profileLastNameLayout,
      AppTextInputEditText profilePhone, TextInputLayout profilePhoneLayout,
      AppRadioButton profileUserFemale, AppRadioButton profileUserMale,
      AppTextInputEditText profileUsername, TextInputLayout profileUsernameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAddress1 = profileAddress1;
    this.profileAddress1Layout = profileAddress1Layout;
    this.profileAddress2 = profileAddress2;
    this.profileDateOfBirth = profileDateOfBirth;
    this.profileDateOfBirthLayout = profileDateOfBirthLayout;
    this.profileEmail = profileEmail;
    this.profileEmailLayout = profileEmailLayout;
    this.profileEmailManager = profileEmailManager;
    this.profileFirstName = profileFirstName;
    this.profileFirstNameLayout = profileFirstNameLayout;
    this.profileLastName = profileLastName;
    this.profileLastNameLayout = profileLastNameLayout;
    this.profilePhone = profilePhone;
    this.profilePhoneLayout = profilePhoneLayout;
    this.profileUserFemale = profileUserFemale;
    this.profileUserMale = profileUserMale;
    this.profileUsername = profileUsername;
    this.profileUsernameLayout = profileUsernameLayout;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind as well as store the
   * value.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the form is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileEditContentBinding>inflateInternal(inflater, R.layout.profile_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the form root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileEditContentBinding>inflateInternal(inflater, R.layout.profile_edit_content, null, false, component);
  }

  public static ProfileEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from profile_edit_content.
    return (ProfileEditContentBinding)bind(component, view, R.layout.profile_edit_content);
  }
}
