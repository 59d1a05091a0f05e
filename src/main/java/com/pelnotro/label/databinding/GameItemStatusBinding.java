/*
 * Gives typed access to the views of the game_item_status layout, which holds one compound-icon
 * text view, and carries an Organization layout variable. The static factories either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * passes DataBindingUtil's default component on to the matching deprecated overload, and that
 * overload calls into ViewDataBinding to build the concrete subclass. The Organization value is
 * written only through the abstract setter, so the subclass decides whether a new value causes a
 * rebind.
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

public abstract class GameItemStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompoundIconTextView itemStatus;

  @Bindable
  protected Organization mOrganization;

  protected GameItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompoundIconTextView itemStatus) {
    // The local field count passed up tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStatus = itemStatus;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemStatusBinding>inflateInternal(inflater, R.layout.game_item_status, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<GameItemStatusBinding>inflateInternal(inflater, R.layout.game_item_status, null, false, component);
  }

  @NonNull
  public static GameItemStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base binding type, so the cast assumes the view was inflated
    // from game_item_status.
    return (GameItemStatusBinding)bind(component, view, R.layout.game_item_status);
  }
}
