/*
 * Binds the user info screen layout. One tree walk locates 24 views and included layouts, and one
 * Organization value is pushed to the app bar colour, the header image and six included child
 * bindings. All state is a single dirty bitmask guarded by this object's lock: setOrganization
 * sets 0x20, invalidateAll sets 0x40, and changes reported by the five watched children set 0x1 to
 * 0x10. executeBindings takes and clears that mask, applies the Organization only when bit 0x20 or
 * 0x40 is present, and then runs pending work in each child so the whole tree settles in one pass.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

/**
 * Concrete binding for the screen; the superclass holds the public view fields, which the private
 * constructor fills from the bindings array.
 */
public class InfoUserScreenBindingImpl extends InfoUserScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 23 of the bindings array. Each setIncludes call names the parent slot (0, 2,
        // 4 or 5) whose include tags hold child layouts and the slots where their bindings land
        // (12, 6, 7, and 8 to 11). For example, the progress layout included in the root ends up
        // in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"general_progress_load"},
            new int[] {12},
            new int[] {R.layout.general_progress_load});
        sIncludes.setIncludes(2, 
            new String[] {"info_header_content"},
            new int[] {6},
            new int[] {R.layout.info_header_content});
        sIncludes.setIncludes(4, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {7},
            new int[] {R.layout.general_horizontal_divider_content});
        // Slot 5 carries four includes in one call, and the three arrays are parallel: ladder goes
        // to slot 8, achievements to 9, favorites to 10 and ticketing to 11. Keep the order
        // matched when adding or removing one.
        sIncludes.setIncludes(5, 
            new String[] {"info_user_ladder_content", "info_user_achievements_content", "info_user_favorites_content", "info_user_ticketing_content"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.info_user_ladder_content,
                R.layout.info_user_achievements_content,
                R.layout.info_user_favorites_content,
                R.layout.info_user_ticketing_content});
        // Views found by resource id take slots 13 to 23; these numbers must agree with the
        // indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.item_my_info, 14);
        sViewsWithIds.put(R.id.item_sign_out, 15);
        sViewsWithIds.put(R.id.item_section_settings, 16);
        sViewsWithIds.put(R.id.item_messages_indicator, 17);
        sViewsWithIds.put(R.id.item_messages, 18);
        sViewsWithIds.put(R.id.item_settings, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
        sViewsWithIds.put(R.id.info_user_rules_levels, 21);
        sViewsWithIds.put(R.id.info_user_rules, 22);
        sViewsWithIds.put(R.id.info_user_levels, 23);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root coordinator and the other private views below are kept so their tags can be
     * cleared. For the includes, they are also kept so they can be invalidated, rebound and given
     * the lifecycle owner along with the named children.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The progress include in the root takes part in invalidation and execution but never receives
     * the Organization.
     */
    @NonNull
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Header image that executeBindings styles through BR_infoUserHeaderBranding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * Divider include found inside slot 4; unlike the progress include, it does receive the
     * Organization.
     */
    @NonNull
    private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding mboundView41;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;

    /**
     * Walks the inflated tree once with mapBindings, sized 24 to match the slots declared above,
     * and hands the filled array to the private constructor.
     */
    public InfoUserScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private InfoUserScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields the base class tracks, matching cases 0 to 4 in
        // onFieldChange. Each cast assumes its slot holds that view type, so a layout change that
        // alters a view's class fails here with ClassCastException.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.pelnotro.label.databinding.InfoHeaderContentBinding) bindings[6]
            , (com.pelnotro.label.databinding.InfoUserAchievementsContentBinding) bindings[9]
            , (com.pelnotro.label.databinding.InfoUserFavoritesContentBinding) bindings[10]
            , (com.pelnotro.label.databinding.InfoUserLadderContentBinding) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.pelnotro.label.databinding.InfoUserTicketingContentBinding) bindings[11]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.pelnotro.label.gui.view.toolbar.AppToolbar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            );
        // Clearing the tag removes the marker by which mapBindings located this view.
        this.appBarLayout.setTag(null);
        // Each included binding is registered as a contained child of this one.
        setContainedBinding(this.infoHeaderContent);
        setContainedBinding(this.infoUserAchievementsContent);
        setContainedBinding(this.infoUserFavoritesContent);
        setContainedBinding(this.infoUserLadderContent);
        setContainedBinding(this.infoUserTicketingContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on that view
        // finds it.
        setRootTag(root);
        // Leaves the mask at 0x40 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x40 instead of OR-ing, so any pending child bits are dropped. The
     * forced pass still reapplies the Organization and runs every child. Each child is invalidated
     * as well before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        infoHeaderContent.invalidateAll();
        mboundView41.invalidateAll();
        infoUserLadderContent.invalidateAll();
        infoUserAchievementsContent.invalidateAll();
        infoUserFavoritesContent.invalidateAll();
        infoUserTicketingContent.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Checks in a fixed order, own mask first under the lock and then each child, and returns true
     * at the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoHeaderContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (infoUserLadderContent.hasPendingBindings()) {
            return true;
        }
        if (infoUserAchievementsContent.hasPendingBindings()) {
            return true;
        }
        if (infoUserFavoritesContent.hasPendingBindings()) {
            return true;
        }
        if (infoUserTicketingContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable id 4 to setOrganization and reports any other id as not handled. A value of
     * the wrong type for id 4 throws ClassCastException.
     */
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

    /**
     * Sets bit 0x20 under the lock, notifies observers of this binding's property 4, then
     * schedules a rebind. The field is written before the bit is set, so the pass that sees the
     * bit reads the new value.
     */
    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all seven included bindings so any observation they make follows
     * the screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoHeaderContent.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        infoUserLadderContent.setLifecycleOwner(lifecycleOwner);
        infoUserAchievementsContent.setLifecycleOwner(lifecycleOwner);
        infoUserFavoritesContent.setLifecycleOwner(lifecycleOwner);
        infoUserTicketingContent.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each of the five local field slots to the child it watches. An unknown slot returns
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoHeaderContent((com.pelnotro.label.databinding.InfoHeaderContentBinding) object, fieldId);
            case 1 :
                return onChangeInfoUserAchievementsContent((com.pelnotro.label.databinding.InfoUserAchievementsContentBinding) object, fieldId);
            case 2 :
                return onChangeInfoUserLadderContent((com.pelnotro.label.databinding.InfoUserLadderContentBinding) object, fieldId);
            case 3 :
                return onChangeInfoUserTicketingContent((com.pelnotro.label.databinding.InfoUserTicketingContentBinding) object, fieldId);
            case 4 :
                return onChangeInfoUserFavoritesContent((com.pelnotro.label.databinding.InfoUserFavoritesContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets bit 0x1 and returns true, which lets the base
     * class request a rebind, and any other fieldId is ignored. The four handlers below do the
     * same with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeInfoHeaderContent(com.pelnotro.label.databinding.InfoHeaderContentBinding InfoHeaderContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoUserAchievementsContent(com.pelnotro.label.databinding.InfoUserAchievementsContentBinding InfoUserAchievementsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoUserLadderContent(com.pelnotro.label.databinding.InfoUserLadderContentBinding InfoUserLadderContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoUserTicketingContent(com.pelnotro.label.databinding.InfoUserTicketingContentBinding InfoUserTicketingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoUserFavoritesContent(com.pelnotro.label.databinding.InfoUserFavoritesContentBinding InfoUserFavoritesContent, int fieldId) {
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
        // The copy and reset happen together under the lock. A change that arrives while bindings
        // run therefore sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization Organization = mOrganization;
        // 0x60 is the OR of the setOrganization bit 0x20 and the invalidateAll bit 0x40. After
        // setOrganization the mask is 0x20, 0x20 & 0x60 is nonzero, and the value is pushed. If
        // only the ladder child changed, the mask is 0x4 and this block is skipped. A null
        // Organization is passed on as is.
        if ((dirtyFlags & 0x60L) != 0) {
                GlobalBRBinding.BR_primaryColorAsBg(this.appBarLayout, Organization);
                // Children receive the value before executeBindingsOn below, so they bind it in
                // this same pass.
                this.infoHeaderContent.setOrganization(Organization);
                this.infoUserAchievementsContent.setOrganization(Organization);
                this.infoUserFavoritesContent.setOrganization(Organization);
                this.infoUserLadderContent.setOrganization(Organization);
                this.infoUserTicketingContent.setOrganization(Organization);
                GlobalBRBinding.BR_infoUserHeaderBranding(this.mboundView3, Organization);
                this.mboundView41.setOrganization(Organization);
        }
        // Runs whatever the mask held and flushes each child's pending work, including the
        // progress include that never gets the Organization.
        executeBindingsOn(infoHeaderContent);
        executeBindingsOn(mboundView41);
        executeBindingsOn(infoUserLadderContent);
        executeBindingsOn(infoUserAchievementsContent);
        executeBindingsOn(infoUserFavoritesContent);
        executeBindingsOn(infoUserTicketingContent);
        executeBindingsOn(mboundView01);
    }
}
