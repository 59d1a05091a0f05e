/*
 * Exposes the events RecyclerView and the organization variable for the small header fragment
 * layout, plus factories that inflate or bind home_header_small_fragment. Overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent(), and the concrete subclass
 * implements setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class HomeHeaderSmallFragmentBinding extends ViewDataBinding {
  /**
   * Last value handed to the subclass's setOrganization, returned by getOrganization.
   */
  @Bindable
  protected Organization mOrganization;
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemEvents;
  /**
   * The RecyclerView is supplied by the subclass from its mapped array.
   */
  protected HomeHeaderSmallFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView itemEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEvents = itemEvents;
  }
  // variables
  public abstract void setOrganization(@Nullable Organization organization);
  @Nullable public Organization getOrganization() {
    return mOrganization;
  }

  @Deprecated
  @NonNull
  public static HomeHeaderSmallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root may be null. The view is attached only when attachToRoot is true.
    return ViewDataBinding.<HomeHeaderSmallFragmentBinding>inflateInternal(inflater, R.layout.home_header_small_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeHeaderSmallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeaderSmallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the result has no parent.
    return ViewDataBinding.<HomeHeaderSmallFragmentBinding>inflateInternal(inflater, R.layout.home_header_small_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static HomeHeaderSmallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeaderSmallFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from home_header_small_fragment.
    return (HomeHeaderSmallFragmentBinding)bind(bindingComponent, view, R.layout.home_header_small_fragment);
  }

  @NonNull
  public static HomeHeaderSmallFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
