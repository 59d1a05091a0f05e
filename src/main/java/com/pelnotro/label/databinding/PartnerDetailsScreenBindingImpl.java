/*
 * Wires the partner details screen: two static adapter calls keyed on the organization, plus two
 * included bindings (a toolbar and the partner info). The constructor maps seven slots, registers
 * both included bindings as observed fields and marks everything dirty. setOrganization sets its
 * own bit and requests a rebind, and changes inside either included binding set separate bits.
 * executeBindings runs the adapters and forwards the organization to both children only when the
 * organization or full-refresh bit is set. It always finishes by running the children's pending
 * bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of PartnerDetailsScreenBinding for the partner_details_screen layout.
 * executeBindings applies BR_onTabsStyle, BR_primaryColorAsBg and passes the organization on to the
 * included bindings.
 */
public class PartnerDetailsScreenBindingImpl extends PartnerDetailsScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, app bar 1, tab layout 2, toolbar include 3, info include 4, image
        // pager 5, tab pager 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under view 1, the app bar, and fill slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app", "partner_details_info"},
            new int[] {3, 4},
            new int[] {R.layout.toolbar_app,
                R.layout.partner_details_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_images_view_pager, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final com.pelnotro.label.databinding.ToolbarAppBinding mboundView11;

    public PartnerDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 matches the slot numbers used by the include table and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartnerDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the toolbar binding and the info binding, which reach onFieldChange as
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.pelnotro.label.databinding.PartnerDetailsInfoBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.pelnotro.label.gui.view.pager.WrapContentViewPager) bindings[6]
            );
        // Clears the tag that mapBindings used to find the tab layout.
        this.tabLayout.setTag(null);
        // Registered so that changes inside the info binding reach onFieldChange as local field 1.
        setContainedBinding(this.partnerDetailsInfo);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[3];
        // The toolbar binding becomes local field 0 through this registration.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside the 0xc mask, so the first pass
                // runs the adapters even with a null organization.
                mDirtyFlags = 0x8L;
        }
        // Each included binding keeps its own flags, so both are invalidated for the whole screen
        // to refresh.
        mboundView11.invalidateAll();
        partnerDetailsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts here, because executeBindings is what runs both
        // children.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (partnerDetailsInfo.hasPendingBindings()) {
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
            // 0x4 is the organization bit; OR keeps any other bits already pending.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that property id 4, the organization, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Neither child gets the owner on its own, so it is passed to both.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        partnerDetailsInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order of the two included bindings given to the superclass
        // constructor count: 0 toolbar, 1 info.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView11((com.pelnotro.label.databinding.ToolbarAppBinding) object, fieldId);
            case 1 :
                return onChangePartnerDetailsInfo((com.pelnotro.label.databinding.PartnerDetailsInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView11(com.pelnotro.label.databinding.ToolbarAppBinding MboundView11, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks a change inside the toolbar binding; no mask in executeBindings
                    // selects it alone, and executeBindingsOn brings the toolbar up to date.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartnerDetailsInfo(com.pelnotro.label.databinding.PartnerDetailsInfoBinding PartnerDetailsInfo, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 marks a change inside the info binding; it is handled the same way as
                    // the toolbar bit.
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
            // Copying and zeroing under the lock keeps bits that a setter sets during this pass
            // for the next rebind.
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0xc is organization (0x4) or full refresh (0x8); when only 0x1 or 0x2 is set, this block
        // is skipped and only the children's own work runs.
        if ((dirtyFlags & 0xcL) != 0) {
            // Both static adapters receive the organization even when it is null.
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_onTabsStyle(this.tabLayout, organization);
            // Forwarding the organization sets the children's own dirty bits, so the
            // executeBindingsOn calls below apply it in this same pass.
            this.mboundView11.setOrganization(organization);
            this.partnerDetailsInfo.setOrganization(organization);
        }
        // Runs the children after the forwarding above, so values just passed down are not left
        // for a later frame.
        executeBindingsOn(mboundView11);
        executeBindingsOn(partnerDetailsInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView11
        flag 1 (0x2L): partnerDetailsInfo
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
