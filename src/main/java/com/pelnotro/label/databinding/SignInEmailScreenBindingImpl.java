/*
 * Implements the email sign-in binding, which combines its own views with the nested back-and-skip
 * binding. mapBindings fills eight slots, including one that holds the nested binding. The
 * constructor registers that binding as contained, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and each binding pass also reach it. Dirty bits are 0x1 for a change reported
 * by the nested binding, 0x2 for the organization and 0x4 for invalidate-all. executeBindings runs
 * the color and branding adapters only for bit 0x2 or 0x4, then always executes the nested
 * binding.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.google.android.material.button.MaterialButton;

public class SignInEmailScreenBindingImpl extends SignInEmailScreenBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots in total. The include is registered on slot 2, the LinearLayoutCompat
    // that contains it.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include named sign_in_back_skip_content is stored in slot 3 and inflated from that
    // layout.
    sIncludes.setIncludes(2, 
            new String[]{"sign_in_back_skip_content"},
            new int[]{3},
            new int[]{R.layout.sign_in_back_skip_content});
    // Slots 4 to 7 are found by id. Slot 0 is the root and slot 1 is the branding image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sign_in_email, 4);
    sViewsWithIds.put(R.id.sign_in_password, 5);
    sViewsWithIds.put(R.id.sign_in_forgot_action, 6);
    sViewsWithIds.put(R.id.sign_in_connect_button, 7);
  }

  /**
   * Holds every bit until invalidateAll sets 0x4. Nonzero means this binding itself has work
   * pending.
   */
  private long mDirtyFlags = -1L;

  private final CoordinatorLayout mboundView0;

  private final LinearLayoutCompat mboundView2;

  public SignInEmailScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SignInEmailScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for the nested binding. Its slot 3 is cast without a
    // null check, unlike the view slots.
    super(bindingComponent, root, 1
        , (SignInBackSkipContentBinding) bindings[3]
        , bindings[1] != null ? AppCompatImageView.class.cast(bindings[1]) : (AppCompatImageView) null
        , bindings[7] != null ? MaterialButton.class.cast(bindings[7]) : (MaterialButton) null
        , bindings[4] != null ? AppTextInputEditText.class.cast(bindings[4]) : (AppTextInputEditText) null
        , bindings[6] != null ? AppCompatTextView.class.cast(bindings[6]) : (AppCompatTextView) null
        , bindings[5] != null ? AppTextInputEditText.class.cast(bindings[5]) : (AppTextInputEditText) null
        );
    // Both casts are unchecked: slot 0 must be a CoordinatorLayout and slot 2 a
    // LinearLayoutCompat.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    // Links the nested binding to this one, so its updates run as part of this binding's pass.
    setContainedBinding(this.signInBackSkipContent);
    this.signInBranding.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites with only the invalidate-all bit, dropping any earlier 0x1 or 0x2.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the nested binding first, so both schedule a full pass together.
    signInBackSkipContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending nested binding makes the whole screen count as pending, even when this binding's
    // own flags are 0.
    if (signInBackSkipContent.hasPendingBindings()) {
        return true;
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
        // ORs, so a pending 0x4 or 0x1 bit is kept.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested binding follows the same lifecycle as this one.
    signInBackSkipContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the nested binding, matching the count of 1 passed to the constructor.
        return onChangeSignInBackSkipContent((SignInBackSkipContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSignInBackSkipContent(SignInBackSkipContentBinding SignInBackSkipContent, int fieldId) {
    // 0 is the id used for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
              // Returns true only for field id 0. That sets bit 0x1, which executeBindings' mask
              // ignores, so only the nested binding's own pass reacts.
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
    Organization mOrganization = this.mOrganization;
    // The mask 0x6 covers the organization and invalidate-all bits. After construction the flags
    // are 0x4, and 0x4 & 0x6 = 4, so both adapters run. A lone 0x1 gives 0x1 & 0x6 = 0, so they
    // are skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      GlobalBRBinding.BR_primaryColorAsBg(this.mboundView0, mOrganization);
      GlobalBRBinding.BR_signInBranding(this.signInBranding, mOrganization);
    }
    // Runs on every pass, regardless of the flags, so the nested binding's pending work is
    // executed here.
    executeBindingsOn(signInBackSkipContent);
  }

}
