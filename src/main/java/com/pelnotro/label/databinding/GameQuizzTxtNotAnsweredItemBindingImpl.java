/*
 * Builds the not-answered item binding by mapping the root card and four views with ids into a
 * five-slot array. With no observable fields and no included layouts, the dirty mask is its only
 * state: invalidateAll sets a bit and requests a rebind, and executeBindings just clears it.
 * setOrganization keeps its argument without marking anything dirty.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class GameQuizzTxtNotAnsweredItemBindingImpl extends GameQuizzTxtNotAnsweredItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root card; the four ids take slots 1 to 4, and the constructor's casts rely on
    // that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_answer, 1);
    sViewsWithIds.put(R.id.item_confirm_parent, 2);
    sViewsWithIds.put(R.id.item_cancel, 3);
    sViewsWithIds.put(R.id.item_confirm, 4);
  }

  public GameQuizzTxtNotAnsweredItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 must equal the number of slots the constructor reads, 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GameQuizzTxtNotAnsweredItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    this.itemParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough for hasPendingBindings to report true until the next pass.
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
    // Only id 4 is accepted; any other id returns false.
    if (4 == variableId) {
      setOrganization((com.telranor.sdk.model.Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
    // No rebind follows, so views are not updated by this call.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
