/*
 * Wires a rewards history row. mapBindings places the root card, an inner card holding an included
 * restricted-content layout, that layout's binding and seven id-tagged views into a 10-slot array,
 * and the constructor passes them to the superclass. No data is pushed into the views:
 * setOrganization only stores the reference, and executeBindings just clears the flags and runs
 * the nested binding. The single observed local field, id 0, is the nested binding itself; a
 * change with field id 0 on it sets bit 0x1 and reports true.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardsHistoryItemBindingImpl extends RewardsHistoryItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the inner card containing the include, whose binding goes into slot 2; ids in
        // slots 3 to 9 are only located, giving 10 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {2},
            new int[] {com.pelnotro.label.R.layout.general_restricted_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotro.label.R.id.item_image, 3);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_partner, 4);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_title, 5);
        sViewsWithIds.put(com.pelnotro.label.R.id.parent_info, 6);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_points, 7);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_status, 8);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_type, 9);
    }

    /**
     * -1 makes the row pending from creation; 0x4 is the full-invalidation bit and 0x1 marks a
     * change inside the nested binding.
     */
    private long mDirtyFlags = -1L;

    public RewardsHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RewardsHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0, which onFieldChange maps to the nested
        // binding.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        // Registers the nested binding as a child so lifecycle and rebinding reach it.
        setContainedBinding(this.generalRestrictedContent);
        // The root card (slot 0) and the include's container (slot 1) have their tags cleared once
        // captured.
        this.itemParent.setTag(null);
        this.materialCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1; any nonzero value keeps hasPendingBindings
                // true until the next pass.
                mDirtyFlags = 0x4L;
        }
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
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 4 is the id of the organization variable
            if (4 == variableId) {
                setOrganization((com.telranor.sdk.model.Organization) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mOrganization = Organization;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested restricted-content binding, is tracked; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent0, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which makes the base class schedule a
            // rebind; any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are simply cleared because no view here depends on them; the nested binding
            // still runs to apply its own pending changes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(generalRestrictedContent);
    }
}
