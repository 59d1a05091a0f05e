/*
 * Concrete binding for the prediction bottom content. It maps the tree into an eleven-slot array,
 * passes ten views to the parent in its parameter order, keeps the root container privately, and
 * tracks pending work in a dirty-flag word under the instance lock. invalidateAll schedules a
 * pass, and executeBindings only clears the flags.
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

public class GamePredictionBottomContentBindingImpl extends GamePredictionBottomContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root, so the ten ids take slots 1 to 10: sponsor first, then the winner, spread
   * and score groups, each as info, bar and dash.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_sponsor, 1);
    sViewsWithIds.put(R.id.item_right_winner_info, 2);
    sViewsWithIds.put(R.id.item_right_winner_bar, 3);
    sViewsWithIds.put(R.id.item_right_winner_dash, 4);
    sViewsWithIds.put(R.id.item_right_spread_info, 5);
    sViewsWithIds.put(R.id.item_right_spread_bar, 6);
    sViewsWithIds.put(R.id.item_right_spread_dash, 7);
    sViewsWithIds.put(R.id.item_right_score_info, 8);
    sViewsWithIds.put(R.id.item_right_score_bar, 9);
    sViewsWithIds.put(R.id.item_right_score_dash, 10);
  }

  /**
   * All bits set means pending from construction; the constructor then narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public GamePredictionBottomContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root plus ten ids. This must stay one above the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private GamePredictionBottomContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order. For example, slot 9 (item_right_score_bar) is the
    // first argument and slot 1 (item_sponsor) is the last, while the groups run score 9/10/8,
    // spread 6/7/5 and winner 3/4/2 as bar, dash and info.
    super(bindingComponent, root, 0
        , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[8]
        , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[5]
        , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Slot 0 is the root LinearLayoutCompat, assigned after super since it is not a parent field.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root tag after mapping, then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Last step, so the scheduled pass sees every field set.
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
      // Nonzero means pending until executeBindings stores 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled, cast to Organization, so a mistyped value throws. Other ids return
    // false.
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
    // Stores the reference without marking anything dirty or requesting a rebind.
    this.mOrganization = Organization;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets pending state under the shared lock; none of the ten views is updated here.
      mDirtyFlags = 0;
    }
  }
}
