/*
 * Concrete binding for calendar_game_focused. It maps the inflated tree into nineteen slots, keeps
 * four container views and three included child bindings, and records pending work as bits in a
 * dirty-flag mask. Setting the organization or event, or a whole-object change in a child, sets a
 * bit and schedules a rebind. executeBindings then takes and clears the mask under the lock and
 * tests it against two masks to pick which updates run. The organization sets the card and frame
 * colours and is passed to the actions and broadcaster bindings, while the header image uses both
 * organization and event.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CalendarGameFocusedBindingImpl extends CalendarGameFocusedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 to 3 are the root and the three containers, 4 to 6 the included
        // bindings, and 7 to 18 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Two layouts are included directly under the root in slot 0: the broadcaster content is
        // bound in slot 5 and the actions content in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"calendar_broadcaster_content", "calendar_actions_content"},
            new int[] {5, 6},
            new int[] {com.pelnotro.label.R.layout.calendar_broadcaster_content, com.pelnotro.label.R.layout.calendar_actions_content});
        // general_restricted_content is included under the card in slot 1, and its binding lands
        // in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {com.pelnotro.label.R.layout.general_restricted_content});
        // These are views with ids but no expressions. mapBindings stores each at the given slot,
        // and the casts below read them from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotro.label.R.id.item_hour, 7);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_cancel_or_postponed, 8);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_day, 9);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_date, 10);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_partner, 11);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_description, 12);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_logo, 13);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_name, 14);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_championship_logo, 15);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_notifications, 16);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_logo, 17);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_name, 18);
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

    public CalendarGameFocusedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CalendarGameFocusedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 gives one local field per observed child: 0 actions, 1 general restricted
        // content, 2 broadcaster. The casts follow the base constructor's parameter order, not
        // slot order; for example, itemCancelOrPostponed comes from slot 8 and
        // itemChampionshipLogo from slot 15.
        super(bindingComponent, root, 3
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[4]
            , (com.pelnotro.label.databinding.CalendarActionsContentBinding) bindings[6]
            , (com.pelnotro.label.databinding.CalendarBroadcasterContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.pelnotro.label.gui.view.notifications.NotificationsBellContent) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // Registers each child as contained so its rebinds run through this binding's passes.
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemBroadcaster);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.generalRestrictedContent);
        // Stores this binding on the root view so a later bind on the same view can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set. Both executeBindings masks, 0x28 and 0x38, include it, so the
                // first pass runs every branch.
                mDirtyFlags = 0x20L;
        }
        // Resets all three children so their views also refresh in the next pass.
        generalRestrictedContent.invalidateAll();
        itemBroadcaster.invalidateAll();
        itemActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then each child in turn. Any pending work makes the
        // result true.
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
        // Accepts id 4 for the organization and id 2 for the event. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        // 4: organization variable id, 2: event variable id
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

    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Bit 0x8 is tested by both masks, so a new organization refreshes the colours, the
            // children and the header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.telranor.sdk.model.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Only the 0x38 mask tests bit 0x10, so a new event redraws the header image but
            // leaves the colours and the children's organization alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to all three children.
        super.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemBroadcaster.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are local field ids. The bits they set, 0x1, 0x2 and 0x4, lie outside
        // both executeBindings masks, so such a change only triggers a pass in which the children
        // run their own bindings.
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
    private boolean onChangeItemActions(com.pelnotro.label.databinding.CalendarActionsContentBinding ItemActions, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so updates arriving during the pass mark
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both values once, so the two branches use the same pair even if a setter runs
        // meanwhile.
        com.telranor.sdk.model.Organization organization = mOrganization;
        com.telranor.sdk.model.Event event = mEvent;
        // 0x28 is organization (0x8) or invalidate-all (0x20). For example, after setEvent alone
        // the mask is 0x10, and 0x10 & 0x28 is 0, so this branch is skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            this.itemActions.setOrganization(organization);
            this.itemBroadcaster.setOrganization(organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView3, organization);
        }
        // 0x38 adds the event bit to the 0x28 mask, so a change to either value redraws the
        // header. With a mask of 0x10, 0x10 & 0x38 is 0x10 and the header is redrawn.
        if ((dirtyFlags & 0x38L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_eventHeaderBranding(this.mboundView2, organization, event);
        }
        // The children run after the actions and broadcaster bindings have received the
        // organization, so they apply it in this same pass.
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemBroadcaster);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemActions
        flag 1 (0x2L): generalRestrictedContent
        flag 2 (0x4L): itemBroadcaster
        flag 3 (0x8L): organization
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
