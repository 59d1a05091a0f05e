/*
 * Connects the game_mvp_item views to the Organization variable and to six nested bindings, and
 * refreshes them lazily through a bit mask of dirty flags. The static tables tell mapBindings
 * where each included layout and each view with an id goes in a 23-slot array, and the constructor
 * casts those slots into fields. Setting the organization, or a change reported by a nested
 * binding, sets a flag and requests a rebind. executeBindings then takes and clears the flags
 * under the lock, applies colors and forwards the organization when flag 5 or 6 is set, and
 * finally runs every nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * cascade to the same six nested bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class GameMvpItemBindingImpl extends GameMvpItemBinding {

    /**
     * Each entry maps a parent slot (2, 3, 4, 6, 7) to the included layouts it holds, giving their
     * names, target slots and layout resources; 23 is the total slot count, 0 to 22.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The container in slot 2 includes game_item_type, whose binding lands in slot 8 and
        // becomes itemType.
        sIncludes.setIncludes(2, 
            new String[] {"game_item_type"},
            new int[] {8},
            new int[] {R.layout.game_item_type});
        sIncludes.setIncludes(3, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {10},
            new int[] {R.layout.general_horizontal_divider_content});
        sIncludes.setIncludes(4, 
            new String[] {"general_restricted_content"},
            new int[] {9},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(6, 
            new String[] {"game_mvp_player_item"},
            new int[] {11},
            new int[] {R.layout.game_mvp_player_item});
        // The three parallel arrays must list the names, slots and layouts in the same order:
        // game_item_points_status goes to slot 12 (itemPointsStatus) and game_item_status goes to
        // slot 13 (itemStatus).
        sIncludes.setIncludes(7, 
            new String[] {"game_item_points_status", "game_item_status"},
            new int[] {12, 13},
            new int[] {R.layout.game_item_points_status, R.layout.game_item_status});
        // Views found by their android id fill slots 14 to 22. Slots 0 to 7 appear neither here
        // nor as include targets; the constructor clears the tags on those views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_mvp_land, 14);
        sViewsWithIds.put(R.id.item_mvp_title, 15);
        sViewsWithIds.put(R.id.item_mvp_image_parent, 16);
        sViewsWithIds.put(R.id.item_mvp_image, 17);
        sViewsWithIds.put(R.id.item_mvp_name, 18);
        sViewsWithIds.put(R.id.item_mvp_votes_label, 19);
        sViewsWithIds.put(R.id.item_partner, 20);
        sViewsWithIds.put(R.id.item_answers, 21);
        sViewsWithIds.put(R.id.item_action, 22);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * mboundView0 to mboundView7 hold the unnamed containers in slots 0 to 4, 6 and 7; only
     * mboundView1 receives a binding (a background color), and the others just have their tags
     * cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Divider include from slot 10, which has no public field; it receives the organization in
     * executeBindings alongside the public nested bindings.
     */
    @NonNull
    private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding mboundView31;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;

    /**
     * mapBindings walks root once and fills the 23 slots using the two static tables; the private
     * constructor then consumes that array.
     */
    public GameMvpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GameMvpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 must match the onFieldChange cases 0 to 4. The casts must follow the base
        // constructor's parameter order, so slot 5, the one unlisted view, becomes itemMvpVotes.
        super(bindingComponent, root, 5
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.pelnotro.label.databinding.GameItemPointsStatusBinding) bindings[12]
            , (com.pelnotro.label.databinding.GameItemStatusBinding) bindings[13]
            , (com.pelnotro.label.databinding.GameItemTypeBinding) bindings[8]
            , (com.pelnotro.label.databinding.GameMvpPlayerItemBinding) bindings[11]
            );
        // Registering each nested binding as contained lets its changes reach onFieldChange and
        // ties its rebinds to this parent.
        setContainedBinding(this.generalRestrictedContent);
        // Clears the tag mapBindings used to locate this view, so the view carries no leftover
        // lookup marker.
        this.itemMvpVotes.setTag(null);
        setContainedBinding(this.itemPointsStatus);
        setContainedBinding(this.itemStatus);
        setContainedBinding(this.itemType);
        setContainedBinding(this.itemVoted);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so a later bind() on that root can return it.
        setRootTag(root);
        // Forces a first pass, so colors are applied even when no organization is ever set and the
        // value stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with only
                // flag 6 (0x40). That flag is inside the 0x60 mask, so it alone makes
                // executeBindings rerun the organization branch.
                mDirtyFlags = 0x40L;
        }
        // Each nested binding is invalidated too, so that all of them rebind fully in the same
        // pass.
        itemType.invalidateAll();
        generalRestrictedContent.invalidateAll();
        mboundView31.invalidateAll();
        itemVoted.invalidateAll();
        itemPointsStatus.invalidateAll();
        itemStatus.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several changes collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first and returns at the first nested binding with work pending; it
        // reports false only when all seven sources are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemType.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (itemVoted.hasPendingBindings()) {
            return true;
        }
        if (itemPointsStatus.hasPendingBindings()) {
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
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        // The field is written before the flag is set, so a pass triggered by the flag already
        // reads the new value.
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that property 4 changed, separately from the
        // rebind scheduled next.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every nested binding gets the same owner; otherwise any lifecycle-aware data inside them
        // would not follow this item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemType.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        itemVoted.setLifecycleOwner(lifecycleOwner);
        itemPointsStatus.setLifecycleOwner(lifecycleOwner);
        itemStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot, 0 to 4, each tied to one nested binding; returning
        // true means a flag was set and a rebind is due, while any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVoted((com.pelnotro.label.databinding.GameMvpPlayerItemBinding) object, fieldId);
            case 1 :
                return onChangeItemPointsStatus((com.pelnotro.label.databinding.GameItemPointsStatusBinding) object, fieldId);
            case 2 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 3 :
                return onChangeItemType((com.pelnotro.label.databinding.GameItemTypeBinding) object, fieldId);
            case 4 :
                return onChangeItemStatus((com.pelnotro.label.databinding.GameItemStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVoted(com.pelnotro.label.databinding.GameMvpPlayerItemBinding ItemVoted, int fieldId) {
        // fieldId 0 means the whole nested object changed. Only that marks flag 0 (0x1), which
        // lies outside the 0x60 mask: the next pass just reruns the nested bindings and leaves
        // this binding's own views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPointsStatus(com.pelnotro.label.databinding.GameItemPointsStatusBinding ItemPointsStatus, int fieldId) {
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
    private boolean onChangeItemType(com.pelnotro.label.databinding.GameItemTypeBinding ItemType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(com.pelnotro.label.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // 0x60 covers flag 5 (organization) and flag 6 (invalidate all). For example, after
        // setOrganization dirtyFlags is 0x20, and 0x20 & 0x60 = 0x20, so the branch runs; after
        // only an itemVoted change it is 0x1, and 0x1 & 0x60 = 0, so it is skipped.
        if ((dirtyFlags & 0x60L) != 0) {
                com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.itemMvpVotes, organization);
                // Forwarding marks each nested binding dirty. itemVoted and
                // generalRestrictedContent are not given the organization here.
                this.itemPointsStatus.setOrganization(organization);
                this.itemStatus.setOrganization(organization);
                this.itemType.setOrganization(organization);
                com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
                this.mboundView31.setOrganization(organization);
        }
        // Runs the nested bindings inside this pass, after they received the organization above,
        // so they show it without waiting for their own scheduled rebind.
        executeBindingsOn(itemType);
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(mboundView31);
        executeBindingsOn(itemVoted);
        executeBindingsOn(itemPointsStatus);
        executeBindingsOn(itemStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVoted
        flag 1 (0x2L): itemPointsStatus
        flag 2 (0x4L): generalRestrictedContent
        flag 3 (0x8L): itemType
        flag 4 (0x10L): itemStatus
        flag 5 (0x20L): organization
        flag 6 (0x40L): null
    flag mapping end*/
}
