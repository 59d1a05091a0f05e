/*
 * Binds the focused calendar card for a non-game event and keeps its views in step with an
 * organization. The constructor maps the inflated tree into 15 slots, registers three included
 * child bindings and marks everything dirty. Setters and child changes record bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the object lock,
 * pushes the organization into two children and two containers, and runs each child's own
 * bindings. Only the organization bit leads to view writes; setEvent just stores its value.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class CalendarNonGameFocusedBindingImpl extends CalendarNonGameFocusedBinding  {

    /**
     * Include table for mapBindings: slot 1 (the card) holds general_restricted_content at slot 3.
     * Slot 0 (the root) holds the broadcaster and actions layouts at slots 4 and 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 14, the named views handed to the base constructor. Slots 0 to 2
     * have no id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 must equal the slot count passed to mapBindings in the public constructor, or the
        // highest slot, 14, has no room.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"general_restricted_content"}, new int[]{3}, new int[]{R.layout.general_restricted_content});
        sIncludes.setIncludes(0, new String[]{"calendar_broadcaster_content", "calendar_actions_content"}, new int[]{4, 5}, new int[]{R.layout.calendar_broadcaster_content, R.layout.calendar_actions_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 6);
        sViewsWithIds.put(R.id.item_image_gradient, 7);
        sViewsWithIds.put(R.id.item_hour, 8);
        sViewsWithIds.put(R.id.item_cancel_or_postponed, 9);
        sViewsWithIds.put(R.id.item_day, 10);
        sViewsWithIds.put(R.id.item_date, 11);
        sViewsWithIds.put(R.id.item_partner, 12);
        sViewsWithIds.put(R.id.item_description, 13);
        sViewsWithIds.put(R.id.item_title, 14);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final com.google.android.material.card.MaterialCardView mboundView1;
    private final android.widget.FrameLayout mboundView2;

    /**
     * Pending-work bits: 0x1 is actions, 0x2 is restricted content, 0x4 is broadcaster, 0x8 is the
     * organization and 0x20 is a full invalidate. The constructor's invalidateAll replaces the
     * initial -1 with 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills a 15-slot array from the two static tables; the private
     * constructor then casts each slot.
     */
    public CalendarNonGameFocusedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CalendarNonGameFocusedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, matching localFieldId 0 to 2 in
        // onFieldChange. Arguments follow the base constructor's parameter order, not slot order,
        // so bindings[5] (actions) comes before bindings[4] (broadcaster).
        super(bindingComponent, root, 3
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[3], (com.pelnotro.label.databinding.CalendarActionsContentBinding) bindings[5], (com.pelnotro.label.databinding.CalendarBroadcasterContentBinding) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[9], (com.google.android.material.textview.MaterialTextView) bindings[11], (com.google.android.material.textview.MaterialTextView) bindings[10], (com.google.android.material.textview.MaterialTextView) bindings[13], (com.google.android.material.textview.MaterialTextView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.FrameLayout) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (com.google.android.material.textview.MaterialTextView) bindings[14]
        );
        // Registers each included binding as contained by this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemBroadcaster);
        // Slots 0 to 2 stay private because only executeBindings writes to them. Each tag is
        // cleared once the view is captured.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass that pushes the current organization, even while it is still null.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 alone is enough because the 0x28 mask in
            // executeBindings treats it like an organization change.
            mDirtyFlags = 0x20L;
        }
        // The children are reset too, since their own pending state decides what executeBindingsOn
        // does for them.
        this.generalRestrictedContent.invalidateAll();
        this.itemBroadcaster.invalidateAll();
        this.itemActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A child with pending work makes this binding report
        // pending even when its own flags are 0.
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
     * Variable id 4, the same id that setOrganization passes to notifyPropertyChanged, goes to
     * setOrganization, and id 2 goes to setEvent. Any other id returns false and changes nothing.
     * A value of the wrong type throws ClassCastException at the cast.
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

    @Override
    public void setOrganization(@Nullable Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Example: flags 0x8 masked with 0x28 give 0x8, which is non-zero, so the next pass
            // pushes this organization.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        // Schedules a later executeBindings pass instead of binding now.
        super.requestRebind();
    }

    /**
     * Stores the reference only. It sets no bit and requests no rebind, and executeBindings does
     * not read mEvent.
     */
    @Override
    public void setEvent(@Nullable Event Event) {
        this.mEvent = Event;
    }

    /**
     * Forwards the owner to all three children so observers in the included layouts follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        this.itemBroadcaster.setLifecycleOwner(lifecycleOwner);
        this.itemActions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 2 are the actions, restricted-content and broadcaster children. Unknown
     * ids return false, so no rebind follows.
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
     * Only fieldId 0 counts. It sets 0x1 and returns true so a rebind is requested; any other
     * field id is ignored.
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
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step. A setter that runs after this sets its bit again
        // and gets another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both children and both GlobalBRBinding calls see the same value, null
        // included.
        Organization organizationInfo = mOrganization;

        // organization changed or a full rebind was requested
        if ((dirtyFlags & 0x28L) != 0) {
            // A child-only change leaves 0x1, and 0x1 & 0x28 = 0, so this block is skipped while
            // the children below still run.
            this.itemActions.setOrganization(organizationInfo);
            this.itemBroadcaster.setOrganization(organizationInfo);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.mboundView1, organizationInfo);
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView2, organizationInfo);
        }
        // Runs after the organization has been set on the children, so they bind the new value in
        // this same pass.
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemBroadcaster);
        executeBindingsOn(itemActions);
    }
}
