/*
 * Binds one user_rule_item row. The constructor maps six slots, keeps the root, the card and an
 * included divider binding, then invalidates. Only the organization drives views: setOrganization
 * sets bit 0x2 and requests a rebind. executeBindings then passes the organization to three
 * GlobalBRBinding helpers for the image, the points view and the card. The ladder item is only
 * stored. The divider binding follows this one for invalidation, pending checks, lifecycle owner
 * and execution.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class UserRuleItemBindingImpl extends UserRuleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 root, 1 card, 2 points, 3 image, 4 divider binding, 5
        // description. The divider layout is included directly in the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {4},
            new int[] {R.layout.general_horizontal_divider_content});
        // Only the description is found by view id. It has no binding expression, so its tag needs
        // no clearing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_description, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding mboundView01;

    public UserRuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes its result to six entries, matching the slot count declared in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserRuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[2]
            );
        // Clears the lookup tags on views that take values from executeBindings.
        this.itemImage.setTag(null);
        this.itemPoints.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[4];
        // Registers this binding as the divider binding's container, so the divider's rebind
        // requests go through here.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. The organization uses 0x2, so the two never overlap.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while the divider binding still has work, even after this binding's own flags are
        // clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 sets the ladder item and id 4 the organization. Any other id returns false.
        boolean variableSet = true;
        // 3: ladderLevelsItem, 4: organization
        if (3 == variableId) {
            setLadderLevelsItem((com.telranor.sdk.model.ActionPointsActionsItem) variable);
        }
        else if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item for getLadderLevelsItem. executeBindings never reads it, so no dirty bit is
     * set and no rebind is requested.
     */
    public void setLadderLevelsItem(@Nullable com.telranor.sdk.model.ActionPointsActionsItem LadderLevelsItem) {
        this.mLadderLevelsItem = LadderLevelsItem;
    }

    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // For example, when flags are 0 after a bind, this makes them 0x2, which the 0x6 mask
            // in executeBindings picks up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the divider binding the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a bit set while the views update is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0x6 matches either the organization bit (0x2) or the invalidate bit (0x4). For example,
        // flags 0x4 from invalidateAll give 0x4 & 0x6 = 0x4, so the helpers run even with a null
        // organization.
        if ((dirtyFlags & 0x6L) != 0) {



                com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorImageTint(this.itemImage, organization);
                com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.itemPoints, organization);
                com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewStroke(this.mboundView1, organization);
        }
        // Applies the divider's own pending bindings whether or not this binding's flags were set.
        executeBindingsOn(mboundView01);
    }
    /**
     * The all-ones start value is replaced by 0x4 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
}
