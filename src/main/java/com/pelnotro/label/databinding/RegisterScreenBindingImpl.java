/*
 * Connects the register_screen view tree to one Organization value and to three included
 * sub-bindings: the back/skip bar, the register form and the social sign-in block. Construction
 * maps seven slots, clears their tags and marks everything dirty. setOrganization and change
 * reports from the includes set bits in mDirtyFlags under the lock on this. executeBindings takes
 * and clears those bits. When the organization bit or the invalidate bit is set, it paints the
 * root background and the branding image and hands the organization to every include. It then
 * always runs the three includes.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of RegisterScreenBinding for the register_screen layout. executeBindings applies
 * BR_primaryColorAsBg, BR_signInBranding and passes the organization on to the included bindings.
 */
public class RegisterScreenBindingImpl extends RegisterScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2, a LinearLayoutCompat, holds the back/skip include in slot 4. Slot 3 holds the
        // register form in slot 5 and the social block in slot 6, in the order of the name arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"sign_in_back_skip_content"},
            new int[] {4},
            new int[] {R.layout.sign_in_back_skip_content});
        sIncludes.setIncludes(3, 
            new String[] {"register_data_view", "sign_in_social_content"},
            new int[] {5, 6},
            new int[] {R.layout.register_data_view,
                R.layout.sign_in_social_content});
        // No view is looked up by id, so all seven slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public RegisterScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegisterScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked, one per include, in the order onFieldChange handles
        // them: 0 back/skip, 1 register form, 2 social block. The arguments follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 3
            , (com.pelnotro.label.databinding.RegisterDataViewBinding) bindings[5]
            , (com.pelnotro.label.databinding.SignInBackSkipContentBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.pelnotro.label.databinding.SignInSocialContentBinding) bindings[6]
            );
        this.signInBranding.setTag(null);
        // Each include is linked to this binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.signInBackSkipContent);
        setContainedBinding(this.registerDataView);
        setContainedBinding(this.signInSocialContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which lies inside the 0x18 mask, so the first pass paints the branding
        // even with a null organization.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x10 plays the role that 0x8 plays in the screens with one fewer include,
                // because the three include bits take 0x1 to 0x4.
                mDirtyFlags = 0x10L;
        }
        signInBackSkipContent.invalidateAll();
        registerDataView.invalidateAll();
        signInSocialContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, under the lock, then each include in turn, stopping at
            // the first that still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signInBackSkipContent.hasPendingBindings()) {
            return true;
        }
        if (registerDataView.hasPendingBindings()) {
            return true;
        }
        if (signInSocialContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; anything else returns false and is not stored, so callers can
        // test the result.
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
     * Stores the value and sets bit 0x8 before notifying property 4 and scheduling a rebind; the
     * views change only in executeBindings.
     */
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signInBackSkipContent.setLifecycleOwner(lifecycleOwner);
        registerDataView.setLifecycleOwner(lifecycleOwner);
        signInSocialContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include reports on its own local field id; an id outside 0 to 2 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInBackSkipContent((com.pelnotro.label.databinding.SignInBackSkipContentBinding) object, fieldId);
            case 1 :
                return onChangeRegisterDataView((com.pelnotro.label.databinding.RegisterDataViewBinding) object, fieldId);
            case 2 :
                return onChangeSignInSocialContent((com.pelnotro.label.databinding.SignInSocialContentBinding) object, fieldId);
        }
        return false;
    }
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
    private boolean onChangeRegisterDataView(com.pelnotro.label.databinding.RegisterDataViewBinding RegisterDataView, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to every field of the social block, sets bit 0x4; a change to a
     * single field leaves the flags alone.
     */
    private boolean onChangeSignInSocialContent(com.pelnotro.label.databinding.SignInSocialContentBinding SignInSocialContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a bit set by a concurrent setter waits
        // for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0x18 is the organization bit 0x8 plus the invalidate bit 0x10. For example, flags 0x6
        // from two includes give 0x6 & 0x18 = 0, so only the includes are rebound.
        if ((dirtyFlags & 0x18L) != 0) {
            // The background goes on the root coordinator view here, not on an app bar.
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView0, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_signInBranding(this.signInBranding, organization);
            this.signInBackSkipContent.setOrganization(organization);
            this.registerDataView.setOrganization(organization);
            // Each include gets the organization before the executeBindingsOn calls below, so its
            // bind in this pass uses the new value.
            this.signInSocialContent.setOrganization(organization);
        }
        // Runs each include on every pass, so changes flagged only inside an include are still
        // applied.
        executeBindingsOn(signInBackSkipContent);
        executeBindingsOn(registerDataView);
        executeBindingsOn(signInSocialContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInBackSkipContent
        flag 1 (0x2L): registerDataView
        flag 2 (0x4L): signInSocialContent
        flag 3 (0x8L): organization
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
