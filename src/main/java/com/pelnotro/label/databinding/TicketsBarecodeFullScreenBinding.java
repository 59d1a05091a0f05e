/*
 * Exposes the barcode image and code text of tickets_barecode_full_screen, along with an
 * Organization slot, and offers static factories that inflate or bind that layout. Overloads
 * without a component forward to their component versions with
 * DataBindingUtil.getDefaultComponent(), and those versions call into ViewDataBinding. The
 * concrete subclass decides how setOrganization behaves.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the tickets_barecode_full_screen layout: a ticket barcode shown full screen and its
 * value.
 */
public abstract class TicketsBarecodeFullScreenBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's slot 1 and never reassigned afterwards.
   */
  @NonNull
  public final AppCompatImageView itemBareCode;

  /**
   * Set once from the subclass's slot 2; whatever text it shows is written by callers, since this
   * binding applies no expression to it.
   */
  @NonNull
  public final MaterialTextView itemCodeValue;

  /**
   * Returned by getOrganization and written only by the subclass's setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the two views come from its
   * bindings array.
   */
  protected TicketsBarecodeFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemBareCode, MaterialTextView itemCodeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBareCode = itemBareCode;
    this.itemCodeValue = itemCodeValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketsBarecodeFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.tickets_barecode_full_screen; when attachToRoot is true, the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsBarecodeFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id, so the result always belongs to this
    // layout.
    return ViewDataBinding.<TicketsBarecodeFullScreenBinding>inflateInternal(inflater, R.layout.tickets_barecode_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsBarecodeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsBarecodeFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the root view is neither attached nor given layout params
    // from a parent.
    return ViewDataBinding.<TicketsBarecodeFullScreenBinding>inflateInternal(inflater, R.layout.tickets_barecode_full_screen, null, false, component);
  }

  public static TicketsBarecodeFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsBarecodeFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout without inflating again; the cast assumes the
    // returned binding has this type.
    return (TicketsBarecodeFullScreenBinding)bind(component, view, R.layout.tickets_barecode_full_screen);
  }
}
