/*
 * Binds the reward e-shop screen: it maps the inflated view tree into twelve slots, exposes them
 * through the base class, and pushes one Organization value to the buy button and to three
 * included layouts (header, description, help). setOrganization and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, applies the organization if its bit or the full-refresh bit is set, and then runs each
 * included binding's own pending work.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

public class RewardEshopScreenBindingImpl extends RewardEshopScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the header include in slot 4, and slot 2 holds the description and help
        // includes in slots 5 and 6; the size 12 must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"reward_header_content"}, new int[]{4}, new int[]{R.layout.reward_header_content});
        sIncludes.setIncludes(2, new String[]{"reward_description_content", "reward_help_content"}, new int[]{5, 6}, new int[]{R.layout.reward_description_content, R.layout.reward_help_content});
        // Id-only views take slots 7 to 11; slots 0 to 3 are the coordinator, app bar, linear
        // layout and buy button read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_start_date, 7);
        sViewsWithIds.put(R.id.item_end_date, 8);
        sViewsWithIds.put(R.id.item_location, 9);
        sViewsWithIds.put(R.id.item_left_icon, 10);
        sViewsWithIds.put(R.id.item_left, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearLayout;

    public RewardEshopScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RewardEshopScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per watched included binding; each cast picks a slot
        // by index, so the last argument is slot 7, the item_start_date view.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.pelnotro.label.databinding.RewardDescriptionContentBinding) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.pelnotro.label.databinding.RewardHeaderContentBinding) bindings[4]
                , (com.pelnotro.label.databinding.RewardHelpContentBinding) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
        // Tags that mapBindings used to find these views are cleared once the slots are filled.
        this.appBarLayout.setTag(null);
        this.itemBuy.setTag(null);
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemHelp);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.linearLayout.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only the full-refresh bit 0x10, then invalidates every included binding before one
     * rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        itemHeader.invalidateAll();
        itemDescription.invalidateAll();
        itemHelp.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock, then each child in turn, stopping at the first true.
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
        if (itemDescription.hasPendingBindings()) {
            return true;
        }
        if (itemHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 4 is accepted; any other id returns false and changes nothing.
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
     * Sets bit 0x8 and notifies property 4; the views change only in the next executeBindings
     * pass.
     */
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemDescription.setLifecycleOwner(lifecycleOwner);
        itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, 1 or 2 selects the description, header or help child; only fieldId 0 sets
     * that child's bit (0x1, 0x2 or 0x4) and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemDescription((com.pelnotro.label.databinding.RewardDescriptionContentBinding) object, fieldId);
            case 1:
                return onChangeItemHeader((com.pelnotro.label.databinding.RewardHeaderContentBinding) object, fieldId);
            case 2:
                return onChangeItemHelp((com.pelnotro.label.databinding.RewardHelpContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemDescription(com.pelnotro.label.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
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

    private boolean onChangeItemHeader(com.pelnotro.label.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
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

    private boolean onChangeItemHelp(com.pelnotro.label.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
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

    /**
     * Taking and zeroing the flags under the lock lets a change that arrives during the pass set a
     * bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // 0x18 covers organization (0x8) and full refresh (0x10): after setOrganization the flags
        // are 0x8, so the block runs; a child-only flag such as 0x2 gives 0x2 & 0x18 = 0, so it is
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsButton(this.itemBuy, organization);
            this.itemDescription.setOrganization(organization);
            this.itemHeader.setOrganization(organization);
            this.itemHelp.setOrganization(organization);
        }
        // Included bindings run on every pass, even when the block above was skipped, so their own
        // changes still apply.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDescription
        flag 1 (0x2L): itemHeader
        flag 2 (0x4L): itemHelp
        flag 3 (0x8L): organization
        flag 4 (0x10L): null
    flag mapping end*/
}
