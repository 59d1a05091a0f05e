/*
 * Implements the pick-category child binding for a layout with no binding expressions. The
 * constructor maps six slots and hands five id views to the parent in its parameter order.
 * invalidateAll sets one bit that executeBindings clears without touching any view, and
 * setOrganization only stores its argument.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class GameLineupPickCategoryChildBindingImpl extends GameLineupPickCategoryChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes; each of the five id views gets a fixed slot from 1 to 5, and slot 0 is the
    // root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_image, 1);
    sViewsWithIds.put(R.id.item_name, 2);
    sViewsWithIds.put(R.id.item_number, 3);
    sViewsWithIds.put(R.id.item_select, 4);
    sViewsWithIds.put(R.id.item_divider, 5);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GameLineupPickCategoryChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five id views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GameLineupPickCategoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The divider is slot 5 but comes first, because the parent constructor takes the views in
    // declaration order.
    super(bindingComponent, root, 0
      , (com.google.android.material.divider.MaterialDivider) bindings[5]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind; the flags stay nonzero until the scheduled pass runs.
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
    if (4 == variableId) {
      setOrganization((com.telranor.sdk.model.Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value without flags or a rebind request; no view reads it during binding.
   */
  public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change callback can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, since this layout has no values to write.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
