/*
 * Concrete binding for home_reward_item. Static tables place two includes and eight id-bearing
 * views into a 12-slot array that mapBindings fills, and the constructor hands those slots to the
 * parent fields. Both included bindings are observed as local fields 0 and 1, and a change in
 * either sets its own dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the time-left binding first and then to the restricted-content
 * one. The Organization value is kept without changing any view.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class HomeRewardItemBindingImpl extends HomeRewardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: slot 0 is the root card, slot 1 a card holding the time-left include, slots 2
        // and 3 the two included bindings, and slots 4 to 11 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Restricted content is included directly under the root (slot 0) and its binding is
        // stored at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {3},
            new int[] {R.layout.general_restricted_content});
        // The time-left layout is included inside the card at slot 1, and its binding is stored at
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"reward_time_left_small_content"},
            new int[] {2},
            new int[] {R.layout.reward_time_left_small_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 4);
        sViewsWithIds.put(R.id.item_title, 5);
        sViewsWithIds.put(R.id.item_info, 6);
        sViewsWithIds.put(R.id.item_buy, 7);
        sViewsWithIds.put(R.id.item_progress, 8);
        sViewsWithIds.put(R.id.item_points, 9);
        sViewsWithIds.put(R.id.item_points_info, 10);
        sViewsWithIds.put(R.id.item_shopping_bag, 11);
    }
    /**
     * Inner card that holds the time-left include; it has no id, so it is kept here only to clear
     * its tag.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public HomeRewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeRewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one per included binding: 0 for restricted content and 1 for time
        // left, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.pelnotro.label.databinding.RewardTimeLeftSmallContentBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Links both includes to this binding as their container.
        setContainedBinding(this.generalRestrictedContent);
        this.itemParent.setTag(null);
        setContainedBinding(this.itemTime);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the two child-change bits 0x1 and 0x2, so it marks a full rebind
                // that no change handler can set.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, because its own flags decide whether its pass does
        // any work.
        itemTime.invalidateAll();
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
        // Pending work in either child counts here, so a clean parent with a dirty child still
        // returns true.
        if (itemTime.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the organization; any other id returns false and changes nothing.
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
        // Only stored: no flag is set and no rebind is requested.
        this.mOrganization = Organization;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so they observe the same lifecycle.
        itemTime.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the restricted-content binding.
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 1 :
                // Local field 1 is the time-left binding.
                return onChangeItemTime((com.pelnotro.label.databinding.RewardTimeLeftSmallContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime(RewardTimeLeftSmallContentBinding ItemTime, int fieldId) {
        // Field id 0 from the time-left child sets bit 0x2 and returns true; other ids are
        // ignored. For example, a change there after a pass leaves mDirtyFlags at 0x2 until the
        // next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change raised while they bind is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Rebinds the children in the same order invalidateAll uses; no view in this layout reads
        // Organization.
        executeBindingsOn(itemTime);
        executeBindingsOn(generalRestrictedContent);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
