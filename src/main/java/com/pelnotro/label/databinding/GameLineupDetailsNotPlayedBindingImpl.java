/*
 * Binds the game_lineup_details_not_played layout. The constructor maps a FrameLayout root and
 * four id'd views into an array, hands the four views to the base class in its parameter order and
 * schedules a first pass. A dirty-bit field guarded by synchronized(this) links invalidateAll,
 * hasPendingBindings and executeBindings. setOrganization stores its argument without setting a
 * bit or requesting a rebind, and executeBindings only clears the bits, so the Organization
 * updates no view.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class GameLineupDetailsNotPlayedBindingImpl extends GameLineupDetailsNotPlayedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The indices here follow the view order that mapBindings uses, and that order differs from
    // the order of the constructor parameters.
    sViewsWithIds.put(R.id.item_parent, 1);
    sViewsWithIds.put(R.id.item_action, 2);
    sViewsWithIds.put(R.id.item_action_label, 3);
    sViewsWithIds.put(R.id.item_mug_answered, 4);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public GameLineupDetailsNotPlayedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: index 0 is the FrameLayout root, and indices 1 to 4 are the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GameLineupDetailsNotPlayedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts reorder the array to fit the base constructor: index 2 is the action image, 3 its
    // label, 4 the second image and 1 the card.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (ShapeableImageView) bindings[4]
        , (MaterialCardView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root is kept only in mboundView0; its tag is cleared before setRootTag stores this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // The single flag is assigned, so hasPendingBindings reports true until the next pass
          // runs.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, such as the 0x2 left by invalidateAll, counts as pending.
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
      // A value that is not an Organization makes the cast throw; null is stored as is.
      setOrganization((Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrganization(@Nullable Organization Organization) {
    // The value is kept for getOrganization but marks nothing dirty.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock; the copy is not used afterward because no
      // view depends on them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
