/*
 * Connects the game_prediction_screen layout to its four included bindings and pushes an
 * Organization into them. The constructor maps 40 slots, passes the public views to
 * GamePredictionScreenBinding and links the included toolbar, status, divider and graph bindings
 * as children. State flows through one dirty-flag word guarded by synchronized(this).
 * setOrganization and child changes set bits and request a rebind. executeBindings takes and
 * clears the bits, applies the organization when its bits are set, then runs each child's pending
 * bindings.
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
 * Bits of mDirtyFlags: 0x1 means itemGraph changed, 0x2 itemStatus changed, 0x4 organization set,
 * and 0x8 full invalidation. Only 0x4 and 0x8 cause the organization to be reapplied.
 */
public class GamePredictionScreenBindingImpl extends GamePredictionScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 40 slots: 0 is the CoordinatorLayout root, 1-4 are the views that host includes, 5-8 are
        // the four included bindings and 9-39 are the id'd views. This count must equal the one
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Slot 1, the AppBarLayout, hosts toolbar_app_branded, whose binding lands in slot 5. The
        // following calls pair slot 2 with the graph in slot 8, slot 3 with the divider in slot 7
        // and slot 4 with game_item_status in slot 6, so include slots are not in host order.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {5},
            new int[] {R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, 
            new String[] {"game_prediction_last_graph_content"},
            new int[] {8},
            new int[] {R.layout.game_prediction_last_graph_content});
        sIncludes.setIncludes(3, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {7},
            new int[] {R.layout.general_horizontal_divider_content});
        sIncludes.setIncludes(4, 
            new String[] {"game_item_status"},
            new int[] {6},
            new int[] {R.layout.game_item_status});
        // Id-only views for slots 9-39. They are found without a tag, and executeBindings sets
        // nothing on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_game_championship, 9);
        sViewsWithIds.put(R.id.item_game_status, 10);
        sViewsWithIds.put(R.id.item_participants, 11);
        sViewsWithIds.put(R.id.item_team_1_name, 12);
        sViewsWithIds.put(R.id.item_team_1_score, 13);
        sViewsWithIds.put(R.id.item_team_2_name, 14);
        sViewsWithIds.put(R.id.item_team_2_score, 15);
        sViewsWithIds.put(R.id.item_info, 16);
        sViewsWithIds.put(R.id.item_tap_team_1, 17);
        sViewsWithIds.put(R.id.item_tap_team_1_name, 18);
        sViewsWithIds.put(R.id.item_tap_team_1_score, 19);
        sViewsWithIds.put(R.id.item_tap_team_1_dash, 20);
        sViewsWithIds.put(R.id.item_tap_team_2, 21);
        sViewsWithIds.put(R.id.item_tap_team_2_name, 22);
        sViewsWithIds.put(R.id.item_tap_team_2_score, 23);
        sViewsWithIds.put(R.id.item_tap_team_2_dash, 24);
        sViewsWithIds.put(R.id.item_actions_parent, 25);
        sViewsWithIds.put(R.id.item_edit, 26);
        sViewsWithIds.put(R.id.item_cancel, 27);
        sViewsWithIds.put(R.id.item_confirm, 28);
        sViewsWithIds.put(R.id.item_sponsor, 29);
        sViewsWithIds.put(R.id.item_right_winner_info, 30);
        sViewsWithIds.put(R.id.item_right_winner_bar, 31);
        sViewsWithIds.put(R.id.item_right_winner_dash, 32);
        sViewsWithIds.put(R.id.item_right_spread_info, 33);
        sViewsWithIds.put(R.id.item_right_spread_bar, 34);
        sViewsWithIds.put(R.id.item_right_spread_dash, 35);
        sViewsWithIds.put(R.id.item_right_score_info, 36);
        sViewsWithIds.put(R.id.item_right_score_bar, 37);
        sViewsWithIds.put(R.id.item_right_score_dash, 38);
        sViewsWithIds.put(R.id.item_partner, 39);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Named after host slot 1, but it holds the toolbar binding from slot 5.
     */
    @NonNull
    private final ToolbarAppBrandedBinding mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * The divider binding from slot 7, hosted by slot 3.
     */
    @NonNull
    private final GeneralHorizontalDividerContentBinding mboundView31;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    /**
     * mapBindings walks the tree once with the two tables, and the private constructor unpacks the
     * array it returns.
     */
    public GamePredictionScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private GamePredictionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two child bindings watched as fields: onFieldChange
        // treats field 0 as itemGraph and field 1 as itemStatus. View arguments follow the base
        // constructor's parameter order, so slot 1 becomes generalScreenActionBar and slot 8
        // becomes itemGraph.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[10]
            , (GamePredictionLastGraphContentBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[36]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[33]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (GameItemStatusBinding) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // The action bar is the target of the BR_primaryColorAsBg call in executeBindings, so its
        // mapping tag is cleared like those of the other bound views.
        this.generalScreenActionBar.setTag(null);
        // itemGraph and itemStatus are already set by the base constructor, so they are linked as
        // children here. The toolbar and divider are linked below, after their private fields are
        // assigned.
        setContainedBinding(this.itemGraph);
        setContainedBinding(this.itemStatus);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarAppBrandedBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (GeneralHorizontalDividerContentBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        // Registers this binding on the root view. invalidateAll then replaces the all-ones
        // initial flags with 0x8 and schedules the first pass, which pushes mOrganization (null if
        // never set) to the children.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending 0x1, 0x2 or 0x4 bits are dropped. This is
                // harmless because 0x8 alone already triggers every update.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind so the scheduled pass finds them dirty and
        // executeBindingsOn runs their work too.
        mboundView1.invalidateAll();
        itemStatus.invalidateAll();
        mboundView31.invalidateAll();
        itemGraph.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flags are non-zero or any child still has work. The children are
     * checked as toolbar, status, divider, then graph, and the first hit returns without asking
     * the rest.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (itemStatus.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (itemGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the property id setOrganization notifies. Any other id returns false and leaves
        // the binding unchanged.
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass triggered by this request reads the
     * new value. notifyPropertyChanged(4) informs observers of this binding, and
     * super.requestRebind schedules executeBindings.
     */
    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the owner to all four children so their lifecycle-aware observation matches this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        itemStatus.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        itemGraph.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child reports a change. Only local fields 0 and 1 exist, so anything
     * else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemGraph((GamePredictionLastGraphContentBinding) object, fieldId);
            case 1 :
                return onChangeItemStatus((GameItemStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to all properties. Only that id sets bit 0x1 and returns
     * true, which makes the framework request a rebind. Any other field id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeItemGraph(GamePredictionLastGraphContentBinding ItemGraph, int fieldId) {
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
    /**
     * Mirrors onChangeItemGraph for itemStatus, setting bit 0x2 instead.
     */
    private boolean onChangeItemStatus(GameItemStatusBinding ItemStatus, int fieldId) {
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

    /**
     * The flags are copied and zeroed in one synchronized block. A change that arrives while views
     * are being updated therefore sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every use in this pass sees the same Organization, even if the setter runs
        // meanwhile.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0xc is 0x4|0x8. After setOrganization alone the copy is 0x4, and 0x4 & 0xc = 0x4, so the
        // organization is applied. After only an itemGraph change the copy is 0x1, and 0x1 & 0xc =
        // 0, so this block is skipped and only the children run.
        if ((dirtyFlags & 0xcL) != 0) {
            GlobalBRBinding.BR_primaryColorAsBg(this.generalScreenActionBar, organization);
            // The status, toolbar and divider bindings each receive the same instance read above.
            // itemGraph is not given it here.
            this.itemStatus.setOrganization(organization);
            this.mboundView1.setOrganization(organization);
            this.mboundView31.setOrganization(organization);
        }
        // Runs after the organization has been handed down, so it is already set on each child
        // when that child's pending work runs.
        executeBindingsOn(mboundView1);
        executeBindingsOn(itemStatus);
        executeBindingsOn(mboundView31);
        executeBindingsOn(itemGraph);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
