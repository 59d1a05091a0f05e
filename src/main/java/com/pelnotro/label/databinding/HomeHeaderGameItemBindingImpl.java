/*
 * Binds one game header card. It maps the inflated tree into 26 slots and links five included
 * child bindings (games, timer, more, actions and restricted content). It then pushes an
 * Organization into four of those children and into two backgrounds. Setters and child change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, redoes the organization-dependent views only when bit 0x20 or the
 * full-invalidate bit 0x80 is set, and then runs each child's pending bindings; invalidation and
 * the lifecycle owner are forwarded to all five children.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

public class HomeHeaderGameItemBindingImpl extends HomeHeaderGameItemBinding  {

    /**
     * Records which layouts are included under which parent view, and the binding slot each child
     * binding goes into; mapBindings reads it when an instance is built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count and must match the count passed to mapBindings in the public
        // constructor: slots 0–3 are the root card and three containers, 4–8 the included child
        // bindings, and 9–25 the views that carry ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The root card in slot 0 contains general_restricted_content, whose binding lands in slot
        // 8; the name, slot and layout arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {8},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(1, 
            new String[] {"home_header_actions_content"},
            new int[] {7},
            new int[] {R.layout.home_header_actions_content});
        // The container in slot 2 holds three includes in order, so the games, timer and more
        // bindings land in slots 4, 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"home_header_games_content", "home_header_timer_content", "home_header_more_content"},
            new int[] {4, 5, 6},
            new int[] {R.layout.home_header_games_content,
                R.layout.home_header_timer_content,
                R.layout.home_header_more_content});
        // Maps each view id to the slot that mapBindings fills with that view; these numbers must
        // line up with the indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_background, 9);
        sViewsWithIds.put(R.id.item_hour, 10);
        sViewsWithIds.put(R.id.item_other_status, 11);
        sViewsWithIds.put(R.id.item_live, 12);
        sViewsWithIds.put(R.id.item_day, 13);
        sViewsWithIds.put(R.id.item_date, 14);
        sViewsWithIds.put(R.id.item_partner, 15);
        sViewsWithIds.put(R.id.item_description, 16);
        sViewsWithIds.put(R.id.item_team_1_logo, 17);
        sViewsWithIds.put(R.id.item_team_1_name, 18);
        sViewsWithIds.put(R.id.item_team_1_score, 19);
        sViewsWithIds.put(R.id.item_championship_logo, 20);
        sViewsWithIds.put(R.id.item_sets, 21);
        sViewsWithIds.put(R.id.item_team_2_logo, 22);
        sViewsWithIds.put(R.id.item_team_2_name, 23);
        sViewsWithIds.put(R.id.item_team_2_score, 24);
        sViewsWithIds.put(R.id.item_notifications, 25);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * The FrameLayout from slot 3, which receives the organization's secondary-color helper
     * whenever organization bindings rerun.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * Entry point for an inflated root: mapBindings walks the tree once and returns the slot array
     * that the private constructor unpacks.
     */
    public HomeHeaderGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HomeHeaderGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included child, matching cases 0–4
        // of onFieldChange. Each cast assumes the slot layout of the static tables, so moving a
        // slot there without changing it here throws ClassCastException.
        super(bindingComponent, root, 5
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[8]
            , (com.pelnotro.label.databinding.HomeHeaderActionsContentBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.pelnotro.label.databinding.HomeHeaderGamesContentBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.pelnotro.label.databinding.HomeHeaderMoreContentBinding) bindings[6]
            , (com.pelnotro.label.gui.view.notifications.NotificationsBellContent) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.pelnotro.label.databinding.HomeHeaderTimerContentBinding) bindings[5]
            );
        // Links each included child to this binding as its container; their pending work is then
        // run from executeBindings through executeBindingsOn.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemActions);
        // setTag(null) clears the tags that mapBindings relied on, and setRootTag below then marks
        // the root as belonging to this binding.
        this.itemContainer.setTag(null);
        setContainedBinding(this.itemGames);
        setContainedBinding(this.itemMore);
        setContainedBinding(this.itemTimer);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // pass. Every organization-dependent view is therefore bound once, with null, even if
        // setOrganization is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: pending child bits are dropped, because each child is
        // invalidated itself below and rerun through executeBindingsOn.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        itemGames.invalidateAll();
        itemTimer.invalidateAll();
        itemMore.invalidateAll();
        itemActions.invalidateAll();
        generalRestrictedContent.invalidateAll();
        // One rebind request covers this binding and the children just invalidated.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any child has unbound changes; children are checked
     * in the order executeBindings runs them, and the first hit stops the search.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemGames.hasPendingBindings()) {
            return true;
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
    /**
     * Generic entry keyed by variable id: 4 goes to setOrganization, 2 to setEvent, and any other
     * id returns false without touching state. The cast throws ClassCastException for an object of
     * the wrong type, while null passes through.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Bit 0x20 alone is enough for executeBindings to push the new value, since 0x20 &
            // 0xa0 is nonzero.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the organization changed, then schedules
        // executeBindings, which is where the field is actually read.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the event: no dirty bit is set, no rebind is requested and executeBindings never
     * reads mEvent, so this call alone changes no view.
     */
    public void setEvent(@Nullable com.telranor.sdk.model.Event Event) {
        this.mEvent = Event;
    }


    /**
     * Forwarded to all five children so that any lifecycle-aware observation inside them follows
     * the same owner as this card.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemGames.setLifecycleOwner(lifecycleOwner);
        itemTimer.setLifecycleOwner(lifecycleOwner);
        itemMore.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index of each included child (0 actions, 1 restricted content, 2 timer,
     * 3 more, 4 games) and matches flag bits 0x1 to 0x10. Any other id returns false, meaning no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemActions((com.pelnotro.label.databinding.HomeHeaderActionsContentBinding) object, fieldId);
            case 1 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 2 :
                return onChangeItemTimer((com.pelnotro.label.databinding.HomeHeaderTimerContentBinding) object, fieldId);
            case 3 :
                return onChangeItemMore((com.pelnotro.label.databinding.HomeHeaderMoreContentBinding) object, fieldId);
            case 4 :
                return onChangeItemGames((com.pelnotro.label.databinding.HomeHeaderGamesContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change, and other field ids are ignored; the four
     * handlers below repeat this with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeItemActions(com.pelnotro.label.databinding.HomeHeaderActionsContentBinding ItemActions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemTimer(com.pelnotro.label.databinding.HomeHeaderTimerContentBinding ItemTimer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemMore(com.pelnotro.label.databinding.HomeHeaderMoreContentBinding ItemMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemGames(com.pelnotro.label.databinding.HomeHeaderGamesContentBinding ItemGames, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // If setOrganization set 0x20, then 0x20 & 0xa0 = 0x20 and the organization is pushed;
        // after invalidateAll, 0x80 & 0xa0 is also nonzero. If only a child changed, for example
        // 0x10, the result is 0, so this block is skipped and only the child passes below run.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.itemActions.setOrganization(organization);
            // Besides four of the children, the organization also feeds the GlobalBRBinding
            // helpers for the root card and the slot 3 FrameLayout; generalRestrictedContent gets
            // no organization here.
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.itemContainer, organization);
            this.itemGames.setOrganization(organization);
            this.itemMore.setOrganization(organization);
            this.itemTimer.setOrganization(organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView3, organization);
        }
        // Runs each child's pending bindings now, in this fixed order, whether or not this
        // binding's own bits were set, so child views update in the same pass.
        executeBindingsOn(itemGames);
        executeBindingsOn(itemTimer);
        executeBindingsOn(itemMore);
        executeBindingsOn(itemActions);
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemActions
        flag 1 (0x2L): generalRestrictedContent
        flag 2 (0x4L): itemTimer
        flag 3 (0x8L): itemMore
        flag 4 (0x10L): itemGames
        flag 5 (0x20L): organization
        flag 7 (0x80L): null
    flag mapping end*/
}
