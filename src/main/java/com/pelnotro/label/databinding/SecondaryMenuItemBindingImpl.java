/*
 * Implements the secondary_menu_item binding: it locates the four views and tracks dirty flags,
 * but binds no data to them. The public constructor collects the views into a four-slot array with
 * mapBindings. The private constructor casts each slot to its field, and invalidateAll then
 * requests the first rebind. setOrganization only stores the value and executeBindings only clears
 * the flags, so no view reads the organization.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class SecondaryMenuItemBindingImpl extends SecondaryMenuItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to array slots. Slot 0 is the root FrameLayout, so the icon card, icon and
    // label take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_icon_parent, 1);
    sViewsWithIds.put(R.id.item_icon, 2);
    sViewsWithIds.put(R.id.item_label, 3);
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces it with 0x2. Any nonzero value
   * means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public SecondaryMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SecondaryMenuItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 2 becomes itemIcon and slot 1 becomes
    // itemIconParent. A null slot yields a null field.
    super(bindingComponent, root, 0
        , bindings[2] != null ? AppCompatImageView.class.cast(bindings[2]) : (AppCompatImageView) null
        , bindings[1] != null ? MaterialCardView.class.cast(bindings[1]) : (MaterialCardView) null
        , bindings[3] != null ? MaterialTextView.class.cast(bindings[3]) : (MaterialTextView) null
        , bindings[0] != null ? FrameLayout.class.cast(bindings[0]) : (FrameLayout) null
        );
    // Clears the tag that was used to find the root view while mapping the bindings.
    this.itemParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the single all-invalid bit.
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
    // Does not touch mDirtyFlags or request a rebind, so a new value on its own leaves
    // hasPendingBindings unchanged.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passed a local field count of 0, so there is no observed field to react to.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the entire pass. Afterwards hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }

}
