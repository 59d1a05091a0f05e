/*
 * Declares the ticketing section binding: two text views and a RecyclerView resolved from the
 * layout, a stored Organization, and static factories that inflate
 * R.layout.info_user_ticketing_content or attach to an existing view of it. A concrete subclass
 * supplies setOrganization, and the getter only returns what that subclass stored.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class InfoUserTicketingContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setOrganization stores a value; subclasses write it and getOrganization reads it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells the base class how
   * many observable fields it watches.
   */
  protected InfoUserTicketingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemSubTitle, MaterialTextView itemTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static InfoUserTicketingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserTicketingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoUserTicketingContentBinding>inflateInternal(inflater, R.layout.info_user_ticketing_content, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout parameters are not resolved against a container and the view
   * is not attached.
   */
  @NonNull
  public static InfoUserTicketingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserTicketingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoUserTicketingContentBinding>inflateInternal(inflater, R.layout.info_user_ticketing_content, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component, instead of
   * inflating a new tree.
   */
  public static InfoUserTicketingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoUserTicketingContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoUserTicketingContentBinding)bind(component, view, R.layout.info_user_ticketing_content);
  }
}
