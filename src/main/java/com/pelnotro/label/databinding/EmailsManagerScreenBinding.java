/*
 * Declares the typed handle for the emails manager screen: an app bar with a toolbar, an add
 * button, a RecyclerView of emails, and a nested InfoHeaderContentBinding for an included header.
 * It also holds a bindable Organization. The subclass implements setOrganization and pushes the
 * value into the nested binding, while this class holds the fields and getOrganization. Static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or to the base bind with the
 * screen layout resource.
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
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class EmailsManagerScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton emailsManagerAdd;

  @NonNull
  public final RecyclerView emailsManagerEmails;

  /**
   * A binding for an included layout rather than a view; the header's own views are reached
   * through this object.
   */
  @NonNull
  public final InfoHeaderContentBinding infoHeaderContent;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Set by the subclass, and read back by getOrganization and by executeBindings in the
   * implementation.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The local field count tells ViewDataBinding how many observed fields to track; the
   * implementation passes 1 for the included header.
   */
  protected EmailsManagerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton emailsManagerAdd, RecyclerView emailsManagerEmails,
      InfoHeaderContentBinding infoHeaderContent, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emailsManagerAdd = emailsManagerAdd;
    this.emailsManagerEmails = emailsManagerEmails;
    this.infoHeaderContent = infoHeaderContent;
    this.toolbar = toolbar;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EmailsManagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailsManagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailsManagerScreenBinding>inflateInternal(inflater, R.layout.emails_manager_screen, root, attachToRoot, component);
  }

  @NonNull
  public static EmailsManagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, inflating unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailsManagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmailsManagerScreenBinding>inflateInternal(inflater, R.layout.emails_manager_screen, null, false, component);
  }

  public static EmailsManagerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailsManagerScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding built for this screen layout.
    return (EmailsManagerScreenBinding)bind(component, view, R.layout.emails_manager_screen);
  }
}
