/*
 * Binds the game poll screen layout into 16 slots: the coordinator root at 0, the app bar at 1
 * hosting the toolbar include at 3, a container at 2 hosting the status include at 4, and views
 * with ids at 5 to 15. Setting an Organization marks a dirty bit and schedules a rebind. The pass
 * then hands the app bar to a GlobalBRBinding helper and passes the value to both included
 * bindings before running their pending work.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class GamePollScreenBindingImpl extends GamePollScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The toolbar include inside slot 1 fills slot 3, and the status include inside slot 2 fills
    // slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_app_branded"},
        new int[] {3},
        new int[] {R.layout.toolbar_app_branded});
    sIncludes.setIncludes(2, 
        new String[] {"game_item_status"},
        new int[] {4},
        new int[] {R.layout.game_item_status});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_image, 5);
    sViewsWithIds.put(R.id.item_participants, 6);
    sViewsWithIds.put(R.id.item_participate_points, 7);
    sViewsWithIds.put(R.id.item_sponsor, 8);
    sViewsWithIds.put(R.id.item_title, 9);
    sViewsWithIds.put(R.id.item_teams, 10);
    // Team 2 takes slot 11 and team 1 slot 12. To match, the constructor hands slot 12 to
    // itemTeam1 and slot 11 to itemTeam2.
    sViewsWithIds.put(R.id.item_team_2, 11);
    sViewsWithIds.put(R.id.item_team_1, 12);
    sViewsWithIds.put(R.id.item_date, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
    sViewsWithIds.put(R.id.item_partner, 15);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView1;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

  public GamePollScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private GamePollScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches the single id handled in onFieldChange. The casts follow the
    // superclass parameter order, not slot order.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[6]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.pelnotro.label.databinding.GameItemStatusBinding) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        );
        // The app bar is bound here as a view, so its tag is cleared like those of the other
        // container views.
        this.generalScreenActionBar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar binding sits in slot 3 and is kept private. setContainedBinding routes its
        // rebind requests through this binding.
        this.mboundView1 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
    setContainedBinding(this.itemStatus);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 2 lies inside the 0x6 mask of executeBindings, so the next pass re-sends the
        // Organization. The included bindings are invalidated too.
        mDirtyFlags = 0x4L;
    }
    mboundView1.invalidateAll();
    itemStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if this binding or either included one has work.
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
      // Variable id 4 is the Organization; other ids return false.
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
        // After the bit is set, notifyPropertyChanged(4) informs observers of this binding, and
        // requestRebind schedules the pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner goes to both included bindings.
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
    // fieldId 0 means the whole included binding changed. This sets flag 0, which alone does not
    // re-send the Organization.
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
    // Copied and cleared under the lock, so changes made during the pass land in the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization mOrganization = this.mOrganization;
    // Example: flags 0x2 after setOrganization give 0x2 & 0x6 = 0x2, so the value is pushed. Flags
    // 0x1 from a status change give 0, so only the included bindings run.
    if ((dirtyFlags & 0x6L) != 0) {
        GlobalBRBinding.BR_primaryColorAsBg(this.generalScreenActionBar, mOrganization);
        this.itemStatus.setOrganization(mOrganization);
        this.mboundView1.setOrganization(mOrganization);
    }
    // Runs both included bindings now, after they have received the Organization.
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
