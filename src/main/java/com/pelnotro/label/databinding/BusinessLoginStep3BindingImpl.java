/*
 * Binds the business_login_step_3 layout. The static tables place the included header and actions
 * layouts and five input fields into slots of an array, which mapBindings fills and the private
 * constructor passes to the base class. Pending work is kept in mDirtyFlags, which is only read or
 * written under synchronized(this): 0x1 means the actions binding reported a change, 0x2 the
 * header, and 0x8 follows invalidateAll. executeBindings clears the flags, then runs the header's
 * pending bindings and then the actions'.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class BusinessLoginStep3BindingImpl extends BusinessLoginStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: 0 for the root, 1 and 2 for the included header and actions, and 3 to
        // 7 for the views with ids below. The count passed to mapBindings in the public
        // constructor must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {R.layout.business_login_header,
                R.layout.business_login_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_business_last_name, 3);
        sViewsWithIds.put(R.id.profile_business_first_name, 4);
        sViewsWithIds.put(R.id.profile_business_email, 5);
        sViewsWithIds.put(R.id.profile_business_phone, 6);
        sViewsWithIds.put(R.id.profile_business_linkedIn, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public BusinessLoginStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for itemActions and 1 for itemHeader, as
        // onFieldChange expects. Views are passed by slot, not in slot order: 5 is email, 4 first
        // name, 3 last name, 7 LinkedIn and 6 phone. Changing a slot number above means changing
        // its index here.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.pelnotro.label.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[5]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[4]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[6]
            );
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any 0x1 or 0x2 bit already set is replaced.
                // executeBindings does not check which bits are set.
                mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemActions.invalidateAll();
        // Schedules executeBindings rather than running it here.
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
        // Only variable id 4 is accepted, cast to Organization. Any other id returns false, which
        // tells the caller the variable was not handled.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both included bindings the same owner, so observers inside them follow this
        // screen's lifecycle.
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                        // Only field id 0 from the actions binding sets 0x1 and returns true,
                        // which makes the base class request a rebind. Other ids return false and
                        // mark nothing.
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
            // The flags are cleared before the children run, so a change reported during the pass
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
