/*
 * Concrete binding for the event-center screen: it maps ten binding slots, one of them the
 * included actions layout kept as the itemActions child binding, and pushes the organization and
 * event into its own views and that child. Setters set a dirty bit and request a rebind.
 * executeBindings clears the bits under this object's lock, runs only the blocks whose masks
 * match, and always ends by running the child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach the child as well.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class EventCenterScreenBindingImpl extends EventCenterScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, includes event_center_actions_content with its binding in slot 3; slots 4
    // to 9 are found by id, so the 10 passed to mapBindings covers slots 0 through 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"event_center_actions_content"},
        new int[] {3},
        new int[] {R.layout.event_center_actions_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_bar, 4);
    sViewsWithIds.put(R.id.item_header, 5);
    sViewsWithIds.put(R.id.item_toolbar, 6);
    sViewsWithIds.put(R.id.item_tabs, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
    sViewsWithIds.put(R.id.item_header_small, 9);
  }

  /**
   * Root, inner layout and image view have no public field; only the inner layout and the image
   * are bound later.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView2;

  private long mDirtyFlags = -1L;

  public EventCenterScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private EventCenterScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.pelnotro.label.databinding.EventCenterActionsContentBinding) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (com.pelnotro.label.gui.view.toolbar.AppToolbar) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    // Links itemActions to this binding before invalidateAll, which invalidates the child as well.
    setContainedBinding(this.itemActions);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    itemActions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemActions.hasPendingBindings()) {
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
    else if (2 == variableId) {
      setEvent((com.telranor.sdk.model.Event) variable);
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setEvent(@Nullable com.telranor.sdk.model.Event Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemActions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemActions((com.pelnotro.label.databinding.EventCenterActionsContentBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and reports a change. That bit matches neither mask in
   * executeBindings, so on its own it leads only to the child's pending bindings being run.
   */
  private boolean onChangeItemActions(com.pelnotro.label.databinding.EventCenterActionsContentBinding ItemActions, int fieldId) {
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
    com.telranor.sdk.model.Organization organization = mOrganization;
    com.telranor.sdk.model.Event event = mEvent;

    // 0xa is the organization bit plus the invalidate bit, so an event-only change skips this
    // block: 0x4 & 0xa = 0.
    if ((dirtyFlags & 0xaL) != 0) {
      this.itemActions.setOrganization(organization);
      com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
    }
    // 0xe adds the event bit, so the header image is rebound when either value changes or on full
    // invalidate, always with both current values, null or not.
    if ((dirtyFlags & 0xeL) != 0) {
      com.pelnotro.label.global.GlobalBRBinding.BR_eventHeaderBranding(this.mboundView2, organization, event);
    }
    // Outside both masks, so the child's bindings run on every pass, including right after it was
    // given a new organization above.
    executeBindingsOn(itemActions);
  }
  /* flag mapping
      flag 0 (0x1L): itemActions
      flag 1 (0x2L): organization
      flag 2 (0x4L): event
      flag 3 (0x8L): null
    flag mapping end*/
}
