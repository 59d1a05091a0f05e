/*
 * Turns the card-choice step into its binding, including a nested GeneralNoDataBinding for the
 * included no-data view. Three dirty bits track a change in the child (0x1), a new organization
 * (0x2) and a full invalidation (0x4). setOrganization raises 0x2 and requests a rebind.
 * executeBindings then forwards the organization to the child when 0x2 or 0x4 is set, and always
 * runs the child's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all cascade into the child, so parent and child refresh together.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of SubscriberCardAddStepOneBinding for the subscriber_card_add_step_one layout.
 * executeBindings passes the organization on to the included bindings.
 */
public class SubscriberCardAddStepOneBindingImpl extends SubscriberCardAddStepOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 4 entries, one per slot. Index 0 means the include sits directly
        // under the root. It is found by the general_no_data tag, takes slot 1 and uses layout
        // general_no_data.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"general_no_data"},
            new int[] {1},
            new int[] {R.layout.general_no_data});
        // The ids take slots 2 and 3, after the include's slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscriber_cards, 2);
        sViewsWithIds.put(R.id.subscriber_card_email, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SubscriberCardAddStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the included binding, the card list and the email field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriberCardAddStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding, which is why
        // onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[1]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers generalNoData as a child of this binding, so the two are handled as a pair.
        setContainedBinding(this.generalNoData);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4L still satisfies the 0x6L mask in executeBindings, so a full
                // invalidation pushes the organization again.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own views refresh in the same pass.
        generalNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so this returns true even when this binding's own
        // flags are zero.
        if (generalNoData.hasPendingBindings()) {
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
            // OR keeps any bit that is already pending: flags of 0x1 become 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Announces the organization change to this binding's observers before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any lifecycle-aware observation in its
        // layout follows the parent's owner.
        generalNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding.
                return onChangeGeneralNoData((com.pelnotro.label.databinding.GeneralNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralNoData(com.pelnotro.label.databinding.GeneralNoDataBinding GeneralNoData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change was taken into account, so a rebind follows.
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
        // The field is read after the flags are cleared. If setOrganization runs after the copy,
        // it sets 0x2 again and the new value goes out on the next pass.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // The mask 0x6L combines the organization bit 0x2 and the full bit 0x4. Flags of 0x3 give
        // 0x2, so the value is pushed. Flags of 0x1, a change only in the child, give 0, so the
        // push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.generalNoData.setOrganization(organization);
        }
        // Runs on every pass, even when the push was skipped, so the child's own pending changes
        // are applied in the same frame.
        executeBindingsOn(generalNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalNoData
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
