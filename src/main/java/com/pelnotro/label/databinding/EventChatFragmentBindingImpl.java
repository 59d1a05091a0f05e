/*
 * Concrete binding for the chat screen: it maps nine binding slots, two of them included layouts
 * held as child bindings. Whenever the organization changes or everything is invalidated, it
 * styles the input field and passes the organization to both children. Its dirty word has one
 * organization bit and one invalidate bit. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each reach the two children as well as this binding.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class EventChatFragmentBindingImpl extends EventChatFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the frame layout, includes the no-data layout into slot 3 and the progress layout
    // into slot 4; slots 5 to 8 come from view ids, giving nine slots, 0 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"general_no_data", "general_progress_load"},
        new int[] {3, 4},
        new int[] {R.layout.general_no_data, R.layout.general_progress_load});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.chat_box_parent, 6);
    sViewsWithIds.put(R.id.item_locked, 7);
    sViewsWithIds.put(R.id.item_send, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView1;

  /**
   * Child bindings for the two included layouts; each gets the organization in executeBindings and
   * has its pending bindings run after that.
   */
  @NonNull
  private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView11;

  @NonNull
  private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView12;

  private long mDirtyFlags = -1L;

  public EventChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private EventChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.marozzi.roundbutton.RoundButton) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // itemInput, slot 2, is not in the id table, so like the root and frame it carries a binding
    // tag that is cleared here; slots 5 to 8 were found by id.
    this.itemInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[3];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[4];
    setContainedBinding(this.mboundView12);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Children are invalidated too, so one full invalidate rebinds all three layouts.
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setOrganization((com.telranor.sdk.model.Organization) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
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
    com.telranor.sdk.model.Organization organization = mOrganization;

    // Mask 0x3 takes both the organization and invalidate bits. Example: after construction the
    // flags are 0x2, so the input is styled with the false argument and both children receive the
    // organization, null or not.
    if ((dirtyFlags & 0x3L) != 0) {
      com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorEditText(this.itemInput, organization, false);
      this.mboundView11.setOrganization(organization);
      this.mboundView12.setOrganization(organization);
    }
    // Runs on each pass, not only when the mask matches, so the children apply the organization
    // they were just given.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
  }
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
