/*
 * Holds typed references to the two views of the roster_details_screen layout, a close image and a
 * RecyclerView, plus a nullable Organization value. The static inflate and bind methods create or
 * attach the binding through ViewDataBinding and return the concrete subclass. That subclass
 * passes both views to the protected constructor and implements setOrganization.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RosterDetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemClose;

  /**
   * Only the list view is exposed; adapters and layout managers must be attached by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backing field for getOrganization; it is null until a subclass's setOrganization assigns it.
   */
  @Bindable
  protected Organization mOrganization;

  protected RosterDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClose = itemClose;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RosterDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RosterDetailsScreenBinding>inflateInternal(inflater, R.layout.roster_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RosterDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated view unattached, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<RosterDetailsScreenBinding>inflateInternal(inflater, R.layout.roster_details_screen, null, false, component);
  }

  public static RosterDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RosterDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the result matches the cast to this type.
    return (RosterDetailsScreenBinding)bind(component, view, R.layout.roster_details_screen);
  }
}
