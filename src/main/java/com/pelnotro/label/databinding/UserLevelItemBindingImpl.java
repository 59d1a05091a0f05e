/*
 * Binds one level row: a LinearLayoutCompat root holds a MaterialCardView, a points text view
 * found by tag, two text views found by id and an included divider layout. Setting the
 * organization marks a dirty bit and requests a rebind. The later binding pass copies the
 * organization's primary color onto the points text and the card stroke, then flushes the divider
 * binding. The bits in mDirtyFlags are shared by the setters, invalidateAll and executeBindings,
 * and are read and cleared only under the instance lock.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class UserLevelItemBindingImpl extends UserLevelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots are 0 root, 1 card, 2 points text, 3 included divider, 4 title and 5 info;
        // the include is declared as a child of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {3},
            new int[] {R.layout.general_horizontal_divider_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 4);
        sViewsWithIds.put(R.id.item_info, 5);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding generalHorizontalDividerContent;

    public UserLevelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the slot array; the private
        // constructor reads those slots by fixed index, so they must agree with the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserLevelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the binding tags that located these views; the root instead gets this binding as
        // its tag.
        this.itemPoints.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.generalHorizontalDividerContent = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[3];
        setContainedBinding(this.generalHorizontalDividerContent);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass sees the card and the divider;
        // it replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings accepts it through the 0x6 mask,
                // so a full redraw reapplies the colors even while the organization is still null.
                mDirtyFlags = 0x4L;
        }
        generalHorizontalDividerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (generalHorizontalDividerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the ladder-levels item and id 4 the organization; any other id returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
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
     * Only stores the item: no dirty bit is set, no rebind is requested and executeBindings reads
     * nothing from it.
     */
    public void setLadderLevelsItem(@Nullable com.telranor.sdk.model.ActionPointsActionsItem LadderLevelsItem) {
        this.mLadderLevelsItem = LadderLevelsItem;
    }
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        // The bit is set under the lock before the rebind request, so the scheduled pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalHorizontalDividerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter that runs during this
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Example: after setOrganization alone the bits are 0x2, and 0x2 & 0x6 is nonzero, so both
        // colors are applied; with no bit set the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.itemPoints, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewStroke(this.mboundView1, organization);
        }
        // Runs on every pass, because the divider tracks its own pending state.
        executeBindingsOn(generalHorizontalDividerContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
}
