/*
 * Declares the typed handle for the profile_business_edit_content form layout. Ten public fields
 * give callers direct access to the business input fields, the company logo and its edit button,
 * and a RecyclerView, and one Organization variable is kept for binding. Instances come from the
 * inflate or bind factories, which hand this layout's resource id to ViewDataBinding. The concrete
 * subclass implements setOrganization and decides how the value reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileBusinessEditContentBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText profileBusinessCompany;

  @NonNull
  public final ShapeableImageView profileBusinessCompanyLogo;

  @NonNull
  public final MaterialButton profileBusinessCompanyLogoEdit;

  @NonNull
  public final TextInputEditText profileBusinessCompanyWeb;

  @NonNull
  public final TextInputEditText profileBusinessDescription;

  @NonNull
  public final AppTextInputEditText profileBusinessEmail;

  @NonNull
  public final AppTextInputEditText profileBusinessJobTitle;

  @NonNull
  public final TextInputEditText profileBusinessLinkedIn;

  @NonNull
  public final AppTextInputEditText profileBusinessPhone;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes each view from its mapped slot array, so the argument order here must
   * match that call exactly.
   */
  protected ProfileBusinessEditContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextInputEditText profileBusinessCompany,
      ShapeableImageView profileBusinessCompanyLogo, MaterialButton profileBusinessCompanyLogoEdit,
      TextInputEditText profileBusinessCompanyWeb, TextInputEditText profileBusinessDescription,
      AppTextInputEditText profileBusinessEmail, AppTextInputEditText profileBusinessJobTitle,
      TextInputEditText profileBusinessLinkedIn, AppTextInputEditText profileBusinessPhone,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileBusinessCompany = profileBusinessCompany;
    this.profileBusinessCompanyLogo = profileBusinessCompanyLogo;
    this.profileBusinessCompanyLogoEdit = profileBusinessCompanyLogoEdit;
    this.profileBusinessCompanyWeb = profileBusinessCompanyWeb;
    this.profileBusinessDescription = profileBusinessDescription;
    this.profileBusinessEmail = profileBusinessEmail;
    this.profileBusinessJobTitle = profileBusinessJobTitle;
    this.profileBusinessLinkedIn = profileBusinessLinkedIn;
    this.profileBusinessPhone = profileBusinessPhone;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation marks the value dirty and schedules a rebind; the input wrappers are
   * restyled on the next binding pass, not during this call.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProfileBusinessEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBusinessEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileBusinessEditContentBinding>inflateInternal(inflater, R.layout.profile_business_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBusinessEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBusinessEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must attach it.
    return ViewDataBinding.<ProfileBusinessEditContentBinding>inflateInternal(inflater, R.layout.profile_business_edit_content, null, false, component);
  }

  public static ProfileBusinessEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBusinessEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a profile_business_edit_content layout so the result can be
    // cast to this type.
    return (ProfileBusinessEditContentBinding)bind(component, view, R.layout.profile_business_edit_content);
  }
}
