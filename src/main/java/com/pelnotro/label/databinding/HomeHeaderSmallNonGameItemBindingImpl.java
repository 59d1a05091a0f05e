/*
 * Implements the small non-game item binding in the same way as the game item. It maps the view
 * tree once into seven slots, forwards the typed views to the parent and keeps a dirty-flag word
 * under synchronized(this). The included general_restricted_content binding is invalidated,
 * checked, executed and given the lifecycle owner along with this one. Setting Organization or
 * Event only stores the reference.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;

public class HomeHeaderSmallNonGameItemBindingImpl extends HomeHeaderSmallNonGameItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots: root at 0, the included binding at 1, and the five id views at 2 to 6. The
    // include is a child of the root view.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
      new String[] {"general_restricted_content"},
      new int[] {1},
      new int[] {com.pelnotro.label.R.layout.general_restricted_content});
    // For example, item_title maps to slot 3, and the constructor passes bindings[3] as itemTitle.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.pelnotro.label.R.id.item_background, 2);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_title, 3);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_info, 4);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_day, 5);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_date, 6);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public HomeHeaderSmallNonGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 must match the slot count above, since the private constructor reads indexes up
    // to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeHeaderSmallNonGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // After this call, changes in the included binding reach onFieldChange as local field 0.
    setContainedBinding(this.generalRestrictedContent);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root view's layout tag; the view stays reachable through this field.
    this.mboundView0.setTag(null);
    // Tags the root so a later bind on it returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets, not ORs, a single bit, so any earlier flags are dropped; nonzero means pending.
        mDirtyFlags = 0x8L;
    }
    // Invalidates the child too, since its flags are kept apart from these.
    generalRestrictedContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending if the included binding still has work even when this one has none.
    if (generalRestrictedContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 sets the Organization and id 2 the Event. Other ids return false, and a mistyped value
    // throws ClassCastException.
    if (4 == variableId) {
      setOrganization((Organization) variable);
    }
    else if (2 == variableId) {
      setEvent((Event) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrganization(@Nullable Organization Organization) {
    // Stores the reference only; nothing is marked dirty and no rebind is requested.
    this.mOrganization = Organization;
  }
  @Override
  public void setEvent(@Nullable Event Event) {
    this.mEvent = Event;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding on the same lifecycle as this one.
    generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
    // Field id 0 from the child sets bit 0x1 and reports the change as handled; other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are reset before the child executes, so changes during this pass mark a new one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(generalRestrictedContent);
  }
  /**
   * Replaced by invalidateAll at the end of construction.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
