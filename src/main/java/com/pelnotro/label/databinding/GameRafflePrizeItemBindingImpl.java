/*
 * Binds an Organization to the prize item view tree, where its only use is to forward the value to
 * the included divider binding. Construction maps 12 slots, registers the divider as a child,
 * clears binding tags and marks everything dirty. setOrganization and divider change reports set
 * bits in mDirtyFlags and request a rebind; executeBindings clears the bits under the lock, passes
 * the organization down when its bit or the invalidate-all bit is set, and then lets the divider
 * run its own pending bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class GameRafflePrizeItemBindingImpl extends GameRafflePrizeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 and 1 are tagged containers, 2 is the included divider, and 3 to 11 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include inside slot 1 is placed in slot 2, which the constructor casts to
        // GeneralVerticalDividerContentBinding.
        sIncludes.setIncludes(1, 
            new String[] {"general_vertical_divider_content"},
            new int[] {2},
            new int[] {R.layout.general_vertical_divider_content});
        // These views carry no binding expressions; executeBindings never writes to them, so their
        // content comes only through the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_parent_image, 3);
        sViewsWithIds.put(R.id.item_image, 4);
        sViewsWithIds.put(R.id.item_name, 5);
        sViewsWithIds.put(R.id.item_details, 6);
        sViewsWithIds.put(R.id.item_winner, 7);
        sViewsWithIds.put(R.id.item_winer_image, 8);
        sViewsWithIds.put(R.id.item_winer_name, 9);
        sViewsWithIds.put(R.id.item_parent_count, 10);
        sViewsWithIds.put(R.id.item_count, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    // bit 0: itemDivider changed, bit 1: organization, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public GameRafflePrizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array once from the inflated tree; the private constructor
        // relies on the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GameRafflePrizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the single observed slot for the divider, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.pelnotro.label.databinding.GeneralVerticalDividerContentBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        // Makes this binding the divider's container, so a rebind the divider asks for is
        // scheduled through this binding.
        setContainedBinding(this.itemDivider);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Guarantees the first pass forwards the organization, even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, since that bit already selects the forwarding
                // step in executeBindings.
                mDirtyFlags = 0x4L;
        }
        itemDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider counts as well, because executeBindings runs it.
        if (itemDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable handled; other ids return false and leave state unchanged.
        if (4 == variableId) {
            setOrganization((Organization) variable);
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
            // Bit 0x2 marks the organization; the field is written first so the next pass reads
            // the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Schedules a pass instead of binding now, so repeated calls before the next frame
        // collapse into one.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider shares the owner, so any lifecycle-aware observation in it follows the same
        // lifecycle.
        itemDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDivider((com.pelnotro.label.databinding.GeneralVerticalDividerContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDivider(com.pelnotro.label.databinding.GeneralVerticalDividerContentBinding ItemDivider, int fieldId) {
        // Only fieldId 0, the id for all properties, sets bit 0x1; any other fieldId is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;

        // 0x6 covers bit 1 (organization) and bit 2 (invalidate all). After setOrganization alone,
        // 0x2 & 0x6 = 0x2, so the divider gets the value; after only a divider change, 0x1 & 0x6 =
        // 0, so nothing is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.itemDivider.setOrganization(organization);
        }
        // Runs after the forwarding step, so the divider applies the new organization in the same
        // pass.
        executeBindingsOn(itemDivider);
    }
}
