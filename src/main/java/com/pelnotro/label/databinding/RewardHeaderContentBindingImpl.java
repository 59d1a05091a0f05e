/*
 * Pushes the organization into the restricted-content and time-left child bindings and tracks
 * pending work in the bit mask mDirtyFlags. setOrganization and invalidateAll set bits and request
 * a rebind. executeBindings later takes the mask, forwards the organization when needed, and then
 * runs the children's bindings. Changes inside a child come back through onFieldChange as their
 * own bits. mDirtyFlags is read and written under synchronized(this), so setters on different
 * threads do not lose bits.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of RewardHeaderContentBinding for the reward_header_content layout.
 * executeBindings passes the organization on to the included bindings.
 */
public class RewardHeaderContentBindingImpl extends RewardHeaderContentBinding  {

    /**
     * These cover the two include tags under the root view (index 0). They give the layout names,
     * the slots 1 and 2 that receive the child bindings, and the layout ids. The 10 is the total
     * number of slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content", "reward_time_left_content"},
            new int[] {1, 2},
            new int[] {R.layout.general_restricted_content,
                R.layout.reward_time_left_content});
        // Slots 3 to 9 go to the plain views with ids, and the private constructor casts each slot
        // back to its field. For example, the toolbar is in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.item_points, 5);
        sViewsWithIds.put(R.id.item_status, 6);
        sViewsWithIds.put(R.id.item_partner, 7);
        sViewsWithIds.put(R.id.item_title, 8);
        sViewsWithIds.put(R.id.item_type, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public RewardHeaderContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 10 entries, laid out as
        // the static tables declare.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RewardHeaderContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the two child bindings. They are
        // slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.pelnotro.label.databinding.RewardTimeLeftContentBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[9]
            , (com.pelnotro.label.gui.view.toolbar.AppToolbar) bindings[4]
            );
        // This makes this binding the container of each child, so a rebind that a child requests
        // is scheduled through this binding.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemTimeLeft);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's layout tag was needed only while mapping. setRootTag then records this
        // binding on the root view so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must come last because it replaces the all-ones initial mask with the
        // full-invalidate bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because bit 3 alone makes
                // executeBindings forward the organization.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so their own bindings rerun when executeBindingsOn
        // reaches them.
        generalRestrictedContent.invalidateAll();
        itemTimeLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A change pending only inside an included layout also counts, which is why the
            // children are asked after the local mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        if (itemTimeLeft.hasPendingBindings()) {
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
            // Any other id returns false, so a caller setting variables by id can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 2
        // also reads the new value.
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // This notifies observers of this binding's organization property, using the same id that
        // setVariable checks.
        notifyPropertyChanged(4);
        // Several setter calls before the next pass fold into one executeBindings, because the
        // bits accumulate in the mask.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemTimeLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers are the local field slots of the two children. Any other slot
                // is ignored and returns false.
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 1 :
                return onChangeItemTimeLeft((com.pelnotro.label.databinding.RewardTimeLeftContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // This records a change inside the restricted-content child. This bit on its
                    // own does not forward the organization again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimeLeft(com.pelnotro.label.databinding.RewardTimeLeftContentBinding ItemTimeLeft, int fieldId) {
        // 0 is BR._all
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits that another thread sets
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0xc combines bits 2 and 3. After setOrganization the mask is 0x4, and 0x4 & 0xc = 0x4,
        // so both children get the value. After only a child change the mask is 0x1, and 0x1 & 0xc
        // = 0, so forwarding is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.generalRestrictedContent.setOrganization(organization);
            this.itemTimeLeft.setOrganization(organization);
        }
        // Each child's pending bindings run in this same pass, so the header and its included
        // parts update together.
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemTimeLeft);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRestrictedContent
        flag 1 (0x2L): itemTimeLeft
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
