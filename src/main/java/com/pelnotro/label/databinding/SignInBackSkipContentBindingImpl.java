/*
 * Implements the sign_in_back_skip_content binding: it finds the three views and keeps dirty-flag
 * state, but binds no expressions. mapBindings fills a three-slot array, the private constructor
 * casts the slots to fields, and invalidateAll requests the first pass. The organization is only
 * stored, and executeBindings only resets the flags.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;

public class SignInBackSkipContentBindingImpl extends SignInBackSkipContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root FrameLayout, so the back and skip buttons take slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_back, 1);
    sViewsWithIds.put(R.id.item_skip, 2);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll writes 0x2. Nonzero means
   * pending.
   */
  private long mDirtyFlags = -1L;

  public SignInBackSkipContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SignInBackSkipContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Both buttons share the MaterialButton type, so only slot order separates them: 1 is back and
    // 2 is skip.
    super(bindingComponent, root, 0
        , bindings[0] != null ? FrameLayout.class.cast(bindings[0]) : (FrameLayout) null
        , bindings[1] != null ? MaterialButton.class.cast(bindings[1]) : (MaterialButton) null
        , bindings[2] != null ? MaterialButton.class.cast(bindings[2]) : (MaterialButton) null
        );
    // Removes the tag that mapBindings used to locate the root.
    this.backAndSkipParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. When this binding is included in the email screen, that
        // screen's invalidateAll calls this method.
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
    // No dirty bit and no rebind request follow, so a new value changes no view.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flags without touching any view, which satisfies hasPendingBindings.
        mDirtyFlags = 0;
    }
  }

}
