/*
 * Binds an ongoing tennis game card to an Organization and an Event. The constructor maps 19 view
 * slots from the inflated tree, three of which are included sub-layouts, then marks everything
 * dirty and asks for a rebind. Setters and the included bindings' change callbacks set bits in
 * mDirtyFlags while holding the object lock. executeBindings takes and clears those bits, passes
 * the organization to the actions and broadcaster sub-bindings, and applies branding to the card,
 * header image and frame before running the sub-bindings' own work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also forward to all three included bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class CalendarGameTennisOngoingBindingImpl extends CalendarGameTennisOngoingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the slot count given to mapBindings. Slots 0–3 are root views, 4–6
        // are included layouts and 7–18 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The first argument is the parent's slot. Two layouts are included directly under the
        // root (slot 0) and land in slots 5 and 6, while the restricted-content layout sits under
        // the card (slot 1) in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"calendar_broadcaster_content", "calendar_actions_content"},
            new int[] {5, 6},
            new int[] {R.layout.calendar_broadcaster_content,
                R.layout.calendar_actions_content});
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {R.layout.general_restricted_content});
        // Maps each view id to the slot the constructor reads. Views that carry an id but no
        // binding expression are located this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_live, 7);
        sViewsWithIds.put(R.id.item_cancel_or_postponed, 8);
        sViewsWithIds.put(R.id.item_partner, 9);
        sViewsWithIds.put(R.id.item_description, 10);
        sViewsWithIds.put(R.id.item_team_1_logo, 11);
        sViewsWithIds.put(R.id.item_team_1_name, 12);
        sViewsWithIds.put(R.id.item_team_1_score, 13);
        sViewsWithIds.put(R.id.item_championship_logo, 14);
        sViewsWithIds.put(R.id.item_sets, 15);
        sViewsWithIds.put(R.id.item_team_2_logo, 16);
        sViewsWithIds.put(R.id.item_team_2_name, 17);
        sViewsWithIds.put(R.id.item_team_2_score, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public CalendarGameTennisOngoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an Object[19] indexed by the slot
        // numbers set up above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CalendarGameTennisOngoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, which are the three included bindings
        // and match localFieldIds 0–2 in onFieldChange. The casts must follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 3
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[4]
            , (com.pelnotro.label.databinding.CalendarActionsContentBinding) bindings[6]
            , (com.pelnotro.label.databinding.CalendarBroadcasterContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // Registers each included binding as contained by this one, so their rebinds are driven
        // through this binding's executeBindings.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemBroadcaster);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag of each bound view removes the marker used while mapping; setRootTag
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind. Flag 0x20 has no variable of its own, but both masks in
        // executeBindings include it, so every branch runs once even if no variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all earlier bits rather than OR-ing into them. 0x20
                // alone passes both the 0x28 and 0x38 masks.
                mDirtyFlags = 0x20L;
        }
        generalRestrictedContent.invalidateAll();
        itemBroadcaster.invalidateAll();
        itemActions.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's own flags are non-zero or when any included binding still
     * has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        if (itemBroadcaster.hasPendingBindings()) {
            return true;
        }
        if (itemActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 4 sets the organization and id 2 sets the event. Any other id returns false so
     * the caller knows this layout lacks that variable, and a value of the wrong type for id 4 or
     * 2 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: organization, 2: event
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else if (2 == variableId) {
            setEvent((com.telranor.sdk.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before it is flagged, so executeBindings, which reads mOrganization
     * after taking the flags, sees it. Bit 0x8 falls inside both masks, notifyPropertyChanged(4)
     * informs observers, and requestRebind schedules executeBindings.
     */
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls only within the 0x38 mask. An event change therefore re-runs the header
     * branding but leaves the card and frame colors and the sub-bindings' organization alone.
     */
    public void setEvent(@Nullable com.telranor.sdk.model.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        this.itemBroadcaster.setLifecycleOwner(lifecycleOwner);
        this.itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemActions((com.pelnotro.label.databinding.CalendarActionsContentBinding) object, fieldId);
            case 1 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 2 :
                return onChangeItemBroadcaster((com.pelnotro.label.databinding.CalendarBroadcasterContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets bit 0x1. No mask in executeBindings tests 0x1,
     * 0x2 or 0x4, so these bits only keep hasPendingBindings true until the next bind clears them.
     */
    private boolean onChangeItemActions(com.pelnotro.label.databinding.CalendarActionsContentBinding ItemActions, int fieldId) {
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
    private boolean onChangeItemBroadcaster(com.pelnotro.label.databinding.CalendarBroadcasterContentBinding ItemBroadcaster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter called during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        com.telranor.sdk.model.Event event = mEvent;

        // The mask 0x28 covers the organization bit (0x8) and the full invalidate (0x20). Example:
        // after only setEvent the flags are 0x10, and 0x10 & 0x28 is 0, so this block is skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            this.itemActions.setOrganization(organization);
            this.itemBroadcaster.setOrganization(organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView3, organization);
        }
        // The mask 0x38 adds the event bit because the header branding uses both organization and
        // event. Example: flags 0x10 & 0x38 gives 0x10, so the branding runs.
        if ((dirtyFlags & 0x38L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_eventHeaderBranding(this.mboundView2, organization, event);
        }
        // The included bindings run after receiving the organization above, so they bind the new
        // value in the same pass.
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemBroadcaster);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): itemActions
        flag 1 (0x2L): generalRestrictedContent
        flag 2 (0x4L): itemBroadcaster
        flag 3 (0x8L): organization
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
