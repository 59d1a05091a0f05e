/*
 * Builds the concrete sell binding: the constructor maps the inflated layout into twelve slots,
 * hands the named views to the parent, and keeps the root, a card and a text view for itself.
 * setOrganization raises bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags, then, when either bit is set, styles the save button, the card stroke and the text with
 * the organization's primary colour through GlobalBRBinding.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class TicketOptionSellBindingImpl extends TicketOptionSellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 0 to 3 (root, card, text and save button) are found through layout tags, so the
    // id-mapped views start at 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_price, 4);
    sViewsWithIds.put(R.id.item_recorded, 5);
    sViewsWithIds.put(R.id.item_min_max, 6);
    sViewsWithIds.put(R.id.item_info_labels, 7);
    sViewsWithIds.put(R.id.item_info_values, 8);
    sViewsWithIds.put(R.id.item_bank_beneficiary, 9);
    sViewsWithIds.put(R.id.item_bank_iban, 10);
    sViewsWithIds.put(R.id.item_bank_edit, 11);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView1;

  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView2;

  public TicketOptionSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 to 3 from layout tags and 4 to 11 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private TicketOptionSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        );
    // itemSave arrives through the parent constructor from slot 3, so its tag is cleared through
    // the field rather than the array.
    this.itemSave.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the colour helpers run once even if no organization is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces the all-ones start value with only the 0x2 bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True until the first pass clears the flags, and again after each setOrganization or
        // invalidateAll.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted; any other id changes nothing and returns false.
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
      // OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers under id 4, the id setVariable accepts.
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
      // The flags are snapshotted and cleared under the lock, so a concurrent setOrganization
      // raises a new bit and schedules another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // localize variables for thread safety
        com.telranor.sdk.model.Organization organization = mOrganization;
        // For example, after invalidateAll alone dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so
        // the helpers run with the current, possibly null, organization.
        if ((dirtyFlags & 0x3L) != 0) {

                // All three helpers get the same organization snapshot taken above, so a
                // concurrent set cannot mix two values within one pass.
                com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsButton(this.itemSave, organization);
                com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewStroke(this.mboundView1, organization);
                com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.mboundView2, organization);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
