/*
 * Wires up the profile_edit_screen layout. The constructor maps nine slots, two of which hold
 * included layouts whose bindings it registers as contained bindings. The organization arrives
 * through setOrganization, which raises bit 0x4. On the next pass executeBindings applies the
 * header-branding and button-colour helpers, hands the value to both included bindings and then
 * runs their pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * two included bindings, so the three objects are invalidated, queried and observed as one unit.
 * Threads share the flag state through a lock on this binding.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of ProfileEditScreenBinding for the profile_edit_screen layout. executeBindings
 * applies BR_infoUserHeaderBranding, BR_primaryColorAsButton and passes the organization on to the
 * included bindings.
 */
public class ProfileEditScreenBindingImpl extends ProfileEditScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots are laid out as follows: 0 to 4 are views of this layout, 5 and 6 hold
        // the included bindings, and 7 and 8 hold the app bar and the toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The layout included inside the view in slot 1 puts its binding in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"profile_edit_header_content"},
            new int[] {5},
            new int[] {R.layout.profile_edit_header_content});
        // The layout included inside slot 4, the scroll view, puts its binding in slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"profile_edit_content"},
            new int[] {6},
            new int[] {R.layout.profile_edit_content});
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ProfileEditScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileEditScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.pelnotro.label.databinding.ProfileEditContentBinding) bindings[6]
            , (com.pelnotro.label.databinding.ProfileEditHeaderContentBinding) bindings[5]
            , (com.pelnotro.label.gui.view.toolbar.AppToolbar) bindings[8]
            );
        this.itemSave.setTag(null);
        // Registers this binding as the container of the include, so the include's rebind requests
        // are passed up through this one.
        setContainedBinding(this.profileEditHeaderContent);
        setContainedBinding(this.profileEditContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 in place of the all-ones starting value and invalidates both includes, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the includes as well means a full refresh of this screen also redoes every
        // binding inside the header and the edit content.
        profileEditHeaderContent.invalidateAll();
        profileEditContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; a pending pass in either include also
        // counts, since executeBindings runs them from here.
        if (profileEditHeaderContent.hasPendingBindings()) {
            return true;
        }
        if (profileEditContent.hasPendingBindings()) {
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
            // Bit 0x4 falls inside the 0xc mask, so the next executeBindings reapplies the helpers
            // and forwards the value to both includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same owner, so any lifecycle-aware values they observe follow
        // this screen's lifecycle.
        profileEditHeaderContent.setLifecycleOwner(lifecycleOwner);
        profileEditContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header include and 1 is the edit content include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileEditHeaderContent((com.pelnotro.label.databinding.ProfileEditHeaderContentBinding) object, fieldId);
            case 1 :
                return onChangeProfileEditContent((com.pelnotro.label.databinding.ProfileEditContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileEditHeaderContent(com.pelnotro.label.databinding.ProfileEditHeaderContentBinding ProfileEditHeaderContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a change to all properties of the header include. It lies
                    // outside the 0xc mask, so only the includes are re-executed, not this
                    // screen's helpers.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileEditContent(com.pelnotro.label.databinding.ProfileEditContentBinding ProfileEditContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 also lies outside 0xc: flags of 0x2 give 0x2 & 0xc = 0, so this
                    // screen's helpers are skipped.
                    mDirtyFlags |= 0x2L;
            }
            return true;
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

        // 0xc joins the organization bit 0x4 and the invalidate bit 0x8. Flags of 0x4 give 0x4 &
        // 0xc = 4 and run this block, while 0x1 or 0x2 from an include give 0 and skip it.
        if ((dirtyFlags & 0xcL) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_infoUserHeaderBranding(this.mboundView2, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsButton(this.itemSave, organization);
            // The includes get the value before their bindings run below, so the new organization
            // shows in them during the same pass.
            this.profileEditHeaderContent.setOrganization(organization);
            this.profileEditContent.setOrganization(organization);
        }
        // The includes' pending bindings run on every pass, even when the block above was skipped,
        // header first and content second.
        executeBindingsOn(profileEditHeaderContent);
        executeBindingsOn(profileEditContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileEditHeaderContent
        flag 1 (0x2L): profileEditContent
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
