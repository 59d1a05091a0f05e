/*
 * Implements the game_lineup_item binding by resolving views once from the layout, then tracking
 * pending work in the mDirtyFlags bit set. setOrganization and the change callbacks for the three
 * observed includes set bits and schedule a rebind. executeBindings later takes and clears the
 * bits under the lock and applies the Organization to the participants view and to four included
 * bindings. It then runs their own pending bindings. invalidateAll sets the full-rebind bit and
 * cascades to every include, so the first pass after construction binds everything.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class GameLineupItemBindingImpl extends GameLineupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 20 slots in the mapped array: 0 to 4 are tagged views, 5 to 8 are include bindings, 9 to 19
    // are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // The container at slot 1 holds the game_item_type include, whose binding lands in slot 5 and
    // becomes itemType.
    sIncludes.setIncludes(1, 
            new String[] {"game_item_type"},
            new int[] {5},
            new int[] {R.layout.game_item_type});
    sIncludes.setIncludes(2, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {6},
            new int[] {R.layout.general_horizontal_divider_content});
    // The container at slot 4 holds two includes side by side, mapped to slots 7 and 8 in the same
    // order as the names.
    sIncludes.setIncludes(4, 
            new String[] {"game_item_points_status", "game_item_status"},
            new int[] {7, 8},
            new int[] {R.layout.game_item_points_status,
                R.layout.game_item_status});
    // Views that have an id but no binding expression go to slots 9 to 19, so the constructor can
    // cast bindings[n] directly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_teams, 9);
    sViewsWithIds.put(R.id.item_team_2_icon, 10);
    sViewsWithIds.put(R.id.item_team_1_icon, 11);
    sViewsWithIds.put(R.id.item_date, 12);
    sViewsWithIds.put(R.id.item_match_status, 13);
    sViewsWithIds.put(R.id.item_team_1_name, 14);
    sViewsWithIds.put(R.id.item_team_1_score, 15);
    sViewsWithIds.put(R.id.item_team_2_name, 16);
    sViewsWithIds.put(R.id.item_team_2_score, 17);
    sViewsWithIds.put(R.id.item_players, 18);
    sViewsWithIds.put(R.id.item_sponsor, 19);
  }
  /**
   * The mboundView fields keep tagged views that are not exposed publicly. mboundView21 is the
   * divider include inside the slot 2 container, mapped to slot 6.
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
   * Bits: 0x1 points status, 0x2 type, 0x4 status, 0x8 organization, 0x10 full rebind. The
   * all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GameLineupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills all 20 slots before the private constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private GameLineupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields match the onFieldChange cases 0 to 2; each cast index must agree with the
    // slot numbers set up in the static block.
    super(bindingComponent, root, 3
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[13]
      , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[18]
      , (com.pelnotro.label.databinding.GameItemPointsStatusBinding) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
      , (com.pelnotro.label.databinding.GameItemStatusBinding) bindings[8]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
      , (com.google.android.material.textview.MaterialTextView) bindings[14]
      , (com.google.android.material.textview.MaterialTextView) bindings[15]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[16]
      , (com.google.android.material.textview.MaterialTextView) bindings[17]
      , (android.widget.FrameLayout) bindings[9]
      , (com.pelnotro.label.databinding.GameItemTypeBinding) bindings[5]
      );
    // The tags that located these views during mapping are reset to null once the views are held
    // in fields.
    this.itemParticipants.setTag(null);
    // Registers each include as a child of this binding, so its rebind requests run through this
    // binding's pass.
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
    // Links the binding to its root view so a later bind or lookup on that view finds this
    // instance.
    setRootTag(root);
    // Must come last, because invalidateAll dereferences the include fields assigned above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; the full-rebind bit covers every per-field bit, so those are
        // dropped.
        mDirtyFlags = 0x10L;
    }
    // Each include gets its own full invalidation so its views are rewritten in the next pass too.
    itemType.invalidateAll();
    mboundView21.invalidateAll();
    itemPointsStatus.invalidateAll();
    itemStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true as soon as this binding or any of its four includes still has unapplied
    // changes.
    synchronized(this) {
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
    // 4 is the same id passed to notifyPropertyChanged below; any other id returns false so the
    // caller knows the variable does not belong to this layout.
    if (4 == variableId) {
      setOrganization((com.telranor.sdk.model.Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Does not bind immediately: it sets bit 0x8, notifies observers of property 4 and schedules a
   * rebind, and executeBindings applies the value later.
   */
  public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to all four includes so that any lifecycle-aware bindings inside them follow the
    // same owner.
    super.setLifecycleOwner(lifecycleOwner);
    itemType.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    itemPointsStatus.setLifecycleOwner(lifecycleOwner);
    itemStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks which observed include changed; unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeItemPointsStatus((com.pelnotro.label.databinding.GameItemPointsStatusBinding) object, fieldId);
      case 1 :
        return onChangeItemType((com.pelnotro.label.databinding.GameItemTypeBinding) object, fieldId);
      case 2 :
        return onChangeItemStatus((com.pelnotro.label.databinding.GameItemStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemPointsStatus(com.pelnotro.label.databinding.GameItemPointsStatusBinding ItemPointsStatus, int fieldId) {
    // fieldId 0 is the catch-all change id; other property ids of the include are ignored and
    // leave the flags untouched.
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
    // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits and
    // triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;

    // organization changed or a full rebind was requested
    if ((dirtyFlags & 0x18L) != 0) {
        // The organization is passed even when null; how a null organization is rendered is up to
        // GlobalBRBinding.
        com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsTxt(this.itemParticipants, organization);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Each include's own setter marks its own flags, so the executeBindingsOn calls below pick
        // the new value up.
        this.itemPointsStatus.setOrganization(organization);
        this.itemStatus.setOrganization(organization);
        this.itemType.setOrganization(organization);
        this.mboundView21.setOrganization(organization);
    }
    // Runs after the Organization has been pushed, so each include binds with the value from this
    // same pass.
    executeBindingsOn(itemType);
    executeBindingsOn(mboundView21);
    executeBindingsOn(itemPointsStatus);
    executeBindingsOn(itemStatus);
  }
}
