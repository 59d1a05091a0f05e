/*
 * Applies one Organization value to the seven TextInputLayout wrappers of the business edit form.
 * Construction maps 18 slots from the root, keeps the tagged views and calls invalidateAll, so the
 * first pass styles every wrapper. setOrganization and invalidateAll set bits in mDirtyFlags under
 * the object's lock. executeBindings takes and clears those bits, and when either bit is present
 * it calls BR_primaryInputLayoutStrokeStyle on each wrapper. The layout has no includes and no
 * observed fields, so only those two calls lead to a restyle.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class ProfileBusinessEditContentBindingImpl extends ProfileBusinessEditContentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts, so null is passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 7 are the tagged root and wrappers, and slots 8 to 17 are views located by id,
    // which makes the 18 slots passed to mapBindings.
    sViewsWithIds.put(R.id.profile_business_email, 8);
    sViewsWithIds.put(R.id.profile_business_job_title, 9);
    sViewsWithIds.put(R.id.profile_business_phone, 10);
    sViewsWithIds.put(R.id.profile_business_linkedIn, 11);
    sViewsWithIds.put(R.id.profile_business_description, 12);
    sViewsWithIds.put(R.id.profile_business_company, 13);
    sViewsWithIds.put(R.id.profile_business_company_web, 14);
    sViewsWithIds.put(R.id.profile_business_company_logo, 15);
    sViewsWithIds.put(R.id.profile_business_company_logo_edit, 16);
    sViewsWithIds.put(R.id.recycler_view, 17);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView1;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView2;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView3;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView4;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView5;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView6;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView7;

  /**
   * Bit 0x1 means organization was set and 0x2 a full invalidate. The field starts with every bit
   * set until the constructor's invalidateAll writes 0x2.
   */
  private long mDirtyFlags = -1L;

  public ProfileBusinessEditContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ProfileBusinessEditContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[13]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[8]
        , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // mapBindings has already located this view, so its layout tag is cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
    this.mboundView7.setTag(null);
    // Records this binding on the root view, so a later lookup of the root's binding returns this
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 alone, because the full-invalidate bit already restyles every wrapper.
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
    // With no includes, the own flags are the only source of pending work.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 matches the id that setOrganization reports through notifyPropertyChanged; any other id
    // returns false.
    if (4 == variableId) {
      setOrganization((Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrganization(@Nullable Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      // Example: flags 0 become 0x1, and 0x1 & 0x3 = 0x1, so the next pass restyles all seven
      // wrappers.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so returning false tells the base class that nothing needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a bit set during binding is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;

    // 0x3 covers both bits, so either a new organization or a full invalidate restyles the
    // wrappers; with flags 0, nothing runs.
    if ((dirtyFlags & 0x3L) != 0) {
          // Each wrapper, slots 1 to 7, gets the same helper call with the same organization,
          // which may be null.
          com.pelnotro.label.global.GlobalBRBinding.BR_primaryInputLayoutStrokeStyle(this.mboundView1, organization);
          com.pelnotro.label.global.GlobalBRBinding.BR_primaryInputLayoutStrokeStyle(this.mboundView2, organization);
          com.pelnotro.label.global.GlobalBRBinding.BR_primaryInputLayoutStrokeStyle(this.mboundView3, organization);
          com.pelnotro.label.global.GlobalBRBinding.BR_primaryInputLayoutStrokeStyle(this.mboundView4, organization);
          com.pelnotro.label.global.GlobalBRBinding.BR_primaryInputLayoutStrokeStyle(this.mboundView5, organization);
          com.pelnotro.label.global.GlobalBRBinding.BR_primaryInputLayoutStrokeStyle(this.mboundView6, organization);
          com.pelnotro.label.global.GlobalBRBinding.BR_primaryInputLayoutStrokeStyle(this.mboundView7, organization);
      }
  }
}
