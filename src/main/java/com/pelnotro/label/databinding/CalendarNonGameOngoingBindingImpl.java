/*
 * Implements the ongoing calendar card binding, keeping its views and three included layouts in
 * step with one organization. mapBindings splits the inflated tree into 13 slots; the constructor
 * keeps the root, card and frame and passes the rest to the base class. Organization changes and
 * child notifications set bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits and applies the organization to two children and two containers. It then executes each
 * child, so the included layouts update in the same pass.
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

public class CalendarNonGameOngoingBindingImpl extends CalendarNonGameOngoingBinding  {

    /**
     * Nesting rules for mapBindings: the card in slot 1 contains general_restricted_content at
     * slot 3. The root in slot 0 contains the broadcaster and actions layouts at slots 4 and 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for the named views in slots 6 to 12, including item_live at slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 matches the slot count used in the public constructor and covers slots 0 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"general_restricted_content"}, new int[]{3}, new int[]{R.layout.general_restricted_content});
        sIncludes.setIncludes(0, new String[]{"calendar_broadcaster_content", "calendar_actions_content"}, new int[]{4, 5}, new int[]{R.layout.calendar_broadcaster_content, R.layout.calendar_actions_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 6);
        sViewsWithIds.put(R.id.item_image_gradient, 7);
        sViewsWithIds.put(R.id.item_live, 8);
        sViewsWithIds.put(R.id.item_cancel_or_postponed, 9);
        sViewsWithIds.put(R.id.item_partner, 10);
        sViewsWithIds.put(R.id.item_description, 11);
        sViewsWithIds.put(R.id.item_title, 12);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final com.google.android.material.card.MaterialCardView mboundView1;
    private final android.widget.FrameLayout mboundView2;

    /**
     * Bit meanings: 0x1 actions child, 0x2 restricted-content child, 0x4 broadcaster child, 0x8
     * organization, 0x20 full invalidate. The -1 start is overwritten by the invalidateAll call at
     * the end of the constructor.
     */
    private long mDirtyFlags = -1;

    /**
     * Fills a 13-slot array from the root using the include and id tables, then defers to the
     * private constructor.
     */
    public CalendarNonGameOngoingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CalendarNonGameOngoingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: bindings[8] becomes itemLive,
        // an AppCompoundIconTextView, and bindings[10] becomes itemPartner.
        super(bindingComponent, root, 3
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[3], (com.pelnotro.label.databinding.CalendarActionsContentBinding) bindings[5], (com.pelnotro.label.databinding.CalendarBroadcasterContentBinding) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[9], (com.google.android.material.textview.MaterialTextView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.FrameLayout) bindings[7], (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (com.google.android.material.textview.MaterialTextView) bindings[12]
        );
        // Each included binding is marked as contained by this binding, so a change inside it can
        // trigger a rebind here.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemBroadcaster);
        // The root, card and frame have no public field; only executeBindings uses them, and each
        // tag is reset after capture.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Ensures the first pass applies the organization even if no setter is ever called.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough: 0x20 is inside the 0x28 mask, so the next pass
            // reapplies the organization.
            mDirtyFlags = 0x20L;
        }
        // Resets each child as well, so the full pass reaches every included layout.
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
        // Any child with outstanding work counts as pending for this binding too.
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
     * Routes id 4 to setOrganization and id 2 to setEvent; other ids return false with no side
     * effect.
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
            // Marks the organization bit: 0x8 & 0x28 = 0x8, so the next executeBindings takes the
            // organization branch.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        // Queues the rebind rather than binding at once.
        super.requestRebind();
    }

    /**
     * Keeps the value for getEvent only; no flag changes and no rebind is requested.
     */
    @Override
    public void setEvent(@Nullable Event Event) {
        this.mEvent = Event;
    }

    /**
     * Each child gets the same owner so any lifecycle-aware bindings inside it follow this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        this.itemBroadcaster.setLifecycleOwner(lifecycleOwner);
        this.itemActions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field 0 to actions, 1 to restricted content and 2 to broadcaster; any other id
     * reports no change.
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
     * Field 0 of the child sets 0x1 and reports a change; other fields return false.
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
     * Field 0 of the restricted-content child sets 0x2 and reports a change; other fields return
     * false.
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
     * Field 0 of the broadcaster child sets 0x4 and reports a change; other fields return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a concurrent setter's bit lands on a fresh
        // value and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read keeps the four consumers below consistent; null is passed through unchanged.
        Organization organizationInfo = mOrganization;

        // organization changed or a full rebind was requested
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: flags 0x4 from a broadcaster change give 0x4 & 0x28 = 0, so these four
            // calls are skipped.
            this.itemActions.setOrganization(organizationInfo);
            this.itemBroadcaster.setOrganization(organizationInfo);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.mboundView1, organizationInfo);
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView2, organizationInfo);
        }
        // Ordered after the organization push so each child binds with the value just set on it.
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemBroadcaster);
        executeBindingsOn(itemActions);
    }
}
