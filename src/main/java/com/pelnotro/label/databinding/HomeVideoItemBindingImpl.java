/*
 * Concrete binding for home_video_item. It passes the bound Organization to
 * GlobalBRBinding.BR_logoBranding with an image view, and drives the included restricted-content
 * binding along with itself. Dirty bits record what changed: setOrganization sets 0x2,
 * invalidateAll sets 0x4, and a whole-object change in the child sets 0x1. executeBindings takes
 * and clears those bits under the lock, makes the BR_logoBranding call when 0x2 or 0x4 is set,
 * then runs the child's pending bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class HomeVideoItemBindingImpl extends HomeVideoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots in all: root 0, card 1, untagged image 2, included binding 3, and the id-mapped
    // views 4 to 6. The include lives inside slot 1 and its binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {3},
            new int[] {R.layout.general_restricted_content});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_image, 4);
    sViewsWithIds.put(R.id.item_title, 5);
    sViewsWithIds.put(R.id.item_date, 6);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView2;

  public HomeVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included binding. Its changes arrive
    // in onFieldChange under that id.
    super(bindingComponent, root, 1
        , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    // Makes this binding the container of the child, so the child's rebind requests go through
    // this binding.
    setContainedBinding(this.generalRestrictedContent);
    this.itemParent.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 has no id mapping. It is kept privately because executeBindings passes it to
    // BR_logoBranding.
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is outside both mapped flags. Because it falls inside the 0x6 mask in
        // executeBindings, it still forces the BR_logoBranding call.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child too makes a full rebind also cover the included layout.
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
    // Pending work in the child counts as pending here, because executeBindings runs it.
    if (generalRestrictedContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the variable id of "organization"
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
      // For example, flags 0 become 0x2. Since 0x2 & 0x6 is nonzero, the next pass makes the
      // BR_logoBranding call.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property id 4, the same id that setVariable maps to organization.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner as this binding.
    generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
    // 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Only a whole-object change (fieldId 0) sets 0x1. That bit lies outside mask 0x6, so it
          // skips the BR_logoBranding call but keeps hasPendingBindings true until the next pass.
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
      // Copying and clearing together under the lock means a flag set after this point is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read outside the lock into a local. A null Organization is passed on unchanged.
    com.telranor.sdk.model.Organization organization = mOrganization;
    if ((dirtyFlags & 0x6L) != 0) {
      com.pelnotro.label.global.GlobalBRBinding.BR_logoBranding(this.mboundView2, organization);
    }
    // Runs the child's pending bindings on every pass, whatever this binding's own flags are.
    executeBindingsOn(generalRestrictedContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): generalRestrictedContent
      flag 1 (0x2L): organization
    flag mapping end*/
}
