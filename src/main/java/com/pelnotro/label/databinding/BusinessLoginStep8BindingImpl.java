/*
 * Builds the business_login_step_8 binding. It finds the root, the inner container and two
 * included layouts, then keeps a bit mask of which child bindings changed. The constructor maps
 * four slots and hands three of them to the parent class. It keeps the root in a private field,
 * registers both includes as children, and schedules an initial bind. Child change reports set
 * bits through onFieldChange. executeBindings clears the mask and forwards the work to the header,
 * then the actions. The stored Organization is not read while binding.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class BusinessLoginStep8BindingImpl extends BusinessLoginStep8Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the header include, 2 the actions include, 3 the inner
        // container. Both includes sit inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {com.pelnotro.label.R.layout.business_login_header,
                com.pelnotro.label.R.layout.business_login_actions});
        sViewsWithIds = new SparseIntArray();
        // The inner container is looked up by its id and lands in slot 3.
        sViewsWithIds.put(R.id.item_container, 3);
    }
    /**
     * The root is kept privately here because the parent class exposes no root field for this
     * layout.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BusinessLoginStep8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent parameter order (actions, container, header) differs from slot order, so
        // slots 2, 3 and 1 are passed in that order.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.BusinessLoginActionsBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.pelnotro.label.databinding.BusinessLoginHeaderBinding) bindings[1]
            );
        // Once registered, child changes arrive in onFieldChange and their rebinds are coordinated
        // with this binding.
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the tag mapBindings relied on to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all fields are assigned, because it calls into both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit beyond the two child bits, which is enough to make a bind
                // pending.
                mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemActions.invalidateAll();
        // Schedules the pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flags, each child is asked in turn. Any pending child work
        // counts as pending here.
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
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        // Stores the value only. No flag is raised, because no view in this binding is set from
        // it.
        this.mOrganization = Organization;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to both children keeps their observation tied to the same lifecycle.
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the actions child and case 1 the header child. Other ids are not
                // observed and return false.
                return onChangeItemActions((com.pelnotro.label.databinding.BusinessLoginActionsBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((com.pelnotro.label.databinding.BusinessLoginHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActions(com.pelnotro.label.databinding.BusinessLoginActionsBinding ItemActions, int fieldId) {
        // 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with a clear mask, a whole-binding change on actions leaves
                    // mDirtyFlags at 0x1, and hasPendingBindings then returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.pelnotro.label.databinding.BusinessLoginHeaderBinding ItemHeader, int fieldId) {
        // 0 means the whole binding changed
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
            // Cleared first, so any change raised while the children flush is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        // The header is flushed before the actions, and each runs synchronously.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemActions
        flag 1 (0x2L): itemHeader
    flag mapping end*/
}
