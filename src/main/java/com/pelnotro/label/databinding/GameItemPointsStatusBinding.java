/*
 * Abstract binding for game_item_points_status whose single exposed view, itemPointsStatus, is an
 * AppCompoundIconTextView; it also holds a bound Organization value. The overloads without a
 * component call the component versions with DataBindingUtil.getDefaultComponent(). Those versions
 * inflate or bind R.layout.game_item_points_status through ViewDataBinding.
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
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;

public abstract class GameItemPointsStatusBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setOrganization; getOrganization returns it as is, and null
   * until it is set.
   */
  @Bindable
  protected Organization mOrganization;

  public final AppCompoundIconTextView itemPointsStatus;

  /**
   * The subclass passes the view it found; the base only stores it.
   */
  protected GameItemPointsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompoundIconTextView itemPointsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPointsStatus = itemPointsStatus;
  }

  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameItemPointsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemPointsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<GameItemPointsStatusBinding>inflateInternal(inflater, R.layout.game_item_points_status, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemPointsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemPointsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout parameters from a container.
    return ViewDataBinding.<GameItemPointsStatusBinding>inflateInternal(inflater, R.layout.game_item_points_status, null, false, component);
  }

  public static GameItemPointsStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemPointsStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from game_item_points_status; the id selects which binding bind
    // returns.
    return (GameItemPointsStatusBinding)bind(component, view, R.layout.game_item_points_status);
  }
}
