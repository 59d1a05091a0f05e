/*
 * Concrete binding for the not-answered text poll item. It collects the tree's views into an
 * array, passes them to the abstract parent in the parent's order, and tracks pending work in a
 * dirty-flag word under the instance lock. invalidateAll marks work as pending and schedules a
 * pass; executeBindings clears the word without changing any view.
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

public class GamePollTxtNotAnsweredItemBindingImpl extends GamePollTxtNotAnsweredItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is reserved for the root card, so the four ids here take slots 1 to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_answer, 1);
    sViewsWithIds.put(R.id.item_confirm_parent, 2);
    sViewsWithIds.put(R.id.item_cancel, 3);
    sViewsWithIds.put(R.id.item_confirm, 4);
  }

  /**
   * All bits set marks bindings as pending from construction until the constructor narrows the
   * value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GamePollTxtNotAnsweredItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots cover the root plus the four mapped ids. The count must stay one above the highest
    // slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GamePollTxtNotAnsweredItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 1 becomes itemAnswer, 3 itemCancel, 4
    // itemConfirm, 2 itemConfirmParent, and root slot 0 itemParent.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // Clears the root's tag once mapping is done, then attaches this binding to the root for later
    // lookup.
    this.itemParent.setTag(null);
    setRootTag(root);
    // Called after all fields are set so the scheduled pass sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means pending; only executeBindings resets it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled, cast to Organization, so a value of another type throws. Other ids
    // return false with no effect.
    if (4 == variableId) {
      setOrganization((com.telranor.sdk.model.Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrganization(@Nullable Organization Organization) {
    // Stores the reference only, without setting a flag or requesting a rebind.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears pending state under the lock shared with invalidateAll; no view is written.
      mDirtyFlags = 0;
    }
  }
}
