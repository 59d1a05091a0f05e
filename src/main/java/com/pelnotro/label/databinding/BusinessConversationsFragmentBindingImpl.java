/*
 * Completes the fragment binding, which owns five included bindings: the toolbar, the
 * notifications content, the search content, the no-data view and the progress view. mDirtyFlags
 * uses bit 0x1 for notifications-content changes, 0x2 for search-content changes, 0x4 for a new
 * organization and 0x8 for a full rebind. When the organization or full bit is set,
 * executeBindings tints the app bar and passes the organization to all five included bindings. It
 * then runs each included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach the five included bindings as well as this one.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class BusinessConversationsFragmentBindingImpl extends BusinessConversationsFragmentBinding {

  /**
   * Eleven slots in all: views at 0 to 4, included bindings at 5 to 9 and the recycler view at 10.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The collapsing toolbar in slot 2 includes toolbar_app_branded, whose binding goes into slot
    // 7.
    sIncludes.setIncludes(2,
            new String[] {"toolbar_app_branded"},
            new int[] {7},
            new int[] {com.pelnotro.label.R.layout.toolbar_app_branded});
    // The layout in slot 3 includes the notifications and search content; their bindings go into
    // slots 5 and 6, in the same order as the names.
    sIncludes.setIncludes(3,
            new String[] {"business_notifications_content", "business_search_content"},
            new int[] {5, 6},
            new int[] {com.pelnotro.label.R.layout.business_notifications_content,
                    com.pelnotro.label.R.layout.business_search_content});
    // The frame in slot 4 includes the no-data and progress layouts; their bindings go into slots
    // 8 and 9.
    sIncludes.setIncludes(4,
            new String[] {"general_no_data", "general_progress_load"},
            new int[] {8, 9},
            new int[] {com.pelnotro.label.R.layout.general_no_data,
                    com.pelnotro.label.R.layout.general_progress_load});
    // The recycler view is the only view located by id, and it takes the last slot, 10.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 10);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
  /**
   * Toolbar binding included inside the collapsing toolbar; it is private and reachable only
   * through this class.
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

  /**
   * Eleven slots, matching the count given to IncludedLayouts.
   */
  public BusinessConversationsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * A local field count of 2 reserves observed fields 0 and 1, which onFieldChange routes to the
   * notifications and search content bindings.
   */
  private BusinessConversationsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.pelnotro.label.databinding.BusinessNotificationsContentBinding) bindings[5]
        , (com.pelnotro.label.databinding.BusinessSearchContentBinding) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
    // Each mapped view's tag is cleared after mapping.
    this.appBarLayout.setTag(null);
    // Registers each included binding as contained by this one, in the same way as the three
    // private included bindings further down.
    setContainedBinding(this.businessNotificationsContent);
    setContainedBinding(this.businessSearchContent);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[7];
    setContainedBinding(this.mboundView21);
    this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView41 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[8];
    setContainedBinding(this.mboundView41);
    this.mboundView42 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[9];
    setContainedBinding(this.mboundView42);
    setRootTag(root);
    // Starts a full rebind so the first pass hands the organization, even a null one, to every
    // included binding.
    invalidateAll();
  }

  /**
   * Raises only the full-rebind bit here, but first invalidates all five included bindings, so a
   * full rebind refreshes them too.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    businessNotificationsContent.invalidateAll();
    businessSearchContent.invalidateAll();
    mboundView21.invalidateAll();
    mboundView41.invalidateAll();
    mboundView42.invalidateAll();
    requestRebind();
  }

  /**
   * Checks its own flags first and then each included binding in turn, returning true at the first
   * one with pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (businessNotificationsContent.hasPendingBindings()) {
        return true;
    }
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

  /**
   * Variable id 4 is the only one accepted and is routed to setOrganization; other ids return
   * false.
   */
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
   * Raises bit 0x4, notifies listeners of property 4 and schedules a rebind; the included bindings
   * receive the value only when executeBindings runs.
   */
  public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Passes the same owner to all five included bindings, so they follow one lifecycle with this
   * binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    businessNotificationsContent.setLifecycleOwner(lifecycleOwner);
    businessSearchContent.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView41.setLifecycleOwner(lifecycleOwner);
    mboundView42.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field 0 is the notifications content and field 1 is the search content; any other id
   * returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBusinessNotificationsContent((com.pelnotro.label.databinding.BusinessNotificationsContentBinding) object, fieldId);
      case 1 :
        return onChangeBusinessSearchContent((com.pelnotro.label.databinding.BusinessSearchContentBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 raises bit 0x1 and returns true; any other field id is ignored.
   */
  private boolean onChangeBusinessNotificationsContent(com.pelnotro.label.databinding.BusinessNotificationsContentBinding BusinessNotificationsContent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Same rule as above, raising bit 0x2 instead.
   */
  private boolean onChangeBusinessSearchContent(com.pelnotro.label.databinding.BusinessSearchContentBinding BusinessSearchContent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Flags are taken and cleared under the lock before any view or included binding is touched.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;

    // The mask 0xc covers the organization and full-rebind bits. After setOrganization the flags
    // are 0x4, and 0x4 & 0xc = 0x4, so the app bar is tinted and all five included bindings get
    // the value. Flags of only 0x1 give 0x1 & 0xc = 0, so this block is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.appBarLayout, organization);
      this.businessNotificationsContent.setOrganization(organization);
      this.businessSearchContent.setOrganization(organization);
      this.mboundView21.setOrganization(organization);
      this.mboundView41.setOrganization(organization);
      this.mboundView42.setOrganization(organization);
    }
    // These run on every pass, whatever the flags were, so included bindings with their own
    // pending changes are always brought up to date.
    executeBindingsOn(businessNotificationsContent);
    executeBindingsOn(businessSearchContent);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView41);
    executeBindingsOn(mboundView42);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): businessNotificationsContent
      flag 1 (0x2L): businessSearchContent
      flag 2 (0x4L): organization
      flag 3 (0x8L): null
    flag mapping end*/
}
