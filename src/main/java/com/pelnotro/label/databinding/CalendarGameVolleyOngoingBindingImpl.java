/*
 * Binds an Organization and an Event onto the ongoing volleyball calendar card. The constructor
 * turns the mapped bindings array into typed views and three included bindings. Setters set bits
 * in mDirtyFlags and request a rebind, and executeBindings consumes those bits to decide which
 * work to redo. The organization is pushed into the actions and broadcaster bindings and, with the
 * event, into GlobalBRBinding helpers for the card, frame and header image. Invalidation, pending
 * checks, lifecycle owner and execution all extend to the included bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class CalendarGameVolleyOngoingBindingImpl extends CalendarGameVolleyOngoingBinding  {

    /**
     * The root view in slot 0 holds the broadcaster and actions includes in slots 5 and 6. The
     * card in slot 1 holds the restricted-content include in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 7 to 18. For example, R.id.item_sets lands in slot 15, which the
     * constructor casts to LinearLayoutCompat for itemSets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: four unnamed views, three includes and twelve id'd views. This count must
        // match the one passed to mapBindings.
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
    /**
     * Slot 0, the parent of the broadcaster and actions includes.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1, passed with the organization to BR_primaryColorAsCardViewBg; it hosts the
     * restricted-content include.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * Slot 2, the only view whose binding reads the event.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Slot 3, passed with the organization to BR_secondaryColorAsBg.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * mapBindings fills the 19-slot array from the root's view tree before the private constructor
     * reads it.
     */
    public CalendarGameVolleyOngoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CalendarGameVolleyOngoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not numeric order. Slot 7,
        // mapped from R.id.item_live, is the seventh argument and becomes itemLive, an
        // AppCompoundIconTextView. The 3 counts the observed included bindings.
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
        // All bits are set until the invalidateAll call at the end narrows them to 0x20.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Marks the included bindings as contained, so their rebind requests go through this
        // binding.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemBroadcaster);
        // Unnamed views are taken from slots 0 to 3 and their tags reset to null.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so looking it up from that view returns it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Bit 0x20 alone satisfies both checks in executeBindings. The included bindings are
     * invalidated separately because their bits live in their own objects.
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
     * True if this binding has any bit set or any included binding still has pending work.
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
     * Id 4 sets the organization and id 2 the event; any other id returns false and leaves state
     * untouched.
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
     * Records the value and bit 0x8, notifies property 4, then requests a rebind. The views update
     * in a later executeBindings, not here.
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
     * Records bit 0x10 and notifies property 2. Only the header image call depends on this value.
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
     * Applies the owner to this binding and all three includes so they share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemBroadcaster.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local fields 0, 1 and 2 are the actions, restricted-content and broadcaster bindings.
     * Unknown ids return false and request nothing.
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
     * Field id 0 sets bit 0x1 and returns true; other ids return false.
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
     * Field id 0 sets bit 0x2; others are ignored.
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
     * Field id 0 sets bit 0x4; others are ignored.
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
     * Taking and zeroing the bits in one locked step means a setter racing this pass leaves a new
     * bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so the latest stored values are bound.
        com.telranor.sdk.model.Organization organization = mOrganization;
        com.telranor.sdk.model.Event event = mEvent;

        // True when the organization changed (0x8) or on a full rebind (0x20). After only
        // setOrganization, 0x8 & 0x28 is 0x8, so this block runs. Bits 0x1 to 0x4 alone reach
        // neither block.
        if ((dirtyFlags & 0x28L) != 0) {
            this.itemActions.setOrganization(organization);
            this.itemBroadcaster.setOrganization(organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView3, organization);
        }
        // 0x38 covers organization, event or full rebind. After only setEvent, 0x10 & 0x38 is
        // nonzero, while the block above is skipped.
        if ((dirtyFlags & 0x38L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_eventHeaderBranding(this.mboundView2, organization, event);
        }
        // Included bindings execute after receiving the organization above, so they bind the new
        // value in this same pass.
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
