/*
 * Binds the finished volleyball game calendar card. It places the card root, a description text
 * view and two included layouts into a ten-slot array and tracks changes in a bitmask. On rebind
 * it passes the Organization to the GlobalBRBinding.BR_primaryColorAsBg helper together with
 * itemDescription, and to the itemTeams include. Setters and invalidateAll only set bits and
 * request a rebind; executeBindings reads and clears the mask under the lock, then runs the
 * includes' own bindings. Change reports from the includes come back through onFieldChange and set
 * their bits.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class CalendarGameVolleyEndedBindingImpl extends CalendarGameVolleyEndedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the card root and slot 2 the LinearLayoutCompat. general_restricted_content
        // sits in the root at slot 4, and calendar_ended_teams_content sits inside slot 2 at slot
        // 3, for ten slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(2, 
            new String[] {"calendar_ended_teams_content"},
            new int[] {3},
            new int[] {R.layout.calendar_ended_teams_content});
        // Only views found by id land in slots 5 to 9. Slot 1, itemDescription, has no entry
        // because it is located by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_date, 5);
        sViewsWithIds.put(R.id.item_championship_logo, 6);
        sViewsWithIds.put(R.id.item_team_1_score, 7);
        sViewsWithIds.put(R.id.item_sets, 8);
        sViewsWithIds.put(R.id.item_team_2_score, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public CalendarGameVolleyEndedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarGameVolleyEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As on the upcoming card, 2 counts the observed local fields, one per include. The slot
        // casts must line up with the parameter order of the parent constructor.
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
        // itemDescription is the one plain view that gets a value in executeBindings, so its
        // mapping tag is cleared just like those of the parent views.
        this.itemDescription.setTag(null);
        setContainedBinding(this.itemTeams);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full invalidate at the end of construction makes the first pass always reach the
        // organization branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 by itself triggers the organization branch, because executeBindings tests
                // 0xc.
                mDirtyFlags = 0x8L;
        }
        itemTeams.invalidateAll();
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include keeps this binding pending even when its own mask is
        // zero.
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
        boolean variableSet = true;
        // Id 4 is the organization; every other id is refused with false.
        if (4 == variableId) {
            setOrganization((Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable Organization organization) {
        this.mOrganization = organization;
        synchronized(this) {
            // With bit 0x4 set, the next pass updates both itemDescription and itemTeams, even
            // when the new value is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTeams.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order differs from the upcoming card: here 0 is itemTeams and 1 is
        // generalRestrictedContent, so bits 0x1 and 0x2 refer to the opposite includes.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTeams((com.pelnotro.label.databinding.CalendarEndedTeamsContentBinding) object, fieldId);
            case 1 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTeams(com.pelnotro.label.databinding.CalendarEndedTeamsContentBinding ItemTeams, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from itemTeams sets 0x1; other ids leave the mask as it is and return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        switch (fieldId) {
            // Same rule for generalRestrictedContent: only fieldId 0 sets 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the monitor keeps the bit from a concurrent setOrganization
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;

        // Example: a mask of 0x2 from the restricted-content include gives 0x2 & 0xc = 0, so
        // neither the helper nor itemTeams is called, though both includes still execute below. A
        // mask of 0x8 from invalidateAll runs both calls.
        if ((dirtyFlags & 0xcL) != 0) {

            // The helper receives the view and the current organization, which may be null.
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.itemDescription, organization);
            this.itemTeams.setOrganization(organization);
        }
        // itemTeams executes after receiving the organization, so it applies that value in the
        // same pass.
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
