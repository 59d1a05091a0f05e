/*
 * Declares the typed holder for the ticketing block content layout. Six views from the layout are
 * exposed as final fields, and an Organization can be attached as a bindable variable. The static
 * inflate and bind helpers all end in the library's inflateInternal or bind call for
 * R.layout.user_ticketing_block_content. The overloads without a component argument use
 * DataBindingUtil's default component. Subclasses decide what setOrganization does with the value.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserTicketingBlockContentBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once, in the constructor, from views that the subclass has
   * already found in the layout.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final LinearLayoutCompat itemSelect;

  @NonNull
  public final LinearLayoutCompat itemSelectContainer;

  @NonNull
  public final MaterialTextView itemSelectLabel;

  @NonNull
  public final AppCompatSpinner itemSelectOptions;

  /**
   * Holds whatever was last stored by the subclass's setOrganization; it is null until then.
   * getOrganization returns it as stored.
   */
  @Bindable
  protected Organization mOrganization;

  protected UserTicketingBlockContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, MaterialTextView itemLabel, LinearLayoutCompat itemSelect,
      LinearLayoutCompat itemSelectContainer, MaterialTextView itemSelectLabel,
      AppCompatSpinner itemSelectOptions) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemLabel = itemLabel;
    this.itemSelect = itemSelect;
    this.itemSelectContainer = itemSelectContainer;
    this.itemSelectLabel = itemSelectLabel;
    this.itemSelectOptions = itemSelectOptions;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserTicketingBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_ticketing_block_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserTicketingBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library only attaches the inflated view to root when attachToRoot is true; when it is
    // false, root is used only for layout parameters.
    return ViewDataBinding.<UserTicketingBlockContentBinding>inflateInternal(inflater, R.layout.user_ticketing_block_content, root, attachToRoot, component);
  }

  @NonNull
  public static UserTicketingBlockContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // hierarchy.
    return ViewDataBinding.<UserTicketingBlockContentBinding>inflateInternal(inflater, R.layout.user_ticketing_block_content, null, false, component);
  }

  @NonNull
  public static UserTicketingBlockContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserTicketingBlockContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view.
    return (UserTicketingBlockContentBinding)bind(component, view, R.layout.user_ticketing_block_content);
  }
}
