/*
 * Concrete binding for game_mvp_answered_item that resolves four views and styles the answer image
 * from the organization. Bit 0x1 marks a new organization and bit 0x2 marks invalidateAll.
 * setOrganization and invalidateAll each set their bit and request a rebind. executeBindings
 * clears the flags under the lock and calls GlobalBRBinding whenever either bit was set.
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
import com.pelnotro.label.global.GlobalBRBinding;

public class GameMvpAnsweredItemBindingImpl extends GameMvpAnsweredItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the answer and info texts have ids mapped here, to slots 2 and 3; the answer image (slot
   * 1) and the root card (slot 0) are found without an id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.item_answer, 2);
    sViewsWithIds.put(R.id.item_info, 3);
  }

  private long mDirtyFlags = -1L;

  // region Constructor & Factory
  public GameMvpAnsweredItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the card, the answer image, the answer text and the info text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GameMvpAnsweredItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // Clears the tags on the two views that were found without an id, now that they are resolved.
    this.itemAnswerImage.setTag(null);
    this.itemParent.setTag(null);
    // Tags the root with this binding; invalidateAll then schedules the first pass with 0x2.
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
    // Id 4 is the one this binding maps to the organization; any other id leaves state unchanged
    // and returns false.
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
      // Bit 0x1 is the organization bit; notifyPropertyChanged uses the same id 4 that setVariable
      // accepts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  // endregion

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change is ever tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Because the flags are read and zeroed under the lock, a setter racing with this pass sets
      // a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization Organization = mOrganization;

    // The 0x3 mask covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2,
    // so the first pass styles the image even if no organization was set, passing null.
    if (((dirtyFlags & 0x3L) != 0)) {
        GlobalBRBinding.BR_secondaryColorAsShapeableImageViewStroke(this.itemAnswerImage, Organization);
    }
  }

}
