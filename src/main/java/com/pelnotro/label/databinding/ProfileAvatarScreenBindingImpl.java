/*
 * Connects the profile_avatar_screen layout to one Organization value and passes it on to four
 * included bindings and one image view. Construction maps the view tree into an 11-slot array,
 * stores the views and includes, then calls invalidateAll so the first pass pushes the current
 * organization everywhere. Setters and include-change callbacks set bits in mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits and pushes organization only when its
 * bit or the full-invalidate bit is set. It then always lets each include run its own pending
 * bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class ProfileAvatarScreenBindingImpl extends ProfileAvatarScreenBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 3 are tagged views and slots 4 to 7 are included layouts (slot 4 inside slot 1,
    // slots 5 to 7 inside slot 3). Slots 8 to 10 are views found by id, which gives the 11 slots
    // that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"profile_avatar_header_content"},
            new int[] {4},
            new int[] {R.layout.profile_avatar_header_content});
    sIncludes.setIncludes(3, 
            new String[] {"general_recycler_view", "general_no_data", "general_progress_load"},
            new int[] {5, 6, 7},
            new int[] {R.layout.general_recycler_view,
                R.layout.general_no_data,
                R.layout.general_progress_load});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.item_import, 10);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView2;
  @NonNull
  private final android.widget.FrameLayout mboundView3;
  @Nullable
  private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView31;
  @Nullable
  private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView32;

  /**
   * Bit 0x1 means the recycler include changed, 0x2 the header include changed, 0x4 organization
   * was set, and 0x8 a full invalidate. The field starts with every bit set until the
   * constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ProfileAvatarScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ProfileAvatarScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields; onFieldChange numbers them 0 for the recycler
    // include and 1 for the header include.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (com.pelnotro.label.databinding.GeneralRecyclerViewBinding) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.pelnotro.label.databinding.ProfileAvatarHeaderContentBinding) bindings[4]
        , (com.pelnotro.label.gui.view.toolbar.AppToolbar) bindings[9]
        );
    // Registers the include as contained by this binding, so its rebind requests go through this
    // one.
    setContainedBinding(this.generalRecyclerView);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // mapBindings has already located this view, so the tag the layout used to find it is cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[6];
    setContainedBinding(this.mboundView31);
    this.mboundView32 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[7];
    setContainedBinding(this.mboundView32);
    setContainedBinding(this.profileAvatarHeaderContent);
    // Records this binding on the root view, so a later lookup of the root's binding returns this
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs: 0x8 alone already forces a full push. The includes are
        // invalidated too, so their own views refresh.
        mDirtyFlags = 0x8L;
    }
    profileAvatarHeaderContent.invalidateAll();
    generalRecyclerView.invalidateAll();
    mboundView31.invalidateAll();
    mboundView32.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only the own flags are read under the lock; the include checks below run outside it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (profileAvatarHeaderContent.hasPendingBindings()) {
        return true;
    }
    if (generalRecyclerView.hasPendingBindings()) {
        return true;
    }
    if (mboundView31.hasPendingBindings()) {
        return true;
    }
    if (mboundView32.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the same id setOrganization reports through notifyPropertyChanged. Any other id is
    // ignored, and false tells the caller the value was not taken.
    if (4 == variableId) {
      setOrganization((Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrganization(@Nullable Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      // The bit is set before notifying and requesting a rebind, so the scheduled pass sees it.
      // Example: flags 0 become 0x4, and 0x4 & 0xc = 0x4, so organization is pushed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded to all four includes, which keep their own owner separately from this
    // binding.
    profileAvatarHeaderContent.setLifecycleOwner(lifecycleOwner);
    generalRecyclerView.setLifecycleOwner(lifecycleOwner);
    mboundView31.setLifecycleOwner(lifecycleOwner);
    mboundView32.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGeneralRecyclerView((com.pelnotro.label.databinding.GeneralRecyclerViewBinding) object, fieldId);
      case 1 :
        return onChangeProfileAvatarHeaderContent((com.pelnotro.label.databinding.ProfileAvatarHeaderContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralRecyclerView(com.pelnotro.label.databinding.GeneralRecyclerViewBinding GeneralRecyclerView, int fieldId) {
    // Only fieldId 0 marks the include dirty; any other id returns false and sets nothing. Bit 0x1
    // lies outside the 0xc mask in executeBindings, so this change alone does not resend
    // organization.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeProfileAvatarHeaderContent(com.pelnotro.label.databinding.ProfileAvatarHeaderContentBinding ProfileAvatarHeaderContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a bit set by another thread during
      // binding survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;

    // 0xc combines the organization bit 0x4 and the invalidate bit 0x8. Example: after only the
    // header include changed, flags are 0x2 and 0x2 & 0xc = 0, so no setter runs, but the includes
    // still execute below.
    if ((dirtyFlags & 0xcL) != 0) {
          this.generalRecyclerView.setOrganization(organization);
          // Applies the static helper to the image view in slot 2, with the same organization,
          // which may be null.
          com.pelnotro.label.global.GlobalBRBinding.BR_infoUserHeaderBranding(this.mboundView2, organization);
          this.mboundView31.setOrganization(organization);
          this.mboundView32.setOrganization(organization);
          this.profileAvatarHeaderContent.setOrganization(organization);
      }
    // These calls sit outside the mask check, so every pass flushes each include's pending
    // bindings after any new organization was handed to it above.
    executeBindingsOn(profileAvatarHeaderContent);
    executeBindingsOn(generalRecyclerView);
    executeBindingsOn(mboundView31);
    executeBindingsOn(mboundView32);
  }
}
