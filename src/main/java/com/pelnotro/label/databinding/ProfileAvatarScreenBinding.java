/*
 * Declares the typed handle for the profile_avatar_screen layout. Its public fields expose the app
 * bar, the toolbar, the import button and two included sub-bindings, and it holds one Organization
 * variable for binding. Callers get an instance through the inflate or bind factories, which pass
 * this layout's resource id to ViewDataBinding. They then supply data with setOrganization, which
 * the concrete subclass implements.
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

public abstract class ProfileAvatarScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final GeneralRecyclerViewBinding generalRecyclerView;

  @NonNull
  public final MaterialButton itemImport;

  @NonNull
  public final ProfileAvatarHeaderContentBinding profileAvatarHeaderContent;

  @NonNull
  public final AppToolbar toolbar;

  @Bindable
  protected Organization mOrganization;

  protected ProfileAvatarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, GeneralRecyclerViewBinding generalRecyclerView,
      MaterialButton itemImport, ProfileAvatarHeaderContentBinding profileAvatarHeaderContent,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.generalRecyclerView = generalRecyclerView;
    this.itemImport = itemImport;
    this.profileAvatarHeaderContent = profileAvatarHeaderContent;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProfileAvatarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileAvatarScreenBinding>inflateInternal(inflater, R.layout.profile_avatar_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileAvatarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must add it to a view tree.
    return ViewDataBinding.<ProfileAvatarScreenBinding>inflateInternal(inflater, R.layout.profile_avatar_screen, null, false, component);
  }

  public static ProfileAvatarScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAvatarScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a profile_avatar_screen layout so the result can be cast to
    // this type.
    return (ProfileAvatarScreenBinding)bind(component, view, R.layout.profile_avatar_screen);
  }
}
