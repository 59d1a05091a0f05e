/*
 * Declares the typed view handle for the rosters_position_content layout. It exposes the included
 * recycler-view binding and the category text view and holds the Organization variable. Its static
 * inflate and bind factories all resolve through the ViewDataBinding helpers with
 * R.layout.rosters_position_content, returning the concrete subclass that the binding component
 * supplies.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class RostersPositionContentBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRecyclerViewBinding generalRecyclerView;

  @NonNull
  public final AppCompatTextView itemCategory;

  /**
   * Backing field for the organization variable. It is written by the subclass's setOrganization,
   * read by getOrganization, and stays null until a value is set.
   */
  @Bindable
  protected Organization mOrganization;

  protected RostersPositionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRecyclerViewBinding generalRecyclerView,
      AppCompatTextView itemCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRecyclerView = generalRecyclerView;
    this.itemCategory = itemCategory;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RostersPositionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RostersPositionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RostersPositionContentBinding>inflateInternal(inflater, R.layout.rosters_position_content, root, attachToRoot, component);
  }

  @NonNull
  public static RostersPositionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RostersPositionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<RostersPositionContentBinding>inflateInternal(inflater, R.layout.rosters_position_content, null, false, component);
  }

  public static RostersPositionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RostersPositionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects a view built from
    // rosters_position_content.
    return (RostersPositionContentBinding)bind(component, view, R.layout.rosters_position_content);
  }
}
