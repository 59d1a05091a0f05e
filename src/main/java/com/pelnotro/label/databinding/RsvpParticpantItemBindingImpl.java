/*
 * Implements the rsvp_particpant_item binding. The constructor collects the layout's views into a
 * seven-slot array and hands the typed views to the parent. It then calls invalidateAll, which
 * marks the binding dirty and schedules a pass. setOrganization stores the organization, sets
 * dirty bit 0x1, notifies listeners and requests a rebind. executeBindings takes and clears the
 * dirty bits under the object lock, and when either known bit is set it styles itemContact from
 * the current organization through GlobalBRBinding. mDirtyFlags is the only state these methods
 * share across threads, so every read and write of it happens inside synchronized(this).
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class RsvpParticpantItemBindingImpl extends RsvpParticpantItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map assigns view ids to slots 2–6 of the bindings array. Slot 0, the root
        // LinearLayoutCompat, and slot 1, itemContact, are not in the map; the constructor clears
        // the tags on those two views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.item_company_image, 3);
        sViewsWithIds.put(R.id.item_name, 4);
        sViewsWithIds.put(R.id.item_company, 5);
        sViewsWithIds.put(R.id.item_job, 6);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public RsvpParticpantItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, covering slots 0 through 6, and it must match
        // the highest slot used in sViewsWithIds and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RsvpParticpantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, so onFieldChange has no cases to
        // handle.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (MaterialButton) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[4]
            );
        // The tags on itemContact and the root are cleared after mapping. setRootTag then records
        // this binding on the root view so that a later bind on the same view can find it.
        this.itemContact.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so that the first binding pass styles
        // itemContact even if setOrganization is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; executeBindings tests the mask 0x3, so
                // this value alone is enough to force the button styling.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending bindings even before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the organization variable
        if (4 == variableId) {
            // A value that is not an Organization throws ClassCastException here; a null value is
            // accepted and stored as null.
            setOrganization((Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // The OR keeps bit 0x2 if an earlier invalidateAll pass has not run yet, so neither
            // request is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings; the lock has already been released, so the rebind does not
        // run while the lock is held.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a setOrganization arriving
            // during this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;
        // 0x3 is bit 0x1 (organization) OR bit 0x2 (invalidateAll). For example, after only
        // setOrganization the flags are 0x1, 0x1 & 0x3 = 1, and the button is styled.
        if ((dirtyFlags & 0x3L) != 0) {

            // organization can be null here when invalidateAll ran before any organization was
            // set.
            GlobalBRBinding.BR_primaryColorAsButton(this.itemContact, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
