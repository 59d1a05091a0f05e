/*
 * Connects the non-game event header card's views to their binding and keeps one bindable effect:
 * GlobalBRBinding.BR_secondaryColorAsBg applied to the frame layout with the organization. Eleven
 * views are mapped into slots and passed to the base constructor. The included restricted-content
 * binding is linked as a child, given the lifecycle owner, invalidated along with this one and
 * bound at the end of every pass. Dirty bits set under the object's lock decide whether
 * executeBindings reapplies the background.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventHeaderNonGameItemBindingImpl extends EventHeaderNonGameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the card, 1 the frame layout, 2 the include, and 3 through 10 the
        // views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"general_restricted_content"},
            new int[] {2},
            new int[] {com.pelnotro.label.R.layout.general_restricted_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotro.label.R.id.item_hour, 3);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_other_status, 4);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_live, 5);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_day, 6);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_date, 7);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_partner, 8);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_title, 9);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_description, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public EventHeaderNonGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EventHeaderNonGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, so itemDescription comes from slot
        // 10 and itemTitle last from slot 9; the single local field is the one onFieldChange
        // treats as the included binding.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        setContainedBinding(this.generalRestrictedContent);
        this.itemContainer.setTag(null);
        // The frame layout has no id and no public field; it is kept privately as the target of
        // the background binding.
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside the 0xa mask, so the first pass
                // applies the background even with a null organization.
                mDirtyFlags = 0x8L;
        }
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
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 are the organization and event variables; any other id returns false.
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

    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.telranor.sdk.model.Event Event) {
        // Stores the event only, with no dirty bit, notification or rebind.
        this.mEvent = Event;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // For field id 0 from the child, this sets 0x1 and returns true so the base class
        // schedules a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0xa is 0x2 | 0x8; for example, after only setOrganization the flags are 0x2, and 0x2 &
        // 0xa is nonzero, so the background is reapplied.
        if ((dirtyFlags & 0xaL) != 0) {
                    com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.frameLayout, organization);
        }
        // Runs the child's pending bindings on every pass, even when only its own bit 0x1 was set.
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): generalRestrictedContent
        flag 1 (0x2L): organization
        flag 3 (0x8L): null
    flag mapping end*/
}
