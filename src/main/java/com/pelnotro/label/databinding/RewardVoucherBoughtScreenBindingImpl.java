/*
 * Completes the bought-voucher binding. A CoordinatorLayout root holds an AppBarLayout with the
 * included header, and a LinearLayoutCompat holds the included contact, description and help
 * layouts. Each of the four included bindings is also a local field (0 to 3) that onFieldChange
 * maps to one dirty bit (0x1 to 0x8). Bit 0x10 marks an organization change and 0x20 a full
 * refresh. executeBindings pushes organization into all four includes when 0x10 or 0x20 is set,
 * then always runs their pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * fan out to the same four includes.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class RewardVoucherBoughtScreenBindingImpl extends RewardVoucherBoughtScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven indices in total. The header is included under index 1 (the AppBarLayout) at
        // index 3, and contact, description and help are included under index 2 at indices 4, 5
        // and 6.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"reward_header_content"},
            new int[] {3},
            new int[] {R.layout.reward_header_content});
        sIncludes.setIncludes(2, 
            new String[] {"reward_contact_content", "reward_description_content", "reward_help_content"},
            new int[] {4, 5, 6},
            new int[] {R.layout.reward_contact_content,
                R.layout.reward_description_content,
                R.layout.reward_help_content});
        // The plain views take indices 7 to 10, after the include indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_start_date, 7);
        sViewsWithIds.put(R.id.item_end_date, 8);
        sViewsWithIds.put(R.id.item_location, 9);
        sViewsWithIds.put(R.id.item_activate, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public RewardVoucherBoughtScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardVoucherBoughtScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, one per included binding. These match cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.ncorti.slidetoact.SlideToActView) bindings[10]
            , (com.pelnotro.label.databinding.RewardContactContentBinding) bindings[4]
            , (com.pelnotro.label.databinding.RewardDescriptionContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.pelnotro.label.databinding.RewardHeaderContentBinding) bindings[3]
            , (com.pelnotro.label.databinding.RewardHelpContentBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.appBarLayout.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.itemContact);
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemHelp);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, the full-refresh bit, so the next executeBindings passes
                // organization to every include even while it is null.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, so its own views refresh on the same pass.
        itemHeader.invalidateAll();
        itemContact.invalidateAll();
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
        // Checked in a fixed order, and returns as soon as any binding has pending work.
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        if (itemContact.hasPendingBindings()) {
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
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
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
            // Bit 0x10 selects the organization push in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        // 4 is the variable id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to all four includes so their lifecycle-aware expressions follow this screen.
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemContact.setLifecycleOwner(lifecycleOwner);
        itemDescription.setLifecycleOwner(lifecycleOwner);
        itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to includes: 0 is contact, 1 is description, 2 is header and 3 is
        // help. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemContact((com.pelnotro.label.databinding.RewardContactContentBinding) object, fieldId);
            case 1 :
                return onChangeItemDescription((com.pelnotro.label.databinding.RewardDescriptionContentBinding) object, fieldId);
            case 2 :
                return onChangeItemHeader((com.pelnotro.label.databinding.RewardHeaderContentBinding) object, fieldId);
            case 3 :
                return onChangeItemHelp((com.pelnotro.label.databinding.RewardHelpContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemContact(com.pelnotro.label.databinding.RewardContactContentBinding ItemContact, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true asks the base class for a rebind. Any
        // other fieldId sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescription(com.pelnotro.label.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is set when description reports fieldId 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.pelnotro.label.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is set when header reports fieldId 0.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHelp(com.pelnotro.label.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is set when help reports fieldId 0.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during binding queue
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // The mask 0x30 covers the organization bit and the refresh bit. For example, flags 0x4
        // from a header change give 0x4 & 0x30 = 0, so no include is updated, while flags 0x10
        // update all four.
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemContact.setOrganization(organization);
            this.itemDescription.setOrganization(organization);
            this.itemHeader.setOrganization(organization);
            this.itemHelp.setOrganization(organization);
        }
        // The includes' pending bindings always run, in the order header, contact, description,
        // help.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemContact);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemContact
        flag 1 (0x2L): itemDescription
        flag 2 (0x4L): itemHeader
        flag 3 (0x8L): itemHelp
        flag 4 (0x10L): organization
        flag 5 (0x20L): null
    flag mapping end*/
}
