/*
 * Concrete binding for the actions layout. It resolves seventeen view slots and restyles five
 * action cards and four icons from an Organization. setOrganization and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and, if any relevant bit is set, applies the GlobalBRBinding colour helpers. No
 * observable fields are registered, so onFieldChange ignores every change.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

public class HomeHeaderActionsContentBindingImpl extends HomeHeaderActionsContentBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with only an id fill slots 10 to 16, after the views with binding expressions at 0
        // to 9, so the base constructor can still receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_action_camera_parent, 10);
        sViewsWithIds.put(R.id.item_action_camera_points, 11);
        sViewsWithIds.put(R.id.item_action_camera_points_label, 12);
        sViewsWithIds.put(R.id.item_action_location_parent, 13);
        sViewsWithIds.put(R.id.item_action_location_points, 14);
        sViewsWithIds.put(R.id.item_action_location_points_label, 15);
        sViewsWithIds.put(R.id.item_action_next_icon, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public HomeHeaderActionsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: ten bound views plus the seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeHeaderActionsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts fix which slot feeds which field; for
        // example slot 9 is itemActionNext, while its icon comes from slot 16 in the id map.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Once mapBindings has located these views through their binding tags, the tags are
        // cleared.
        this.itemActionCamera.setTag(null);
        this.itemActionCameraIcon.setTag(null);
        this.itemActionLocation.setTag(null);
        this.itemActionLocationIcon.setTag(null);
        this.itemActionMTickets.setTag(null);
        this.itemActionMTicketsIcon.setTag(null);
        this.itemActionNext.setTag(null);
        this.itemActionTickets.setTag(null);
        this.itemActionTicketsIcon.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. The 0x3 test in
                // executeBindings still fires on 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts. Any other id returns false, and a value
        // that is not an Organization fails the cast.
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
        // The field is written before the flag is set. executeBindings takes the flags first and
        // reads mOrganization afterwards, so it sees the new value.
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setOrganization call arriving
            // during the pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0x3 covers organization (0x1) and invalidate-all (0x2). After invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 = 0x2, so every helper runs even with a null organization.
        // itemActionNext gets both background and stroke, while itemActionNextIcon gets no tint.
        if ((dirtyFlags & 0x3L) != 0) {
                    com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewStroke(this.itemActionCamera, organization);
                    com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorImageTint(this.itemActionCameraIcon, organization);
                    com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewStroke(this.itemActionLocation, organization);
                    com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorImageTint(this.itemActionLocationIcon, organization);
                    com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewStroke(this.itemActionMTickets, organization);
                    com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorImageTint(this.itemActionMTicketsIcon, organization);
                    com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.itemActionNext, organization);
                    com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewStroke(this.itemActionNext, organization);
                    com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewStroke(this.itemActionTickets, organization);
                    com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorImageTint(this.itemActionTicketsIcon, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
