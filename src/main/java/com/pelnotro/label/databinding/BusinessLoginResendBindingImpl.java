/*
 * Binds the resend step of the business login: a LinearLayoutCompat root holding an included
 * header binding, an included actions binding and one email input, all located once by mapBindings
 * and kept in fields. A long mask of dirty bits, guarded by synchronizing on this object, tracks
 * pending work. invalidateAll sets 0x8 and cascades to both included bindings, and onFieldChange
 * sets 0x1 or 0x2 when an included binding reports a whole change. executeBindings clears the mask
 * and then runs the header and actions bindings in that order.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class BusinessLoginResendBindingImpl extends BusinessLoginResendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: slot 0 is the root container, the header and actions includes under
        // it take slots 1 and 2, and slot 3 is the email field found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {R.layout.business_login_header,
                R.layout.business_login_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_business_email, 3);
    }

    public BusinessLoginResendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessLoginResendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, one per included binding: 0 is itemActions and 1 is
        // itemHeader, the numbering that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.pelnotro.label.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.pelnotro.label.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[3]
            );
        this.contentParent.setTag(null);
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops the all-ones start value, so right after
                // construction the mask is exactly 0x8.
                mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        if (itemActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the organization variable
        if (4 == variableId) {
            // Anything other than an Organization fails this cast with ClassCastException; null
            // passes and is stored.
            setOrganization((Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable Organization Organization) {
        this.mOrganization = Organization;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 falls through to false, which tells the base class that no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemActions((com.pelnotro.label.databinding.BusinessLoginActionsBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((com.pelnotro.label.databinding.BusinessLoginHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActions(com.pelnotro.label.databinding.BusinessLoginActionsBinding ItemActions, int fieldId) {
        // field 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.pelnotro.label.databinding.BusinessLoginHeaderBinding ItemHeader, int fieldId) {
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
            // Clearing before the included bindings run means a change reported during their run
            // sets its bit again and is handled by a later pass rather than lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
