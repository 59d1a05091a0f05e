/*
 * Concrete binding for reward_order_screen that passes an Organization to the buy button and to
 * the three included layouts. Construction maps eleven slots, registers the header, description
 * and help bindings as contained children, and schedules a first pass. setOrganization sets bit
 * 0x8 and requests a rebind. When bit 0x8 or 0x10 is set, executeBindings hands the organization
 * to GlobalBRBinding.BR_primaryColorAsButton with the buy button and to each child. It then runs
 * the children's bindings on every pass. Invalidation, pending checks and the lifecycle owner are
 * forwarded to all three children.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class RewardOrderScreenBindingImpl extends RewardOrderScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 the CoordinatorLayout, 1 the app bar, 2 a LinearLayoutCompat, 3 the buy
        // button, 4 to 6 the included bindings, and 7 to 10 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Within slot 1, the app bar, reward_header_content is included and its binding goes to
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"reward_header_content"},
            new int[] {4},
            new int[] {R.layout.reward_header_content});
        // Within slot 2, the description and help layouts are included into slots 5 and 6, in that
        // order.
        sIncludes.setIncludes(2, 
            new String[] {"reward_description_content", "reward_help_content"},
            new int[] {5, 6},
            new int[] {R.layout.reward_description_content,
                R.layout.reward_help_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_email, 7);
        sViewsWithIds.put(R.id.item_address, 8);
        sViewsWithIds.put(R.id.item_left_icon, 9);
        sViewsWithIds.put(R.id.item_left, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public RewardOrderScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardOrderScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, which onFieldChange reads as ids 0, 1 and 2 for the description,
        // header and help bindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.pelnotro.label.databinding.RewardDescriptionContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.pelnotro.label.databinding.RewardHeaderContentBinding) bindings[4]
            , (com.pelnotro.label.databinding.RewardHelpContentBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        this.appBarLayout.setTag(null);
        this.itemBuy.setTag(null);
        // Registers each nested binding as a child of this one.
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemHelp);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. 0x10 & 0x18 is nonzero, so the next pass pushes the
                // organization even if setOrganization was never called.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so a full refresh also rebinds the included layouts.
        itemHeader.invalidateAll();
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
        // Pending work in any child counts as pending here, checked after this binding's own
        // flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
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
            // Bit 0x8 alone suffices: 0x8 & 0x18 is nonzero, so the next pass reapplies the
            // organization.
            mDirtyFlags |= 0x8L;
        }
        // 4 is the id setVariable matches to organization, so listeners on that property hear of
        // the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts get the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemDescription.setLifecycleOwner(lifecycleOwner);
        itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id outside 0 to 2 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDescription((com.pelnotro.label.databinding.RewardDescriptionContentBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((com.pelnotro.label.databinding.RewardHeaderContentBinding) object, fieldId);
            case 2 :
                return onChangeItemHelp((com.pelnotro.label.databinding.RewardHelpContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDescription(com.pelnotro.label.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
        // Only field id 0 sets a bit. Bit 0x1 lies outside the 0x18 mask, so the pass it triggers
        // runs the children without pushing the organization again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.pelnotro.label.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
        // Same rule for the header, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHelp(com.pelnotro.label.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
        // Same rule for the help content, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setOrganization call arriving during
        // the pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the button and all three children receive the same value, which may be
        // null.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Mask 0x18 is 0x8 from setOrganization or 0x10 from invalidateAll. Flags of 0x2 from a
        // header change give 0x2 & 0x18 = 0, which skips this block.
        if ((dirtyFlags & 0x18L) != 0) {
                com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsButton(this.itemBuy, organization);
                this.itemDescription.setOrganization(organization);
                this.itemHeader.setOrganization(organization);
                this.itemHelp.setOrganization(organization);
        }
        // Children run after receiving the value, and on every pass, even when the block above was
        // skipped.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDescription
        flag 1 (0x2L): itemHeader
        flag 2 (0x4L): itemHelp
        flag 3 (0x8L): organization
        flag 4 (0x10L): null
    flag mapping end*/
}
