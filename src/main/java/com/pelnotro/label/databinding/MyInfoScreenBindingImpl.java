/*
 * Binds the my_info_screen layout: a root coordinator layout whose header frame holds an included
 * header and an image, and whose content column holds four included sections. mapBindings fills a
 * 12-slot array, which the private constructor splits into plain views, included bindings and
 * views found by id. Three things mark work: setOrganization sets bit 0x20, changes reported by
 * the five watched included bindings set bits 0x1 to 0x10 through onFieldChange, and invalidateAll
 * sets 0x40. executeBindings clears the flags under the lock and pushes the organization to the
 * header binding and header image only when 0x20 or 0x40 is set. It then always runs every
 * include's pending work.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyInfoScreenBindingImpl extends MyInfoScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbering used by all the maps below: 0 to 3 are tagged views, 4 to 8 are included
        // bindings and 9 to 11 are views found by id. The total of 12 must match the count given
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view at slot 1 (the header frame) contains the info_header_content include, whose
        // binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"info_header_content"},
            new int[] {4},
            new int[] {com.pelnotro.label.R.layout.info_header_content});
        // The view at slot 3 (the content column) contains four includes, placed in slots 5 to 8
        // in the listed order. The constructor casts each slot to the matching binding type, so
        // reordering this list means changing those casts as well.
        sIncludes.setIncludes(3, 
            new String[] {"my_info_edit_profile_content", "my_info_business_edit_profile_content", "my_info_email_manager_content", "my_info_privacy_content"},
            new int[] {5, 6, 7, 8},
            new int[] {com.pelnotro.label.R.layout.my_info_edit_profile_content,
                com.pelnotro.label.R.layout.my_info_business_edit_profile_content,
                com.pelnotro.label.R.layout.my_info_email_manager_content,
                com.pelnotro.label.R.layout.my_info_privacy_content});
        // These three views carry ids but no binding expressions; they are exposed as public
        // fields of the parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotro.label.R.id.app_bar_layout, 9);
        sViewsWithIds.put(com.pelnotro.label.R.id.toolbar, 10);
        sViewsWithIds.put(com.pelnotro.label.R.id.delete_account, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public MyInfoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyInfoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, one for each onFieldChange case below. The
        // arguments follow the parent constructor's order, not slot order: for example, slot 6
        // (business profile) is passed before slot 5.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.pelnotro.label.databinding.InfoHeaderContentBinding) bindings[4]
            , (com.pelnotro.label.databinding.MyInfoBusinessEditProfileContentBinding) bindings[6]
            , (com.pelnotro.label.databinding.MyInfoEditProfileContentBinding) bindings[5]
            , (com.pelnotro.label.databinding.MyInfoEmailManagerContentBinding) bindings[7]
            , (com.pelnotro.label.databinding.MyInfoPrivacyContentBinding) bindings[8]
            , (com.pelnotro.label.gui.view.toolbar.AppToolbar) bindings[10]
            );
        // Contained bindings route their rebind requests to this binding; all five includes are
        // registered this way.
        setContainedBinding(this.infoHeaderContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for each of
        // the four tagged views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.myInfoBusinessEditProfileContent);
        setContainedBinding(this.myInfoEditProfileContent);
        setContainedBinding(this.myInfoEmailManagerContent);
        setContainedBinding(this.myInfoPrivacyContent);
        // Stores this binding on the root so that later lookups of the view return it.
        setRootTag(root);
        // Leaves only bit 0x40 set, so the first pass pushes the organization, which is initially
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh flag; the included bindings are invalidated too, so
                // each one refreshes in the same pass.
                mDirtyFlags = 0x40L;
        }
        infoHeaderContent.invalidateAll();
        myInfoEditProfileContent.invalidateAll();
        myInfoBusinessEditProfileContent.invalidateAll();
        myInfoEmailManagerContent.invalidateAll();
        myInfoPrivacyContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first and then each include in turn, returning true
            // at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoHeaderContent.hasPendingBindings()) {
            return true;
        }
        if (myInfoEditProfileContent.hasPendingBindings()) {
            return true;
        }
        if (myInfoBusinessEditProfileContent.hasPendingBindings()) {
            return true;
        }
        if (myInfoEmailManagerContent.hasPendingBindings()) {
            return true;
        }
        if (myInfoPrivacyContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 matches the id passed to notifyPropertyChanged in setOrganization; any other id
        // returns false.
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
            // Bit 0x20 marks the organization; executeBindings tests it together with the
            // full-refresh bit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoHeaderContent.setLifecycleOwner(lifecycleOwner);
        myInfoEditProfileContent.setLifecycleOwner(lifecycleOwner);
        myInfoBusinessEditProfileContent.setLifecycleOwner(lifecycleOwner);
        myInfoEmailManagerContent.setLifecycleOwner(lifecycleOwner);
        myInfoPrivacyContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which watched include reported a change, and ids outside 0 to 4
        // are ignored. Each id sets bit 0x1 << id; for example, id 2 (edit profile) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeMyInfoBusinessEditProfileContent((com.pelnotro.label.databinding.MyInfoBusinessEditProfileContentBinding) object, fieldId);
            case 1 :
                return onChangeInfoHeaderContent((com.pelnotro.label.databinding.InfoHeaderContentBinding) object, fieldId);
            case 2 :
                return onChangeMyInfoEditProfileContent((com.pelnotro.label.databinding.MyInfoEditProfileContentBinding) object, fieldId);
            case 3 :
                return onChangeMyInfoEmailManagerContent((com.pelnotro.label.databinding.MyInfoEmailManagerContentBinding) object, fieldId);
            case 4 :
                return onChangeMyInfoPrivacyContent((com.pelnotro.label.databinding.MyInfoPrivacyContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the flag. Returning true lets the base class schedule a rebind, while
     * any other id returns false and leaves the flags unchanged. The four handlers below follow
     * the same pattern.
     */
    private boolean onChangeMyInfoBusinessEditProfileContent(com.pelnotro.label.databinding.MyInfoBusinessEditProfileContentBinding MyInfoBusinessEditProfileContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoHeaderContent(com.pelnotro.label.databinding.InfoHeaderContentBinding InfoHeaderContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyInfoEditProfileContent(com.pelnotro.label.databinding.MyInfoEditProfileContentBinding MyInfoEditProfileContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyInfoEmailManagerContent(com.pelnotro.label.databinding.MyInfoEmailManagerContentBinding MyInfoEmailManagerContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyInfoPrivacyContent(com.pelnotro.label.databinding.MyInfoPrivacyContentBinding MyInfoPrivacyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.telranor.sdk.model.Organization Organization = mOrganization;
        // Mask 0x60 combines the organization bit 0x20 and the refresh bit 0x40. A change reported
        // only by an include, for example flags of 0x4, gives 0x4 & 0x60 = 0. In that case the
        // organization is not pushed again and only the executeBindingsOn calls below run.
        if ((dirtyFlags & 0x60L) != 0) {
                this.infoHeaderContent.setOrganization(Organization);
            // The static BR_infoUserHeaderBranding helper styles the header image from the
            // organization, which is null until one has been set.
            com.pelnotro.label.global.GlobalBRBinding.BR_infoUserHeaderBranding(this.mboundView2, Organization);
        }
        // Every include runs its own pending bindings in this pass whatever the flags; only the
        // header binding is handed the organization here.
        executeBindingsOn(infoHeaderContent);
        executeBindingsOn(myInfoEditProfileContent);
        executeBindingsOn(myInfoBusinessEditProfileContent);
        executeBindingsOn(myInfoEmailManagerContent);
        executeBindingsOn(myInfoPrivacyContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInfoBusinessEditProfileContent
        flag 1 (0x2L): infoHeaderContent
        flag 2 (0x4L): myInfoEditProfileContent
        flag 3 (0x8L): myInfoEmailManagerContent
        flag 4 (0x10L): myInfoPrivacyContent
        flag 5 (0x20L): organization
        flag 6 (0x40L): null
    flag mapping end*/
}
