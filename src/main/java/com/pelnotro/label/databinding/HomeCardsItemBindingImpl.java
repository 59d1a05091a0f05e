/*
 * Concrete binding for one home card: it maps seven view slots, nests the included
 * restricted-content binding and restyles the button and count view from the organization.
 * setOrganization stores the value, ORs the organization bit into the dirty flags and requests a
 * rebind, while a change reported by the nested binding sets the nested bit instead.
 * executeBindings snapshots and clears the flags under the lock, runs the two color helpers only
 * when the organization or full-rebind bit is set, and always gives the nested binding its own
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the nested
 * binding.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class HomeCardsItemBindingImpl extends HomeCardsItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: root 0, card 1, button 2, count 3, nested binding 4, and the id-only image 5
    // and content 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {R.layout.general_restricted_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_image, 5);
    sViewsWithIds.put(R.id.item_content, 6);
  }
  // views
  @NonNull
  private final MaterialCardView mboundView1;
  @NonNull
  private final FrameLayout mboundView0;

  public HomeCardsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeCardsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (GeneralRestrictedContentBinding) bindings[4]
        , (MaterialButton) bindings[2]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[3]
        , (AppCompatImageView) bindings[5]
        );
    // Registers the nested binding as local field 0, so its changes reach onFieldChange.
    setContainedBinding(this.generalRestrictedContent);
    this.itemButton.setTag(null);
    this.itemCount.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    generalRestrictedContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts here too, even when this binding's own flags are
    // zero.
    if (generalRestrictedContent.hasPendingBindings()) {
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
        // Example: flags 0 become 0x2, which passes the 0x6 test in executeBindings, so both
        // helpers run again.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeGeneralRestrictedContent((GeneralRestrictedContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralRestrictedContent(GeneralRestrictedContentBinding generalRestrictedContent, int fieldId) {
    // Only field id 0 from the nested binding marks this one dirty; other ids return false.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Organization organization = mOrganization;

    // 0x6 covers the organization bit 0x2 and full rebind 0x4, so a nested-only change skips the
    // helpers: 0x1 & 0x6 = 0.
    if ((dirtyFlags & 0x6L) != 0) {
        GlobalBRBinding.BR_primaryColorAsButton(this.itemButton, organization);
        GlobalBRBinding.BR_primaryColorFillCircle(this.itemCount, organization);
    }
    // Sits outside the flag test, so the included layout gets a pass every time this one runs.
    executeBindingsOn(generalRestrictedContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): generalRestrictedContent
      flag 1 (0x2L): organization
      flag 2 (0x4L): full rebind
  flag mapping end*/
}
