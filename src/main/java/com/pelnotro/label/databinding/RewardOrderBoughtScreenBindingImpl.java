/*
 * Implements the bought reward order screen binding. It places nine views and includes into fields
 * and feeds one Organization value into the header, contact and description sub-bindings. State
 * lives in a bit mask: setOrganization, invalidateAll and change reports from the included
 * bindings set bits. executeBindings clears the mask under the lock, forwards the organization
 * only when its own bit or the full-rebind bit is set, and then runs each child's pending work.
 * Invalidation, the pending-work check and the lifecycle owner are all passed on to the three
 * children.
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

public class RewardOrderBoughtScreenBindingImpl extends RewardOrderBoughtScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root CoordinatorLayout, 1 the app bar and 2 a LinearLayoutCompat. 3 is
    // the header include nested in slot 1, and 4 and 5 are the contact and description includes
    // nested in slot 2. 6, 7 and 8 are the email view, the address view and the slide control.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"reward_header_content"},
        new int[] {3},
        new int[] {R.layout.reward_header_content});
    sIncludes.setIncludes(2, 
        new String[] {"reward_contact_content", "reward_description_content"},
        new int[] {4, 5},
        new int[] {R.layout.reward_contact_content, R.layout.reward_description_content});
    // These ids place the email view, address view and slide control at slots 6, 7 and 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_email, 6);
    sViewsWithIds.put(R.id.item_address, 7);
    sViewsWithIds.put(R.id.item_mark_as_received, 8);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

  // state
  private long mDirtyFlags = -1L;

  public RewardOrderBoughtScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RewardOrderBoughtScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields stand for the three included bindings and match ids 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.pelnotro.label.databinding.RewardContactContentBinding) bindings[4]
        , (com.pelnotro.label.databinding.RewardDescriptionContentBinding) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.pelnotro.label.databinding.RewardHeaderContentBinding) bindings[3]
        , (com.ncorti.slidetoact.SlideToActView) bindings[8]
        );
    // Clears the tags that marked these views for mapBindings, now that the views are held in
    // fields.
    this.appBarLayout.setTag(null);
    // Each included binding is linked to this one so executeBindingsOn can run its pending work
    // from here.
    setContainedBinding(this.itemContact);
    setContainedBinding(this.itemDescription);
    setContainedBinding(this.itemHeader);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full rebind covers every partial bit.
        mDirtyFlags = 0x10L;
    }
    // Each child tracks its own mask, so each is invalidated on its own.
    itemHeader.invalidateAll();
    itemContact.invalidateAll();
    itemDescription.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any child with pending work makes the whole screen report pending work.
    if (itemHeader.hasPendingBindings()) {
        return true;
    }
    if (itemContact.hasPendingBindings()) {
        return true;
    }
    if (itemDescription.hasPendingBindings()) {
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
      // Sets only the organization bit 0x8 and leaves a pending full rebind untouched.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Passes the same owner to each included binding as well as to this one.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemHeader.setLifecycleOwner(lifecycleOwner);
    itemContact.setLifecycleOwner(lifecycleOwner);
    itemDescription.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Ids 0, 1 and 2 map to the contact, description and header bindings; any other id returns
        // false.
        return onChangeItemContact((com.pelnotro.label.databinding.RewardContactContentBinding) object, fieldId);
      case 1 :
        return onChangeItemDescription((com.pelnotro.label.databinding.RewardDescriptionContentBinding) object, fieldId);
      case 2 :
        return onChangeItemHeader((com.pelnotro.label.databinding.RewardHeaderContentBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means that all properties of the included binding changed
  private boolean onChangeItemContact(com.pelnotro.label.databinding.RewardContactContentBinding ItemContact, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Records that the contact section reported a change. Any fieldId other than 0 returns
            // false and sets nothing.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemDescription(com.pelnotro.label.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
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
  private boolean onChangeItemHeader(com.pelnotro.label.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Organization organization = mOrganization;
    // 0x18 is the organization bit 0x8 plus the full-rebind bit 0x10. Example: setOrganization
    // leaves a mask of 0x8, and 0x8 & 0x18 = 0x8, so all three sections get the value. A contact
    // report alone leaves 0x1, and 0x1 & 0x18 = 0, so nothing is forwarded.
    if ((dirtyFlags & 0x18L) != 0) {
        this.itemContact.setOrganization(organization);
        this.itemDescription.setOrganization(organization);
        this.itemHeader.setOrganization(organization);
    }
    // Children run only after they receive the value, in the order header, contact, description.
    executeBindingsOn(itemHeader);
    executeBindingsOn(itemContact);
    executeBindingsOn(itemDescription);
  }
}
