/*
 * Fills in the ladder binding by mapping the inflated view tree into a 15-slot array and passing
 * the slots on to the superclass. It also keeps the container layouts and two included divider
 * bindings. A long of dirty flags, guarded by synchronized(this), records what must be rebound:
 * setOrganization sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes a snapshot of
 * the flags and clears them. When either bit is set, it pushes the organization into three views
 * through GlobalBRBinding helpers and into both included bindings. It then always runs those
 * included bindings' own pending work.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class InfoUserLadderContentBindingImpl extends InfoUserLadderContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 5 hold tagged views, slots 6 and 7 hold the included bindings, and slots 8 to 14
    // hold views found only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The vertical divider layout is included inside the view at slot 1, and its binding goes into
    // slot 6.
    sIncludes.setIncludes(1, 
            new String[] {"general_vertical_divider_content"},
            new int[] {6},
            new int[] {R.layout.general_vertical_divider_content});
    // The horizontal divider layout is included inside the view at slot 4, and its binding goes
    // into slot 7.
    sIncludes.setIncludes(4, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {7},
            new int[] {R.layout.general_horizontal_divider_content});
    // These views carry no binding expression, so they are located by resource id and placed in
    // fixed slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_lvl, 8);
    sViewsWithIds.put(R.id.item_available_points, 9);
    sViewsWithIds.put(R.id.item_total_points, 10);
    sViewsWithIds.put(R.id.item_spent_points, 11);
    sViewsWithIds.put(R.id.item_progress_points, 12);
    sViewsWithIds.put(R.id.item_progress_next_lvl, 13);
    sViewsWithIds.put(R.id.item_see_ranking, 14);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @Nullable
  private final com.pelnotro.label.databinding.GeneralVerticalDividerContentBinding mboundView11;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
  @Nullable
  private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding mboundView41;

  public InfoUserLadderContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 15-element array using the two static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private InfoUserLadderContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false. The arguments follow the superclass parameter order, not slot order;
    // for example itemAvailablePoints comes from slot 9 and itemLvl from slot 8.
    super(bindingComponent, root, 0
      , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (android.widget.ProgressBar) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[13]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[14]
      , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[11]
      , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[10]
      );
    // Clears the tags mapBindings used to locate the tagged views.
    this.itemLvlLabel.setTag(null);
    this.itemProgress.setTag(null);
    this.itemRank.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.pelnotro.label.databinding.GeneralVerticalDividerContentBinding) bindings[6];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.mboundView11);
    this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView41 = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[7];
    setContainedBinding(this.mboundView41);
    // Stores this binding on the root view so later lookups on that view find it.
    setRootTag(root);
    // Sets flag 0x2, so the first executeBindings runs even if setOrganization is never called,
    // and a null organization is pushed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so any pending bits are replaced by 0x2; because the
      // binding mask is 0x3, everything still rebinds.
      mDirtyFlags = 0x2L;
    }
    // The included bindings keep their own flags, so they must be invalidated separately.
    mboundView11.invalidateAll();
    mboundView41.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A pending change here or in either child makes the whole binding pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView41.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the organization, the same id notified in setOrganization; any other id
    // returns false to report it was not handled.
    if (4 == variableId) {
      setOrganization((com.telranor.sdk.model.Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
    // The field is written before the flag is set, so the next executeBindings reads the new
    // value.
    this.mOrganization = Organization;
    synchronized(this) {
      // OR keeps a pending 0x2 bit rather than overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included bindings follow the same lifecycle as this one.
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView41.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a bit set by a concurrent setOrganization is handled
    // on the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization mOrganization = this.mOrganization;

    // After setOrganization alone, the flags are 0x1 and 0x1 & 0x3 = 0x1, so the block runs; after
    // invalidateAll, 0x2 & 0x3 = 0x2, so it also runs.
    if ((dirtyFlags & 0x3L) != 0) {
      com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsTxt(this.itemLvlLabel, mOrganization);
      com.pelnotro.label.global.GlobalBRBinding.BR_onStandingProgressDrawable(this.itemProgress, mOrganization, 32);
      com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsTxt(this.itemRank, mOrganization);
      this.mboundView11.setOrganization(mOrganization);
      this.mboundView41.setOrganization(mOrganization);
    }
    // This runs regardless of the snapshot, so changes pending only inside a child are still
    // applied.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView41);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
