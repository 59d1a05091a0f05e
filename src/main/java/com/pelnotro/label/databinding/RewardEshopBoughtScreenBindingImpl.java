/*
 * Connects the bought-reward screen to its binding. Static tables record four includes nested in
 * two containers and four id-tagged views. The constructor reads these out of the mapped array and
 * registers each include as a child. Six dirty bits cover each child, the organization and a full
 * invalidation. executeBindings clears the bits, sends the organization to all four children when
 * the bits call for it, and then runs every child's pending bindings. Invalidation, pending checks
 * and the lifecycle owner are each fanned out to all four children.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of RewardEshopBoughtScreenBinding for the reward_eshop_bought_screen layout.
 * executeBindings passes the organization on to the included bindings.
 */
public class RewardEshopBoughtScreenBindingImpl extends RewardEshopBoughtScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 for the root, 1 for the app bar, 2 for the content column, 3 to 6 for
        // the four includes and 7 to 10 for the id-tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The header include sits inside slot 1, the app bar, and is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"reward_header_content"},
            new int[] {3},
            new int[] {R.layout.reward_header_content});
        // The other three includes sit inside slot 2 and are stored in order: contact at 4,
        // description at 5, help at 6. The constructor casts rely on that order.
        sIncludes.setIncludes(2, 
            new String[] {"reward_contact_content", "reward_description_content", "reward_help_content"},
            new int[] {4, 5, 6},
            new int[] {R.layout.reward_contact_content,
                R.layout.reward_description_content,
                R.layout.reward_help_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id, landing in slots 7 to 10.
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

    public RewardEshopBoughtScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardEshopBoughtScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per include, which onFieldChange numbers 0 for header, 1 for
        // contact, 2 for description and 3 for help.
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
        // The app bar, root and content column are not listed in sViewsWithIds; their tags are
        // cleared once they have been read into the array.
        this.appBarLayout.setTag(null);
        // Each include is registered as a child of this binding.
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemContact);
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHelp);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must come after the includes are assigned, because invalidateAll calls into all four.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit; it lies in the 0x30 mask, so the next pass
                // sends the organization to every child.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so its own views refresh in the same pass.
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
        // The children are checked in turn, returning at the first one with pending work.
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
            // 4 is BR.organization
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // 0x10 is the organization bit; 0x10 & 0x30 is nonzero, so the next pass hands the
            // value to all four children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is propagated to every include.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemContact.setLifecycleOwner(lifecycleOwner);
        itemDescription.setLifecycleOwner(lifecycleOwner);
        itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id outside 0 to 3 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeader((com.pelnotro.label.databinding.RewardHeaderContentBinding) object, fieldId);
            case 1 :
                return onChangeItemContact((com.pelnotro.label.databinding.RewardContactContentBinding) object, fieldId);
            case 2 :
                return onChangeItemDescription((com.pelnotro.label.databinding.RewardDescriptionContentBinding) object, fieldId);
            case 3 :
                return onChangeItemHelp((com.pelnotro.label.databinding.RewardHelpContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own include's bit: 0x1 for header, 0x2 for contact, 0x4 for
     * description and 0x8 for help. It does so only for a whole-object change (field id 0),
     * otherwise returning false.
     */
    private boolean onChangeItemHeader(com.pelnotro.label.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContact(com.pelnotro.label.databinding.RewardContactContentBinding ItemContact, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescription(com.pelnotro.label.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHelp(com.pelnotro.label.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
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
            // The bits are taken and zeroed together under the lock, so nothing set concurrently
            // is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // For example, a change reported only by the help include leaves the flags at 0x8, and 0x8
        // & 0x30 = 0, so the organization is not pushed again. A setOrganization leaves 0x10, so
        // it is pushed. All four setters run together, so the children always receive the same
        // value.
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemHeader.setOrganization(organization);
            this.itemContact.setOrganization(organization);
            this.itemDescription.setOrganization(organization);
            this.itemHelp.setOrganization(organization);
        }
        // Runs on every pass; the description child needs this, because its setter alone requests
        // no rebind.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemContact);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHeader
        flag 1 (0x2L): itemContact
        flag 2 (0x4L): itemDescription
        flag 3 (0x8L): itemHelp
        flag 4 (0x10L): organization
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
