/*
 * Binds the business edit screen and keeps its two included layouts, a header and a content
 * section, in step with it. mapBindings fills nine slots: tagged views at 0–4, the nested header
 * and content bindings at 5 and 6, and the app bar and toolbar at 7 and 8 by id. Four dirty bits
 * are tracked: 0x1 for a header change, 0x2 for a content change, 0x4 for the organization, and
 * 0x8 for a full invalidate. executeBindings brands the save button and the header image when 0x4
 * or 0x8 is set, and pushes the organization into both nested bindings. It then runs the nested
 * bindings' own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each cover
 * the nested bindings as well.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class ProfileBusinessEditScreenBindingImpl extends ProfileBusinessEditScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: 0–4 are tagged views, 5 and 6 are nested bindings, and 7 and 8 are
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside the FrameLayout at slot 1 yields the header binding at slot 5, built
        // from profile_business_edit_header_content.
        sIncludes.setIncludes(1, 
            new String[] {"profile_business_edit_header_content"},
            new int[] {5},
            new int[] {com.pelnotro.label.R.layout.profile_business_edit_header_content});
        // The include inside the NestedScrollView at slot 4 yields the content binding at slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"profile_business_edit_content"},
            new int[] {6},
            new int[] {com.pelnotro.label.R.layout.profile_business_edit_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;

    public ProfileBusinessEditScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileBusinessEditScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the nested header and content bindings, are observed; onFieldChange
        // receives them as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.pelnotro.label.databinding.ProfileBusinessEditContentBinding) bindings[6]
            , (com.pelnotro.label.databinding.ProfileBusinessEditHeaderContentBinding) bindings[5]
            , (com.pelnotro.label.gui.view.toolbar.AppToolbar) bindings[8]
            );
        this.itemSave.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers each nested binding with this one so its rebind requests and executions are
        // driven from this binding's pass.
        setContainedBinding(this.profileBusinessEditContent);
        setContainedBinding(this.profileBusinessEditHeaderContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit; the header and content bits are not needed
                // because the nested bindings are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        // Without these calls, a full refresh would reach only this layout's views and leave the
        // included layouts unchanged.
        profileBusinessEditHeaderContent.invalidateAll();
        profileBusinessEditContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while either nested binding has work, even when its own
        // flags are clear.
        if (profileBusinessEditHeaderContent.hasPendingBindings()) {
            return true;
        }
        if (profileBusinessEditContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the organization; other ids return false.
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
            // Bit 0x4 falls inside the 0xc mask, so the next pass rebrands the views and forwards
            // the organization to both nested bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileBusinessEditHeaderContent.setLifecycleOwner(lifecycleOwner);
        profileBusinessEditContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order the nested bindings were registered as observed fields:
        // 0 for the header, 1 for the content.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileBusinessEditHeaderContent((com.pelnotro.label.databinding.ProfileBusinessEditHeaderContentBinding) object, fieldId);
            case 1 :
                return onChangeProfileBusinessEditContent((com.pelnotro.label.databinding.ProfileBusinessEditContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileBusinessEditHeaderContent(com.pelnotro.label.databinding.ProfileBusinessEditHeaderContentBinding ProfileBusinessEditHeaderContent, int fieldId) {
        // Only fieldId 0 dirties the screen; any other id leaves the flags unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xc mask, so it causes a pass without rebranding;
                    // that pass still runs the nested bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileBusinessEditContent(com.pelnotro.label.databinding.ProfileBusinessEditContentBinding ProfileBusinessEditContent, int fieldId) {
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
        // Example: after setOrganization the flags are 0x4, and 0x4 & 0xc is nonzero, so branding
        // is applied. A header change alone gives 0x1 & 0xc = 0, which skips branding.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        if ((dirtyFlags & 0xcL) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsButton(this.itemSave, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_infoUserHeaderBranding(this.mboundView2, organization);
            // Pushing the value down sets each nested binding's own dirty bit, so the
            // executeBindingsOn calls below apply it in this same pass.
            this.profileBusinessEditContent.setOrganization(organization);
            this.profileBusinessEditHeaderContent.setOrganization(organization);
        }
        // Runs after the organization is forwarded, so the nested bindings see the new value. They
        // run on every pass, whatever the flags were.
        executeBindingsOn(profileBusinessEditHeaderContent);
        executeBindingsOn(profileBusinessEditContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileBusinessEditHeaderContent
        flag 1 (0x2L): profileBusinessEditContent
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
}
