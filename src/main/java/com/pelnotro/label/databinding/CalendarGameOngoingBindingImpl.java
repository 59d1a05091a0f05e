/*
 * Applies Organization and Event values to the calendar_game_ongoing view tree, using a bit mask
 * of pending changes. The constructor maps the inflated tree into an 18-slot array, keeps four
 * unnamed views privately and registers three nested bindings. Each setter stores its value, sets
 * its bit, notifies listeners and requests a rebind. A nested binding that reports a change sets a
 * bit through onFieldChange. executeBindings then takes a snapshot of the mask and clears it,
 * pushes organization into two nested bindings and the branding helpers, applies header branding
 * when organization or event changed, and finally runs the nested bindings' own pending work.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class CalendarGameOngoingBindingImpl extends CalendarGameOngoingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the broadcaster layout at slot 5 and the actions layout at
        // slot 6, and slot 1 includes the restricted-content layout at slot 4.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_broadcaster_content", "calendar_actions_content"},
            new int[] {5, 6},
            new int[] {R.layout.calendar_broadcaster_content,
                R.layout.calendar_actions_content});
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {R.layout.general_restricted_content});
        // Views found by resource id take slots 7 to 17, and slots 0 to 3 hold the unnamed views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_live, 7);
        sViewsWithIds.put(R.id.item_cancel_or_postponed, 8);
        sViewsWithIds.put(R.id.item_partner, 9);
        sViewsWithIds.put(R.id.item_description, 10);
        sViewsWithIds.put(R.id.item_team_1_logo, 11);
        sViewsWithIds.put(R.id.item_team_1_name, 12);
        sViewsWithIds.put(R.id.item_team_1_score, 13);
        sViewsWithIds.put(R.id.item_championship_logo, 14);
        sViewsWithIds.put(R.id.item_team_2_logo, 15);
        sViewsWithIds.put(R.id.item_team_2_name, 16);
        sViewsWithIds.put(R.id.item_team_2_score, 17);
    }
    /**
     * Slots 0 to 3 are kept only so executeBindings can apply colours and branding to them.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public CalendarGameOngoingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 18-entry array indexed by the slot numbers set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CalendarGameOngoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three local fields match the three nested bindings handled in onFieldChange; the casts
        // follow the superclass parameter order, so slot 6 goes to itemActions and slot 5 to
        // itemBroadcaster.
        super(bindingComponent, root, 3
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[4]
            , (com.pelnotro.label.databinding.CalendarActionsContentBinding) bindings[6]
            , (com.pelnotro.label.databinding.CalendarBroadcasterContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            );
        // Registering each nested binding as contained forwards its rebind requests to this
        // binding, so all of them run in one pass.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemBroadcaster);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag left on each mapped view once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind(view) on the same root finds it.
        setRootTag(root);
        // Forces a first full binding pass, so the views are styled even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5 and replaces the initial all-ones value; 0x20 passes both the
                // 0x28 and 0x38 tests in executeBindings, so every organization-driven and header
                // binding is reapplied.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated as well, because otherwise their content would keep
        // stale values after a full refresh.
        generalRestrictedContent.invalidateAll();
        itemBroadcaster.invalidateAll();
        itemActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if its own mask has any bit set or if any nested binding
        // still has work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 4 = organization, 2 = event
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that this layout has no such variable.
        if (4 == variableId) {
            setOrganization((Organization) variable);
        }
        else if (2 == variableId) {
            setEvent((Event) variable);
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
            // Bit 3 (0x8) is what the 0x28 and 0x38 tests in executeBindings look for.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property id 4, the same id setVariable uses for organization.
        notifyPropertyChanged(4);
        // Only schedules executeBindings, so several setter calls before the next frame merge into
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 4 (0x10) passes only the 0x38 test, so a change of event alone refreshes just
            // the header branding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Nested bindings get the same owner, so any lifecycle-aware values they hold follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        this.itemBroadcaster.setLifecycleOwner(lifecycleOwner);
        this.itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 are the three nested bindings; returning true tells the base
        // class that a bit was set and a rebind is needed.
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
    // field id 0 means the whole included binding changed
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
        // The mask is read and cleared under the lock, so a setter that runs during this pass sets
        // its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;
        Event event = mEvent;
        // Holds the mask only when bit 3, 4 or 5 is set; for example, after setEvent alone it is
        // 0x10.
        long dirtyFlagsOrganizationEvent = 0;

        if ((dirtyFlags & 0x38L) != 0) {
            dirtyFlagsOrganizationEvent = dirtyFlags;
        }

        // 0x28 combines the organization bit with the full-invalidation bit; for a mask of 0x10
        // this gives 0, so the organization block is skipped.
        if ((dirtyFlags & 0x28L) != 0) {

            this.itemActions.setOrganization(organization);
            this.itemBroadcaster.setOrganization(organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView3, organization);
        }
        // For 0x10, 0x10 & 0x38 is non-zero, so the header is redrawn from the current
        // organization and event, and either may be null.
        if ((dirtyFlagsOrganizationEvent & 0x38L) != 0) {

            com.pelnotro.label.global.GlobalBRBinding.BR_eventHeaderBranding(this.mboundView2, organization, event);
        }
        // Nested bindings run after this one has pushed organization into them, so they use the
        // new value in the same pass.
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemBroadcaster);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemActions
        flag 1 (0x2L): generalRestrictedContent
        flag 2 (0x4L): itemBroadcaster
        flag 3 (0x8L): organization
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
