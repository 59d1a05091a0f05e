/*
 * Concrete binding for reward_experience_screen, which also owns three included bindings for
 * header, description and help and keeps them in step with itself. The constructor maps the tree
 * into eleven slots, registers the includes as contained bindings and marks everything dirty.
 * Setting the organization raises its flag and schedules a pass. executeBindings then applies the
 * organization to the buy button and pushes it into each include before running their pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the three includes,
 * so parent and children change together.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of RewardExperienceScreenBinding for the reward_experience_screen layout.
 * executeBindings applies BR_primaryColorAsButton and passes the organization on to the included
 * bindings.
 */
public class RewardExperienceScreenBindingImpl extends RewardExperienceScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the bindings array. Slot 1, the app bar, contains
        // reward_header_content bound into slot 4, and slot 2, the inner container, contains
        // description and help bound into slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"reward_header_content"},
            new int[] {4},
            new int[] {R.layout.reward_header_content});
        sIncludes.setIncludes(2, 
            new String[] {"reward_description_content", "reward_help_content"},
            new int[] {5, 6},
            new int[] {R.layout.reward_description_content,
                R.layout.reward_help_content});
        // Plain id lookups fill slots 7 to 10. Slots 0 to 3 (root, app bar, container and buy
        // button) have no entry here and are found through the tags the layout puts on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_date, 7);
        sViewsWithIds.put(R.id.item_location, 8);
        sViewsWithIds.put(R.id.item_left_icon, 9);
        sViewsWithIds.put(R.id.item_left, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public RewardExperienceScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardExperienceScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include, matching cases 0 to 2 in onFieldChange. Slots are
        // cast in the parent constructor's parameter order, not in slot order, for example itemBuy
        // from slot 3 before itemDate from slot 7.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.pelnotro.label.databinding.RewardDescriptionContentBinding) bindings[5]
            , (com.pelnotro.label.databinding.RewardHeaderContentBinding) bindings[4]
            , (com.pelnotro.label.databinding.RewardHelpContentBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the mapping tag now that the slot has been read; views reached only by id carry
        // none.
        this.appBarLayout.setTag(null);
        this.itemBuy.setTag(null);
        // Makes each include a child of this binding, so a rebind the child requests goes through
        // this parent.
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemDescription);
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
                // 0x10 is the catch-all flag and lies inside the 0x18 mask in executeBindings, so
                // the first pass always applies the organization, even while it is still null.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, or their views would keep old values after a full
        // refresh of this screen.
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
        // Pending work in any include counts, because only this binding's executeBindings runs
        // theirs.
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
            // Raises flag 3; for example, from 0 the flags become 0x8, and 0x8 & 0x18 is nonzero,
            // so the next pass applies the new value.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 4, the organization, changed.
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any lifecycle-aware observation inside them follows
        // this screen.
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemDescription.setLifecycleOwner(lifecycleOwner);
        itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local field index of one include; an unknown index returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeader((com.pelnotro.label.databinding.RewardHeaderContentBinding) object, fieldId);
            case 1 :
                return onChangeItemDescription((com.pelnotro.label.databinding.RewardDescriptionContentBinding) object, fieldId);
            case 2 :
                return onChangeItemHelp((com.pelnotro.label.databinding.RewardHelpContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHeader(com.pelnotro.label.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 is outside the 0x18 mask, so this change never re-applies the
                    // organization; the pass only runs the header's own bindings.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescription(com.pelnotro.label.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 also misses the 0x18 mask; only the description's own bindings run
                    // again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHelp(com.pelnotro.label.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x4 misses the mask too; a help change alone leads only to
                    // executeBindingsOn(itemHelp) doing work.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // its flag again for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the button and all three includes receive the same value within one pass.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Mask 0x18 covers the organization flag and the catch-all flag. For example, a pass after
        // only onChangeItemHelp sees 0x4, and 0x4 & 0x18 is 0, so this block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            // organization can be null here, such as on the first pass after invalidateAll when no
            // setter has run yet.
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsButton(this.itemBuy, organization);
            this.itemHeader.setOrganization(organization);
            this.itemDescription.setOrganization(organization);
            this.itemHelp.setOrganization(organization);
        }
        // Runs after the setters above, so each include binds the organization it has just
        // received in this same pass.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHeader
        flag 1 (0x2L): itemDescription
        flag 2 (0x4L): itemHelp
        flag 3 (0x8L): organization
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
