/*
 * Binds the first business login step: a LinearLayoutCompat root with included header and actions
 * bindings and a PinView for the business code. Construction maps the four slots, registers both
 * included bindings with this one, tags the root and calls invalidateAll to schedule the first
 * bind. After that, dirty bits in a long mask, changed only while holding this object's lock,
 * decide whether hasPendingBindings reports work. executeBindings passes that work down to the two
 * included bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class BusinessLoginStep1BindingImpl extends BusinessLoginStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {R.layout.business_login_header,
                R.layout.business_login_actions});
        sViewsWithIds = new SparseIntArray();
        // The PinView is the only view found by id; it fills slot 3, after the root in slot 0 and
        // the two includes in slots 1 and 2.
        sViewsWithIds.put(R.id.profile_business_code, 3);
    }

    public BusinessLoginStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.pelnotro.label.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.pelnotro.label.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (com.chaos.view.PinView) bindings[3]
            );
        this.contentParent.setTag(null);
        // Makes the included bindings route their rebind requests through this binding, so one
        // scheduled pass covers all three.
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is read under the lock; the included bindings are asked afterwards,
            // header first, and the first true ends the check.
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
            setOrganization((Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable Organization Organization) {
        // Only assigns the field; no dirty bit is set and requestRebind is not called.
        this.mOrganization = Organization;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so they use the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the constructor's count of 2: 0 is itemActions and 1 is itemHeader.
        // A fieldId of 0 from either one sets its bit and returns true, and any other field
        // returns false.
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
            // All pending work is carried out by running the two included bindings, so the mask is
            // zeroed first; bits set again while they run survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
