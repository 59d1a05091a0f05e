/*
 * Implements the business update screen binding, the one that styles views from the organization.
 * setOrganization stores the value, sets dirty bit 0x1, notifies observers of property 4 and
 * requests a rebind. executeBindings then copies and clears the flags under the lock. If bit 0x1
 * or the invalidate-all bit 0x2 is set, it passes the organization to two GlobalBRBinding
 * adapters: one for the branding image and one for the root's background.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class SignInBusinessUpdateScreenBindingImpl extends SignInBusinessUpdateScreenBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the container is found by id, in slot 2. The root CoordinatorLayout is slot 0 and the
    // branding image is slot 1.
    sViewsWithIds.put(R.id.container, 2);
  }

  private long mDirtyFlags = -1L;

  /**
   * The root view is held privately because executeBindings passes it to the background adapter.
   */
  private final CoordinatorLayout mboundView0;

  public SignInBusinessUpdateScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SignInBusinessUpdateScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes branding and slot 2 becomes container. A null slot gives a null field.
    super(bindingComponent, root, 0
        , bindings[1] != null ? AppCompatImageView.class.cast(bindings[1]) : (AppCompatImageView) null
        , bindings[2] != null ? LinearLayoutCompat.class.cast(bindings[2]) : (LinearLayoutCompat) null
        );
    this.branding.setTag(null);
    // The cast is unchecked, so slot 0 must hold a CoordinatorLayout or construction throws.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for everything being invalid. Assigning it discards any pending 0x1.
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
    // 4 is the generated id of the "organization" variable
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
        // ORs rather than assigns, so a pending invalidate-all bit survives alongside the
        // organization bit.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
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
        // Copying and clearing under the lock lets a concurrent setOrganization set fresh bits for
        // the next pass instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Organization mOrganization = this.mOrganization;
    // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 =
    // 2, so both adapters run once even if the organization is still null. After setOrganization
    // the flags are 0x1, and 0x1 & 0x3 = 1, so they run again.
    if ((dirtyFlags & 0x3L) != 0) {
      GlobalBRBinding.BR_signInBusinessBranding(this.branding, mOrganization);
      GlobalBRBinding.BR_primaryColorAsBg(this.mboundView0, mOrganization);
    }
  }

}
