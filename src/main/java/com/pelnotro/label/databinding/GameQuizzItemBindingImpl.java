/*
 * Concrete binding for a quiz list item that pushes its organization into three of its four nested
 * bindings and into one card's styling, then lets each nested binding run its own pending work.
 * Setting the organization raises a dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits under the instance lock, re-applies the organization only when its bit or the
 * full-invalidate bit is set, and always runs the nested bindings afterwards. Invalidation,
 * pending-binding checks and the lifecycle owner are forwarded to all four nested bindings, and
 * whole-object changes they report become dirty bits here.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class GameQuizzItemBindingImpl extends GameQuizzItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots: 0 to 4 are tagged views without ids; 5 to 8 hold the includes (type in parent
    // 1, restricted content in parent 2, both status layouts in parent 4); 9 to 15 are the
    // id-tagged views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
        new String[] {"game_item_type"},
        new int[] {5},
        new int[] {com.pelnotro.label.R.layout.game_item_type});
    sIncludes.setIncludes(2, 
        new String[] {"general_restricted_content"},
        new int[] {6},
        new int[] {com.pelnotro.label.R.layout.general_restricted_content});
    sIncludes.setIncludes(4, 
        new String[] {"game_item_points_status", "game_item_status"},
        new int[] {7, 8},
        new int[] {com.pelnotro.label.R.layout.game_item_points_status,
            com.pelnotro.label.R.layout.game_item_status});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_title, 9);
    sViewsWithIds.put(R.id.item_participants_count, 10);
    sViewsWithIds.put(R.id.item_up_points, 11);
    sViewsWithIds.put(R.id.item_partner, 12);
    sViewsWithIds.put(R.id.item_info, 13);
    sViewsWithIds.put(R.id.item_image, 14);
    sViewsWithIds.put(R.id.item_action, 15);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

  public GameQuizzItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private GameQuizzItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields, matching the four nested-binding cases that onFieldChange handles.
    super(bindingComponent, root, 4
        , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[13]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (com.pelnotro.label.databinding.GameItemPointsStatusBinding) bindings[7]
        , (com.pelnotro.label.databinding.GameItemStatusBinding) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.pelnotro.label.databinding.GameItemTypeBinding) bindings[5]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[11]
        );
    // Marks each nested binding as contained in this one, so their rebind requests are routed
    // through this binding.
    setContainedBinding(this.generalRestrictedContent);
    setContainedBinding(this.itemPointsStatus);
    setContainedBinding(this.itemStatus);
    setContainedBinding(this.itemType);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones initial flags and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies outside the five mapped flags but inside the 0x30 mask in executeBindings:
        // 0x20 & 0x30 = 0x20, so a full invalidate re-applies the organization.
        mDirtyFlags = 0x20L;
    }
    itemType.invalidateAll();
    generalRestrictedContent.invalidateAll();
    itemPointsStatus.invalidateAll();
    itemStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first; the children are then asked in order, and the first with work
    // pending makes the answer true.
    if (itemType.hasPendingBindings()) {
        return true;
    }
    if (generalRestrictedContent.hasPendingBindings()) {
        return true;
    }
    if (itemPointsStatus.hasPendingBindings()) {
        return true;
    }
    if (itemStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the organization's variable id, the same id passed to notifyPropertyChanged below;
    // other ids are rejected with false.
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
      // Sets flag 4 (0x10); 0x10 & 0x30 is nonzero, so the next executeBindings pushes the new
      // value to the nested bindings and the card.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each nested binding gets the same owner, so any lifecycle-aware observation inside them
    // follows this item's owner.
    super.setLifecycleOwner(lifecycleOwner);
    itemType.setLifecycleOwner(lifecycleOwner);
    generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    itemPointsStatus.setLifecycleOwner(lifecycleOwner);
    itemStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemPointsStatus((com.pelnotro.label.databinding.GameItemPointsStatusBinding) object, fieldId);
      case 1 :
        return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
      case 2 :
        return onChangeItemType((com.pelnotro.label.databinding.GameItemTypeBinding) object, fieldId);
      case 3 :
        return onChangeItemStatus((com.pelnotro.label.databinding.GameItemStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemPointsStatus(com.pelnotro.label.databinding.GameItemPointsStatusBinding ItemPointsStatus, int fieldId) {
    // Field id 0 means the whole nested binding changed and sets flag 0 (0x1); other field ids are
    // not recorded.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemType(com.pelnotro.label.databinding.GameItemTypeBinding ItemType, int fieldId) {
    // Sets flag 2 (0x4); 0x4 & 0x30 is 0, so this change alone re-runs the child's bindings
    // without re-pushing the organization.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemStatus(com.pelnotro.label.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and reset under the lock, so a change arriving during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;

    // Example: after setOrganization the snapshot holds 0x10 and this block runs; after only an
    // itemStatus change it holds 0x8, 0x8 & 0x30 = 0, and the block is skipped.
    if ((dirtyFlags & 0x30L) != 0) {

        this.itemPointsStatus.setOrganization(organization);
        this.itemStatus.setOrganization(organization);
        this.itemType.setOrganization(organization);
        // Passes the card held in mboundView3, together with the organization, to
        // GlobalBRBinding.BR_primaryColorAsCardViewStroke.
        com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewStroke(this.mboundView3, organization);
    }
    // Runs after the organization is set on the children, so their pending bindings see the new
    // value; generalRestrictedContent gets no organization but still runs its own work.
    executeBindingsOn(itemType);
    executeBindingsOn(generalRestrictedContent);
    executeBindingsOn(itemPointsStatus);
    executeBindingsOn(itemStatus);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemPointsStatus
      flag 1 (0x2L): generalRestrictedContent
      flag 2 (0x4L): itemType
      flag 3 (0x8L): itemStatus
      flag 4 (0x10L): organization
    flag mapping end*/
}
