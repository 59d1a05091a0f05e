/*
 * Implements the second reward order popup binding. It locates a LinearLayoutCompat root and two
 * text views by id, found by the item_address and item_edit ids. The Organization variable is
 * accepted through setVariable or setOrganization, but it is only stored. executeBindings writes
 * nothing to the views and just clears the dirty mask. That mask exists so hasPendingBindings
 * reports true after construction or invalidateAll until a pass runs.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class RewardOrderPopup2BindingImpl extends RewardOrderPopup2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts. Slots are 0 for the root, 1 for the address view and 2 for the edit
    // view.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_address, 1);
    sViewsWithIds.put(R.id.item_edit, 2);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public RewardOrderPopup2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count matching the root plus the two id-mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RewardOrderPopup2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes no observed fields, so onFieldChange returns false for every id.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind and is the only bit this class uses.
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
    // Returns false for any id other than 4, so callers can tell this layout has no such variable.
    boolean variableSet = true;
    // 4 is the binding id of the "organization" variable
    if (4 == variableId) {
      setOrganization((Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrganization(@Nullable Organization Organization) {
    // Stores the value without marking anything dirty or requesting a rebind, so nothing on screen
    // changes.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the mask that invalidateAll set to 0x2.
      mDirtyFlags = 0;
    }
  }
}
