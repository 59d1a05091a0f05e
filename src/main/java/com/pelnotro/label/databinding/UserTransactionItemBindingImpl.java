/*
 * Concrete binding for a transaction row. The constructor maps six slots, adopts the included
 * divider as a contained binding and schedules a first rebind. setVariable routes id 3 to the
 * ladder item setter and id 4 to setOrganization, and the organization path sets dirty bit 0x2 and
 * requests a rebind. executeBindings snapshots and clears the bits under the instance lock. It
 * tints the image from the organization when bit 0x2 or 0x4 is set, then runs the divider's
 * pending bindings on every pass.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.ActionPointsActionsItem;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.google.android.material.textview.MaterialTextView;

public class UserTransactionItemBindingImpl extends UserTransactionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root in slot 0 includes the divider layout, and the divider's binding is placed in slot
    // 2.
    sIncludes.setIncludes(0, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {2},
            new int[] {R.layout.general_horizontal_divider_content});
    sViewsWithIds = new SparseIntArray();
    // The three text views have no binding expressions, so they are found by id and placed in
    // slots 3 to 5; slot 1 holds the image.
    sViewsWithIds.put(R.id.item_label, 3);
    sViewsWithIds.put(R.id.item_date, 4);
    sViewsWithIds.put(R.id.item_points, 5);
  }
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final GeneralHorizontalDividerContentBinding mboundView01;

  public UserTransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UserTransactionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With a local field count of 0 the divider is not a tracked field, so onFieldChange has
    // nothing to handle and returns false.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[5]
        );
    this.itemImage.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (GeneralHorizontalDividerContentBinding) bindings[2];
    // Registers the divider as a child binding of this one.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit; it falls within the 0x6 mask in executeBindings, so the
        // next pass re-tints the image.
        mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the divider counts as pending for this row as well.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setLadderLevelsItem((ActionPointsActionsItem) variable);
    }
    else if (4 == variableId) {
      setOrganization((Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLadderLevelsItem(@Nullable ActionPointsActionsItem ladderLevelsItem) {
    this.mLadderLevelsItem = ladderLevelsItem;
  }

  @Override
  public void setOrganization(@Nullable Organization organization) {
    this.mOrganization = organization;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included divider shares this binding's lifecycle owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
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

    // Example: after setOrganization, dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero, so the tint is
    // reapplied with the current organization, which may be null.
    if ((dirtyFlags & 0x6L) != 0) {
          GlobalBRBinding.BR_secondaryColorImageTint(this.itemImage, organization);
    }
    executeBindingsOn(mboundView01);
  }
  // all bits set so the first executeBindings applies everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
