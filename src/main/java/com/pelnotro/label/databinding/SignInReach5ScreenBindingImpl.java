/*
 * Binds a layout whose root FrameLayout wraps an included general_progress_load layout, and feeds
 * the current Organization into the binding of that include. The child is kept in step at every
 * stage: it is invalidated and given the lifecycle owner whenever this binding is, and its pending
 * work makes hasPendingBindings return true. During executeBindings the organization is passed
 * down only when a dirty bit is set, and the child's own bindings are executed immediately
 * afterwards.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class SignInReach5ScreenBindingImpl extends SignInReach5ScreenBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The include sits under slot 0, the root view, and its binding is stored in slot 1, which
    // makes the size 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"general_progress_load"},
            new int[] {1},
            new int[] {R.layout.general_progress_load});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView01;
  @Nullable
  private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView0;

  public SignInReach5ScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SignInReach5ScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[1];
    // Registers this binding as the child's containing binding, so the child's rebinds go through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.FrameLayout) bindings[0];
    // The root's binding tag was used only by mapBindings to find it, so it is cleared here.
    this.mboundView01.setTag(null);
    setRootTag(root);
    // Starts with everything dirty, so the first pass gives the child the organization, null
    // included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind here reaches the included layout.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the child keeps this binding pending, even with its own flags at 0.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled, the same id that setOrganization passes to notifyPropertyChanged;
    // other ids report false.
    if (4 == variableId) {
      setOrganization((com.telranor.sdk.model.Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrganization(@Nullable Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      // The flag is changed under the lock, so it cannot be lost while executeBindings is copying
      // and clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so that observers in the included layout are tied to this
    // screen's lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;
    // Example: flags of 0x1 from setOrganization or 0x2 from invalidateAll both match the mask
    // 0x3, so the organization reaches the child. When the flags are 0 this step is skipped, but
    // executeBindingsOn below still flushes the child.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setOrganization(organization);
    }
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
