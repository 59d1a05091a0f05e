/*
 * Binds the business_login_step_4 layout, which holds the included header and actions layouts and
 * one description field. mapBindings places the views found under the root into four slots, and
 * the private constructor hands those slots to the base class. mDirtyFlags, read and written under
 * synchronized(this), records 0x1 for a change in the actions binding, 0x2 for the header, and 0x8
 * after invalidateAll. executeBindings clears it and then runs the header's and the actions'
 * pending bindings in that order.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class BusinessLoginStep4BindingImpl extends BusinessLoginStep4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots: 0 is the root, 1 the header include, 2 the actions include, and 3 the
        // description field. The public constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes hang off slot 0. The position in each array pairs a name with its slot and
        // its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {R.layout.business_login_header,
                R.layout.business_login_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_business_description, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public BusinessLoginStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is itemActions and 1 is itemHeader, the
        // ids that onFieldChange switches on. The description field is read from slot 3, which was
        // registered above for profile_business_description.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.pelnotro.label.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Makes this binding the container of each included one, so their rebind requests go
        // through it. This happens before invalidateAll, which calls into them.
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag removes the marker used to locate it. setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 replaces any earlier bits. Any nonzero value is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemActions.invalidateAll();
        // Asks for a pass instead of binding now. executeBindings then runs later and clears the
        // flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are asked only when this binding's own flags are zero.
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
        // Only id 4 is handled. Any other id returns false and stores nothing.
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
        this.mOrganization = Organization;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on, so LiveData inside the header and actions layouts follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is itemActions and 1 is itemHeader. An unknown id returns false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItemActions((com.pelnotro.label.databinding.BusinessLoginActionsBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((com.pelnotro.label.databinding.BusinessLoginHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActions(com.pelnotro.label.databinding.BusinessLoginActionsBinding ItemActions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemHeader(com.pelnotro.label.databinding.BusinessLoginHeaderBinding ItemHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the header sets 0x2. The true return makes the base
                        // class request a rebind.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running the children means a change reported during the
            // pass leaves a new bit set, rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
