/*
 * Concrete binding for the prediction graph item. It maps the tree into a two-slot array, passes
 * the image view to the parent, keeps the root card privately, and tracks pending work in a
 * dirty-flag word under the instance lock. invalidateAll schedules a pass, and executeBindings
 * clears the flags without touching a view.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class GamePreadictionGraphItemBindingImpl extends GamePreadictionGraphItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * item_image takes slot 1 because slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_image, 1);
  }

  /**
   * Every bit set means pending from the start; the constructor's invalidateAll then narrows it to
   * 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public GamePreadictionGraphItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root plus item_image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private GamePreadictionGraphItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    // Slot 0 is the root card, assigned after super because it is not a parent field.
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the root's tag after mapping, then records this binding on the root for later bind
    // calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the scheduled pass sees every field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a pass is pending until executeBindings stores 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 4 and casts its value to Organization; other ids return false and change
    // nothing.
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
    // Only stores the reference; nothing is marked dirty.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets pending state under the shared lock without updating any view.
      mDirtyFlags = 0;
    }
  }
}
