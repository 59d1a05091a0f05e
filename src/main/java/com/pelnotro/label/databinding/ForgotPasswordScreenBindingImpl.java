/*
 * Concrete binding for forgot_password_screen that applies one Organization value to the root, the
 * branding image and the nested form binding. The constructor maps six slots, registers both
 * included layouts as contained bindings and calls invalidateAll so the first pass applies
 * everything. Four dirty bits are used: 0x1 and 0x2 for changes from the two included bindings,
 * 0x4 for a new organization and 0x8 for a full invalidation. executeBindings snapshots and clears
 * them under the lock, reapplies the organization only when 0x4 or 0x8 is set, then always runs
 * both includes' pending work.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class ForgotPasswordScreenBindingImpl extends ForgotPasswordScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 branding image, 2 and 3 the two LinearLayoutCompat containers, 4
        // the form include placed inside slot 3, and 5 the back-skip include inside slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"sign_in_back_skip_content"},
            new int[] {5},
            new int[] {R.layout.sign_in_back_skip_content});
        sIncludes.setIncludes(3, 
            new String[] {"forgot_password_data_view"},
            new int[] {4},
            new int[] {R.layout.forgot_password_data_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public ForgotPasswordScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 matches the two local field ids, 0 and 1, that onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.ForgotPasswordDataViewBinding) bindings[4]
            , (com.pelnotro.label.databinding.SignInBackSkipContentBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        // Ties both included bindings to this one as children.
        setContainedBinding(this.forgotPasswordDataView);
        setContainedBinding(this.signInBackSkipContent);
        this.signInBranding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; it falls inside the 0xc mask in executeBindings, so a
                // full invalidation reapplies the organization.
                mDirtyFlags = 0x8L;
        }
        forgotPasswordDataView.invalidateAll();
        signInBackSkipContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (forgotPasswordDataView.hasPendingBindings()) {
            return true;
        }
        if (signInBackSkipContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setOrganization; any other id returns false.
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
        synchronized(this) {
            // 0x4 is the organization bit; notifyPropertyChanged(4) then informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        forgotPasswordDataView.setLifecycleOwner(lifecycleOwner);
        signInBackSkipContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back-skip include and 1 the form include; any other id is reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInBackSkipContent((com.pelnotro.label.databinding.SignInBackSkipContentBinding) object, fieldId);
            case 1 :
                return onChangeForgotPasswordDataView((com.pelnotro.label.databinding.ForgotPasswordDataViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInBackSkipContent(com.pelnotro.label.databinding.SignInBackSkipContentBinding binding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 on the include marks it dirty; returning true makes the base class
            // request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeForgotPasswordDataView(com.pelnotro.label.databinding.ForgotPasswordDataViewBinding binding, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // The mask 0xc is 0x4 | 0x8. Example: flags of 0x1 from the back-skip include give 0x1 &
        // 0xc = 0, so the organization is not reapplied. Flags of 0x4 give a nonzero result, so
        // all three targets receive it.
        if ((dirtyFlags & 0xcL) != 0) {
            // The form's own setOrganization only stores the value, so this assignment does not by
            // itself schedule its rebind.
            this.forgotPasswordDataView.setOrganization(organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView0, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_signInBranding(this.signInBranding, organization);
        }
        // Runs on every pass, so each include flushes its own pending bindings even when this
        // binding's bits skipped the block above.
        executeBindingsOn(forgotPasswordDataView);
        executeBindingsOn(signInBackSkipContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInBackSkipContent
        flag 1 (0x2L): forgotPasswordDataView
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
}
