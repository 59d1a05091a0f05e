/*
 * Implements the small game item binding. It maps the inflated view tree once into a fixed array
 * of slots and hands the typed views to the parent constructor. A dirty-flag word, guarded by
 * synchronized(this), tracks pending work. Its only rebinding work is driving the included
 * general_restricted_content binding, which it invalidates, checks, executes and gives the
 * lifecycle owner to, along with itself. The Organization and Event setters store references
 * without scheduling a rebind.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;

public class HomeHeaderSmallGameItemBindingImpl extends HomeHeaderSmallGameItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: index 0 is the root, index 1 the included binding, and indexes 2 to 10 the
    // views listed below. The include sits inside the view at slot 0 and its binding lands in slot
    // 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
      new String[] {"general_restricted_content"},
      new int[] {1},
      new int[] {com.pelnotro.label.R.layout.general_restricted_content});
    // Maps each view id to its slot. For example, item_date goes to slot 6, which the constructor
    // passes as the itemDate argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.pelnotro.label.R.id.item_background, 2);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_logo, 3);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_info, 4);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_day, 5);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_date, 6);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_score, 7);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_score, 8);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_score, 9);
    sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_logo, 10);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public HomeHeaderSmallGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the 11-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private HomeHeaderSmallGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        );
    // Registers the included binding as a child, so its change notices arrive at onFieldChange as
    // local field 0.
    setContainedBinding(this.generalRestrictedContent);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag on the root layout view; from now on the view is reached through this field.
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later lookup on that view finds this same instance.
    setRootTag(root);
    // Runs last, after every field is assigned, so the first rebind has all views in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them, dropping earlier bits. Any nonzero value
        // makes hasPendingBindings report true.
        mDirtyFlags = 0x8L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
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
    // Pending work in the included binding also counts as pending here.
    if (generalRestrictedContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 goes to setOrganization and id 2 to setEvent. A value of the wrong type throws
    // ClassCastException, and any other id returns false.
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
    // Only stores the reference; no dirty bit is set, and executeBindings reads neither value.
    this.mOrganization = Organization;
  }
  @Override
  public void setEvent(@Nullable Event Event) {
    this.mEvent = Event;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding observes under the same lifecycle.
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
    // Only field id 0 marks this binding dirty, by setting bit 0x1. Other field ids return false
    // and change nothing.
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
      // Clearing under the lock before the child runs means a change arriving mid-pass sets fresh
      // bits for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work as part of this pass.
    executeBindingsOn(generalRestrictedContent);
  }
  /**
   * The all-ones start value is replaced by invalidateAll at the end of the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
