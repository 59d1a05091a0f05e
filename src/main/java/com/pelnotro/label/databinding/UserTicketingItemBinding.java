/*
 * Declares the typed holder for the ticketing item layout. It exposes an icon, an info text, a
 * label and a refresh image as final fields, plus a bindable Organization. The inflate and bind
 * helpers all end in the library's inflateInternal or bind call for R.layout.user_ticketing_item.
 * The variants without a component use DataBindingUtil's default component. Subclasses decide what
 * setOrganization does.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserTicketingItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from views the subclass found.
   */
  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final AppCompatImageView itemRefresh;

  /**
   * Last value stored by the subclass's setOrganization; it is null until then, and
   * getOrganization returns it as stored.
   */
  @Bindable
  protected Organization mOrganization;

  protected UserTicketingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIcon, MaterialTextView itemInfo, MaterialTextView itemLabel,
      AppCompatImageView itemRefresh) {
    // _localFieldCount is the number of observable fields the base class tracks for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemInfo = itemInfo;
    this.itemLabel = itemLabel;
    this.itemRefresh = itemRefresh;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserTicketingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_ticketing_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserTicketingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<UserTicketingItemBinding>inflateInternal(inflater, R.layout.user_ticketing_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserTicketingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<UserTicketingItemBinding>inflateInternal(inflater, R.layout.user_ticketing_item, null, false, component);
  }

  @NonNull
  public static UserTicketingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserTicketingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the matching binding class for the view.
    return (UserTicketingItemBinding)bind(component, view, R.layout.user_ticketing_item);
  }
}
