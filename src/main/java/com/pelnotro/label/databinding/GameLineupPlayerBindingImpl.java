/*
 * Concrete binding for game_lineup_player that maps three views into an array, hands them to the
 * base constructor and keeps a single dirty bit. mDirtyFlags starts with every bit set, and the
 * constructor's invalidateAll replaces it with 0x2. executeBindings then resets it to zero without
 * touching any view, so hasPendingBindings reports true only until the first binding pass.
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

public class GameLineupPlayerBindingImpl extends GameLineupPlayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: item_action to 1 and item_mug to 2; slot 0 is
   * the root card, found without an id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.item_action, 1);
    sViewsWithIds.put(R.id.item_mug, 2);
  }

  private long mDirtyFlags = -1L;

  // region Constructor & Factory
  public GameLineupPlayerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root card plus the two id-mapped images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GameLineupPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // initialize components
    this.itemParent.setTag(null);
    // Tags the root with this binding so a later bind on the same view finds it; invalidateAll
    // then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }
  // endregion

  // region Properties

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the one this binding maps to the organization; any other id changes nothing and
    // returns false.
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
    // Only stores the value for getOrganization; no dirty bit is set and no rebind is requested
    // here.
    this.mOrganization = Organization;
  }

  // endregion

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base is 0, so no field change is ever tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
