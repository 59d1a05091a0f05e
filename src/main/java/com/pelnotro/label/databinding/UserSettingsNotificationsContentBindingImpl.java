/*
 * Connects the notifications settings layout to an Organization and forwards it to two included
 * divider layouts. setOrganization stores the value, sets dirty bit 0x1 and requests a rebind.
 * When bit 0x1 or 0x2 is set, executeBindings pushes the organization into both divider bindings
 * and into the switch style helper, and on every pass it runs any pending bindings of the
 * dividers. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into both divider
 * bindings, so the parent and its children stay in step.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class UserSettingsNotificationsContentBindingImpl extends UserSettingsNotificationsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 the switch, 2 and 3 the event and games rows, 4 and 5 the
        // divider bindings, and 6 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The divider layout included inside the view at slot 2 gets its binding stored at slot 4;
        // the next call does the same for slot 3 into slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {4},
            new int[] { R.layout.general_horizontal_divider_content});
        sIncludes.setIncludes(3, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {5},
            new int[] { R.layout.general_horizontal_divider_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifications_event_info, 6);
        sViewsWithIds.put(R.id.notifications_games_info, 7);
        sViewsWithIds.put(R.id.notifications_club, 8);
        sViewsWithIds.put(R.id.notifications_club_info, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding mboundView2;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding mboundView3;

    public UserSettingsNotificationsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserSettingsNotificationsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 9, 2, 6, 3, 7 and 1 go, in that order, to club, club info, event, event info,
        // games, games info and switch; keep this in line with sViewsWithIds and the includes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // This slot holds a binding object, not a view, because sIncludes put the included
        // layout's binding there.
        this.mboundView2 = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.notificationsEvent.setTag(null);
        this.notificationsGames.setTag(null);
        this.notificationsSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child bindings are invalidated too, so a full refresh of this layout also refreshes
        // both dividers.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either divider counts as pending here, even when this binding's own
        // flags are 0.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the organization variable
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the dividers observe with the same owner as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        if ((dirtyFlags & 0x3L) != 0) {
            // Both dividers get the same organization each time it changes, and after
            // invalidateAll.
            this.mboundView2.setOrganization(organization);
            this.mboundView3.setOrganization(organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_onSwitchCompatStyle(this.notificationsSwitch, organization);
        }
        // Runs outside the dirty check, so the dividers' own pending bindings are executed on
        // every pass, even when only they were invalidated.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
