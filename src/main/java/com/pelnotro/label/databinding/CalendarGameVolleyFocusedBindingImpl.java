/*
 * Binds an Organization and an Event onto the focused volleyball calendar card. It first locates
 * the card's views and three included sub-layouts. Each setter records its change as a bit in
 * mDirtyFlags and asks for a rebind. Later, executeBindings snapshots and clears those bits and
 * runs only the blocks whose bits are set: it pushes the organization into the action and
 * broadcaster bindings and passes the card, frame and header image to GlobalBRBinding helpers. The
 * three included bindings are invalidated, given the lifecycle owner and executed along with this
 * one, so pending work in any of them counts as pending here.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class CalendarGameVolleyFocusedBindingImpl extends CalendarGameVolleyFocusedBinding  {

    /**
     * Describes the include tags. The view in slot 0 hosts the broadcaster and actions layouts in
     * slots 5 and 6, and the view in slot 1 hosts the restricted-content layout in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 7 to 18 of the bindings array. Slots 0 to 3 have no id entry
     * and become mboundView0 to mboundView3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 must equal the slot count given to mapBindings in the public constructor, since
        // both describe the same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_broadcaster_content", "calendar_actions_content"},
            new int[] {5, 6},
            new int[] {R.layout.calendar_broadcaster_content, R.layout.calendar_actions_content});
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {R.layout.general_restricted_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_hour, 7);
        sViewsWithIds.put(R.id.item_cancel_or_postponed, 8);
        sViewsWithIds.put(R.id.item_day, 9);
        sViewsWithIds.put(R.id.item_date, 10);
        sViewsWithIds.put(R.id.item_partner, 11);
        sViewsWithIds.put(R.id.item_description, 12);
        sViewsWithIds.put(R.id.item_team_1_logo, 13);
        sViewsWithIds.put(R.id.item_team_1_name, 14);
        sViewsWithIds.put(R.id.item_championship_logo, 15);
        sViewsWithIds.put(R.id.item_notifications, 16);
        sViewsWithIds.put(R.id.item_team_2_logo, 17);
        sViewsWithIds.put(R.id.item_team_2_name, 18);
    }
    /**
     * Root view from slot 0. It is the parent that holds the broadcaster and actions includes.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Card from slot 1. It hosts the restricted-content include and is passed with the
     * organization to BR_primaryColorAsCardViewBg.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * Image from slot 2. It is passed with both the organization and the event to
     * BR_eventHeaderBranding, so it depends on both variables.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Frame from slot 3. It is passed with the organization to BR_secondaryColorAsBg.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * mapBindings walks the root view tree once and fills a 19-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public CalendarGameVolleyFocusedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CalendarGameVolleyFocusedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
        // Each slot is cast to the type its layout declares, so moving a slot in sIncludes or
        // sViewsWithIds must be mirrored here. For example, slot 16, mapped from
        // R.id.item_notifications, must become the NotificationsBellContent argument.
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
        // Every bit is set here, and the invalidateAll call at the end of this constructor then
        // narrows it to the single full-rebind bit.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Marks each included binding as contained by this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemBroadcaster);
        // Each unnamed view is taken from its slot and its tag reset to null once captured.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Schedules the first binding pass with everything marked dirty.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which both guarded blocks in executeBindings test, so the next pass
     * redoes everything. The included bindings keep separate flags and must be invalidated on
     * their own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        generalRestrictedContent.invalidateAll();
        itemBroadcaster.invalidateAll();
        itemActions.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then each included binding in turn. The
     * first one with work makes the result true.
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
     * Routes id 4 to setOrganization and id 2 to setEvent. Any other id changes nothing and
     * returns false, so the caller can tell the variable was not accepted. A null value passes the
     * cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Stores the value, sets bit 0x8, notifies listeners of property 4 and requests a rebind. The
     * views change only when executeBindings runs later, not inside this call.
     */
    @Override
    public void setOrganization(@Nullable Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Same sequence with bit 0x10 and property 2. Of the bound work, only the header image call
     * reads the event.
     */
    @Override
    public void setEvent(@Nullable Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the three included bindings follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemBroadcaster.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change on observed field 0, 1 or 2 to its handler. Any other local field returns
     * false, which requests no rebind.
     */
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
     * Only field id 0 sets bit 0x1 and reports a change; any other field id is ignored.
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
    /**
     * Only field id 0 sets bit 0x2; other ids return false.
     */
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x4; other ids return false.
     */
    private boolean onChangeItemBroadcaster(com.pelnotro.label.databinding.CalendarBroadcasterContentBinding ItemBroadcaster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock. A setter that runs during this pass therefore
     * sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the snapshot, so the pass uses whatever was stored most recently.
        com.telranor.sdk.model.Organization organization = mOrganization;
        com.telranor.sdk.model.Event event = mEvent;

        // 0x28 is the organization bit 0x8 plus the full-rebind bit 0x20. After only setEvent,
        // dirtyFlags is 0x10, and 0x10 & 0x28 is 0, so this block is skipped. Bits 0x1 to 0x4 from
        // the included bindings enter neither block.
        if ((dirtyFlags & 0x28L) != 0) {
            this.itemActions.setOrganization(organization);
            this.itemBroadcaster.setOrganization(organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView3, organization);
        }
        // 0x38 adds the event bit. The header image is redone when the organization, the event or
        // everything changed; for example, 0x10 & 0x38 is 0x10.
        if ((dirtyFlags & 0x38L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_eventHeaderBranding(this.mboundView2, organization, event);
        }
        // Included bindings run last, after receiving the organization above, so their own pass
        // sees the new value in the same frame.
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemBroadcaster);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemActions
        flag 1 (0x2L): GeneralRestrictedContent
        flag 2 (0x4L): ItemBroadcaster
        flag 3 (0x8L): organization
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
