/*
 * Concrete binding for the actions layout: it casts the four mapped views into the base fields and
 * reapplies the organization to the three cards whenever it changes. One dirty-flag word, guarded
 * by this object's lock, is the shared state. Setters and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the bits under the lock before doing the work
 * outside it.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventCenterActionsContentBindingImpl extends EventCenterActionsContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public EventCenterActionsContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 4 sizes the array for slots 0 to 3, which the private constructor casts as parent 0,
    // location 1, picture 2 and chat 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EventCenterActionsContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
    this.itemActionChat.setTag(null);
    this.itemActionLocation.setTag(null);
    this.itemActionPicture.setTag(null);
    this.itemParent.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4, the one setOrganization notifies, is accepted; other ids return false and change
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
  public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;

    // Mask 0x3 covers the organization bit and the invalidate bit. Example: just after
    // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the cards are bound once even while
    // the organization is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.itemActionChat, organization);
      com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.itemActionLocation, organization);
      com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.itemActionPicture, organization);
    }
  }
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
