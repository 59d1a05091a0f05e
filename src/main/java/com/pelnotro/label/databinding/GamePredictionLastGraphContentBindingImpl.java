/*
 * Holds the view references for the game_prediction_last_graph_content layout. The root is a card
 * with three LinearLayoutCompat rows, and each row holds one included horizontal divider. It also
 * holds twenty-one views found by id: w, d and l cells and a score text for each of five games.
 * The static tables tell mapBindings which of 28 slots each view or included binding lands in, and
 * the constructor passes those slots to the abstract base or keeps them privately. The binding has
 * no expressions of its own, so its invalidate, pending and execute methods only clear or set a
 * flag and forward to the three divider bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class GamePredictionLastGraphContentBindingImpl extends GamePredictionLastGraphContentBinding  {

    /**
     * Slots 1, 2 and 3 each host one general_horizontal_divider_content include, whose binding
     * goes into slot 4, 5 or 6. mapBindings therefore stores a child binding in those slots rather
     * than the include's root view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 through 27 so mapBindings can place views that carry no binding
     * tag. Both tables are built once in the static block and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 28 must equal the count passed to mapBindings. Slot 0 is the card root, 1-3 are
        // the rows, 4-6 are the divider bindings and 7-27 are the id'd views. A new id'd view
        // needs a new slot and a larger count here and in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {4},
            new int[] {R.layout.general_horizontal_divider_content});
        sIncludes.setIncludes(2, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {5},
            new int[] {R.layout.general_horizontal_divider_content});
        sIncludes.setIncludes(3, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {6},
            new int[] {R.layout.general_horizontal_divider_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_background, 7);
        sViewsWithIds.put(R.id.item_game_5_w, 8);
        sViewsWithIds.put(R.id.item_game_5_d, 9);
        sViewsWithIds.put(R.id.item_game_5_l, 10);
        sViewsWithIds.put(R.id.item_game_4_w, 11);
        sViewsWithIds.put(R.id.item_game_4_d, 12);
        sViewsWithIds.put(R.id.item_game_4_l, 13);
        sViewsWithIds.put(R.id.item_game_3_w, 14);
        sViewsWithIds.put(R.id.item_game_3_d, 15);
        sViewsWithIds.put(R.id.item_game_3_l, 16);
        sViewsWithIds.put(R.id.item_game_2_w, 17);
        sViewsWithIds.put(R.id.item_game_2_d, 18);
        sViewsWithIds.put(R.id.item_game_2_l, 19);
        sViewsWithIds.put(R.id.item_game_1_w, 20);
        sViewsWithIds.put(R.id.item_game_1_d, 21);
        sViewsWithIds.put(R.id.item_game_1_l, 22);
        sViewsWithIds.put(R.id.item_game_1_score, 23);
        sViewsWithIds.put(R.id.item_game_2_score, 24);
        sViewsWithIds.put(R.id.item_game_3_score, 25);
        sViewsWithIds.put(R.id.item_game_4_score, 26);
        sViewsWithIds.put(R.id.item_game_5_score, 27);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final GeneralHorizontalDividerContentBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final GeneralHorizontalDividerContentBinding mboundView21;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final GeneralHorizontalDividerContentBinding mboundView31;

    /**
     * mapBindings walks root once and fills a 28-element array using the two static tables, then
     * the private constructor unpacks it.
     */
    public GamePredictionLastGraphContentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private GamePredictionLastGraphContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no fields. The view arguments are slots
        // 7 to 27 cast to their widget types, in the base constructor's parameter order. Swapping
        // two arguments of the same type would still compile but attach the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        // Slot 0 is the root MaterialCardView. Each setTag(null) removes the marker tag that
        // mapBindings used to locate the view.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 4-6 hold child bindings, not views. setContainedBinding links each one to this
        // parent so a rebind the child requests is routed through this binding.
        this.mboundView11 = (GeneralHorizontalDividerContentBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (GeneralHorizontalDividerContentBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (GeneralHorizontalDividerContentBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        // Stores this binding on the root view so it can be looked up from the view later.
        // invalidateAll then marks everything dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x2, which also overwrites the all-ones initial
     * value. Children are invalidated before requestRebind so the scheduled pass finds them dirty
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three dividers still has work. Its own flags are
     * read under the lock, then the children are asked in order, and the first true returns at
     * once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted and cast to Organization, so a value of another type throws
     * ClassCastException. Any other id returns false so the caller can tell the value was not
     * applied.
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
     * Only stores the reference: no dirty bit is set and no rebind is requested, so calling it
     * does not schedule executeBindings.
     */
    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
    }

    /**
     * Passes the owner down to each divider so any LiveData observation inside them follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With no observed fields there is nothing to mark dirty, so every change notification is
     * reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock, then runs each divider's pending bindings in order. This
     * binding sets no view properties itself.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
