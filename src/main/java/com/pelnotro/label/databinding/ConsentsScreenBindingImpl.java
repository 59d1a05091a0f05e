/*
 * Binds the consents screen layout to an Organization and applies its branding to the app bar,
 * four checkboxes and an included toolbar. The constructor collects the views into a twelve-slot
 * array, hands them to the parent, clears their binding tags and marks everything dirty. Setting
 * the organization raises a dirty bit and schedules a rebind. executeBindings later takes the bits
 * under the lock, restyles the views and passes the same organization down to the toolbar binding,
 * which it then runs in the same pass.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class ConsentsScreenBindingImpl extends ConsentsScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The twelve-entry array holds these slots: 0 root, 1 app bar, 2 to 5 checkboxes, 6 the
        // included toolbar binding, 7 to 11 the views looked up by id below. The include sits
        // inside the view at slot 1, and its binding lands in slot 6.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(
                1, new String[]{"toolbar_app_branded"}, new int[]{6},
                new int[]{R.layout.toolbar_app_branded});
        // Views with no binding expressions are found by resource id, and each id maps to its
        // array slot. For example, the user consents container ends up in slot 9 and is passed as
        // the parent's last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consents_title, 7);
        sViewsWithIds.put(R.id.consents_sub_title, 8);
        sViewsWithIds.put(R.id.user_consents_container, 9);
        sViewsWithIds.put(R.id.consents_policy_team, 10);
        sViewsWithIds.put(R.id.consents_policy_bfan, 11);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    private final ToolbarAppBrandedBinding toolbarBinding;

    /**
     * Bit 0x1 means the organization changed and bit 0x2 means a full invalidation. Starting at -1
     * keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ConsentsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ConsentsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.pelnotro.label.gui.view.checkbox.AppCheckBox) bindings[4]
                , (com.pelnotro.label.gui.view.checkbox.AppCheckBox) bindings[5]
                , (com.pelnotro.label.gui.view.checkbox.AppCheckBox) bindings[3]
                , (com.pelnotro.label.gui.view.checkbox.AppCheckBox) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        );
        // Clearing the tags removes the markers the mapping step used to find these views, so they
        // don't stay on the views.
        this.appBarLayout.setTag(null);
        this.consentsSwitchMarketingClub.setTag(null);
        this.consentsSwitchMarketingPartners.setTag(null);
        this.consentsSwitchPersonalization.setTag(null);
        this.consentsSwitchUsage.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbarBinding = (ToolbarAppBrandedBinding) bindings[6];
        // Registers the toolbar as a child binding, so a rebind requested by the toolbar is routed
        // through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone already passes the 0x3 mask in
            // executeBindings, so every view is restyled. The toolbar is invalidated too, so it
            // rebinds in the same frame.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has dirty bits or the toolbar has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is recognised. Any other id returns false so the caller knows the
        // variable doesn't belong to this layout.
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized (this) {
            // OR keeps a pending full invalidation intact. For example, flags 0x2 become 0x3,
            // which still means one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set lifecycleOwner to the bindings
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears in one locked step. A setOrganization racing with this pass sets
            // bit 0x1 again and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null organization is passed unchanged to every helper below.
        com.telranor.sdk.model.Organization organization = mOrganization;
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.appBarLayout, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_onCheckBoxButtonStyle(this.consentsSwitchMarketingClub, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_onCheckBoxButtonStyle(this.consentsSwitchMarketingPartners, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_onCheckBoxButtonStyle(this.consentsSwitchPersonalization, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_onCheckBoxButtonStyle(this.consentsSwitchUsage, organization);
            // The organization must reach the toolbar before executeBindingsOn below, so the child
            // binds the new value in this same pass.
            this.toolbarBinding.setOrganization(organization);
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notifications never mark anything dirty.
        return false;
    }
}
