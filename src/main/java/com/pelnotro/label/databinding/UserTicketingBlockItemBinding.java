/*
 * Declares the typed holder for the ticketing block item layout. It exposes two dividers, a label,
 * a value text and a refresh image as final fields, plus a bindable Organization. The inflate and
 * bind helpers all end in the library's inflateInternal or bind call for
 * R.layout.user_ticketing_block_item. The overloads without a component argument use
 * DataBindingUtil's default component. Subclasses decide how setOrganization affects the views.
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserTicketingBlockItemBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from views the subclass has already found.
   */
  @NonNull
  public final MaterialDivider itemDividerBottom;

  @NonNull
  public final MaterialDivider itemDividerTop;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final AppCompatImageView itemRefresh;

  @NonNull
  public final MaterialTextView itemValue;

  /**
   * Last value stored by the subclass's setOrganization; it is null until then, and
   * getOrganization returns it as stored.
   */
  @Bindable
  protected Organization mOrganization;

  protected UserTicketingBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider itemDividerBottom, MaterialDivider itemDividerTop,
      MaterialTextView itemLabel, AppCompatImageView itemRefresh, MaterialTextView itemValue) {
    // _localFieldCount is the number of observable fields the subclass asks the base class to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDividerBottom = itemDividerBottom;
    this.itemDividerTop = itemDividerTop;
    this.itemLabel = itemLabel;
    this.itemRefresh = itemRefresh;
    this.itemValue = itemValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserTicketingBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_ticketing_block_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserTicketingBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<UserTicketingBlockItemBinding>inflateInternal(inflater, R.layout.user_ticketing_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserTicketingBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<UserTicketingBlockItemBinding>inflateInternal(inflater, R.layout.user_ticketing_block_item, null, false, component);
  }

  @NonNull
  public static UserTicketingBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserTicketingBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library creates the matching binding class for the view.
    return (UserTicketingBlockItemBinding)bind(component, view, R.layout.user_ticketing_block_item);
  }
}
