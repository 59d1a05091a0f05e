/*
 * Binds the rewards_offers_item card, which embeds the general_restricted_content and
 * reward_time_left_small_content layouts as child bindings. Four bits in mDirtyFlags track changes
 * in either child, a new organization and a catch-all; setOrganization and child change callbacks
 * raise them, and executeBindings reads them to decide whether to push the organization down.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to both children,
 * so the includes always move in step with this card.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of RewardsOffersItemBinding for the rewards_offers_item layout. executeBindings
 * passes the organization on to the included bindings.
 */
public class RewardsOffersItemBindingImpl extends RewardsOffersItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots in all; setIncludes(0, …) puts general_restricted_content inside the root view
        // with its binding at slot 2, and setIncludes(1, …) puts reward_time_left_small_content
        // inside the slot-1 card with its binding at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {2},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(1, 
            new String[] {"reward_time_left_small_content"},
            new int[] {3},
            new int[] {R.layout.reward_time_left_small_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // Tagged views start after the two include slots, running from 4 to 15, which is why
        // mapBindings gets 16.
        sViewsWithIds.put(R.id.item_image, 4);
        sViewsWithIds.put(R.id.item_partner, 5);
        sViewsWithIds.put(R.id.item_type, 6);
        sViewsWithIds.put(R.id.item_sold_out, 7);
        sViewsWithIds.put(R.id.parent_info, 8);
        sViewsWithIds.put(R.id.item_title, 9);
        sViewsWithIds.put(R.id.item_info, 10);
        sViewsWithIds.put(R.id.item_progress, 11);
        sViewsWithIds.put(R.id.item_buy, 12);
        sViewsWithIds.put(R.id.item_points, 13);
        sViewsWithIds.put(R.id.item_points_info, 14);
        sViewsWithIds.put(R.id.item_shopping_bag, 15);
    }

    public RewardsOffersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RewardsOffersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (com.pelnotro.label.databinding.RewardTimeLeftSmallContentBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Both the root and the inner card carry layout tags that are cleared here;
        // setContainedBinding links each include to this binding so a rebind requested by an
        // include is handled by this binding.
        this.itemParent.setTag(null);
        this.materialCardView.setTag(null);
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemTime);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and lies inside the 0xc mask, so after invalidateAll
                // the next executeBindings hands the organization, even a null one, to both
                // includes.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh redraws the includes as well as the
        // card.
        generalRestrictedContent.invalidateAll();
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
        // Pending if this binding or either include has unexecuted work.
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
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
            // The organization bit is raised before the rebind request; the value reaches the
            // includes only when executeBindings runs.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this card.
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks this binding dirty; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 1 :
                return onChangeItemTime((com.pelnotro.label.databinding.RewardTimeLeftSmallContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-binding change (field id 0) counts. It sets 0x1, which is
                    // outside the 0xc mask, so the next pass executes the include again but does
                    // not reset its organization.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime(com.pelnotro.label.databinding.RewardTimeLeftSmallContentBinding ItemTime, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule for the time include, using bit 0x2.
                    mDirtyFlags |= 0x2L;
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
        // Read after the flags are cleared, so a setOrganization that lands after this point
        // raises 0x4 again and gets its own pass.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0xc is organization (0x4) plus catch-all (0x8). After only setOrganization, 0x4 & 0xc =
        // 0x4 and both includes receive the value; after only a child change, 0x2 & 0xc = 0 and
        // they keep what they have.
        if ((dirtyFlags & 0xcL) != 0) {
            this.generalRestrictedContent.setOrganization(organization);
            this.itemTime.setOrganization(organization);
        }
        // Includes execute in this same pass, after their organization was set above, so they
        // render with the new value.
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRestrictedContent
        flag 1 (0x2L): itemTime
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
