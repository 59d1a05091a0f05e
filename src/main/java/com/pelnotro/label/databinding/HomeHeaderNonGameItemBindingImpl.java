/*
 * Binds an Organization into a header card that contains four included sub-layouts (timer, more,
 * actions and restricted content) plus plain views found by id. The static tables tell mapBindings
 * where each view and include goes in a 17-slot array, and the constructor hands those slots to
 * the parent type and registers each include as a contained binding. Setters and child-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, pushes the organization into the children and styled views when needed, and
 * then runs each child's own bindings on every pass.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class HomeHeaderNonGameItemBindingImpl extends HomeHeaderNonGameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call takes the index of the containing view, the include tags, the
        // array slots for their bindings and their layout resources. Index 0 (the card root) holds
        // restricted content in slot 7. Index 1 holds actions in slot 6. Index 2 holds timer in
        // slot 4 and more in slot 5. The 17 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {7},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(1, 
            new String[] {"home_header_actions_content"},
            new int[] {6},
            new int[] {R.layout.home_header_actions_content});
        sIncludes.setIncludes(2, 
            new String[] {"home_header_timer_content", "home_header_more_content"},
            new int[] {4, 5},
            new int[] {R.layout.home_header_timer_content,
                R.layout.home_header_more_content});
        // Views that have an id but no binding expression are mapped by id to slots 8 through 16,
        // which is where the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_background, 8);
        sViewsWithIds.put(R.id.item_hour, 9);
        sViewsWithIds.put(R.id.item_other_status, 10);
        sViewsWithIds.put(R.id.item_live, 11);
        sViewsWithIds.put(R.id.item_day, 12);
        sViewsWithIds.put(R.id.item_date, 13);
        sViewsWithIds.put(R.id.item_partner, 14);
        sViewsWithIds.put(R.id.item_title, 15);
        sViewsWithIds.put(R.id.item_description, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * mboundView1 (slot 1) contains the actions include and mboundView2 (slot 2) contains the
     * timer and more includes; neither receives a value directly.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * Slot 3; executeBindings gives it the secondary-colour background.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * mapBindings walks the inflated hierarchy once and fills a 17-element array using the static
     * tables, and the private constructor then unpacks that array.
     */
    public HomeHeaderNonGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeHeaderNonGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching cases 0
        // to 3 in onFieldChange. Each cast must agree with the slot fixed in the static tables, or
        // a ClassCastException is thrown.
        super(bindingComponent, root, 4
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[7]
            , (com.pelnotro.label.databinding.HomeHeaderActionsContentBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.pelnotro.label.databinding.HomeHeaderMoreContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.pelnotro.label.databinding.HomeHeaderTimerContentBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // Includes are registered as contained bindings so their rebind requests go through this
        // parent, and executeBindings runs them through executeBindingsOn.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemActions);
        // Views with binding expressions carry a data-binding tag that mapBindings uses to find
        // them; once the view is mapped, the tag is cleared to null.
        this.itemContainer.setTag(null);
        setContainedBinding(this.itemMore);
        setContainedBinding(this.itemTimer);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil lookup on that
        // view returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single 0x40 bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests mask 0x50, and 0x40 & 0x50 = 0x40, so a full invalidation
                // pushes the organization again even if it never changed.
                mDirtyFlags = 0x40L;
        }
        // Each include keeps its own dirty flags, so it is invalidated separately.
        itemTimer.invalidateAll();
        itemMore.invalidateAll();
        itemActions.invalidateAll();
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own-flag check runs under the lock so it sees bits set by setters on other threads;
        // the includes are then asked in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTimer.hasPendingBindings()) {
            return true;
        }
        if (itemMore.hasPendingBindings()) {
            return true;
        }
        if (itemActions.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 4 goes to setOrganization and id 2 goes to setEvent. Any other id returns
        // false without changing state. A value of the wrong type makes the cast throw.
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
        // Sets bit 0x10, which lies inside the 0x50 mask, then notifies observers of id 4 and
        // schedules a rebind. A null organization is stored and passed on like any other value.
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable Event Event) {
        // The event is only stored. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads mEvent, so changing it alters no view here.
        this.mEvent = Event;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to all four includes.
        super.setLifecycleOwner(lifecycleOwner);
        itemTimer.setLifecycleOwner(lifecycleOwner);
        itemMore.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field order given to the parent: 0 actions, 1 more, 2
        // restricted content, 3 timer. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemActions((com.pelnotro.label.databinding.HomeHeaderActionsContentBinding) object, fieldId);
            case 1 :
                return onChangeItemMore((com.pelnotro.label.databinding.HomeHeaderMoreContentBinding) object, fieldId);
            case 2 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 3 :
                return onChangeItemTimer((com.pelnotro.label.databinding.HomeHeaderTimerContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActions(com.pelnotro.label.databinding.HomeHeaderActionsContentBinding ItemActions, int fieldId) {
        // Only fieldId 0 sets a bit here (0x1; the other handlers use 0x2, 0x4 and 0x8). These
        // bits lie outside the 0x50 mask, so a child change alone marks pending work but never
        // pushes the organization again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMore(com.pelnotro.label.databinding.HomeHeaderMoreContentBinding ItemMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimer(com.pelnotro.label.databinding.HomeHeaderTimerContentBinding ItemTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;

        // This block runs for bit 0x10 (organization set) or 0x40 (full invalidate). For example,
        // after setOrganization only, 0x10 & 0x50 = 0x10, so it runs. After a child change such as
        // 0x1, 0x1 & 0x50 = 0, so it is skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            this.itemActions.setOrganization(organization);
            GlobalBRBinding.BR_primaryColorAsCardViewBg(this.itemContainer, organization);
            this.itemMore.setOrganization(organization);
            this.itemTimer.setOrganization(organization);
            GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView3, organization);
        }
        // The includes are executed on every pass, whether or not this binding's own bits were
        // set, so their pending changes are applied in the same frame.
        executeBindingsOn(itemTimer);
        executeBindingsOn(itemMore);
        executeBindingsOn(itemActions);
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemActions
        flag 1 (0x2L): itemMore
        flag 2 (0x4L): generalRestrictedContent
        flag 3 (0x8L): itemTimer
        flag 4 (0x10L): organization
        flag 6 (0x40L): null
    flag mapping end*/
}
