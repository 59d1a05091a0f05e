/*
 * Concrete binding for roster_detail_item that colours five views from the current Organization.
 * The constructor maps views into an eighteen-slot array and passes seventeen of them to the base
 * class, keeping a FrameLayout of its own. setOrganization stores the value, sets a dirty bit and
 * requests a rebind. executeBindings later takes a snapshot of the dirty bits under the lock and,
 * if either known bit is set, calls the GlobalBRBinding helpers on each coloured view. Every read
 * or write of mDirtyFlags is made under synchronized(this).
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class RosterDetailItemBindingImpl extends RosterDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the twelve views with ids are listed here, taking slots 6 to 17. Slots 0 to 5 are
        // filled with the untagged root, the FrameLayout and the four views coloured in
        // executeBindings.
        sViewsWithIds.put(R.id.roaster_mvp_image, 6);
        sViewsWithIds.put(R.id.roaster_image, 7);
        sViewsWithIds.put(R.id.roaster_social_fb, 8);
        sViewsWithIds.put(R.id.roaster_social_twitter, 9);
        sViewsWithIds.put(R.id.roaster_social_instagram, 10);
        sViewsWithIds.put(R.id.roaster_swipe, 11);
        sViewsWithIds.put(R.id.roaster_nationality, 12);
        sViewsWithIds.put(R.id.roaster_last_name, 13);
        sViewsWithIds.put(R.id.roaster_first_name, 14);
        sViewsWithIds.put(R.id.roaster_stats_personal, 15);
        sViewsWithIds.put(R.id.item_divider, 16);
        sViewsWithIds.put(R.id.roaster_stats_performance, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public RosterDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: six for the views handled by the bindings and twelve for the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RosterDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slot numbers jump about;
        // for example, itemDivider is slot 16 and roasterParent is slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[11]
            );
        // The FrameLayout in slot 1 has no public field; it is kept here only so executeBindings
        // can colour its background.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each view written by executeBindings, and the root, has its tag reset to null after
        // mapping.
        this.roasterBioLabel.setTag(null);
        this.roasterBioValue.setTag(null);
        this.roasterNumber.setTag(null);
        this.roasterParent.setTag(null);
        this.roasterPosition.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the colours even when no
        // Organization has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; any pending 0x1 bit is dropped, but the
                // 0x3 mask in executeBindings still matches.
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
        // Only id 4 is handled; every other id returns false and changes nothing.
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
        // The field is written before the flag is set, so a rebind triggered afterwards reads the
        // new value.
        this.mOrganization = Organization;
        synchronized(this) {
            // Bit 0x1 marks an Organization change; it is OR-ed in so it keeps a pending 0x2
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of id 4 that the value changed, then asks for a rebind that will run
        // executeBindings.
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
            // Takes the flags and clears them in one locked step, so a change made during binding
            // sets fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every call below in this pass uses the same Organization, even
        // a null one.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Runs for either bit: after setOrganization the flags are 0x1, after invalidateAll 0x2,
        // and 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2 are both non-zero; when no bit is set, nothing is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization
                 );
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.roasterBioLabel, organization
                 );
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsColorLink(this.roasterBioValue, organization
                 );
            // The four trailing arguments are passed as 4 each, as that helper's signature takes
            // them.
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorShape(this.roasterNumber, organization
                , 4, 4, 4, 4);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.roasterPosition, organization
                 );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
