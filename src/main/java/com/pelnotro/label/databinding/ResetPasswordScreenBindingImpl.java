/*
 * Connects the reset_password_screen view tree to one Organization value and to two included
 * sub-bindings, the back/skip bar and the reset form. The constructor maps six slots, clears their
 * tags, links both includes and marks everything dirty. setOrganization and change reports from
 * the includes set bits in mDirtyFlags under the lock on this. executeBindings takes and clears
 * those bits. When the organization bit or the invalidate bit is set, it paints the root
 * background and the branding image and passes the organization down. It then always runs both
 * includes.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of ResetPasswordScreenBinding for the reset_password_screen layout.
 * executeBindings applies BR_primaryColorAsBg, BR_signInBranding and passes the organization on to
 * the included bindings.
 */
public class ResetPasswordScreenBindingImpl extends ResetPasswordScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 branding image, 2 and 3 the two LinearLayoutCompat containers, 4
        // back/skip include, 5 reset form include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"sign_in_back_skip_content"},
            new int[] {4},
            new int[] {R.layout.sign_in_back_skip_content});
        sIncludes.setIncludes(3, 
            new String[] {"reset_password_data_view"},
            new int[] {5},
            new int[] {R.layout.reset_password_data_view});
        // No view is looked up by id; every slot comes from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public ResetPasswordScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResetPasswordScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, 0 for back/skip and 1 for the reset form, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.ResetPasswordDataViewBinding) bindings[5]
            , (com.pelnotro.label.databinding.SignInBackSkipContentBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.signInBranding.setTag(null);
        // Linking both includes routes their rebind requests through this binding.
        setContainedBinding(this.signInBackSkipContent);
        setContainedBinding(this.resetPasswordDataView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, inside the 0xc mask, so the first pass applies branding even while
        // mOrganization is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With two includes taking bits 0x1 and 0x2 and the organization 0x4, the
                // invalidate bit is 0x8.
                mDirtyFlags = 0x8L;
        }
        signInBackSkipContent.invalidateAll();
        resetPasswordDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, then each include, so pending work in either child
        // also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signInBackSkipContent.hasPendingBindings()) {
            return true;
        }
        if (resetPasswordDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 4 return false and leave the binding unchanged.
        if (4 == variableId) {
            // 4 is BR.organization
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x4, notifies property 4 and schedules a rebind; the views update
     * only in executeBindings.
     */
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signInBackSkipContent.setLifecycleOwner(lifecycleOwner);
        resetPasswordDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignInBackSkipContent((com.pelnotro.label.databinding.SignInBackSkipContentBinding) object, fieldId);
            case 1 :
                return onChangeResetPasswordDataView((com.pelnotro.label.databinding.ResetPasswordDataViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to every field of the back/skip binding, sets bit 0x1; other ids
     * return false.
     */
    private boolean onChangeSignInBackSkipContent(com.pelnotro.label.databinding.SignInBackSkipContentBinding SignInBackSkipContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPasswordDataView(com.pelnotro.label.databinding.ResetPasswordDataViewBinding ResetPasswordDataView, int fieldId) {
        // 0 is BR._all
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
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a bit set during this pass
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0xc is the organization bit 0x4 plus the invalidate bit 0x8. For example, flags 0x2 from
        // the reset form alone give 0x2 & 0xc = 0, so branding is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView0, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_signInBranding(this.signInBranding, organization);
            // The includes receive the organization before they execute below. The reset form's
            // setOrganization only stores it, so only the back/skip include can rebind from it.
            this.signInBackSkipContent.setOrganization(organization);
            this.resetPasswordDataView.setOrganization(organization);
        }
        // Runs both includes every pass, so changes flagged only inside them are still applied.
        executeBindingsOn(signInBackSkipContent);
        executeBindingsOn(resetPasswordDataView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInBackSkipContent
        flag 1 (0x2L): resetPasswordDataView
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
