/*
 * Concrete binding for business_user_item. It locates the layout's views once, records what has
 * changed in a dirty-flag word, and on each rebind hands the organization to a shared helper
 * together with the contact button. setOrganization and invalidateAll only set bits and schedule a
 * rebind, and executeBindings later consumes those bits.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class BusinessUserItemBindingImpl extends BusinessUserItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slot 1 the contact button, both found through binding tags; slots 2
    // to 6 come from these ids, so seven slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_image, 2);
    sViewsWithIds.put(R.id.item_company_image, 3);
    sViewsWithIds.put(R.id.item_name, 4);
    sViewsWithIds.put(R.id.item_company, 5);
    sViewsWithIds.put(R.id.item_job, 6);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  // dirty flag bits: 0x1 organization, 0x2 invalidate all
  private long mDirtyFlags = -1L;

  public BusinessUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BusinessUserItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      );
    // Clears the binding tag used to locate the button, since the reference is now held in a
    // field.
    this.itemContact.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts fully dirty, so the first pass hands the organization to the helper even if
    // setOrganization is never called.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this layout declares no such variable; a
    // value that is not an Organization under id 4 fails the cast.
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
      // The bit is set under the lock before observers are notified and a rebind is scheduled, so
      // a rebind that runs right afterwards sees it.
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
      // Copying and clearing under the lock means a change arriving during binding sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Organization organization = mOrganization;
    // Mask 0x3 covers both bits. For example, after setOrganization alone the flags are 0x1, 0x1 &
    // 0x3 is nonzero, so the helper runs; a null organization is passed on unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      GlobalBRBinding.BR_primaryColorAsButton(this.itemContact, organization);
    }
  }
}
