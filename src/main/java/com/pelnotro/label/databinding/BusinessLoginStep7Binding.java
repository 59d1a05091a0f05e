/*
 * Declares the binding for the business_login_step_7 layout. It holds final references to the root
 * container, the recycler view, and the included header and actions bindings, plus a bindable
 * Organization. Callers get an instance in one of two ways: inflate the layout through an inflate
 * overload, or attach to an already inflated view with bind. Each path reaches the ViewDataBinding
 * helpers with the same layout id, and the subclass those helpers create fills these fields
 * through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class BusinessLoginStep7Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentParent;

  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The getter reads this field. Only subclasses write it, in their setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The int passed to super is the number of observed local fields the subclass tracks. The four
   * views arrive already located, so this constructor only stores them.
   */
  protected BusinessLoginStep7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentParent, BusinessLoginActionsBinding itemActions,
      BusinessLoginHeaderBinding itemHeader, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessLoginStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the deprecated one act the same when no
    // custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BusinessLoginStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the root view is added to root, and
    // root may be null.
    return ViewDataBinding.<BusinessLoginStep7Binding>inflateInternal(inflater, R.layout.business_login_step_7, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginStep7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BusinessLoginStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<BusinessLoginStep7Binding>inflateInternal(inflater, R.layout.business_login_step_7, null, false, component);
  }

  public static BusinessLoginStep7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BusinessLoginStep7Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library lookup for this layout id. The view is expected to be the root of an
    // inflated business_login_step_7 layout.
    return (BusinessLoginStep7Binding)bind(component, view, R.layout.business_login_step_7);
  }
}
