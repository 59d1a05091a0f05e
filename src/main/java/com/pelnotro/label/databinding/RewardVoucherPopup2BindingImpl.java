/*
 * Implements the popup_2 binding. The static id table assigns slots 1 and 2 to the email and
 * points views, and slot 0 holds the root, so mapBindings is asked for 3 slots. A dirty-flag long
 * tracks whether a rebind is pending. No expression uses the organization, so storing it triggers
 * no work and executeBindings just clears the flags.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class RewardVoucherPopup2BindingImpl extends RewardVoucherPopup2Binding {

   
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Built once in the static block and shared by every instance, since the slot layout never
    * changes.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
       sViewsWithIds.put(R.id.item_email, 1);
       sViewsWithIds.put(R.id.item_points, 2);
   }
   
   @NonNull
   private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

   /**
    * -1L sets all bits, so a new binding counts as pending until its first executeBindings.
    */
   private long mDirtyFlags = -1L;

   public RewardVoucherPopup2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }
   private RewardVoucherPopup2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, 0
           , (com.google.android.material.textview.MaterialTextView) bindings[1]
           , (com.google.android.material.textview.MaterialTextView) bindings[2]
       );
       this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
       // Clears the binding-lookup tag the layout left on the root.
       this.mboundView0.setTag(null);
       // Links this binding to the root so it can be retrieved from the view later.
       setRootTag(root);
       invalidateAll();
   }

   @Override
   public void invalidateAll() {
       synchronized(this) {
           // 0x2 is the only bit in use, and any nonzero value makes hasPendingBindings true.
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
       // Only variable id 4 is handled. For any other id the method returns false without touching
       // state, and a non-Organization value makes the cast throw.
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
       // Stores the value only. No flag is set and no rebind is requested, because nothing in
       // executeBindings depends on it.
       this.mOrganization = Organization;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
       return false;
   }

   @Override
   protected void executeBindings() {
       synchronized(this) {
           // Resetting to 0 is the whole pass, after which hasPendingBindings returns false.
           mDirtyFlags = 0;
       }
   }
}
