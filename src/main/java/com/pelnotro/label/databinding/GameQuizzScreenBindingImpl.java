/*
 * Fills in the quiz screen binding by mapping the view tree into an 18-slot array and wiring two
 * included layouts as child bindings, with a bitmask of pending changes as its state.
 * setOrganization and invalidateAll set bits and request a rebind. The library later calls
 * executeBindings, which copies and clears the mask under a lock and, when the organization or
 * full-refresh bit is set, pushes the organization to the action bar and both children. Lifecycle
 * owner, invalidation and pending-binding queries are forwarded to the children so the tree acts
 * as one binding.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class GameQuizzScreenBindingImpl extends GameQuizzScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 and 4 hold the included toolbar and status bindings, nested under the containers in
    // slots 1 and 2; the size 18 must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {R.layout.toolbar_app_branded});
    sIncludes.setIncludes(2, 
            new String[] {"game_item_status"},
            new int[] {4},
            new int[] {R.layout.game_item_status});
    // Ids get slots 5 to 17, after the root and the included layouts; the constructor casts each
    // slot to its field type, so any slot change must be mirrored there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_image, 5);
    sViewsWithIds.put(R.id.item_participants, 6);
    sViewsWithIds.put(R.id.item_win_points, 7);
    sViewsWithIds.put(R.id.item_participate_points, 8);
    sViewsWithIds.put(R.id.item_sponsor, 9);
    sViewsWithIds.put(R.id.item_title, 10);
    sViewsWithIds.put(R.id.item_teams, 11);
    sViewsWithIds.put(R.id.item_team_2, 12);
    sViewsWithIds.put(R.id.item_team_1, 13);
    sViewsWithIds.put(R.id.item_date, 14);
    sViewsWithIds.put(R.id.item_answers_count, 15);
    sViewsWithIds.put(R.id.recycler_view, 16);
    sViewsWithIds.put(R.id.item_partner, 17);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @Nullable
  private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView1;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

  public GameQuizzScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private GameQuizzScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single tracked local field, itemStatus, which onFieldChange knows as
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[6]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.pelnotro.label.databinding.GameItemStatusBinding) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
        , (android.widget.FrameLayout) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        );
    this.generalScreenActionBar.setTag(null);
    setContainedBinding(this.itemStatus);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[3];
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit, so the first bind pushes the organization even while it is
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    mboundView1.invalidateAll();
    itemStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own mask first under the lock, then each child, so a pending change anywhere in
    // the tree makes this return true.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 maps to a setter here; any other id returns false and changes nothing.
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
    this.mOrganization = Organization;
    synchronized(this) {
        // Bit 0x2 makes the next executeBindings re-apply the organization; the notify call lets
        // observers of this binding see the change.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    itemStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemStatus((com.pelnotro.label.databinding.GameItemStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemStatus(com.pelnotro.label.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Marks bit 0x1 only: executeBindings tests 0x6, so a status change alone re-runs the
            // child passes but not the organization block.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a setter that runs during binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;
    // After setOrganization the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so the value is pushed;
    // with only 0x1 the result is zero and the block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.generalScreenActionBar, organization);
      this.itemStatus.setOrganization(organization);
      mboundView1.setOrganization(organization);
    }
    // Runs the children's pending bindings right away, so they show the organization in this same
    // pass.
    executeBindingsOn(mboundView1);
    executeBindingsOn(itemStatus);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemStatus
      flag 1 (0x2L): organization
      flag 2 (0x4L): null
    flag mapping end*/
}
