/*
 * Abstract binding for the event_center_actions_content layout: it holds the three card views and
 * their parent layout, keeps the organization value a subclass binds to the cards, and offers
 * static inflate and bind entry points. All of them reach ViewDataBinding with the same layout
 * resource; the non-deprecated overloads fill in DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.card.MaterialCardView;

public abstract class EventCenterActionsContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemActionChat;

  @NonNull
  public final MaterialCardView itemActionLocation;

  @NonNull
  public final MaterialCardView itemActionPicture;

  @NonNull
  public final LinearLayoutCompat itemParent;

  /**
   * Null until the subclass setter runs, since the constructor never sets it; getOrganization
   * returns it as is.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views arrive already looked up by the subclass in this parameter order, so swapping two card
   * arguments would put the wrong view in each field.
   */
  protected EventCenterActionsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView itemActionChat, MaterialCardView itemActionLocation,
      MaterialCardView itemActionPicture, LinearLayoutCompat itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActionChat = itemActionChat;
    this.itemActionLocation = itemActionLocation;
    this.itemActionPicture = itemActionPicture;
    this.itemParent = itemParent;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventCenterActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCenterActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCenterActionsContentBinding>inflateInternal(inflater, R.layout.event_center_actions_content, root, attachToRoot, component);
  }

  @NonNull
  public static EventCenterActionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCenterActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument overload with a null root and attachToRoot false, so the view
    // comes back without a parent.
    return ViewDataBinding.<EventCenterActionsContentBinding>inflateInternal(inflater, R.layout.event_center_actions_content, null, false, component);
  }

  @NonNull
  public static EventCenterActionsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCenterActionsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's binding is for event_center_actions_content.
    return (EventCenterActionsContentBinding)bind(component, view, R.layout.event_center_actions_content);
  }
}
