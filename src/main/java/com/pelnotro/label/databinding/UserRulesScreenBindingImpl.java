/*
 * Binds user_rules_screen. The constructor maps eight slots, keeping a header image, two
 * FrameLayouts and three included bindings: a toolbar, a progress loader and a no-data view.
 * setOrganization sets bit 0x1 and requests a rebind. executeBindings then applies two
 * GlobalBRBinding helpers to the header image and hands the organization to all three included
 * bindings. It then runs each included binding's own pending work. Invalidation, pending checks
 * and lifecycle owner are passed to the same three bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class UserRulesScreenBindingImpl extends UserRulesScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 2 holds the toolbar, which is bound in slot 4. Slot 3 holds
        // the progress and no-data layouts, which are bound in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {R.layout.toolbar_app});
        // The two layouts included in slot 3 get consecutive binding slots, in the order listed.
        sIncludes.setIncludes(3, 
            new String[] {"general_progress_load", "general_no_data"},
            new int[] {5, 6},
            new int[] {R.layout.general_progress_load,
                R.layout.general_no_data});
        // Only the item container is found by view id, and it goes in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_container, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.pelnotro.label.databinding.ToolbarAppBinding mboundView21;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView31;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView32;

    public UserRulesScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight entries, one for each slot declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserRulesScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 7 goes to the parent class. Slots 0 to 6 are kept in this class's private
        // fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[4];
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first bind before the binding is returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // All three included bindings are invalidated, so each redraws on the next pass.
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in order and stop at the first included binding with pending work.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 is handled. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 4: organization
        if (4 == variableId) {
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
            // For example, flags 0x2 from the constructor become 0x3, and both bits are cleared in
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same lifecycle owner as this screen.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0x3 matches the organization bit or the invalidate bit. After only invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so everything below runs with whatever organization
        // is held.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both helpers target the same header image. The second one runs after the first.
                com.pelnotro.label.global.GlobalBRBinding.BR_infoUserHeaderBranding(this.mboundView1, organization);
                com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
                // The toolbar, loader and no-data bindings each get the same organization in this
                // one pass.
                this.mboundView21.setOrganization(organization);
                this.mboundView31.setOrganization(organization);
                this.mboundView32.setOrganization(organization);
        }
        // These run after the organization is set above, so each included binding binds with the
        // value just given.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    /**
     * Starts as all ones, but the constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
