/*
 * Tracks pending work in the bit mask mDirtyFlags. Setters and change events OR bits in and
 * request a rebind, and executeBindings takes and clears the mask under the lock, then applies
 * only the parts whose bits were set. The included actions binding is a child: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it, and its changes
 * arrive as local field 0.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of AccountEmailAddStep2Binding for the account_email_add_step_2 layout.
 * executeBindings applies BR_onFancyProgressBarStyle and passes the organization on to the included
 * bindings.
 */
public class AccountEmailAddStep2BindingImpl extends AccountEmailAddStep2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the number of slots in the bindings array: root frame 0, column 1, progress view 2,
        // included actions 3, and code, error and load at 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The actions layout is included inside the view at index 1, and its binding lands at
        // index 3.
        sIncludes.setIncludes(1, 
            new String[] {"account_email_add_actions"},
            new int[] {3},
            new int[] {R.layout.account_email_add_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_code, 4);
        sViewsWithIds.put(R.id.item_error, 5);
        sViewsWithIds.put(R.id.item_load, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.brasator.fancydialogs.FancyProgressView mboundView2;

    public AccountEmailAddStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountEmailAddStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.AccountEmailAddActionsBinding) bindings[3]
            , (com.chaos.view.PinView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        // Makes this the containing binding of itemActions, so a rebind the child requests runs
        // through this binding.
        setContainedBinding(this.itemActions);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that inflation left on views without ids, once they have been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brasator.fancydialogs.FancyProgressView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind flag; since 0x4 falls inside the 0x6 mask, the next
                // pass pushes the organization again.
                mDirtyFlags = 0x4L;
        }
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
        // Dirty state in the child counts too, so this binding still runs when only the actions
        // part has changed.
        if (itemActions.hasPendingBindings()) {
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
            // Sets bit 1, the organization flag; a clean mask of 0 becomes 0x2, which enters the
            // 0x6 branch on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemActions((com.pelnotro.label.databinding.AccountEmailAddActionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActions(com.pelnotro.label.databinding.AccountEmailAddActionsBinding ItemActions, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 only records the child's change; executeBindings tests 0x6, so this
                    // bit alone does not push the organization again, and executeBindingsOn still
                    // runs the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // The mask 0x6 covers the organization bit and the full-rebind bit: a mask of 0x1 skips
        // the block, while 0x2 or 0x4 enters it.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_onFancyProgressBarStyle(this.mboundView2, organization);
            this.itemActions.setOrganization(organization);
        }
        // Runs after the organization has been handed down, so the child binds with the new value
        // in the same pass.
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemActions
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
