/*
 * Implements the reward_voucher_screen binding. Static tables describe 12 view slots: ids for
 * plain views, and include entries that put the header binding under the app bar and the
 * description and help bindings under the inner linear layout. The constructor casts the slots
 * into fields, registers the nested bindings and invalidates everything. setOrganization sets a
 * dirty bit and requests a rebind. executeBindings then styles the buy button through
 * GlobalBRBinding, gives the organization to each nested binding and runs their bindings. Changes
 * reported by nested bindings arrive through onFieldChange and set their own dirty bits.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class RewardVoucherScreenBindingImpl extends RewardVoucherScreenBinding {

   
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   static {
       // 12 matches the slot count given to mapBindings, so indices 0 through 11 are valid.
       sIncludes = new ViewDataBinding.IncludedLayouts(12);
       // Inside slot 1 (the app bar), the reward_header_content include becomes the binding in
       // slot 4.
       sIncludes.setIncludes(1, 
           new String[]{"reward_header_content"},
           new int[]{4},
           new int[]{com.pelnotro.label.R.layout.reward_header_content});
       // Inside slot 2 (the inner linear layout), the description include goes to slot 5 and the
       // help include to slot 6, in that order.
       sIncludes.setIncludes(2, 
           new String[]{"reward_description_content", "reward_help_content"},
           new int[]{5, 6},
           new int[]{com.pelnotro.label.R.layout.reward_description_content,
           com.pelnotro.label.R.layout.reward_help_content});
       sViewsWithIds = new SparseIntArray();
       // Plain views with ids take slots 7 through 11, the indices the constructor casts into the
       // date, location and left fields.
       sViewsWithIds.put(R.id.item_start_date, 7);
       sViewsWithIds.put(R.id.item_end_date, 8);
       sViewsWithIds.put(R.id.item_location, 9);
       sViewsWithIds.put(R.id.item_left_icon, 10);
       sViewsWithIds.put(R.id.item_left, 11);
   }
   
   /**
    * Root CoordinatorLayout from slot 0.
    */
   @Nullable
   private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
   /**
    * Inner LinearLayoutCompat from slot 2, which hosts the description and help includes.
    */
   @Nullable
   private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

   /**
    * Every bit starts set, so the screen counts as pending before its first pass.
    */
   private long mDirtyFlags = -1L;

   public RewardVoucherScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }
   private RewardVoucherScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // The 3 local fields are the nested bindings: id 0 is description, 1 is header and 2 is
       // help, as onFieldChange dispatches them.
       super(bindingComponent, root, 3
           , (com.google.android.material.appbar.AppBarLayout) bindings[1]
           , (com.google.android.material.button.MaterialButton) bindings[3]
           , (com.pelnotro.label.databinding.RewardDescriptionContentBinding) bindings[5]
           , (com.google.android.material.textview.MaterialTextView) bindings[8]
           , (com.pelnotro.label.databinding.RewardHeaderContentBinding) bindings[4]
           , (com.pelnotro.label.databinding.RewardHelpContentBinding) bindings[6]
           , (com.google.android.material.textview.MaterialTextView) bindings[11]
           , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
           , (com.google.android.material.textview.MaterialTextView) bindings[9]
           , (com.google.android.material.textview.MaterialTextView) bindings[7]
       );
       this.appBarLayout.setTag(null);
       this.itemBuy.setTag(null);
       // Makes each nested binding's rebind requests go through this binding, so nested updates
       // are scheduled together with the screen's.
       setContainedBinding(this.itemDescription);
       setContainedBinding(this.itemHeader);
       setContainedBinding(this.itemHelp);
       this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
       this.mboundView0.setTag(null);
       this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
       this.mboundView2.setTag(null);
       setRootTag(root);
       // Runs only after every field is assigned, because invalidateAll calls into the nested
       // bindings.
       invalidateAll();
   }

   @Override
   public void invalidateAll() {
       synchronized(this) {
           // 0x10 is the full-invalidate bit. It falls inside the 0x18 mask in executeBindings, so
           // an invalidate reapplies the organization even when it never changed.
           mDirtyFlags = 0x10L;
       }
       // The nested bindings are invalidated too, so the next pass refreshes them as well.
       itemHeader.invalidateAll();
       itemDescription.invalidateAll();
       itemHelp.invalidateAll();
       requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
       synchronized(this) {
           if (mDirtyFlags != 0) {
               return true;
           }
       }
       // Pending work in any nested binding counts, so a screen with no dirty bits of its own
       // still reports true when a child is dirty.
       if (itemHeader.hasPendingBindings()) {
           return true;
       }
       if (itemDescription.hasPendingBindings()) {
           return true;
       }
       if (itemHelp.hasPendingBindings()) {
           return true;
       }
       return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)  {
       boolean variableSet = true;
       // Id 4 is the same property id that setOrganization passes to notifyPropertyChanged.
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
       this.mOrganization = Organization;
       synchronized(this) {
           // Bit 0x8 marks the organization as changed. For example, flags of 0 become 0x8, and
           // 0x8 & 0x18 is nonzero, so the next executeBindings pushes the new value.
           mDirtyFlags |= 0x8L;
       }
       // Tells property observers about id 4 before the rebind is scheduled.
       notifyPropertyChanged(4);
       super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
       // Gives the nested bindings the same owner, so lifecycle-aware data they observe follows
       // this screen's lifecycle.
       super.setLifecycleOwner(lifecycleOwner);
       itemHeader.setLifecycleOwner(lifecycleOwner);
       itemDescription.setLifecycleOwner(lifecycleOwner);
       itemHelp.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
       // Local field ids 0, 1 and 2 map to description, header and help, the same order as dirty
       // bits 0x1, 0x2 and 0x4. Any other id returns false.
       switch (localFieldId) {
           case 0 :
               return onChangeItemDescription((com.pelnotro.label.databinding.RewardDescriptionContentBinding) object, fieldId);
           case 1 :
               return onChangeItemHeader((com.pelnotro.label.databinding.RewardHeaderContentBinding) object, fieldId);
           case 2 :
               return onChangeItemHelp((com.pelnotro.label.databinding.RewardHelpContentBinding) object, fieldId);
       }
       return false;
   }
   private boolean onChangeItemDescription(com.pelnotro.label.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
       // Only fieldId 0 sets the description bit and returns true. Any other fieldId is ignored
       // and returns false.
       if (fieldId == 0) {
           synchronized(this) {
               mDirtyFlags |= 0x1L;
           }
           return true;
       }
       return false;
   }
   private boolean onChangeItemHeader(com.pelnotro.label.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
       // Only fieldId 0 sets the header bit 0x2. Other ids cause no rebind.
       if (fieldId == 0) {
           synchronized(this) {
               mDirtyFlags |= 0x2L;
           }
           return true;
       }
       return false;
   }
   private boolean onChangeItemHelp(com.pelnotro.label.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
       // Only fieldId 0 sets the help bit 0x4.
       if (fieldId == 0) {
           synchronized(this) {
               mDirtyFlags |= 0x4L;
           }
           return true;
       }
       return false;
   }

   @Override
   protected void executeBindings() {
       long dirtyFlags = 0;
       synchronized(this) {
           // The flags are copied and cleared under the lock, so a setter running during the pass
           // sets a fresh bit instead of having it wiped afterwards.
           dirtyFlags = mDirtyFlags;
           mDirtyFlags = 0;
       }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // 0x18 is the organization bit 0x8 plus the invalidate bit 0x10. For example, a change
        // reported only by the header sets 0x2, and 0x2 & 0x18 is 0, so the button and nested
        // setters below are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            // Styles the buy button from the organization through the app's GlobalBRBinding
            // helper.
            GlobalBRBinding.BR_primaryColorAsButton(this.itemBuy, organization);
            this.itemDescription.setOrganization(organization);
            this.itemHeader.setOrganization(organization);
            this.itemHelp.setOrganization(organization);
        }
        // Runs on every pass, independent of the flags, after the nested setters above, so the
        // children bind a newly set organization in this same pass.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
   }

   /* flag mapping
       flag 0 (0x1L): itemDescription
       flag 1 (0x2L): itemHeader
       flag 2 (0x4L): itemHelp
       flag 3 (0x8L): organization
       flag 4 (0x10L): null
   flag mapping end*/
}
