/*
 * Declares the typed view holder for the home_header_actions_content layout. It keeps final
 * references to each action's card, icon, frame and points views, plus one bindable Organization.
 * Static inflate and bind methods obtain the concrete subclass through the Android data binding
 * library. Callers inflate or bind first and then pass an Organization to setOrganization, which
 * the subclass implements. getOrganization only returns the value last stored in mOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because the layout-specific subclass supplies setOrganization and the dirty-flag
 * handling; this base class only holds the views and the variable.
 */
public abstract class HomeHeaderActionsContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemActionCamera;

  @NonNull
  public final AppCompatImageView itemActionCameraIcon;

  @NonNull
  public final FrameLayout itemActionCameraParent;

  @NonNull
  public final MaterialCardView itemActionCameraPoints;

  @NonNull
  public final AppCompoundIconTextView itemActionCameraPointsLabel;

  @NonNull
  public final MaterialCardView itemActionLocation;

  @NonNull
  public final AppCompatImageView itemActionLocationIcon;

  @NonNull
  public final FrameLayout itemActionLocationParent;

  @NonNull
  public final MaterialCardView itemActionLocationPoints;

  @NonNull
  public final AppCompoundIconTextView itemActionLocationPointsLabel;

  @NonNull
  public final MaterialCardView itemActionMTickets;

  @NonNull
  public final AppCompatImageView itemActionMTicketsIcon;

  @NonNull
  public final MaterialCardView itemActionNext;

  @NonNull
  public final AppCompatImageView itemActionNextIcon;

  @NonNull
  public final MaterialCardView itemActionTickets;

  @NonNull
  public final AppCompatImageView itemActionTicketsIcon;

  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views the subclass has already resolved from the inflated tree. _localFieldCount is
   * the number of observable fields the subclass tracks, passed straight to ViewDataBinding.
   */
  protected HomeHeaderActionsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemActionCamera, AppCompatImageView itemActionCameraIcon,
      FrameLayout itemActionCameraParent, MaterialCardView itemActionCameraPoints,
      AppCompoundIconTextView itemActionCameraPointsLabel, MaterialCardView itemActionLocation,
      AppCompatImageView itemActionLocationIcon, FrameLayout itemActionLocationParent,
      MaterialCardView itemActionLocationPoints,
      AppCompoundIconTextView itemActionLocationPointsLabel, MaterialCardView itemActionMTickets,
      AppCompatImageView itemActionMTicketsIcon, MaterialCardView itemActionNext,
      AppCompatImageView itemActionNextIcon, MaterialCardView itemActionTickets,
      AppCompatImageView itemActionTicketsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActionCamera = itemActionCamera;
    this.itemActionCameraIcon = itemActionCameraIcon;
    this.itemActionCameraParent = itemActionCameraParent;
    this.itemActionCameraPoints = itemActionCameraPoints;
    this.itemActionCameraPointsLabel = itemActionCameraPointsLabel;
    this.itemActionLocation = itemActionLocation;
    this.itemActionLocationIcon = itemActionLocationIcon;
    this.itemActionLocationParent = itemActionLocationParent;
    this.itemActionLocationPoints = itemActionLocationPoints;
    this.itemActionLocationPointsLabel = itemActionLocationPointsLabel;
    this.itemActionMTickets = itemActionMTickets;
    this.itemActionMTicketsIcon = itemActionMTicketsIcon;
    this.itemActionNext = itemActionNext;
    this.itemActionNextIcon = itemActionNextIcon;
    this.itemActionTickets = itemActionTickets;
    this.itemActionTicketsIcon = itemActionTicketsIcon;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. Views therefore change
   * on the next binding pass rather than immediately, and null is accepted.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the application-wide default component. With attachToRoot false, root only supplies
   * layout params, and the caller adds the returned root view itself.
   */
  @NonNull
  public static HomeHeaderActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here, where inflateInternal inflates the layout and returns the
   * binding the library creates for it.
   */
  @NonNull
  @Deprecated
  public static HomeHeaderActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderActionsContentBinding>inflateInternal(inflater, R.layout.home_header_actions_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the caller attaches the
   * root.
   */
  @NonNull
  public static HomeHeaderActionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderActionsContentBinding>inflateInternal(inflater, R.layout.home_header_actions_content, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of home_header_actions_content because
   * the lookup is made by that layout id.
   */
  public static HomeHeaderActionsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderActionsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeHeaderActionsContentBinding)bind(component, view, R.layout.home_header_actions_content);
  }
}
