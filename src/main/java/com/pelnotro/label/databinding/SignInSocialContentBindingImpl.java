/*
 * Implements the binding for sign_in_social_content. The constructor has mapBindings gather the
 * root and the three id-bearing views into a four-slot array, passes slots 1 to 3 to the base
 * class and keeps slot 0 as the root. No expression in this layout reads the organization, so
 * setOrganization only stores it and executeBindings only clears the dirty flags. Every read or
 * write of mDirtyFlags happens inside synchronized(this).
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
import com.google.android.material.button.MaterialButton;

public class SignInSocialContentBindingImpl extends SignInSocialContentBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
    // mapped slots start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_facebook, 1);
    sViewsWithIds.put(R.id.action_google, 2);
    sViewsWithIds.put(R.id.item_or_parent, 3);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public SignInSocialContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 4 must be at least the highest index in sViewsWithIds plus one. Otherwise the
    // casts below read past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SignInSocialContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[2]
        , (LinearLayoutCompat) bindings[3]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the layout tag on the root. setRootTag then records this binding on the root view so
    // it can be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces the initial all-ones value with the single "rebind everything"
        // bit. requestRebind then schedules executeBindings.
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
    // Only id 4 is accepted, and any other id returns false so the caller learns the layout has no
    // such variable. A non-Organization value for id 4 throws ClassCastException.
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
    // Sets no dirty bit and requests no rebind, since no view in this layout reads the value.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing observable is registered, so no change is ever
    // handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole effect. Afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
