/*
 * Implements the reward offers binding. It places four views from the inflated tree into fields,
 * forwards the Organization variable into an included no-data layout, and tracks pending work in a
 * bit mask. setOrganization and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the bits under the instance lock, pushes the organization into the included
 * binding when a relevant bit is set, and then runs that binding's own pending work. The included
 * binding also follows this binding's invalidation and lifecycle owner.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class RewardOffersFragmentBindingImpl extends RewardOffersFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots in all: 0 is the root CoordinatorLayout, 1 is the included general_no_data
    // binding nested in slot 0, 2 is the tab layout and 3 is the recycler view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"general_no_data"},
        new int[] {1},
        new int[] {R.layout.general_no_data});
    // Maps view ids to slots so mapBindings puts the tab layout at 2 and the recycler view at 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @Nullable
  private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView01;

  // state
  private long mDirtyFlags = -1L;

  public RewardOffersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RewardOffersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
    this.mboundView01 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[1];
    // Links the included binding to this one so its pending work is run from this binding's
    // executeBindings.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a full first pass, so the included layout receives the organization even if
    // setOrganization is never called; in that case it receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child keeps its own dirty state, so it has to be invalidated separately.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the local mask because the included binding's pending work is not recorded in
    // mDirtyFlags.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    this.mOrganization = Organization;
    synchronized(this) {
      // ORing rather than assigning keeps a pending full rebind (0x2) from being lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets bits
      // for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Organization organization = mOrganization;
    // 0x3 covers both the organization bit and the full-rebind bit. Example: after construction
    // the mask is 0x2, and setOrganization makes it 0x3. Here 0x3 & 0x3 is nonzero, so the value
    // is forwarded, and the mask has already been reset to 0.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView01.setOrganization(organization);
    }
    // Runs after the value is forwarded so the included layout shows it in the same pass.
    executeBindingsOn(mboundView01);
  }
}
