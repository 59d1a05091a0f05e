/*
 * Declares the typed handle for the user_ticketing_screen layout. It exposes the app bar, toolbar,
 * item container and the binding of the included info header as final fields, plus the
 * Organization used for branding. Instances come from the static inflate and bind methods, which
 * resolve R.layout.user_ticketing_screen through the data binding library. The concrete subclass
 * implements setOrganization and forwards the value to the included header during its rebind pass.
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
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class UserTicketingScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field is a nested binding rather than a view, so its variables and pending bindings are
   * driven by this binding's subclass.
   */
  @NonNull
  public final InfoHeaderContentBinding infoHeaderContent;

  /**
   * Exposed only as a view; no binding expression in this class or its subclass writes to it.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppToolbar toolbar;

  @Bindable
  protected Organization mOrganization;

  protected UserTicketingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, InfoHeaderContentBinding infoHeaderContent,
      LinearLayoutCompat itemContainer, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.infoHeaderContent = infoHeaderContent;
    this.itemContainer = itemContainer;
    this.toolbar = toolbar;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserTicketingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated four-argument overload is the one that actually
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserTicketingScreenBinding>inflateInternal(inflater, R.layout.user_ticketing_screen, root, attachToRoot, component);
  }

  @NonNull
  public static UserTicketingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserTicketingScreenBinding>inflateInternal(inflater, R.layout.user_ticketing_screen, null, false, component);
  }

  @NonNull
  public static UserTicketingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library resolves for the user_ticketing_screen layout id; the view is
    // expected to be that layout's root.
    return (UserTicketingScreenBinding)bind(component, view, R.layout.user_ticketing_screen);
  }
}
