/*
 * Concrete binding for the emails manager screen, and the only one in this group whose
 * executeBindings updates views. The constructor maps eight slots (root, a frame, a branding
 * image, the included header binding and four views found by id), makes the header a contained
 * binding and schedules a first pass. setOrganization marks bit 1 and requests a rebind.
 * executeBindings then hands the organization to the header and to
 * GlobalBRBinding.BR_infoUserHeaderBranding for the branding image, and finally runs the header's
 * own pending bindings. Invalidation, pending checks and the lifecycle owner are all passed on to
 * the header.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class EmailsManagerScreenBindingImpl extends EmailsManagerScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight entries, matching the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The header layout is included inside the view at slot 1 (the frame), and its binding is
        // placed at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"info_header_content"},
            new int[] {3},
            new int[] {R.layout.info_header_content});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 4 to 7; slots 0 to 2 are located by tag, and slot 3 holds the include.
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.emails_manager_add, 6);
        sViewsWithIds.put(R.id.emails_manager_emails, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final AppCompatImageView brandingImage;

    public EmailsManagerScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmailsManagerScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included header, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (MaterialButton) bindings[6]
            , (RecyclerView) bindings[7]
            , (InfoHeaderContentBinding) bindings[3]
            , (AppToolbar) bindings[5]
            );
        // Makes the header a child of this binding, so the header's rebind requests are routed
        // through this one.
        setContainedBinding(this.infoHeaderContent);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.brandingImage = (AppCompatImageView) bindings[2];
        this.brandingImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), which falls inside executeBindings' 0x6 mask, so the next
                // pass pushes the organization even if it never changed.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so both layouts rebind in full on the next pass.
        infoHeaderContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (infoHeaderContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // Id 4 is the same id that notifyPropertyChanged uses in setOrganization.
            setOrganization((Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Bit 1 (0x2) marks the organization; ORing it in keeps any flags already set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 4 before the rebind is requested.
        notifyPropertyChanged(4);
        // Schedules executeBindings; without this call, the new value would only be applied when
        // some other change triggered a pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header observes with the same lifecycle.
        infoHeaderContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoHeaderContent((InfoHeaderContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means all properties of the header changed; it sets bit 0 and returns true so a
     * rebind follows, while other field ids are ignored.
     */
    private boolean onChangeInfoHeaderContent(InfoHeaderContentBinding InfoHeaderContent, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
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
            // Copies and clears the flags under the lock, so changes made during binding set fresh
            // flags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization Organization = mOrganization;
        // Mask 0x6 covers the organization (0x2) and invalidate (0x4) bits but not the header bit
        // 0x1. For example, flags 0x1 give 0x1 & 0x6 = 0, so the organization is not pushed again,
        // while flags 0x2 give 0x2 and it is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.infoHeaderContent.setOrganization(Organization);
            GlobalBRBinding.BR_infoUserHeaderBranding(this.brandingImage, Organization);
        }
        // Runs whatever the flags are, so the header's own pending bindings complete in the same
        // pass.
        executeBindingsOn(infoHeaderContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoHeaderContent
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
}
