/*
 * Connects the game event header card's views to their binding and keeps one bindable effect:
 * GlobalBRBinding.BR_secondaryColorAsBg applied to the frame layout with the organization.
 * Eighteen views are mapped into slots and handed to the base constructor. The included
 * restricted-content binding is linked as a child, given the lifecycle owner, invalidated along
 * with this one and bound at the end of every pass. Setters and the child-change callback set bits
 * in mDirtyFlags under the object's lock. executeBindings takes and clears those bits and
 * reapplies the background only when the organization bit or the invalidate-all bit is set.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventHeaderGameItemBindingImpl extends EventHeaderGameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the card, 1 the frame layout, 2 the include, and 3 through 17 the
        // views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include is registered under the view in slot 0 and fills slot 2.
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
        sViewsWithIds.put(com.pelnotro.label.R.id.item_description, 9);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_logo, 10);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_name, 11);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_score, 12);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_championship_logo, 13);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_sets, 14);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_logo, 15);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_name, 16);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_score, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public EventHeaderGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EventHeaderGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, which onFieldChange treats as the included binding; slots
        // follow the base constructor's parameter order, not numeric order, so
        // itemChampionshipLogo comes second from slot 13.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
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
                // applies the background even while the organization is null.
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
            // Bit 0x2 marks the organization, which executeBindings tests with the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.telranor.sdk.model.Event Event) {
        // Stores the event only, with no dirty bit, notification or rebind, so a new event alone
        // does not trigger executeBindings.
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
        // For field id 0 from the child, this sets bit 0x1 and returns true, and the base class
        // then schedules a rebind; any other field id is ignored.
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

        // 0xa is 0x2 | 0x8, meaning the organization was set or everything was invalidated; a
        // child change alone gives 0x1 & 0xa = 0, so it skips the background but still reaches
        // executeBindingsOn.
        if ((dirtyFlags & 0xaL) != 0) {
                    com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.frameLayout, organization);
        }
        // Runs the child's pending bindings on every pass, whichever bits were set.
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
