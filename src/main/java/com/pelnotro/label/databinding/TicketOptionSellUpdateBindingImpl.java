/*
 * Maps an inflated ticket_option_sell_update tree into 13 slots, hands ten of them to the base
 * class and keeps three more views that carry expressions. The organization drives all
 * expressions: setOrganization raises flag 0x1 and requests a rebind, invalidateAll raises flag
 * 0x2, and executeBindings runs the three adapters when either flag is set. The adapters always
 * receive the current organization, which may be null.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of TicketOptionSellUpdateBinding for the ticket_option_sell_update layout.
 * executeBindings applies BR_primaryColorAsButton, BR_primaryColorAsCardViewStroke,
 * BR_primaryColorAsTxt.
 */
public class TicketOptionSellUpdateBindingImpl extends TicketOptionSellUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 4 to 12; slots 1 to 3 have no entry because those views hold expressions
        // and mapBindings finds them by their binding tags, and slot 0 is the root, giving 13 in
        // total.
        sViewsWithIds.put(R.id.item_price, 4);
        sViewsWithIds.put(R.id.item_cancel, 5);
        sViewsWithIds.put(R.id.item_recorded, 6);
        sViewsWithIds.put(R.id.item_min_max, 7);
        sViewsWithIds.put(R.id.item_info_labels, 8);
        sViewsWithIds.put(R.id.item_info_values, 9);
        sViewsWithIds.put(R.id.item_bank_beneficiary, 10);
        sViewsWithIds.put(R.id.item_bank_iban, 11);
        sViewsWithIds.put(R.id.item_bank_edit, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Card whose stroke is set by BR_primaryColorAsCardViewStroke in executeBindings.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * Text view passed to BR_primaryColorAsTxt in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public TicketOptionSellUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 13-slot array the private constructor casts into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TicketOptionSellUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; the last one,
        // slot 3, is the button later used as itemSave.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Tags of the expression views and the root are cleared after mapping, and setRootTag then
        // attaches this binding to root.
        this.itemSave.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can call the adapters on real
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind flag 0x2, which executeBindings accepts through its
                // 0x3 mask, so all adapters run even if no organization was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after each
            // setOrganization until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so callers can tell the layout lacks that variable.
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
            // Raised under the lock shared with executeBindings, so a pass running concurrently
            // cannot drop the new value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the organization property changed before the
        // rebind is scheduled.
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
            mDirtyFlags = 0;
        }
        // Read after the flags are reset, so a value set during the pass is applied now and its
        // flag triggers one more pass.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Either flag triggers the adapters: after setOrganization the flags are 0x1, 0x1 & 0x3 =
        // 1, and the views are restyled; the all-ones start value also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // All three adapters get the same organization in one pass, so the card, text and save
            // button always reflect the same value.
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewStroke(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.mboundView2, organization);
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
