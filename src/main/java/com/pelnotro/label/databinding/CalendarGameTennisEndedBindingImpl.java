/*
 * Applies an Organization value to the calendar_game_tennis_ended view tree, using a bit mask of
 * pending changes. The constructor maps the inflated tree into a 10-slot array, registers the
 * teams and restricted-content bindings and keeps the root card and one inner layout.
 * setOrganization sets bit 2 and requests a rebind, and a nested binding that reports a change
 * sets its own bit through onFieldChange. executeBindings takes a snapshot of the mask and clears
 * it, colours the description and passes organization to the teams binding when bit 2 or bit 3 is
 * set, and then always runs both nested bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class CalendarGameTennisEndedBindingImpl extends CalendarGameTennisEndedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root card) includes the restricted-content layout at slot 4, and slot 2, the
        // inner linear layout, includes the teams layout at slot 3.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(2, 
            new String[] {"calendar_ended_teams_content"},
            new int[] {3},
            new int[] {R.layout.calendar_ended_teams_content});
        // Slots 5 to 9 are views found by resource id; slot 1, the description, is not listed, so
        // it is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_date, 5);
        sViewsWithIds.put(R.id.item_championship_logo, 6);
        sViewsWithIds.put(R.id.item_team_1_score, 7);
        sViewsWithIds.put(R.id.item_sets, 8);
        sViewsWithIds.put(R.id.item_team_2_score, 9);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public CalendarGameTennisEndedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarGameTennisEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields match the two nested bindings in onFieldChange; itemDescription comes
        // from slot 1 and itemTeams from slot 3.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.pelnotro.label.databinding.CalendarEndedTeamsContentBinding) bindings[3]
            );
        setContainedBinding(this.generalRestrictedContent);
        // The description is bound in executeBindings, so its binding tag is cleared just like the
        // tags of the other bound views.
        this.itemDescription.setTag(null);
        setContainedBinding(this.itemTeams);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts a full pass, so the description colour and the teams organization are applied
        // once before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone passes the 0xc test in executeBindings (0x8 & 0xc = 0x8), so a full
                // refresh reapplies the organization bindings.
                mDirtyFlags = 0x8L;
        }
        itemTeams.invalidateAll();
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask is non-zero or if either nested binding still has work.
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
        // variable id 4 = organization
        boolean variableSet = true;
        // Any other variable id returns false, because this layout binds only organization.
        if (4 == variableId) {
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
            // Bit 2 (0x4) is half of the 0xc test in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this one.
        this.itemTeams.setLifecycleOwner(lifecycleOwner);
        this.generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is itemTeams and local field 1 is generalRestrictedContent; a true return
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTeams((com.pelnotro.label.databinding.CalendarEndedTeamsContentBinding) object, fieldId);
            case 1 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeItemTeams(com.pelnotro.label.databinding.CalendarEndedTeamsContentBinding ItemTeams, int fieldId) {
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
        // Reading and clearing the mask under the lock means a setOrganization call made during
        // the pass waits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;
        // 0xc is the organization bit 0x4 combined with the full-invalidation bit 0x8; a mask
        // holding only the nested bits 0x1 or 0x2 skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.itemDescription, organization);
            this.itemTeams.setOrganization(organization);
        }
        // Nested bindings run last, so itemTeams already holds the new organization when it binds.
        executeBindingsOn(itemTeams);
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTeams
        flag 1 (0x2L): generalRestrictedContent
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
}
