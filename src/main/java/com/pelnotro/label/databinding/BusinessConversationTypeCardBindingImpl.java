/*
 * Completes the card binding: it maps the layout's views into array slots, then sets the root
 * layout's background from the Organization whenever one is set or everything is invalidated.
 * mDirtyFlags is a bit set guarded by synchronized(this): bit 0x1 means the organization changed
 * and bit 0x2 means a full rebind. Setters and invalidateAll raise bits and call requestRebind.
 * Later, executeBindings takes the bits and clears them in one locked step, and it applies the
 * background only when either bit was raised.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class BusinessConversationTypeCardBindingImpl extends BusinessConversationTypeCardBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, which
   * has no entry here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_name, 1);
    sViewsWithIds.put(R.id.item_job, 2);
    sViewsWithIds.put(R.id.item_image, 3);
    sViewsWithIds.put(R.id.item_company_image, 4);
    sViewsWithIds.put(R.id.item_company, 5);
    sViewsWithIds.put(R.id.item_email, 6);
    sViewsWithIds.put(R.id.item_phone, 7);
    sViewsWithIds.put(R.id.item_add_parent, 8);
    sViewsWithIds.put(R.id.item_add, 9);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * Ten slots: the root plus the nine ids registered above.
   */
  public BusinessConversationTypeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast index must match the slot that sViewsWithIds gave that id. The arguments follow the
   * superclass parameter order rather than slot order, so bindings[9] (item_add) comes first. A
   * local field count of 0 means no observable fields are tracked.
   */
  private BusinessConversationTypeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then links this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with only the full-rebind bit, so the first pass applies
    // the background even if no Organization has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit remains, that is, until executeBindings has taken and cleared them.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 4 is accepted and routed to setOrganization; any other id returns false and
   * changes nothing. A non-null argument that is not an Organization fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setOrganization((com.telranor.sdk.model.Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value, raises bit 0x1, notifies listeners of property 4, and then schedules a
   * rebind; a null value follows the same path.
   */
  public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * With no observed fields, every change report returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * The flags are copied and zeroed under the lock, so a setter that runs during the pass raises
   * fresh bits for the next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;

    // The mask 0x3 covers both bits. After setOrganization the flags are 0x1, and 0x1 & 0x3 = 0x1,
    // so the root layout gets its background from the current organization, which may be null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView0, organization);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
