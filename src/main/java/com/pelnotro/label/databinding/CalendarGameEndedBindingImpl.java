/*
 * Concrete binding for calendar_game_ended. It walks the inflated tree once into a nine-slot
 * array, keeps the card and linear-layout containers plus two included child bindings, and tracks
 * pending work as bits in a dirty-flag mask. setOrganization and whole-object changes reported by
 * the children set bits and schedule a rebind. executeBindings then clears the mask under the
 * lock, applies the organization's colour to the description and hands the organization to the
 * teams binding, then runs each child's pending bindings. The constructor calls invalidateAll, so
 * the first pass applies everything.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CalendarGameEndedBindingImpl extends CalendarGameEndedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the card root, 1 the description, 2 the linear layout, 3 and 4 the
        // included bindings, and 5 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Each include is keyed by its parent's slot. Here general_restricted_content sits under
        // slot 0 and its binding lands in slot 4, and the teams content sits under slot 2 and
        // lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {com.pelnotro.label.R.layout.general_restricted_content});
        sIncludes.setIncludes(2, 
            new String[] {"calendar_ended_teams_content"},
            new int[] {3},
            new int[] {com.pelnotro.label.R.layout.calendar_ended_teams_content});
        // These are views that have ids but no expressions. mapBindings stores each one at the
        // given slot, which the constructor's casts then read back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotro.label.R.id.item_date, 5);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_championship_logo, 6);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_score, 7);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_score, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public CalendarGameEndedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarGameEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two cases of onFieldChange: 0 for itemTeams and 1 for
        // generalRestrictedContent.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.pelnotro.label.databinding.CalendarEndedTeamsContentBinding) bindings[3]
            );
        // Registering the child as contained lets this binding drive its rebinds, so the child
        // does not schedule passes on its own.
        setContainedBinding(this.generalRestrictedContent);
        // Clears the tag that marked this view for mapping once the slot has been filled.
        this.itemDescription.setTag(null);
        setContainedBinding(this.itemTeams);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only the invalidate-all bit 0x8 remains. That bit
                // is inside executeBindings' 0xc mask, so the next pass reapplies the
                // organization.
                mDirtyFlags = 0x8L;
        }
        // The children are reset as well, so their own views refresh in the same pass.
        itemTeams.invalidateAll();
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then asks each child. A pending change anywhere
            // makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTeams.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 is accepted. Any other id returns false and changes nothing, and a
        // non-Organization value with id 4 fails the cast.
        boolean variableSet = true;
        // 4: organization variable id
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
            // ORs in 0x4 so that bits already pending, such as a child change, are kept.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 4, then schedules a rebind. The views change only when
        // executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both children so their LiveData-based expressions follow the
        // same lifecycle.
        itemTeams.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for a whole-object change (fieldId 0). Bits 0x1 and 0x2 lie outside
        // the 0xc mask, so they cause a pass without reapplying the organization.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTeams((com.pelnotro.label.databinding.CalendarEndedTeamsContentBinding) object, fieldId);
            case 1 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTeams(com.pelnotro.label.databinding.CalendarEndedTeamsContentBinding ItemTeams, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so changes made during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // 0xc is organization (0x4) or invalidate-all (0x8). For example, after setOrganization
        // alone, 0x4 & 0xc is non-zero and the branch runs. After only a teams change, 0x1 & 0xc
        // is 0 and the branch is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.itemDescription, organization);
            this.itemTeams.setOrganization(organization);
        }
        // The children run after itemTeams has received the organization, so they bind the new
        // value in this same pass.
        executeBindingsOn(itemTeams);
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTeams
        flag 1 (0x2L): generalRestrictedContent
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
}
