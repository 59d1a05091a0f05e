/*
 * Ties the ticket_option_transfer layout to an Organization so that the text view in slot 1 and
 * the save button follow its primary color. setOrganization stores the value, sets flag 0x1 and
 * asks for a rebind. executeBindings later copies and clears the flags under the lock, then calls
 * GlobalBRBinding for both views when the organization flag 0x1 or the invalidate flag 0x2 is set.
 * The name, email and label views are only handed to the parent class for direct access.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of TicketOptionTransferBinding for the ticket_option_transfer layout.
 * executeBindings applies BR_primaryColorAsButton, BR_primaryColorAsTxt.
 */
public class TicketOptionTransferBindingImpl extends TicketOptionTransferBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (the root, the text view and
        // the save button) are found through their binding tags, and slots 3 to 7 are found
        // through these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_info_labels, 3);
        sViewsWithIds.put(R.id.item_info_values, 4);
        sViewsWithIds.put(R.id.item_first_name, 5);
        sViewsWithIds.put(R.id.item_last_name, 6);
        sViewsWithIds.put(R.id.item_email, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public TicketOptionTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one entry for each slot from 0 through 7 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TicketOptionTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no Observable field is watched, so onFieldChange has
        // nothing to handle. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[7]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Removes the binding tag that mapBindings used to find this view, now that the view is
        // held in a field.
        this.itemSave.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set and schedules the first pass, so both colors are applied even if
        // setOrganization is never called; in that case the GlobalBRBinding calls receive a null
        // organization.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits collapse into the single invalidate
                // bit, which the 0x3 mask in executeBindings still covers.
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
        if (4 == variableId) {
            // 4 is BR.organization
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and passed through unchanged to the GlobalBRBinding calls on the next pass.
     */
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step means a setOrganization that
            // arrives mid-pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Example: after only setOrganization, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so both
        // views are recolored. A value of 0 would mean nothing changed and the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsButton(this.itemSave, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
