/*
 * Binds the game_item_type layout and keeps its label styled from the current Organization. The
 * constructor maps the five views, then invalidateAll schedules a first pass. setOrganization
 * stores the value, sets dirty bit 0x1 under the lock, notifies property listeners and requests a
 * rebind. executeBindings takes and clears the bits, and when either known bit is set it passes
 * the label and the Organization to GlobalBRBinding.BR_primaryColorAsTxt. That method runs on the
 * first pass even if no Organization has been set, so it may receive null.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.google.android.material.textview.MaterialTextView;

public class GameItemTypeBindingImpl extends GameItemTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only views reached by id are listed here; indices 0 (itemParent) and 1 (itemType) also end
    // up in the array filled by mapBindings.
    sViewsWithIds.put(R.id.item_type_event_content, 2);
    sViewsWithIds.put(R.id.item_type_team_1_logo, 3);
    sViewsWithIds.put(R.id.item_type_team_2_logo, 4);
  }

  public GameItemTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 5 views, indices 0 through 4, and each is cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GameItemTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[0]
        , (MaterialTextView) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        );
    this.mDirtyFlags = -1L;
    // Clears the tags on the two views that have no id entry before the root tag is stored.
    this.itemParent.setTag(null);
    this.itemType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // The single flag is assigned here, so any pending organization bit is overwritten; the
          // check in executeBindings still fires because its mask covers 0x2.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the organization variable id
    if (4 == variableId) {
      setOrganization((Organization) variable);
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
      // OR keeps any bit already pending; for example 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same variable id that setVariable matches, so listeners on that property hear of
    // the change.
    notifyPropertyChanged(4);
    // Schedules executeBindings; several setter calls before it runs collapse into one pass
    // because the bits just accumulate.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read after the lock is released, so the pass uses whichever Organization is
    // stored at that moment.
    Organization organization = mOrganization;
    // Mask 0x3 tests both bits: 0x2 after invalidateAll gives 0x2, 0x1 after setOrganization gives
    // 0x1, and 0 skips the call.
    if ((dirtyFlags & 0x3L) != 0) {
      GlobalBRBinding.BR_primaryColorAsTxt(this.itemType, organization);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
