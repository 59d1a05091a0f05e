/*
 * Implements the header binding and, unlike the sibling bindings, pushes the organization into a
 * view. mapBindings fills a six-slot array: the root LinearLayoutCompat at 0, an id-less CardView
 * at 1 and the four id-bearing views at 2 to 5. setOrganization stores the value, sets dirty bit
 * 0x1, notifies property 4 and requests a rebind. executeBindings later snapshots and clears the
 * bits under the lock and, if either bit is set, hands the card and the organization to
 * GlobalBRBinding.BR_secondaryColorAsCardViewBg.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class SignInUpdateFanHeaderBindingImpl extends SignInUpdateFanHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The CardView has no id, so it is absent here yet still occupies slot 1 of the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_step, 2);
    sViewsWithIds.put(R.id.item_avatar, 3);
    sViewsWithIds.put(R.id.item_avatar_title, 4);
    sViewsWithIds.put(R.id.item_avatar_sub_title, 5);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final CardView mboundView1;

  public SignInUpdateFanHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: indexes 0 and 1 hold the root and the card, and 2 to 5 hold the mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SignInUpdateFanHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are handed over in field order: 3 is the avatar, 5 the subtitle, 4 the title and 2 the
    // step.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Kept privately as the target of the colour binding in executeBindings.
    this.mboundView1 = (CardView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After construction this leaves only bit 0x2, which alone is enough for executeBindings
        // to apply the colour once.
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
        // OR-ing keeps a pending 0x2 from invalidateAll. For example, a call right after
        // construction leaves 0x3, and the next executeBindings clears both bits together.
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of property 4 that organization changed before the rebind is scheduled.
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
        // Copying and clearing in one locked step means a setOrganization arriving during the
        // binding sets a fresh bit and requests another pass rather than being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Organization organization = mOrganization;

    // Mask 0x3 covers both the organization bit and the invalidate-all bit, so either a new
    // organization (0x1) or invalidateAll (0x2) reapplies the colour. With flags at 0, nothing
    // runs.
    if ((dirtyFlags & 0x3L) != 0) {
      // The organization may be null here, for example on the first pass after construction when
      // only 0x2 is set.
      GlobalBRBinding.BR_secondaryColorAsCardViewBg(this.mboundView1, organization);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
