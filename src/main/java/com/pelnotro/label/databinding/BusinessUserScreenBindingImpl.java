/*
 * Concrete binding for business_user_screen. It finds the views, including two included layouts
 * whose bindings become children. setOrganization marks a flag and schedules a rebind, and
 * executeBindings hands the organization to a shared helper with the header image, forwards it to
 * both children and then runs their pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach both children, which keeps the parent and
 * its includes in step.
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

public class BusinessUserScreenBindingImpl extends BusinessUserScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include inside the view at slot 1 gets its binding at slot 5, and the one inside slot 2
    // gets slot 4; there are 12 slots, numbered 0 to 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"business_user_collapsed"},
            new int[] {5},
            new int[] {com.pelnotro.label.R.layout.business_user_collapsed});
    sIncludes.setIncludes(2, 
            new String[] {"business_user_expanded"},
            new int[] {4},
            new int[] {com.pelnotro.label.R.layout.business_user_expanded});
    // Slots 6 to 11 come from these ids, while slots 0 to 3 are found through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.parent_description, 8);
    sViewsWithIds.put(R.id.business_user_description, 9);
    sViewsWithIds.put(R.id.goals_parent, 10);
    sViewsWithIds.put(R.id.goals_container, 11);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView2;
  // dirty flag bits: 0x1 expanded, 0x2 collapsed, 0x4 organization, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  public BusinessUserScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private BusinessUserScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two local field slots, which onFieldChange reads as 0 for the expanded child and 1
    // for the collapsed one.
    super(bindingComponent, root, 2
      , (com.google.android.material.appbar.AppBarLayout) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (com.pelnotro.label.databinding.BusinessUserCollapsedBinding) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.pelnotro.label.databinding.BusinessUserExpandedBinding) bindings[4]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (com.pelnotro.label.gui.view.toolbar.AppToolbar) bindings[7]
      );
    this.businessHeader.setTag(null);
    // Links each child to this binding, so a rebind requested by the child is scheduled through
    // this one.
    setContainedBinding(this.businessUserCollapsed);
    setContainedBinding(this.businessUserExpanded);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated too; otherwise the executeBindingsOn calls would find nothing
    // pending in them.
    businessUserExpanded.invalidateAll();
    businessUserCollapsed.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks its own flags first and then each child, returning on the first one with work
      // pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (businessUserExpanded.hasPendingBindings()) {
        return true;
    }
    if (businessUserCollapsed.hasPendingBindings()) {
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so observers inside the includes follow this screen's lifecycle.
    businessUserExpanded.setLifecycleOwner(lifecycleOwner);
    businessUserCollapsed.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBusinessUserExpanded((com.pelnotro.label.databinding.BusinessUserExpandedBinding) object, fieldId);
      case 1 :
        return onChangeBusinessUserCollapsed((com.pelnotro.label.databinding.BusinessUserCollapsedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBusinessUserExpanded(BusinessUserExpandedBinding BusinessUserExpanded, int fieldId) {
    // Only field id 0 sets the flag; any other id returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBusinessUserCollapsed(BusinessUserCollapsedBinding BusinessUserCollapsed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change made during binding sets bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Organization organization = mOrganization;
    // Mask 0xc covers only the organization and invalidate-all bits. For example, if only the
    // collapsed child reported a change, the flags are 0x2 and 0x2 & 0xc is 0, so the header and
    // children are not given the organization again and only the child runs below.
    if ((dirtyFlags & 0xcL) != 0) {
      GlobalBRBinding.BR_infoUserHeaderBranding(this.businessHeader, organization);
        // Setting the organization on each child marks that child dirty, so the executeBindingsOn
        // calls below apply it now rather than on a later frame.
        businessUserCollapsed.setOrganization(organization);
        businessUserExpanded.setOrganization(organization);
    }
    // These calls run whatever the flags are, so a child with its own pending changes is bound
    // even when this binding's flags are clear.
    executeBindingsOn(businessUserExpanded);
    executeBindingsOn(businessUserCollapsed);
  }
}
