/*
 * Binds the ticket details card so that one image view, the one at slot 1, takes the
 * organization's primary colour as its background. setOrganization stores the value, sets dirty
 * bit 1 and requests a rebind. executeBindings clears the bits under the lock and applies the
 * colour when bit 1 or the full-refresh bit 2 is set. The other views are only located by id and
 * exposed through the base class fields.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class TicketDetailsItemBindingImpl extends TicketDetailsItemBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ten views are found by id in slots 2 to 11. Slot 0 is the card root, and slot 1 is the
     * sponsor image, which is not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but invalidateAll replaces it with 2 during construction.
     */
    private long mDirtyFlags = -1;
    private final MaterialCardView mboundView0;

    static {
        sViewsWithIds.put(R.id.item_owner, 2);
        sViewsWithIds.put(R.id.item_category, 3);
        sViewsWithIds.put(R.id.item_download_status, 4);
        sViewsWithIds.put(R.id.item_info, 5);
        sViewsWithIds.put(R.id.item_options, 6);
        sViewsWithIds.put(R.id.item_more_info, 7);
        sViewsWithIds.put(R.id.item_code, 8);
        sViewsWithIds.put(R.id.item_code_value, 9);
        sViewsWithIds.put(R.id.item_code_state, 10);
        sViewsWithIds.put(R.id.item_zoom, 11);
    }

    public TicketDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indexes 0 to 11; there are no included layouts, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TicketDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingArr) {
        // Argument order follows the base constructor, not slot order. For example, item_category
        // is slot 3 but comes first, and the sponsor image from slot 1 is the tenth view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindingArr[3], (AppCompatImageView) bindingArr[8], (MaterialButton) bindingArr[10], (MaterialTextView) bindingArr[9], (AppCompatImageView) bindingArr[4], (RecyclerView) bindingArr[5], (AppCompoundIconTextView) bindingArr[7], (LinearLayoutCompat) bindingArr[6], (MaterialTextView) bindingArr[2], (AppCompatImageView) bindingArr[1], (AppCompatImageView) bindingArr[11]);
        this.itemSponsor.setTag(null);
        this.mboundView0 = (MaterialCardView) bindingArr[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * With no included bindings, pending work depends only on the flags, and both the check and
     * the result happen under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the organization variable id
        if (4 == variableId) {
            setOrganization((Organization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrganization(Organization Organization) {
        this.mOrganization = Organization;
        synchronized (this) {
            // Bit 1 marks the organization change; a null value is kept and passed on as it is.
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Organization organization = this.mOrganization;
        // Mask 3 joins bit 1 and bit 2. Flags of 1 after setOrganization or 2 after invalidateAll
        // both pass, while 0 skips the update.
        if ((dirtyFlags & 3) != 0) {
            GlobalBRBinding.BR_primaryColorAsBg(this.itemSponsor, organization);
        }
    }
}
