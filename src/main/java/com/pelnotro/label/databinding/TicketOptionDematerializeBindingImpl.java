/*
 * Implements the dematerialize option binding. The constructor collects the layout's views into an
 * array, keeps the ones it styles, and marks the whole binding dirty so the first pass runs.
 * setOrganization and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, and if either bit was set it passes
 * the current organization to GlobalBRBinding helpers for the save button, the text view and the
 * image view. mDirtyFlags is the state shared between callers and the binding pass.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class TicketOptionDematerializeBindingImpl extends TicketOptionDematerializeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found only by id go into slots 4 and 5 of the bindings array, while slots 0 to 3
        // hold the tagged views read below.
        sViewsWithIds.put(R.id.item_info_labels, 4);
        sViewsWithIds.put(R.id.item_info_values, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public TicketOptionDematerializeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one past the highest slot used, 5, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketOptionDematerializeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // The tags served only to locate views during mapBindings, so each one is cleared once its
        // reference is stored.
        this.itemSave.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first rebind apply the styling even if no organization has been set yet; in
        // that case the helpers receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with the full-refresh bit
                // 0x2. Because the mask in executeBindings covers that bit, the next pass still
                // re-runs every helper.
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
        // 4 is the id this binding accepts for the organization, the same id it reports through
        // notifyPropertyChanged. Any other id leaves state unchanged and returns false. An object
        // of another type under id 4 throws ClassCastException.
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
            // The flags are read and cleared inside one lock. A setOrganization that arrives
            // during the pass therefore sets its bit again and causes another rebind instead of
            // being lost.
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // The mask 0x3 covers the organization bit and the refresh bit. For example, after
        // construction the flags are 0x2, 0x2 & 0x3 is 2, so all three helpers run with a null
        // organization.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsButton(this.itemSave, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorImageTint(this.mboundView2, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
