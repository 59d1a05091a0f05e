/*
 * Declares the business edit screen binding: the app bar, save button and toolbar views, the two
 * nested bindings for the included header and content layouts, and the bindable organization. The
 * subclass supplies setOrganization, which also forwards the value into both nested bindings. Each
 * static inflate and bind factory resolves the profile_business_edit_screen layout. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ProfileBusinessEditScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton itemSave;

  /**
   * Nested binding for the included content layout; its own views and organization are reached
   * through this object rather than through this class.
   */
  @NonNull
  public final ProfileBusinessEditContentBinding profileBusinessEditContent;

  /**
   * Nested binding for the included header layout; it gets the same organization as this screen
   * when bindings run.
   */
  @NonNull
  public final ProfileBusinessEditHeaderContentBinding profileBusinessEditHeaderContent;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Marked bindable so changes can be announced through property id 4; subclasses write it
   * directly before they notify.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Argument order must match the subclass's super call, which passes the views by slot index: 7,
   * 3, 6, 5 and 8.
   */
  protected ProfileBusinessEditScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton itemSave,
      ProfileBusinessEditContentBinding profileBusinessEditContent,
      ProfileBusinessEditHeaderContentBinding profileBusinessEditHeaderContent,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemSave = itemSave;
    this.profileBusinessEditContent = profileBusinessEditContent;
    this.profileBusinessEditHeaderContent = profileBusinessEditHeaderContent;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProfileBusinessEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBusinessEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileBusinessEditScreenBinding>inflateInternal(inflater, R.layout.profile_business_edit_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBusinessEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBusinessEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileBusinessEditScreenBinding>inflateInternal(inflater, R.layout.profile_business_edit_screen, null, false, component);
  }

  public static ProfileBusinessEditScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBusinessEditScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from the
    // profile_business_edit_screen layout.
    return (ProfileBusinessEditScreenBinding)bind(component, view, R.layout.profile_business_edit_screen);
  }
}
