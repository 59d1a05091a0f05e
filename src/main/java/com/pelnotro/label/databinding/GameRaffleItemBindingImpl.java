/*
 * Binds an Organization to the raffle item view tree and forwards it to two of the three included
 * bindings. Construction maps the 17 view slots of the layout, wires the included bindings as
 * children, clears binding tags and marks everything dirty. setOrganization and change reports
 * from the included bindings set bits in mDirtyFlags and request a rebind; executeBindings then
 * reads and clears those bits under the lock, applies the organization only when its bit or the
 * invalidate-all bit is set, and in every pass lets the three children run their own pending
 * bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class GameRaffleItemBindingImpl extends GameRaffleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the number of slots mapBindings fills: 0 to 6 are tagged views, 7 to 9 the
        // included layouts, and 10 to 16 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include inside slot 1 lands in slot 7 as a GameItemTypeBinding; likewise slot 2
        // holds slot 8 and slot 6 holds slot 9, matching the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"game_item_type"},
            new int[] {7},
            new int[] {R.layout.game_item_type});
        sIncludes.setIncludes(2, 
            new String[] {"general_restricted_content"},
            new int[] {8},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(6, 
            new String[] {"game_item_status"},
            new int[] {9},
            new int[] {R.layout.game_item_status});
        // Views without binding expressions are located by resource id, each at a fixed slot that
        // the constructor later casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 10);
        sViewsWithIds.put(R.id.item_title, 11);
        sViewsWithIds.put(R.id.item_participants, 12);
        sViewsWithIds.put(R.id.item_partner, 13);
        sViewsWithIds.put(R.id.item_rewads_count, 14);
        sViewsWithIds.put(R.id.item_rewards, 15);
        sViewsWithIds.put(R.id.item_action, 16);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    // bits 0-2: included bindings changed, bit 3: organization, bit 4: invalidate all
    private long mDirtyFlags = -1L;

    public GameRaffleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor unpacks, so slot indices must stay in step with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GameRaffleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one observed slot per included binding, matching the three
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.pelnotro.label.databinding.GameItemStatusBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.pelnotro.label.databinding.GameItemTypeBinding) bindings[7]
            );
        // Makes this binding the container of the child, so a rebind the child requests is
        // scheduled through this binding rather than on its own.
        setContainedBinding(this.generalRestrictedContent);
        // Clears the tag mapBindings used to find this view, so it does not linger on the view.
        this.itemRules.setTag(null);
        setContainedBinding(this.itemStatus);
        this.itemTimeInfo.setTag(null);
        setContainedBinding(this.itemType);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root so the library can find this binding again from the view, which bind
        // relies on.
        setRootTag(root);
        // Forces the first pass to apply the organization block and to refresh every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone already selects the organization block
                // in executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their next pass is a full one as well.
        itemType.invalidateAll();
        generalRestrictedContent.invalidateAll();
        itemStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; any set bit, even one set only by a child change, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise pending work in any child counts, because executeBindings runs the children
        // too.
        if (itemType.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        if (itemStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is recognised; any other id returns false and changes nothing. A
        // non-null value of another type throws ClassCastException here.
        if (4 == variableId) {
            setOrganization((Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable Organization Organization) {
        // The field is written outside the lock; the 0x8 bit set next makes the coming
        // executeBindings pick the value up.
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding, which is itself an Observable, that property 4 changed.
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame fold into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so any lifecycle-aware observation in their layouts follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemType.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to the included bindings; an unknown id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 1 :
                return onChangeItemType((com.pelnotro.label.databinding.GameItemTypeBinding) object, fieldId);
            case 2 :
                return onChangeItemStatus((com.pelnotro.label.databinding.GameItemStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // Only fieldId 0, the id for all properties, marks bit 0x1 and returns true; any other
        // fieldId returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemType(com.pelnotro.label.databinding.GameItemTypeBinding ItemType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(com.pelnotro.label.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits that start the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;

        // 0x18 covers bit 3 (organization) and bit 4 (invalidate all). After setOrganization
        // alone, flags are 0x8 and 0x8 & 0x18 = 0x8, so the block runs; after only an item type
        // change, flags are 0x2 and 0x2 & 0x18 = 0, so it is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
                    // The organization goes to GlobalBRBinding helpers for itemRules, itemTimeInfo
                    // and the card in slot 3, and is set on itemStatus and itemType; a null
                    // organization is passed along unchanged.
                    GlobalBRBinding.BR_primaryColorAsTxt(this.itemRules, organization);
                    this.itemStatus.setOrganization(organization);
                    GlobalBRBinding.BR_secondaryColorAsTxt(this.itemTimeInfo, organization);
                    this.itemType.setOrganization(organization);
                    GlobalBRBinding.BR_primaryColorAsCardViewBg(this.mboundView3, organization);
        }
        // Runs each child's pending bindings after the organization was set on them, so the
        // children show the new value in this same pass.
        executeBindingsOn(itemType);
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemStatus);
    }
}
