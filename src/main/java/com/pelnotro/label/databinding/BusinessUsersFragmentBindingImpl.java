/*
 * Concrete binding for business_users_fragment. It holds four child bindings (search content, a
 * branded toolbar, a no-data view and a progress view) and keeps them in step: invalidation,
 * pending checks and the lifecycle owner all go to every child. executeBindings hands the
 * organization to a shared helper with the app bar, passes it to each child and then runs each
 * child's pending bindings. setOrganization only sets a flag and schedules the rebind.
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
import com.pelnotro.label.global.GlobalBRBinding;

public class BusinessUsersFragmentBindingImpl extends BusinessUsersFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 2 holds the toolbar include at slot 6, slot 3 holds the search content at slot 5, and
    // slot 4 holds both the no-data and progress includes at slots 7 and 8, for 10 slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(2, 
            new String[] {"toolbar_app_branded"},
            new int[] {6},
            new int[] {com.pelnotro.label.R.layout.toolbar_app_branded});
    sIncludes.setIncludes(3, 
            new String[] {"business_search_content"},
            new int[] {5},
            new int[] {com.pelnotro.label.R.layout.business_search_content});
    sIncludes.setIncludes(4, 
            new String[] {"general_no_data","general_progress_load"},
            new int[] {7,8},
            new int[] {com.pelnotro.label.R.layout.general_no_data,com.pelnotro.label.R.layout.general_progress_load});
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is found by id; slots 0 to 4 come from binding tags.
    sViewsWithIds.put(R.id.recycler_view, 9);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
  /**
   * This and the other unexposed child bindings have no public field, so only this class sets
   * their organization.
   */
  @NonNull
  private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView21;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
  @NonNull
  private final android.widget.FrameLayout mboundView4;
  @NonNull
  private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView41;
  @NonNull
  private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView42;
  // dirty flag bits: 0x1 search content, 0x2 organization, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public BusinessUsersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BusinessUsersFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local field slot, which onFieldChange maps as 0 to the search content child;
    // the other three children have no slot.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.pelnotro.label.databinding.BusinessSearchContentBinding) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      );
    this.appBarLayout.setTag(null);
    setContainedBinding(this.businessSearchContent);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[6];
    setContainedBinding(this.mboundView21);
    this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView41 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[7];
    setContainedBinding(this.mboundView41);
    this.mboundView42 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[8];
    setContainedBinding(this.mboundView42);
    setRootTag(root);
    // Starts fully dirty, so the first frame reaches the app bar helper and seeds all four
    // children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Every child is invalidated as well, so the executeBindingsOn calls rebind each one in full.
    businessSearchContent.invalidateAll();
    mboundView21.invalidateAll();
    mboundView41.invalidateAll();
    mboundView42.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks the children in the same order executeBindings runs them, returning on the first one
    // with work pending.
    if (businessSearchContent.hasPendingBindings()) {
        return true;
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (mboundView41.hasPendingBindings()) {
        return true;
    }
    if (mboundView42.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    // Each child gets the same owner, so LiveData observed inside an include follows this
    // fragment's lifecycle.
    businessSearchContent.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView41.setLifecycleOwner(lifecycleOwner);
    mboundView42.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBusinessSearchContent((com.pelnotro.label.databinding.BusinessSearchContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBusinessSearchContent(BusinessSearchContentBinding BusinessSearchContent, int fieldId) {
    // Only field id 0 sets the search-content bit; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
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
      // Copying and clearing under the lock means changes made during binding set bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Organization organization = mOrganization;
    // Mask 0x6 covers the organization and invalidate-all bits. For example, if only the search
    // content changed, the flags are 0x1 and 0x1 & 0x6 is 0, so the app bar and children are not
    // given the organization again.
    if ((dirtyFlags & 0x6L) != 0) {
      GlobalBRBinding.BR_primaryColorAsBg(this.appBarLayout, organization);
        // Each child's setOrganization marks it dirty, and the executeBindingsOn calls below apply
        // the change within this same pass.
        businessSearchContent.setOrganization(organization);
        mboundView21.setOrganization(organization);
        mboundView41.setOrganization(organization);
        mboundView42.setOrganization(organization);
    }
    // These calls run for all four children whatever the flags are, so pending work inside a child
    // is not left for a later frame.
    executeBindingsOn(businessSearchContent);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView41);
    executeBindingsOn(mboundView42);
  }
}
