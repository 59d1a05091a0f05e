/*
 * Locates the views of business_login_step_7, wires its two included layouts as child bindings,
 * and tracks their changes in a bit mask. Construction maps the view tree into a four-slot array,
 * passes the slots to the parent fields, registers the children, then calls invalidateAll to
 * schedule the first bind. Afterward, onFieldChange sets a bit when a child reports a change, and
 * hasPendingBindings reports any set bit or pending child work. executeBindings clears the mask
 * and flushes the header, then the actions. The Organization value is stored, but nothing here
 * reads it.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class BusinessLoginStep7BindingImpl extends BusinessLoginStep7Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 and 2 are the header and actions includes, and 3
        // is the recycler view. The include data places both includes inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {com.pelnotro.label.R.layout.business_login_header,
                com.pelnotro.label.R.layout.business_login_actions});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its resource id rather than a binding tag, and it goes
        // into slot 3.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public BusinessLoginStep7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields and matches cases 0 and 1 of onFieldChange.
        // The slot indices must match the static tables above, or the casts fail.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.pelnotro.label.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.pelnotro.label.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tag mapBindings used to find the root container.
        this.contentParent.setTag(null);
        // Registering the children lets their changes reach onFieldChange and ties their rebinds
        // to this binding.
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        setRootTag(root);
        // Runs last because it touches itemHeader and itemActions, which are only assigned by the
        // super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the two mapped child bits. Any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so their own views rebind on the next pass.
        itemHeader.invalidateAll();
        itemActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the change handlers use to set bits.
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
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        // Only stores the value. No dirty bit is set and no rebind is requested, since
        // executeBindings here does not read mOrganization.
        this.mOrganization = Organization;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so whatever they observe follows this binding's lifecycle.
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is itemActions and 1 is itemHeader, as in the flag mapping below.
                // Any other id returns false and requests no rebind.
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
            // Flags are cleared before the children run, so a change that arrives during the flush
            // sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings now instead of waiting for that
        // child's own scheduled pass.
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
