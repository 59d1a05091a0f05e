/*
 * Binds the business_login_step_5 layout. Its six slots hold the root, the included header and
 * actions bindings, and three company fields, filled by mapBindings and passed to the base
 * constructor. One long, mDirtyFlags, guarded by synchronized(this), carries the pending state:
 * 0x1 when the actions binding reports field 0, 0x2 when the header does, and 0x8 after
 * invalidateAll. The constructor calls invalidateAll, so the first pass binds everything. Each
 * later pass clears the flags and runs the header's and then the actions' pending bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class BusinessLoginStep5BindingImpl extends BusinessLoginStep5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 6 slots: 0 is the root, 1 and 2 the includes, and 3 to 5 the company, company
        // web and job fields registered below. The public constructor must pass the same count to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header include goes to slot 1 and the actions include to slot 2. Names, slots and
        // layout resources are matched by position in the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {R.layout.business_login_header,
                R.layout.business_login_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_business_company, 3);
        sViewsWithIds.put(R.id.profile_business_company_web, 4);
        sViewsWithIds.put(R.id.profile_business_job, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public BusinessLoginStep5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 are passed in slot order, matching the company, company web and job
        // parameters of the base constructor. The 2 observed local fields are 0 for itemActions
        // and 1 for itemHeader.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.pelnotro.label.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[3]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[4]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[5]
            );
        // Makes this binding the container of each included binding, so their rebind requests go
        // through it.
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared because it only served to locate the view during mapBindings.
        // setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 is assigned, not ORed, so earlier change bits are replaced.
                // executeBindings does not distinguish between the bits.
                mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemActions.invalidateAll();
        // The included bindings are invalidated first, then a rebind is scheduled, so the
        // scheduled pass sees them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if this binding or either included binding has work pending. Its own flags
        // are checked under the lock before the children are asked.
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
        // Only variable id 4 is accepted. Any other id returns false, so the caller can tell it
        // was not handled.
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
        // Stores the reference that getOrganization returns.
        this.mOrganization = Organization;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class is updated first, then the same owner goes to the header and actions
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is itemActions and 1 is itemHeader, matching the count of 2 given to the
        // base constructor. Any other id returns false.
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
                        // Only field id 0 sets 0x1 and returns true, which makes the base class
                        // schedule a rebind.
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
            // Clearing before running the children means a change reported during the pass sets a
            // new bit, which is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
