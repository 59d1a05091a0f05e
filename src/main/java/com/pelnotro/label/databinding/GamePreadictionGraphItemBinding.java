/*
 * Declares the typed view holder for the prediction graph item layout, with a single image view
 * and a bindable Organization variable. Its inflate and bind entry points delegate to
 * ViewDataBinding, which builds the concrete subclass and passes the image view to the protected
 * constructor. The root card is kept by the subclass and is not exposed here.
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
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class GamePreadictionGraphItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemImage;

  /**
   * Backing value for the organization variable, null until a subclass stores one.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Stores the one located view; the subclass supplies it after mapping the tree.
   */
  protected GamePreadictionGraphItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns the stored reference as is, which may be null.
    return mOrganization;
  }

  @NonNull
  public static GamePreadictionGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePreadictionGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only contributes layout parameters.
    return ViewDataBinding.<GamePreadictionGraphItemBinding>inflateInternal(inflater, R.layout.game_preadiction_graph_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePreadictionGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePreadictionGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is returned detached, with no parent-derived layout parameters.
    return ViewDataBinding.<GamePreadictionGraphItemBinding>inflateInternal(inflater, R.layout.game_preadiction_graph_item, null, false, component);
  }

  public static GamePreadictionGraphItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePreadictionGraphItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves by layout id, so the cast holds only for a view from game_preadiction_graph_item.
    return (GamePreadictionGraphItemBinding)bind(component, view, R.layout.game_preadiction_graph_item);
  }
}
