/*
 * Connects the game_prediction_item view tree to an Organization and keeps everything in step
 * through a single long of dirty bits. The static tables place each included layout and each
 * id-bearing view into one of 28 slots, and the constructor reads its views from those slots. Bits
 * 0x1 to 0x8 record changes in the four observed child bindings, 0x10 records a new organization
 * and 0x20 a full invalidation. executeBindings takes and clears those bits under a lock. When the
 * organization or a full refresh is pending, it hands the organization to every child binding and
 * to the participants text adapter, then runs each child's pending bindings. The call order is
 * setOrganization or invalidateAll first, then requestRebind, and the scheduled executeBindings
 * last.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;

public class GamePredictionItemBindingImpl extends GamePredictionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot map: 28 entries in total. The layout included in slot 5 sits inside the container in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(1, 
            new String[] {"game_item_type"},
            new int[] {5},
            new int[] {com.pelnotro.label.R.layout.game_item_type});
    // The container in slot 2 holds two includes: the divider in slot 6 and the bottom content in
    // slot 7.
    sIncludes.setIncludes(2, 
            new String[] {"general_horizontal_divider_content", "game_prediction_bottom_content"},
            new int[] {6, 7},
            new int[] {com.pelnotro.label.R.layout.general_horizontal_divider_content,
                com.pelnotro.label.R.layout.game_prediction_bottom_content});
    // The container in slot 4 holds the points status in slot 7+1 = 8 and the status in slot 9.
    sIncludes.setIncludes(4, 
            new String[] {"game_item_points_status", "game_item_status"},
            new int[] {8, 9},
            new int[] {com.pelnotro.label.R.layout.game_item_points_status,
                com.pelnotro.label.R.layout.game_item_status});
    // Views found by resource id take slots 10 to 27. Slots 0 to 4 hold tagged views that are
    // absent from this table, and slots 5 to 9 hold the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelnotro.label.R.id.item_teams, 10);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_icon, 11);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_icon, 12);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_date, 13);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_match_status, 14);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_name, 15);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_score, 16);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_name, 17);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_score, 18);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_info, 19);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_tap_team_1, 20);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_tap_team_1_name, 21);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_tap_team_1_score, 22);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_tap_team_1_dash, 23);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_tap_team_2, 24);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_tap_team_2_name, 25);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_tap_team_2_score, 26);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_tap_team_2_dash, 27);
  }
  /**
   * The root card and the unnamed containers are kept here so their binding tags can be cleared.
   * mboundView21 is the divider binding from slot 6.
   */
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
  @NonNull
  private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding mboundView21;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

  /**
   * Begins with every bit set. The constructor's invalidateAll then replaces the value with
   * exactly 0x20.
   */
  private long mDirtyFlags = -1L;

  public GamePredictionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills the 28-slot array that the private constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private GamePredictionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must agree with the static tables. For example, bindings[3] is
    // itemParticipants, which is found by its tag rather than by an id.
    super(bindingComponent, root, 4
        , (com.pelnotro.label.databinding.GamePredictionBottomContentBinding) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[19]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[14]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[3]
        , (com.pelnotro.label.databinding.GameItemPointsStatusBinding) bindings[8]
        , (com.pelnotro.label.databinding.GameItemStatusBinding) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[22]
        , (com.google.android.material.card.MaterialCardView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (com.google.android.material.textview.MaterialTextView) bindings[25]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[26]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[17]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        , (android.widget.FrameLayout) bindings[10]
        , (com.pelnotro.label.databinding.GameItemTypeBinding) bindings[5]
        );
    // Registers each included binding as a child of this one, so a rebind requested by the child
    // goes through this binding.
    setContainedBinding(this.itemBottom);
    // Clearing the tag removes the marker that mapBindings used to locate this view.
    this.itemParticipants.setTag(null);
    setContainedBinding(this.itemPointsStatus);
    setContainedBinding(this.itemStatus);
    setContainedBinding(this.itemType);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[6];
    setContainedBinding(this.mboundView21);
    this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view, so a later bind on the same root finds it.
    setRootTag(root);
    // Schedules the first full bind so the views reflect the initial null organization.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed, because a full refresh covers every other bit. The five
        // children are invalidated as well.
        mDirtyFlags = 0x20L;
    }
    itemType.invalidateAll();
    mboundView21.invalidateAll();
    itemBottom.invalidateAll();
    itemPointsStatus.invalidateAll();
    itemStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A binding counts as pending if its own bits are set or if any of its five children has
      // work queued.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemType.hasPendingBindings()) {
      return true;
    }
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    if (itemBottom.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Every child gets the same owner, so all LiveData observation in the tree follows one
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    itemType.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    itemBottom.setLifecycleOwner(lifecycleOwner);
    itemPointsStatus.setLifecycleOwner(lifecycleOwner);
    itemStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted. For example, setVariable(4, org) routes to setOrganization and
    // returns true, while setVariable(7, x) changes nothing and returns false. A value at id 4
    // that is not an Organization throws ClassCastException.
    if (4 == variableId) {
      setOrganization((Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The order matters: store the value, set bit 0x10, notify property observers, then schedule
   * executeBindings, which reads the stored value.
   */
  public void setOrganization(@Nullable Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps localFieldId 0 to 3 to the status, points status, type and bottom bindings. Returning
    // true marks the binding changed, so a rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeItemStatus((com.pelnotro.label.databinding.GameItemStatusBinding) object, fieldId);
      case 1 :
        return onChangeItemPointsStatus((com.pelnotro.label.databinding.GameItemPointsStatusBinding) object, fieldId);
      case 2 :
        return onChangeItemType((com.pelnotro.label.databinding.GameItemTypeBinding) object, fieldId);
      case 3 :
        return onChangeItemBottom((com.pelnotro.label.databinding.GamePredictionBottomContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemStatus(com.pelnotro.label.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
    // Only fieldId 0 sets the bit; any other property id from the child is ignored and returns
    // false.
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
  private boolean onChangeItemType(com.pelnotro.label.databinding.GameItemTypeBinding ItemType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemBottom(com.pelnotro.label.databinding.GamePredictionBottomContentBinding ItemBottom, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setOrganization that arrives during
    // this pass raises bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;
    // 0x30 is 0x10 plus 0x20. After construction the flags are 0x20, and 0x20 & 0x30 is non-zero,
    // so the organization is pushed. If only 0x1 is set, 0x1 & 0x30 is 0, so only the child
    // bindings run.
    if ((dirtyFlags & 0x30L) != 0) {
      this.itemBottom.setOrganization(organization);
      // A null organization reaches the adapter and all five children unchanged.
      com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsTxt(this.itemParticipants, organization);
      this.itemPointsStatus.setOrganization(organization);
      this.itemStatus.setOrganization(organization);
      this.itemType.setOrganization(organization);
      this.mboundView21.setOrganization(organization);
    }
    // Runs each child's queued bindings right away, after it has received the new organization,
    // rather than waiting for its own scheduled pass.
    executeBindingsOn(itemType);
    executeBindingsOn(mboundView21);
    executeBindingsOn(itemBottom);
    executeBindingsOn(itemPointsStatus);
    executeBindingsOn(itemStatus);
  }
}
