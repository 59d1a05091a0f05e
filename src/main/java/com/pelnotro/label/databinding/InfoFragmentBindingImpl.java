/*
 * Concrete binding for info_fragment. It passes one Organization to the app bar and to four
 * included bindings: toolbar_app_branded, general_recycler_view, general_no_data and
 * general_progress_load. setOrganization sets dirty bit 0x2 and invalidateAll sets 0x4. When
 * either bit is present, executeBindings calls BR_primaryColorAsBg on the app bar and hands the
 * Organization to each child, then runs every child's bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each visit the same four children, so a new include needs
 * adding to all of them.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class InfoFragmentBindingImpl extends InfoFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 1 (the app bar) holds the include at slot 3. Slot 2 (the frame) holds the includes at
    // slots 4, 5 and 6. With the root at slot 0, that makes 7 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {R.layout.toolbar_app_branded});
    sIncludes.setIncludes(2, 
            new String[] {"general_recycler_view", "general_no_data", "general_progress_load"},
            new int[] {4, 5, 6},
            new int[] {R.layout.general_recycler_view,
                R.layout.general_no_data,
                R.layout.general_progress_load});
    // No view is found by id alone; every reference comes from the root, a tagged view or an
    // include.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView2;
  @NonNull
  private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView21;
  @NonNull
  private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView22;

  public InfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private InfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the recycler child is public. The other three children and the frame stay private
    // fields.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.pelnotro.label.databinding.GeneralRecyclerViewBinding) bindings[4]
        );
    this.appBarLayout.setTag(null);
    // Each setContainedBinding makes this binding the container of that child, so the child's
    // rebind requests go through it.
    setContainedBinding(this.generalRecyclerView);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[3];
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[5];
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[6];
    setContainedBinding(this.mboundView22);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is outside the mapped flags but inside mask 0x6. A full invalidation therefore
        // repeats the app bar call and the Organization hand-off.
        mDirtyFlags = 0x4L;
    }
    mboundView1.invalidateAll();
    generalRecyclerView.invalidateAll();
    mboundView21.invalidateAll();
    mboundView22.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first child that has pending work, checking them in the same order used
    // elsewhere.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (generalRecyclerView.hasPendingBindings()) {
      return true;
    }
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    if (mboundView22.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the variable id of "organization"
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
    this.mOrganization = Organization;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same lifecycle owner.
    mboundView1.setLifecycleOwner(lifecycleOwner);
    generalRecyclerView.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView22.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGeneralRecyclerView((com.pelnotro.label.databinding.GeneralRecyclerViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralRecyclerView(com.pelnotro.label.databinding.GeneralRecyclerViewBinding GeneralRecyclerView, int fieldId) {
    // 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Only a whole-object change (fieldId 0) sets 0x1. That bit is outside mask 0x6, so on
          // its own it skips the hand-off block.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy then clear under the lock, so a flag raised after this point waits for the next pass.
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;
    // Example: after setOrganization the flags are 0x2, and 0x2 & 0x6 = 0x2, so the block runs. A
    // lone 0x1 gives 0, so it is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.appBarLayout, organization);
      // The children receive the value before the executeBindingsOn calls below run their pending
      // bindings.
      this.generalRecyclerView.setOrganization(organization);
      this.mboundView1.setOrganization(organization);
      this.mboundView21.setOrganization(organization);
      this.mboundView22.setOrganization(organization);
    }
    // Runs every child's pending bindings on each pass, in the same order as invalidateAll.
    executeBindingsOn(mboundView1);
    executeBindingsOn(generalRecyclerView);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): generalRecyclerView
      flag 1 (0x2L): organization
    flag mapping end*/
}
