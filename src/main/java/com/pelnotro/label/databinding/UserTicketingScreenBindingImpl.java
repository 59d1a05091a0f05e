/*
 * Concrete binding for the ticketing screen, which owns one nested binding for the included info
 * header. The constructor maps seven slots, registers the header as a contained binding and as
 * tracked field 0, and schedules a first rebind. Dirty bits record three causes: 0x1 is a change
 * reported by the header, 0x2 is a new organization, and 0x4 is a full invalidate. executeBindings
 * snapshots and clears these bits under the instance lock. It pushes the organization into the
 * header and the branding image only when 0x2 or 0x4 is set, then runs the header's own pending
 * bindings on every pass.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;

public class UserTicketingScreenBindingImpl extends UserTicketingScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Layout slot 1, the FrameLayout, contains the info_header_content include, and that include's
    // binding lands in slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"info_header_content"},
            new int[] {3},
            new int[] {R.layout.info_header_content});
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are found by id and placed in slots 4 to 6; slots 0 to 2
    // hold the coordinator root, the frame and the branding image.
    sViewsWithIds.put(R.id.app_bar_layout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.item_container, 6);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final AppCompatImageView mboundView2;

  public UserTicketingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private UserTicketingScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives the included header the single tracked field id 0, which
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[4]
        , (InfoHeaderContentBinding) bindings[3]
        , (LinearLayoutCompat) bindings[6]
        , (AppToolbar) bindings[5]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.infoHeaderContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The header is invalidated as well so that both levels stay in step, since hasPendingBindings
    // also asks the header.
    infoHeaderContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (infoHeaderContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setOrganization((Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrganization(@Nullable Organization organization) {
    this.mOrganization = organization;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included header observes with the same lifecycle owner as this binding.
    infoHeaderContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfoHeaderContent((InfoHeaderContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfoHeaderContent(InfoHeaderContentBinding binding, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Organization organization = mOrganization;

    // Mask 0x6 leaves out the header-change bit. For example, a header change alone sets 0x1, and
    // 0x1 & 0x6 is 0, so only executeBindingsOn below does any work.
    if ((dirtyFlags & 0x6L) != 0) {
          this.infoHeaderContent.setOrganization(organization);
          GlobalBRBinding.BR_infoUserHeaderBranding(this.mboundView2, organization);
    }
    executeBindingsOn(infoHeaderContent);
  }
  // all bits set so the first executeBindings applies everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
