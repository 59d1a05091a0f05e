/*
 * Concrete binding for the answered text poll item. It maps the inflated view tree into an array,
 * hands those views to the abstract parent, and tracks pending work in one dirty-flag word guarded
 * by the instance lock. invalidateAll marks work as pending and schedules a pass, while
 * executeBindings clears the word without touching any view.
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

public class GamePollTxtAnsweredItemBindingImpl extends GamePollTxtAnsweredItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the array built by mapBindings. Slot 0 is kept for the root, so
   * item_progress, item_answer and item_info take slots 1 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_progress, 1);
    sViewsWithIds.put(R.id.item_answer, 2);
    sViewsWithIds.put(R.id.item_info, 3);
  }

  /**
   * Starts with every bit set, so the object reports pending bindings even before the
   * constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GamePollTxtAnsweredItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 4 slots: the root plus the three ids above. This count must grow if an
    // id is added to sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GamePollTxtAnsweredItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: slot 2 becomes itemAnswer, slot 3
    // itemInfo, root slot 0 itemParent, and slot 1 itemProgress.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (com.pelnotro.label.gui.view.progress.AnimateHorizontalProgressBar) bindings[1]
        );
    // Clears the root card's tag after mapBindings has read it; setRootTag then records this
    // binding on the root so a later bind can find it.
    this.itemParent.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the scheduled pass never sees a partly built
    // object.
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
      // Any nonzero value counts as pending. After executeBindings stores 0, this returns false
      // until invalidateAll runs again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 4 and casts its value to Organization, so a wrong type throws
    // ClassCastException while null passes through. Any other id returns false and changes
    // nothing.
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
    // Only stores the reference; no flag is set and no rebind is requested.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll keeps the two from interleaving. No view is
      // updated from mOrganization here.
      mDirtyFlags = 0;
    }
  }
}
