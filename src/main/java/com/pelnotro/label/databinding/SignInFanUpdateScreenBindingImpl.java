/*
 * Concrete binding for the same layout: it locates the root CoordinatorLayout, the branding image
 * and the container, then pushes the current Organization into the branding image and the root
 * background. Setting the organization or invalidating sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the flags under the lock and calls the two
 * GlobalBRBinding helpers when either bit is set.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class SignInFanUpdateScreenBindingImpl extends SignInFanUpdateScreenBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only container is registered by id, in slot 2; the root in slot 0 and branding in slot 1 are
    // found through their binding tags, which is why mapBindings below is given a size of 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public SignInFanUpdateScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SignInFanUpdateScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
    // The binding tags were needed only to locate these views during mapBindings, so they are
    // cleared once the views are held in fields.
    this.branding.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first bind, so the helpers run once even while the organization is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the mask 0x3,
        // which covers both the organization bit and this one.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 4, the same id that setOrganization passes to notifyPropertyChanged; any
    // other id returns false to tell the caller the variable was not taken.
    if (4 == variableId) {
      setOrganization((com.telranor.sdk.model.Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrganization(@Nullable Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      // Runs under the same lock that executeBindings uses to read and clear the flags, so a
      // change made during a bind is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Example: after construction the flags are 0x2; setOrganization makes them 0x3; this copies
      // 0x3, resets the field to 0, and 0x3 & 0x3 is non-zero, so both helpers run. A later pass
      // with no change sees 0 and skips them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so both helpers receive the same value.
    com.telranor.sdk.model.Organization organization = mOrganization;
    if ((dirtyFlags & 0x3L) != 0) {

      com.pelnotro.label.global.GlobalBRBinding.BR_signInBranding(this.branding, organization);
      com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView0, organization);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
