/*
 * Implements the timer content binding. It maps the root and five text views into six slots and
 * passes them to the parent. It tracks pending work in a flag word under synchronized(this). There
 * is no included or observed child, so invalidation, pending checks and execution involve only
 * this object. Setting the Organization stores it and nothing else.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Organization;

public class HomeHeaderTimerContentBindingImpl extends HomeHeaderTimerContentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because this layout includes no other layout.
    sIncludes = null;
    // For example, item_time goes to slot 1, which the constructor passes last as itemTime.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.pelnotro.label.R.id.item_time, 1);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_days, 2);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_hours, 3);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_minutes, 4);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_seconds, 5);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public HomeHeaderTimerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root LinearLayoutCompat at 0 and the five id views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeHeaderTimerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange never has a field to
    // handle.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so that the first rebind is scheduled only once every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value here makes hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted, as the Organization; every other id returns false.
    if (4 == variableId) {
      setOrganization((Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrganization(@Nullable Organization Organization) {
    // Stores the value without marking any flag or requesting a rebind.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no local fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags; no view is written, so a rebind leaves the screen unchanged.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * invalidateAll replaces this start value at the end of the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
