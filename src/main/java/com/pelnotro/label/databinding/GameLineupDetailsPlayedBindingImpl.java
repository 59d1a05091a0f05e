/*
 * Binds the game_lineup_details_played layout. The constructor fills a five-slot view array,
 * passes four views to the base class in its parameter order, keeps the FrameLayout root and
 * schedules a first pass. A dirty-bit field read and written under synchronized(this) is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings. setOrganization only
 * stores its argument, and executeBindings reads no variable, so a new Organization leaves every
 * view as it was.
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

public class GameLineupDetailsPlayedBindingImpl extends GameLineupDetailsPlayedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 1 holds the first image, 2 the name card, 3 the name label and 4 the second image;
    // index 0 is the root.
    sViewsWithIds.put(R.id.item_mug, 1);
    sViewsWithIds.put(R.id.item_name_parent, 2);
    sViewsWithIds.put(R.id.item_name, 3);
    sViewsWithIds.put(R.id.item_mug_answered, 4);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public GameLineupDetailsPlayedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 5 views from root using these id-to-index entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GameLineupDetailsPlayedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts pick indices 1, 4, 3 and 2 so that each view lands on the base-class parameter of
    // the same type and role.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ShapeableImageView) bindings[4]
        , (MaterialTextView) bindings[3]
        , (MaterialCardView) bindings[2]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // The single flag is assigned, so any earlier bits are replaced and a pass is requested.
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
      // A non-Organization value makes the cast throw ClassCastException; null is stored
      // unchanged.
      setOrganization((Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrganization(@Nullable Organization Organization) {
    // No bit is set and no rebind is requested, so hasPendingBindings is unaffected by this call.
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
      // Copy and clear happen together under the lock; the copy is not read again because this
      // pass has no views to update.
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
