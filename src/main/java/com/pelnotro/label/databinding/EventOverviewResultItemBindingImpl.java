/*
 * Maps the inflated result item views into a thirteen-slot array, hands them to the parent
 * constructor, and forwards lifecycle, invalidation and pending-binding checks to the included
 * restricted-content binding. The layout has no expressions of its own, so executeBindings only
 * clears the dirty flags and then runs the child's pending bindings. Dirty state is one long
 * guarded by the object's monitor: bit 0x1 marks a change reported by the included binding and bit
 * 0x4 marks a full invalidation.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class EventOverviewResultItemBindingImpl extends EventOverviewResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the itemParent card, contains the include, and its binding goes into slot 2; 13
        // is the same array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {2},
            new int[] {com.pelnotro.label.R.layout.general_restricted_content});
        // Views found by id go into slots 3 to 12; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_championship_parent, 3);
        sViewsWithIds.put(R.id.item_championship, 4);
        sViewsWithIds.put(R.id.item_team_1_logo, 5);
        sViewsWithIds.put(R.id.item_team_1_name, 6);
        sViewsWithIds.put(R.id.item_date, 7);
        sViewsWithIds.put(R.id.item_day, 8);
        sViewsWithIds.put(R.id.item_team_1_score, 9);
        sViewsWithIds.put(R.id.item_team_2_score, 10);
        sViewsWithIds.put(R.id.item_team_2_logo, 11);
        sViewsWithIds.put(R.id.item_team_2_name, 12);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public EventOverviewResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-entry array consumed by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EventOverviewResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is the one observed local field,
        // handled as field 0 in onFieldChange; each cast must match the slot set up in the static
        // block.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // The marker tags that mapBindings used to locate these views are cleared once the views
        // are held in fields.
        this.itemParent.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child binding to this one so the child's rebind requests are coordinated with
        // the parent's.
        setContainedBinding(this.generalRestrictedContent);
        // Stores this binding as the root's tag, which bind and DataBindingUtil.getBinding read
        // back.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so one check covers both
        // levels.
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "organization" variable
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, which getOrganization returns; executeBindings in this class does not
     * read it.
     */
    @Override
    public void setOrganization(@Nullable Organization Organization) {
        this.mOrganization = Organization;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner for any lifecycle-aware data it observes.
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // Field id 0 stands for a change of the child as a whole; with flags at 0 this sets them
        // to 0x1, and returning true makes the base class schedule a rebind.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during that pass sets
            // a new bit for a later rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(generalRestrictedContent);
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;
}
