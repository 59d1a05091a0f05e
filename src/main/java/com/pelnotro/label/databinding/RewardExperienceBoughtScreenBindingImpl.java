/*
 * Binds the reward experience bought screen: it maps the inflated tree into ten slots, passes them
 * to the base class, and shares one Organization value with the calendar button and four included
 * layouts (header, contact, description, help). setOrganization and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * pushes the organization when its bit or the full-refresh bit is set, then runs every included
 * binding's pending work.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

public class RewardExperienceBoughtScreenBindingImpl extends RewardExperienceBoughtScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 parents the header include in slot 4; slot 2 parents contact, description and
        // help in slots 5, 6 and 7; the size 10 matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"reward_header_content"}, new int[]{4}, new int[]{R.layout.reward_header_content});
        sIncludes.setIncludes(2, new String[]{"reward_contact_content", "reward_description_content", "reward_help_content"}, new int[]{5, 6, 7}, new int[]{R.layout.reward_contact_content, R.layout.reward_description_content, R.layout.reward_help_content});
        // Id-only views take slots 8 and 9; slots 0 to 3 are the coordinator, app bar, linear
        // layout and calendar button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_date, 8);
        sViewsWithIds.put(R.id.item_location, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearLayout;

    public RewardExperienceBoughtScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RewardExperienceBoughtScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per included binding handled in onFieldChange; slots are
        // taken by index, so date is slot 8 and location slot 9 as set above.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.pelnotro.label.databinding.RewardContactContentBinding) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.pelnotro.label.databinding.RewardDescriptionContentBinding) bindings[6]
                , (com.pelnotro.label.databinding.RewardHeaderContentBinding) bindings[4]
                , (com.pelnotro.label.databinding.RewardHelpContentBinding) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
        );
        // Clears the tags mapBindings used to locate these views.
        this.appBarLayout.setTag(null);
        this.itemCalendar.setTag(null);
        setContainedBinding(this.itemContact);
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemHelp);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.linearLayout.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it, then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x20, dropping any other bits, and invalidates each included
     * binding before a single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        itemHeader.invalidateAll();
        itemContact.invalidateAll();
        itemDescription.invalidateAll();
        itemHelp.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flags are non-zero or any included binding has pending work; the lock
     * covers only the own-flag check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    /**
     * Variable id 4 goes to setOrganization and returns true; any other id returns false and
     * leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x10 and notifies property 4; the calendar button and children see the value only
     * at the next executeBindings.
     */
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The owner is passed to all four included bindings so they observe under the same lifecycle
     * as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemContact.setLifecycleOwner(lifecycleOwner);
        itemDescription.setLifecycleOwner(lifecycleOwner);
        itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local fields 0 to 3 are contact, description, header and help in that order, which differs
     * from the order the children are run in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemContact((com.pelnotro.label.databinding.RewardContactContentBinding) object, fieldId);
            case 1:
                return onChangeItemDescription((com.pelnotro.label.databinding.RewardDescriptionContentBinding) object, fieldId);
            case 2:
                return onChangeItemHeader((com.pelnotro.label.databinding.RewardHeaderContentBinding) object, fieldId);
            case 3:
                return onChangeItemHelp((com.pelnotro.label.databinding.RewardHelpContentBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change: it sets bit 0x1 and returns true; other ids return false.
     */
    private boolean onChangeItemContact(com.pelnotro.label.databinding.RewardContactContentBinding ItemContact, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemDescription(com.pelnotro.label.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemHeader(com.pelnotro.label.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemHelp(com.pelnotro.label.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change that lands during this pass sets a
     * bit for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // 0x30 is organization (0x10) or full refresh (0x20): after invalidateAll the flags are
        // 0x20, and 0x20 & 0x30 is non-zero, so the block runs; a child-only bit such as 0x4 gives
        // zero and skips it.
        if ((dirtyFlags & 0x30L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsButton(this.itemCalendar, organization);
            this.itemContact.setOrganization(organization);
            this.itemDescription.setOrganization(organization);
            this.itemHeader.setOrganization(organization);
            this.itemHelp.setOrganization(organization);
        }
        // Children run on every pass, even when the block above is skipped, in header, contact,
        // description, help order.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemContact);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemContact
        flag 1 (0x2L): itemDescription
        flag 2 (0x4L): itemHeader
        flag 3 (0x8L): itemHelp
        flag 4 (0x10L): organization
        flag 5 (0x20L): null
    flag mapping end*/
}
