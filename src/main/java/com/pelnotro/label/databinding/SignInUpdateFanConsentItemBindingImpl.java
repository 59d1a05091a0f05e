/*
 * Implements the consent item binding. mapBindings fills a five-slot array: the root in slot 0,
 * and the checkbox, value, link and mandatory indicator in slots 1 to 4 as listed in
 * sViewsWithIds. The constructor reorders these to match the base constructor's parameters and
 * keeps the root only as the content field. Nothing in the layout reads organization, so
 * setOrganization stores the value and executeBindings merely resets mDirtyFlags under the lock.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.checkbox.AppCheckBox;

public class SignInUpdateFanConsentItemBindingImpl extends SignInUpdateFanConsentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots follow the put order here, not the field order of the base class: item_value is 2 while
   * item_link is 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_check_box, 1);
    sViewsWithIds.put(R.id.item_value, 2);
    sViewsWithIds.put(R.id.item_link, 3);
    sViewsWithIds.put(R.id.item_mandatory_indicator, 4);
  }

  public SignInUpdateFanConsentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover the root at index 0 and the highest mapped index, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SignInUpdateFanConsentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The reordering matters: bindings[3] goes to itemLink, bindings[4] to itemMandatoryIndicator
    // and bindings[2] to itemValue. Swapping two of these would hand the wrong text view to
    // callers without any error.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[0]
        , (AppCheckBox) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    // The root tag is cleared through content because slot 0 is the root view itself.
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Called from the constructor, this narrows the dirty value from all ones to 0x2 before
        // the first rebind is requested.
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
    // Variable id 4 is the only one this layout knows. Other ids leave the binding untouched and
    // return false.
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
    // No dirty bit is set and no rebind is requested; the value becomes visible only through
    // getOrganization.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is what ends the pending state reported by hasPendingBindings.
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
