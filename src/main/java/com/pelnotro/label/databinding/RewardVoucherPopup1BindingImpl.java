/*
 * Implements the popup_1 binding. A static id table tells mapBindings which view goes into which
 * array slot, and the constructor takes the root and the location text from that array. A
 * dirty-flag long records whether a rebind is pending. No expression reads the organization here,
 * so executeBindings only clears the flags and setOrganization only stores the value.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class RewardVoucherPopup1BindingImpl extends RewardVoucherPopup1Binding {

   
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Puts item_location in slot 1. Slot 0 is the root, which is why the constructor asks
    * mapBindings for 2 slots.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
       sViewsWithIds.put(R.id.item_location, 1);
   }
   
   @NonNull
   private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

   /**
    * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
    */
   private long mDirtyFlags = -1L;

   public RewardVoucherPopup1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }
   private RewardVoucherPopup1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, 0
           , (com.google.android.material.textview.MaterialTextView) bindings[1]
       );
       this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
       // Clears the tag the layout put on the root for binding lookup, which frees the tag for
       // other use.
       this.mboundView0.setTag(null);
       // Records this binding on the root view so it can later be fetched from the view.
       setRootTag(root);
       invalidateAll();
   }

   @Override
   public void invalidateAll() {
       synchronized(this) {
           // Only bit 0x2 is used. Any nonzero value means a rebind is pending until
           // executeBindings resets it to 0.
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
       // Accepts only variable id 4 and returns false for any other id, so callers can tell the
       // variable is not part of this layout. A value that is not an Organization makes the cast
       // throw ClassCastException.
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
       // Sets no dirty bit and requests no rebind, because executeBindings reads nothing from the
       // organization.
       this.mOrganization = Organization;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
       return false;
   }

   @Override
   protected void executeBindings() {
       synchronized(this) {
           mDirtyFlags = 0;
       }
   }
}
