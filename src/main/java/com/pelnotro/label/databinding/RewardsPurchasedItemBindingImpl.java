/*
 * Binds the rewards_purchased_item card across nine slots: six views found by id, the outer and
 * inner cards, and the included time-left binding. The only variable is the Organization.
 * setOrganization records it as dirty bit 0x2 before requesting a rebind. executeBindings then
 * passes it to the included itemTime binding and flushes that binding. itemTime is also observed
 * as local field 0, so changes inside it set bit 0x1. Invalidation, the lifecycle owner and
 * pending checks are forwarded to it.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of RewardsPurchasedItemBinding for the rewards_purchased_item layout.
 * executeBindings passes the organization on to the included bindings.
 */
public class RewardsPurchasedItemBindingImpl extends RewardsPurchasedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the outer and inner cards found by tag, slot 2 is the include nested
        // in slot 1, and slots 3 to 8 are the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"reward_time_left_small_content"},
            new int[] {2},
            new int[] {R.layout.reward_time_left_small_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 3);
        sViewsWithIds.put(R.id.item_partner, 4);
        sViewsWithIds.put(R.id.item_type, 5);
        sViewsWithIds.put(R.id.item_title, 6);
        sViewsWithIds.put(R.id.item_points, 7);
        sViewsWithIds.put(R.id.item_status, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public RewardsPurchasedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RewardsPurchasedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: image 3, partner 4,
        // points 7, status 8, time 2, title 6, type 5.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.pelnotro.label.databinding.RewardTimeLeftSmallContentBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Makes itemTime report to this binding as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.itemTime);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4 and also invalidates itemTime, so both are rebound
                // in full on the next pass.
                mDirtyFlags = 0x4L;
        }
        itemTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in itemTime alone is enough to report pending work here.
        if (itemTime.hasPendingBindings()) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTime((com.pelnotro.label.databinding.RewardTimeLeftSmallContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTime(com.pelnotro.label.databinding.RewardTimeLeftSmallContentBinding ItemTime, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change of itemTime (field 0) is recorded; any other
                    // field id returns false and leaves the flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Example: the 0x4 set at construction gives 0x4 & 0x6 = 0x4, so itemTime receives the
        // organization, or null if none was set yet. The 0x1 from an itemTime change gives 0, so
        // the setter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemTime.setOrganization(organization);
        }
        // Always runs, so itemTime's own dirty state is applied in the same pass, even when only
        // bit 0x1 was set.
        executeBindingsOn(itemTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTime
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
