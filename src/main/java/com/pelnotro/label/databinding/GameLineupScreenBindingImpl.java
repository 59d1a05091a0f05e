/*
 * Concrete binding for game_lineup_screen that resolves 18 view slots, owns three child bindings
 * (toolbar, status and divider) and pushes the organization into all of them. Its dirty bits are
 * 0x1 for a change reported by the status child, 0x2 for a new organization and 0x4 for
 * invalidateAll. executeBindings reads and clears these bits under the lock and applies
 * organization work only when 0x2 or 0x4 is set. It then always runs pending bindings on the three
 * children. invalidateAll, hasPendingBindings and setLifecycleOwner also fan out to those same
 * children.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class GameLineupScreenBindingImpl extends GameLineupScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1, 2 and 3 each contain an included layout. The toolbar goes into slot 4 under the app
    // bar, the divider into slot 6 under the LinearLayoutCompat at slot 2, and the status item
    // into slot 5 under the one at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1
        , new String[] {"toolbar_app_branded"}
        , new int[] {4}
        , new int[] {com.pelnotro.label.R.layout.toolbar_app_branded});
    sIncludes.setIncludes(2
        , new String[] {"general_horizontal_divider_content"}
        , new int[] {6}
        , new int[] {com.pelnotro.label.R.layout.general_horizontal_divider_content});
    sIncludes.setIncludes(3
        , new String[] {"game_item_status"}
        , new int[] {5}
        , new int[] {com.pelnotro.label.R.layout.game_item_status});
    // Views with ids occupy slots 7 through 17; slots 0 to 6 hold the root, the three containers
    // and the included bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_game_championship, 7);
    sViewsWithIds.put(R.id.item_game_status, 8);
    sViewsWithIds.put(R.id.item_participants, 9);
    sViewsWithIds.put(R.id.item_team_1_name, 10);
    sViewsWithIds.put(R.id.item_team_1_score, 11);
    sViewsWithIds.put(R.id.item_team_2_name, 12);
    sViewsWithIds.put(R.id.item_team_2_score, 13);
    sViewsWithIds.put(R.id.item_info, 14);
    sViewsWithIds.put(R.id.recycler_view, 15);
    sViewsWithIds.put(R.id.item_sponsor, 16);
    sViewsWithIds.put(R.id.item_partner, 17);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView1;

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

  @NonNull
  private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding mboundView21;

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

  // region Constructor & Factory
  public GameLineupScreenBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eighteen slots, indexes 0 to 17, as laid out in sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private GameLineupScreenBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the status child, which setContainedBinding
    // registers below.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (com.pelnotro.label.databinding.GameItemStatusBinding) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        );
    // initialize components
    this.generalScreenActionBar.setTag(null);
    // Registers itemStatus so that its changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.itemStatus);

    mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);

    mboundView1 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[4];
    setContainedBinding(mboundView1);

    mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    mboundView2.setTag(null);

    mboundView21 = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[6];
    setContainedBinding(mboundView21);

    mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
    mboundView3.setTag(null);

    // All three child fields must be assigned before invalidateAll runs, because invalidateAll
    // calls into each of them.
    setRootTag(root);
    invalidateAll();
  }
  // endregion

  // region Properties

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs; 0x4 alone already satisfies the 0x6 mask in executeBindings,
      // so any earlier bits are covered.
      mDirtyFlags = 0x4L;
    }
    mboundView1.invalidateAll();
    itemStatus.invalidateAll();
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are asked only once this binding's own flags are zero, and the first pending
    // child ends the check.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (itemStatus.hasPendingBindings()) {
      return true;
    }
    if (mboundView21.hasPendingBindings()) {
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
  public void setOrganization(@Nullable Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      // Sets the organization bit; notifyPropertyChanged(4) then reports the change under the same
      // id that setVariable accepts, and a rebind is scheduled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  // endregion

  // region Binding

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded to each child binding, so all four bindings share one lifecycle owner.
    mboundView1.setLifecycleOwner(lifecycleOwner);
    itemStatus.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  // endregion

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemStatus((com.pelnotro.label.databinding.GameItemStatusBinding) object, fieldId);
      default:
    }
    return false;
  }
  /**
   * A change with id 0 from the status child sets 0x1 and returns true; any other id is ignored.
   */
  private boolean onChangeItemStatus(GameItemStatusBinding ItemStatus, int fieldId) {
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
    synchronized (this) {
      // Because the flags are copied and cleared under the lock, a setOrganization arriving
      // mid-pass sets a fresh bit and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization Organization = mOrganization;

    // Example: after setOrganization alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
    // organization is applied. After only a status change the flags are 0x1, and 0x1 & 0x6 = 0, so
    // this block is skipped.
    if (((dirtyFlags & 0x6L) != 0)) {
        // Passes the action bar and the organization, which may be null, to
        // GlobalBRBinding.BR_primaryColorAsBg, then pushes the same value into each child.
        GlobalBRBinding.BR_primaryColorAsBg(this.generalScreenActionBar, Organization);
        this.itemStatus.setOrganization(Organization);
        this.mboundView1.setOrganization(Organization);
        this.mboundView21.setOrganization(Organization);
    }
    // Runs each child's pending bindings in this same pass, so the values set just above take
    // effect now.
    executeBindingsOn(mboundView1);
    executeBindingsOn(itemStatus);
    executeBindingsOn(mboundView21);
  }

}
