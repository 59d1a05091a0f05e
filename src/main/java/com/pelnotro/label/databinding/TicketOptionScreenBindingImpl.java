/*
 * Builds the concrete ticket option screen binding: its constructor maps the inflated tree into
 * twelve slots, including an included toolbar binding in slot 3, and passes the named views to the
 * parent. Setting the organization raises bit 0x1 and schedules a rebind. executeBindings then
 * copies the organization into the toolbar binding, applies a background colour helper to the
 * frame view, and runs the toolbar's own pending bindings. Invalidation, the pending check and the
 * lifecycle owner are all forwarded to the included toolbar, so parent and child stay in step.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class TicketOptionScreenBindingImpl extends TicketOptionScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sized to the twelve binding slots. The toolbar_app_branded include sits inside the view at
    // slot 1, and its binding fills slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1
        , new String[] {"toolbar_app_branded"}
        , new int[] {3}
        , new int[] {R.layout.toolbar_app_branded});
    // Slots 0 to 3 are filled through layout tags and the include, so the id-mapped views start at
    // slot 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_hour, 4);
    sViewsWithIds.put(R.id.item_day, 5);
    sViewsWithIds.put(R.id.item_date, 6);
    sViewsWithIds.put(R.id.item_team_1_logo, 7);
    sViewsWithIds.put(R.id.item_team_1_name, 8);
    sViewsWithIds.put(R.id.item_team_2_logo, 9);
    sViewsWithIds.put(R.id.item_team_2_name, 10);
    sViewsWithIds.put(R.id.item_option_container, 11);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;

  /**
   * The included toolbar's binding, taken from slot 3 rather than from a plain view.
   */
  @Nullable
  private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView11;

  @NonNull
  private final android.widget.FrameLayout mboundView2;

  public TicketOptionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 to 3 for the root, app bar, frame and include, and 4 to 11 for the id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private TicketOptionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[3];
    // Registers the toolbar as a child of this binding, so its rebind requests go through this
    // parent.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x2 bit makes the next pass apply the organization even if setOrganization was never
        // called, in which case null is pushed.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so its views refresh during the same scheduled pass.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the toolbar has unapplied changes, even if this binding's own
    // flags are clear.
    if (mboundView11.hasPendingBindings()) {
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
      // OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding under id 4, the same id that setVariable accepts.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included toolbar the same lifecycle owner as this binding.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a setOrganization that arrives during
      // the pass raises a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // localize variables for thread safety
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Either bit triggers the update. For example, after only invalidateAll, dirtyFlags is
        // 0x2, and 0x2 & 0x3 is non-zero, so the current organization, possibly null, is applied.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView11.setOrganization(organization);
                com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(mboundView2, organization);
        }
        // Runs after the toolbar has received the organization, so the toolbar's own pass sees the
        // new value.
        executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): organization
      flag 1 (0x2L): null
    flag mapping end*/
}
