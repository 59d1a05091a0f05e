/*
 * Concrete binding for the ticketing item. The constructor maps the inflated view tree into a
 * four-slot array, stores the views and schedules a first rebind. Setting the organization, either
 * directly or through setVariable with id 4, marks a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits under the instance lock. When either the
 * organization bit or the full-invalidate bit is set, it applies the organization's secondary
 * colour styling to the button and the icon tint.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class UserTicketingMItemBindingImpl extends UserTicketingMItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The label has no binding expression, so it is found by its id and placed in slot 3 of the
    // bindings array; slots 0 to 2 hold the card root, the icon and the button.
    sViewsWithIds.put(R.id.item_label, 3);
  }
  @NonNull
  private final MaterialCardView mboundView0;

  public UserTicketingMItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UserTicketingMItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (MaterialTextView) bindings[3]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.itemAction.setTag(null);
    this.itemIcon.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping any earlier bits; 0x2 is the full-invalidate bit, and
        // 0x2 & 0x3 is non-zero, so the next executeBindings restyles both views.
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
    if (4 == variableId) {
      setOrganization((Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrganization(@Nullable Organization organization) {
    this.mOrganization = organization;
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
    Organization organization = mOrganization;

    // Mask 0x3 covers the organization bit 0x1 and the invalidate bit 0x2. For example, after
    // setOrganization alone dirtyFlags is 0x1 and both styling calls run, while a pass with no
    // bits set skips them.
    if ((dirtyFlags & 0x3L) != 0) {
          GlobalBRBinding.BR_secondaryColorAsButton(this.itemAction, organization);
          GlobalBRBinding.BR_secondaryColorImageTint(this.itemIcon, organization);
    }
  }
  // all bits set so the first executeBindings applies everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
